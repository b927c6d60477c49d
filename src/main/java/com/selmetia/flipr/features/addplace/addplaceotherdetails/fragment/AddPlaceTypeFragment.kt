/*
 * Runs the first step of the add-place flow, where the user picks a place type from a list and
 * enters a private pool name. Both values are written into the static
 * AddPlaceDetailsActivity.poolDetails, which later steps share. The Next button moves to
 * LocationFragment only when a type has been tapped and the name is not blank.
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
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentAddPlaceTypeBinding
import com.selmetia.flipr.features.addplace.adapter.AddPlaceTypeAdapter
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsActivity
import com.selmetia.flipr.util.DividerItemDecorator

class AddPlaceTypeFragment : Fragment() {
    private var _binding: FragmentAddPlaceTypeBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView, since _binding is null outside that
     * window.
     */
    private val binding get() = _binding!!
    lateinit var adapter: AddPlaceTypeAdapter
    /**
     * "-1" means nothing is selected yet. The value outlives the view, so a view rebuilt after
     * back navigation passes the earlier choice to the new adapter.
     */
    var selectPosition = "-1"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddPlaceTypeBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {
        // Types available as a place come first. The sort is stable, so each group keeps its
        // original order.
        val list = AddPlaceDetailsActivity.types.sortedByDescending { it.isAvailableAsPlace }
        // The click callback stores the chosen type at once, but the name is saved only when Next
        // is pressed.
        adapter = AddPlaceTypeAdapter(requireContext(), list, selectPosition) { obj, selectPosition ->
            // Handle item click here
            AddPlaceDetailsActivity.poolDetails.type = obj
            this.selectPosition = selectPosition
        }
        val divider =
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_line)
        val itemDecoration = DividerItemDecorator(divider)
        binding.rvMultiPlaces.addItemDecoration(itemDecoration)
        binding.rvMultiPlaces.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.rvMultiPlaces.adapter = adapter

        binding.bnNext.setOnClickListener {
            val poolName = binding.etPoolName.text.toString().trim()
            // A name of only spaces trims to "" and is rejected, just like an untouched list.
            if (poolName != "" && selectPosition != "-1") {
                AddPlaceDetailsActivity.poolDetails.privateName = poolName
                // addToBackStack lets Back return here with this fragment's selection intact.
                parentFragmentManager.beginTransaction().replace(R.id.container, LocationFragment::class.java, null).addToBackStack(null).commit()
            } else
                Toast.makeText(requireContext(), resources.getString(R.string.invalid_form), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so that no stale view is reachable after the view is gone.
        _binding = null
        super.onDestroyView()
    }
}
