/*
 * Shows setup steps for the device chosen earlier. Next replaces R.id.layout_fragment with
 * PairingFliprFragment, whose arguments carry the "select" value passed into this fragment, stored
 * under the key "serial". Cancel leaves through the activity's back handling.
 */
package com.selmetia.flipr.features.startDevicePair.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragInstallFliprStepsBinding

class InstallFliprStepsFragment : Fragment() {

    private var _binding: FragInstallFliprStepsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragInstallFliprStepsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initEventAndData()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initEventAndData() {
        // Is null without arguments or a "select" key. putString then stores null, and
        // PairingFliprFragment reads null for "serial".
        val select = arguments?.getString("select")
        // Built once per view setup and shared by every Next tap, so each PairingFliprFragment
        // created from this view gets the same serial.
        val bundle = Bundle()
        bundle.putString("serial",select)
        binding.tvCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.bnNext.setOnClickListener {
            // The fragment manager creates the target by class, with bundle as its arguments.
            // Because the transaction is on the back stack, Back from pairing returns here.
            parentFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment, PairingFliprFragment::class.java, bundle)
                .addToBackStack("")
                .commit()
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
