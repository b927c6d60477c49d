/*
 * Error screen shown after repeated failed data fetches. It shows the device name held in
 * DiagnosticActivity and offers two exits: restart the data screen for that same device, or go
 * back to the diagnostic start. The binding exists from onCreateView until onDestroy clears it.
 */
package com.selmetia.flipr.features.diagnostic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.databinding.FragDiagDataFetchErrorBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.diagnostic.DiagnosticActivity

class DiagDataErrorFragment : Fragment() {
    private var _binding: FragDiagDataFetchErrorBinding? = null
    /**
     * Throws once _binding is null, that is, before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same setup also ran in onCreateView; running it again only re-sets the text and
        // replaces the click listeners.
        initEventAndData()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragDiagDataFetchErrorBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    private fun initEventAndData() {
        binding.tvFlipr.text = DiagnosticActivity.deviceName
        binding.bnRestart.setOnClickListener {
            // The current activity is finished and a new data screen is opened, both using the
            // device name from the static field.
            requireActivity().finish()
            Navigator.openDiagnosticData(requireContext(), DiagnosticActivity.deviceName)
        }

        binding.bnClose.setOnClickListener {
            Navigator.openDiagnostic(requireContext())
            requireActivity().finish()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
