/*
 * Lets the user choose the kind of equipment to connect and stores its numeric code in preferences
 * under "select_equipment". It then swaps in the instruction step in the same container, with a
 * back stack entry.
 */
package com.selmetia.flipr.features.hub.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentChooseEquipmentBinding
import com.selmetia.flipr.util.SPUtil

class ChooseEquipment : Fragment() {
    private var _binding: FragmentChooseEquipmentBinding? = null
    private val binding get() = _binding!!
    var code: Int? = null

    /**
     * These are the numeric codes that get stored; each of the three cards writes exactly one of
     * them.
     */
    val FILTRATION: Int = 86
    val PUMP: Int = 85
    val LIGHT: Int = 84
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseEquipmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            cvFiltrationPump.setOnClickListener {
                code = FILTRATION
                nextFragment()
            }
            cvHeatPump.setOnClickListener {
                code = PUMP
                nextFragment()
            }
            cvLighting.setOnClickListener {
                code = LIGHT
                nextFragment()
            }
        }
    }

    private fun nextFragment() {
        // The choice is saved before the transaction. The next fragment receives no arguments, so
        // preferences are the only channel used here to pass the choice on. code cannot be null at
        // this point because each click sets it before calling.
        SPUtil.setEquipParam(requireContext(), "select_equipment", code!!)
        parentFragmentManager.beginTransaction()
            .replace(R.id.layout_fragment, HubSetupInstructions::class.java, null)
            .addToBackStack("HubElectricalSetupActivity")
            .commit()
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
