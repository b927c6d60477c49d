/*
 * Lets the user pick metric or imperial units, stored under the Hawk key "system" that the
 * settings home screen reads for its units row. On creation the tick follows the stored value;
 * each tap writes the new value first and then moves the tick, so the choice persists even if the
 * screen is left at once.
 */
package com.selmetia.flipr.features.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentSystemBinding
import com.orhanobut.hawk.Hawk

/**
 * Units Settings Fragment
 *
 */
class SystemSettings : Fragment() {

    private var _binding: FragmentSystemBinding?=null
    /**
     * Throws if touched after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSystemBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }


    fun initEventAndData() {

        activity?.findViewById<TextView>(R.id.tv_title)?.text = resources.getString(R.string.units)

        // With no stored value neither tick is changed, so the layout's default visibility shows.
        when (Hawk.get<String>("system")){
            "metric" -> celciusSelect()
            "imperial" -> farenheitSelect()
        }

        binding.layoutMetric.setOnClickListener {
            Hawk.put("system", "metric" )
            celciusSelect()
        }

        binding.layoutImperial.setOnClickListener {
            Hawk.put("system", "imperial" )
            farenheitSelect()
        }

    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * The two ticks are always set together so exactly one is visible after either helper runs.
     */
    private fun celciusSelect() {
        binding.ivMetricTick.visibility = View.VISIBLE
        binding.ivImperialTick.visibility = View.GONE
    }

    private fun farenheitSelect() {
        binding.ivMetricTick.visibility = View.GONE
        binding.ivImperialTick.visibility = View.VISIBLE
    }
}
