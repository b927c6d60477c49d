/*
 * Does its work as soon as the view is created. It reads "serial" from its arguments and sends it
 * to the parent fragment manager as the "callActivateAPI" result.
 */
package com.selmetia.flipr.features.startDevicePair.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selmetia.flipr.databinding.FragFliprPairingBinding

class PairingFliprFragment : Fragment() {
    private var _binding: FragFliprPairingBinding? = null
    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroy clears
     * _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragFliprPairingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initEventAndData()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initEventAndData() {
        val serial = arguments?.getString("serial")
        // Sent again on every view creation. A missing argument reaches the listener as a null
        // "serial".
        parentFragmentManager.setFragmentResult("callActivateAPI", bundleOf("serial" to serial))

    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
