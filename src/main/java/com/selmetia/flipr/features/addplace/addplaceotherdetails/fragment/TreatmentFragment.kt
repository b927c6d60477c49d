/*
 * Shows the treatment choices from AddPlaceDetailsActivity.treatmentList and moves on to
 * FiltrationFragment once one is picked. It is reached from ShapeFragment's set button. It reuses
 * the shape screen's layout and rewrites its title and icon. Selection works as in ShapeFragment:
 * the adapter callback writes the tapped position into selectPosition, and the set button checks
 * it against "-1" before navigating.
 */
package com.selmetia.flipr.features.addplace.addplaceotherdetails.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.selmetia.flipr.databinding.FragmentShapeBinding
import com.selmetia.flipr.features.addplace.adapter.ListPatternNoImageAdapter
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsActivity
import com.selmetia.flipr.util.DividerItemDecorator

import com.selmetia.flipr.R

class TreatmentFragment : Fragment() {
    private var _binding: FragmentShapeBinding? = null
    private val binding get() = _binding!!
    /**
     * "-1" means nothing has been chosen. The value lives on the fragment instance, so it persists
     * across view rebuilds from the back stack.
     */
    var selectPosition = "-1"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The shape layout is inflated here, which is why tvTitle and ivShape are overwritten in
        // initEventAndData.
        _binding = FragmentShapeBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData(){
        binding.tvTitle.text = getString(R.string.treatment)
        // Without this line, the layout's default shape image would stay.
        binding.ivShape.setImageResource(R.drawable.ic_treatment_icon)
        // The adapter is the same as in the shape step, given the treatment list and the
        // "Treatment" tag instead.
        val adapter = ListPatternNoImageAdapter(requireContext(), AddPlaceDetailsActivity.treatmentList, selectPosition, "Treatment"){ poolValue, position ->
            selectPosition = position
        }
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_line)
        val itemDecorator = DividerItemDecorator(divider)
        // Each inflation creates a new RecyclerView, so this adds exactly one divider decoration.
        binding.rvListPattern.addItemDecoration(itemDecorator)
        binding.rvListPattern.layoutManager = LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL, false)
        binding.rvListPattern.adapter = adapter

        binding.bnSet.setOnClickListener {
            if(selectPosition != "-1"){
                // The transaction goes on the back stack, so pressing back restores this step with
                // its kept selectPosition.
                parentFragmentManager.beginTransaction().replace(R.id.container, FiltrationFragment::class.java, null).addToBackStack(null).commit()
            }else{
                Toast.makeText(requireContext(), resources.getString(R.string.invalid_form), Toast.LENGTH_SHORT).show()
            }
        }
    }
    override fun onDestroyView() {
        // Cleared so that binding is not touched after the view is destroyed.
        _binding = null
        super.onDestroyView()
    }
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
