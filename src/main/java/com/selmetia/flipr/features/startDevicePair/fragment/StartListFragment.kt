/*
 * Lists the serials passed under "fliprList" in a vertical RecyclerView and routes a tapped
 * serial. A serial starting with "F3" (case-sensitive) replaces the fragment in
 * R.id.layout_fragment with InstallFliprStepsFragment, passes the serial under "select", and adds
 * the change to the back stack. Any other serial, for example "F2XYZ", is posted as the fragment
 * result "callActivateAPI" under "serial" for a listener on parentFragmentManager.
 */
package com.selmetia.flipr.features.startDevicePair.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentStartListBinding
import com.selmetia.flipr.features.startDevicePair.adapter.CustomAdapter

import java.util.ArrayList

class StartListFragment : Fragment() {
    var list: ArrayList<String>? = null

    private var _binding: FragmentStartListBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast is unchecked, and missing arguments leave the list null.
        list = arguments?.getSerializable("fliprList") as ArrayList<String>?
        _binding = FragmentStartListBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {
        val adapter = CustomAdapter(list!!, listener = {
            val bundle = Bundle()
            bundle.putString("select", it)
            if (it.startsWith("F3")) {
                parentFragmentManager.beginTransaction().replace(
                    R.id.layout_fragment,
                    InstallFliprStepsFragment::class.java,
                    bundle
                ).addToBackStack("StartDevicePairActivity").commit()
            } else {
                // The screen is left unchanged; whoever registered for "callActivateAPI" handles
                // activation.
                parentFragmentManager.setFragmentResult(
                    "callActivateAPI",
                    bundleOf(Pair("serial", it))
                )
            }
        })

        binding.rvFliprList.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )

        binding.rvFliprList.adapter = adapter
    }

    /**
     * Releases the binding when the view is torn down, while the fragment itself may stay alive on
     * the back stack.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
