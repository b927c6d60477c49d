/*
 * Shows a horizontally scrolling list of ListWeatherOneDayUnit entries in a pager page through a
 * TempAdapter on rvWaterTemp. newInstance stores the list in the arguments Bundle under ARG_NAME,
 * onCreate restores it into weatherOneDayUnitList, and onCreateView inflates the layout and then
 * wires the adapter. Unlike the list-only adapters in the PH and Redox fragments, TempAdapter also
 * receives a Context.
 */
package com.selmetia.flipr.features.dashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmetia.flipr.databinding.ViewpagerTempBinding
import com.selmetia.flipr.features.dashboard.commonUtils.SpanningLinearLayoutManager
import com.selmetia.flipr.features.dashboard.fragment.adapter.TempAdapter
import com.selmetia.flipr.model.ListWeatherOneDayUnit
import java.util.ArrayList

class TempFragment : Fragment() {

    private var _binding: ViewpagerTempBinding? = null
    private val binding: ViewpagerTempBinding
        get() = _binding!!

    /**
     * Set only in onCreate from the arguments; reading it before then, or when no arguments were
     * given, throws.
     */
    lateinit var weatherOneDayUnitList: ArrayList<ListWeatherOneDayUnit>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            weatherOneDayUnitList =
                it.getSerializable(ARG_NAME) as ArrayList<ListWeatherOneDayUnit>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ViewpagerTempBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {
        // requireContext succeeds here because this runs from onCreateView, while the fragment is
        // attached.
        val adapter = TempAdapter(requireContext(), weatherOneDayUnitList)
        binding.rvWaterTemp.layoutManager =
            SpanningLinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rvWaterTemp.adapter = adapter
    }

    companion object {
        const val ARG_NAME = "temp_list"

        @JvmStatic
        fun newInstance(list: ArrayList<ListWeatherOneDayUnit>): TempFragment {
            val fragment = TempFragment()
            val args = Bundle()
            args.putSerializable(ARG_NAME, list)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        // Clears the binding so that the fragment no longer references the inflated views.
        _binding = null
        super.onDestroy()
    }
}
