/*
 * Success screen that shows the device name held in DiagnosticActivity and has a single close
 * button. The binding exists from onCreateView until onDestroy clears it.
 */
package com.selmetia.flipr.features.diagnostic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.databinding.FragDiagDataFetchSuccessBinding
import com.selmetia.flipr.features.diagnostic.DiagnosticActivity

class DiagDataSuccessFragment : Fragment() {
    private var _binding: FragDiagDataFetchSuccessBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View? {
        _binding = FragDiagDataFetchSuccessBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
        initEventAndData()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initEventAndData() {
        binding.tvFlipr.text = DiagnosticActivity.deviceName
        binding.bnClose.setOnClickListener {
            // Back press is dispatched first, then the host activity is finished.
            requireActivity().onBackPressed()
            requireActivity().finish()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
