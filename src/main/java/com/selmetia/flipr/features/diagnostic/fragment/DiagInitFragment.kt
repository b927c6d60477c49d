package com.selmetia.flipr.features.diagnostic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.databinding.FragDiagInitBinding

/**
 * First diagnostic step, shown while the host activity scans for the sensor. The host replaces it
 * with DiagScanFragment when the scan ends, so it has no logic of its own.
 */
class DiagInitFragment : Fragment() {
    private var _binding: FragDiagInitBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragDiagInitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
