/*
 * Shows two alert cards for a device serial received in the arguments and lets the user switch
 * between them. Confirming sends that serial to the parent fragment manager as the
 * "callTakeControlAPI" result. Cancel leaves the screen through the activity's back handling.
 */
package com.selmetia.flipr.features.startDevicePair.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selmetia.flipr.databinding.FragFliprNotAssociatedBinding

class FliprNotAssociatedFragment : Fragment() {
    private var _binding: FragFliprNotAssociatedBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragFliprNotAssociatedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initEventAndData()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initEventAndData() {
        // Is null when the fragment has no arguments or no "serial" key. The null is then
        // forwarded as it is.
        val serial = arguments?.getString("serial")

        binding.tvCancel.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Each of these two handlers sets one card VISIBLE and the other GONE, so only one alert
        // shows at a time.
        binding.tvCancel1.setOnClickListener {
            binding.cvTakeControlAlert.visibility = View.GONE
            binding.cvFliprAlreadyLinkAlert.visibility = View.VISIBLE
        }
        binding.tvTakeControl.setOnClickListener {
            binding.cvTakeControlAlert.visibility = View.VISIBLE
            binding.cvFliprAlreadyLinkAlert.visibility = View.GONE
        }
        binding.tvYes.setOnClickListener {
            // The serial is read once when the view is set up, so every tap on Yes sends that same
            // value.
            parentFragmentManager.setFragmentResult("callTakeControlAPI", bundleOf("serial" to serial))
        }

    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
