/*
 * Shows a horizontally scrolling list of ListWeatherOneDayUnit entries in a pager page through a
 * RedoxAdapter on rvRedox. The list travels in the arguments Bundle: newInstance writes it under
 * ARG_NAME and onCreate casts it back, so it is ready when onCreateView calls initEventAndData.
 * Instances made any other way leave weatherOneDayUnitList uninitialized.
 */
package com.selmetia.flipr.features.dashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmetia.flipr.databinding.ViewpagerRedoxBinding
import com.selmetia.flipr.features.dashboard.commonUtils.SpanningLinearLayoutManager
import com.selmetia.flipr.features.dashboard.fragment.adapter.RedoxAdapter
import com.selmetia.flipr.model.ListWeatherOneDayUnit
import java.util.ArrayList

class Redoxfragment : Fragment() {

    private var _binding: ViewpagerRedoxBinding? = null
    private val binding: ViewpagerRedoxBinding
        get() = _binding!!

    lateinit var weatherOneDayUnitList: ArrayList<ListWeatherOneDayUnit>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The cast is unchecked and takes whatever newInstance stored under ARG_NAME; a
            // missing key gives null, which the non-null cast rejects with an exception.
            weatherOneDayUnitList =
                it.getSerializable(ARG_NAME) as ArrayList<ListWeatherOneDayUnit>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ViewpagerRedoxBinding.inflate(inflater, container, false)
        // Runs only after _binding is assigned, because initEventAndData reaches the views through
        // binding.
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {
        val adapter = RedoxAdapter(weatherOneDayUnitList)
        binding.rvRedox.layoutManager =
            SpanningLinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.rvRedox.adapter = adapter
    }

    companion object {
        /**
         * This key is shared by newInstance and onCreate, and each fragment class in this package
         * uses its own key string.
         */
        const val ARG_NAME = "redox_list"

        @JvmStatic
        fun newInstance(list: ArrayList<ListWeatherOneDayUnit>): Redoxfragment {
            val fragment = Redoxfragment()
            val args = Bundle()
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
