/*
 * Shows the coating choices from AddPlaceDetailsActivity.coatingList, using the shared shape
 * layout with the title changed. A tap on any row records its position and moves straight on to
 * IntegrationFragment, with no separate confirm button. The fragment is pushed onto the back
 * stack, so Back comes back here with the last position passed to the rebuilt adapter.
 */
package com.selmetia.flipr.features.addplace.addplaceotherdetails.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentShapeBinding
import com.selmetia.flipr.features.addplace.adapter.ListPatternNoImageAdapter
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsActivity
import com.selmetia.flipr.util.DividerItemDecorator

class CoatingFragment : Fragment() {
    private var _binding: FragmentShapeBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroy nulls _binding.
     */
    private val binding get() = _binding!!

    /**
     * "-1" marks no selection; it is handed to the adapter so a recreated list can show the
     * previous choice.
     */
    var selectPosition = "-1"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShapeBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {
        binding.tvTitle.text = getString(R.string.coating)
        val adapter =
            ListPatternNoImageAdapter(
                requireContext(),
                AddPlaceDetailsActivity.coatingList,
                selectPosition, "Coating"
            ) { coating, selectPosition ->
                // Handle item click here
                this.selectPosition = selectPosition
                // Each tap commits a new transaction, so tapping twice quickly can push two
                // IntegrationFragment entries.
                parentFragmentManager.beginTransaction().replace(R.id.container, IntegrationFragment::class.java, null).addToBackStack(null).commit()
            }
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_line)
        val itemDecoration = DividerItemDecorator(divider)
        binding.rvListPattern.addItemDecoration(itemDecoration)
        binding.rvListPattern.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.rvListPattern.adapter = adapter
    }

    /**
     * The binding is released here, when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

}
