/*
 * Runs the last choice step of the add-place flow, listing filtration options from
 * AddPlaceDetailsActivity.filtrationList in the shared shape layout. Unlike coating and
 * integration, a tap only records the position, and the Set button confirms it. With a selection,
 * Set swaps in AddPlaceLoadingFragment and then posts an empty "callAddPlaceAPI" fragment result
 * on the parent fragment manager. A listener registered for that key there receives the result,
 * and the library holds it until that listener's lifecycle is started. Without a selection, Set
 * shows a toast.
 */
package com.selmetia.flipr.features.addplace.addplaceotherdetails.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentShapeBinding
import com.selmetia.flipr.features.addplace.adapter.ListPatternNoImageAdapter
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsActivity
import com.selmetia.flipr.util.DividerItemDecorator

class FiltrationFragment : Fragment() {
    private var _binding: FragmentShapeBinding? = null

    /**
     * Non-null only while the view exists; see onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Stays "-1" until a row is tapped, and Set checks for that value.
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
        binding.tvTitle.text = getString(R.string.filtration)
        // Replaces the default image of the shared layout with the filtration icon.
        binding.ivShape.setImageResource(R.drawable.ic_filtration_icon)

        // The callback only saves the position and leaves navigation to the Set button.
        val adapter = ListPatternNoImageAdapter(requireContext(), AddPlaceDetailsActivity.filtrationList, selectPosition, "Filtration") { filtration, selectPosition ->
            // Handle item click here
            this.selectPosition = selectPosition
        }
        val divider =
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_line)
        val itemDecoration = DividerItemDecorator(divider)
        binding.rvListPattern.addItemDecoration(itemDecoration)
        binding.rvListPattern.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.rvListPattern.adapter = adapter

        binding.bnSet.setOnClickListener {
            // The replace is committed asynchronously, so the result below is posted before the
            // loading fragment is actually attached.
            if (selectPosition != "-1") {
                parentFragmentManager.beginTransaction()
                    .replace(R.id.container, AddPlaceLoadingFragment::class.java, null)
                    .addToBackStack(null).commit()

                // The empty bundle carries no data. The key alone triggers the call, so the
                // listener has to read the gathered details from shared state.
                parentFragmentManager.setFragmentResult("callAddPlaceAPI", bundleOf())

            } else
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.invalid_form),
                    Toast.LENGTH_SHORT
                ).show()
        }
    }

    /**
     * Releases the binding when the view is torn down, while the fragment may stay on the back
     * stack.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Repeats the release for when the fragment is destroyed; setting null twice does no harm.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

}
