package com.selmetia.flipr.features.hub.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentHubSetupInstructionsBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.util.SPUtil

/**
 * Safety instructions shown after the equipment is chosen in ChooseEquipment, before the wiring
 * videos. The equipment comes from the "select_equipment" preference ChooseEquipment has just
 * stored; "understood" opens the first video step.
 */
class HubSetupInstructions : Fragment() {
    private var _binding: FragmentHubSetupInstructionsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHubSetupInstructionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Codes as in ChooseEquipment: 84 light, 85 heat pump, 86 filtration pump. Any other code
        // keeps the layout's title.
        val equipmentName = when (SPUtil.getEquipParam(requireContext(), "select_equipment")) {
            84 -> getString(R.string.lighting)
            85 -> getString(R.string.heat_pump)
            86 -> getString(R.string.filtration_pump)
            else -> null
        }
        if (equipmentName != null) {
            binding.tvTitle.text = equipmentName
        }

        binding.bnUnderstood.setOnClickListener {
            Navigator.openHubVideo1(requireContext())
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
