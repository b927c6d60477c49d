/*
 * Shows a screen whose Next button sends the "callActivate" result to the parent fragment manager,
 * leaving the next step to the listener registered for that key. The binding is inflated in
 * onCreateView and read through a non-null accessor.
 */
package com.selmetia.flipr.features.startDevicePair.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selmetia.flipr.databinding.FragFliprAwakenBinding

class FliprAwakenFragment : Fragment() {
    private var _binding: FragFliprAwakenBinding? = null
    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroy nulls
     * _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragFliprAwakenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initEventAndData()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initEventAndData() {

        binding.bnNext.setOnClickListener {
            // Carries no data, only the key.
            parentFragmentManager.setFragmentResult("callActivate", bundleOf())
        }

    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
