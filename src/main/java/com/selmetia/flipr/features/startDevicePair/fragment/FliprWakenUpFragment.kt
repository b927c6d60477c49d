/*
 * Has no buttons. As soon as its view is created, it sends the "callChangeMode" result with an
 * empty bundle to the parent fragment manager.
 */
package com.selmetia.flipr.features.startDevicePair.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selmetia.flipr.databinding.FragFliprWakingBinding

class FliprWakenUpFragment : Fragment() {
    private var _binding: FragFliprWakingBinding? = null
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
        _binding = FragFliprWakingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initEventAndData()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initEventAndData() {

        // Runs on every onViewCreated, so the result is sent again each time this view is
        // recreated, for instance when the screen returns from the back stack.
        parentFragmentManager.setFragmentResult("callChangeMode", bundleOf())

    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
