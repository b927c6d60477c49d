/*
 * Shows a horizontally scrolling list of ListWeatherOneDayUnit entries inside a pager page.
 * newInstance packs the list into the arguments Bundle, onCreate reads it back into
 * weatherOneDayUnitList, and onCreateView inflates the layout and hands that list to a PHAdapter
 * on rvPh. The fragment must be created through newInstance so that the list is set before
 * onCreateView runs.
 */
package com.selmetia.flipr.features.dashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmetia.flipr.databinding.ViewpagerPhBinding
import com.selmetia.flipr.features.dashboard.commonUtils.SpanningLinearLayoutManager
import com.selmetia.flipr.features.dashboard.fragment.adapter.PHAdapter
import com.selmetia.flipr.model.ListWeatherOneDayUnit
import java.util.ArrayList

class PHFragment : Fragment() {

    /**
     * Holds the view binding from inflation until onDestroy; the binding getter throws if it is
     * read while this is null.
     */
    private var _binding: ViewpagerPhBinding? = null
    private val binding: ViewpagerPhBinding
        get() = _binding!!

    lateinit var weatherOneDayUnitList: ArrayList<ListWeatherOneDayUnit>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the lateinit list stays unset, and initEventAndData fails on its first
        // access.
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
        _binding = ViewpagerPhBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {
        val adapter = PHAdapter(weatherOneDayUnitList)
        binding.rvPh.layoutManager =
            SpanningLinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rvPh.adapter = adapter
    }

    companion object {
        const val ARG_NAME = "ph_list"

        @JvmStatic
        fun newInstance(list: ArrayList<ListWeatherOneDayUnit>): PHFragment {
            val fragment = PHFragment()
            val args = Bundle()
            // Stores the list under ARG_NAME, the same key onCreate reads back.
            args.putSerializable(ARG_NAME, list)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
