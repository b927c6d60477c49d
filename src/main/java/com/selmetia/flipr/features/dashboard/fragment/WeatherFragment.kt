/*
 * Fills a pager page with a weather summary: the precipitation chance and wind speed from one
 * WeatherNext5Hours entry, plus a horizontal WeatherAdapter list of WeatherNext3Days. Both lists
 * arrive through the arguments Bundle under ARG_NAME and ARG_NAME1; newInstance writes them, and
 * onCreate reads them back before onCreateView calls initEventAndData. When the hourly list is
 * empty nothing is filled, and that includes the daily list.
 */
package com.selmetia.flipr.features.dashboard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmetia.flipr.databinding.ViewpagerWeatherBinding
import com.selmetia.flipr.features.dashboard.commonUtils.SpanningLinearLayoutManager
import com.selmetia.flipr.features.dashboard.fragment.adapter.WeatherAdapter
import com.selmetia.flipr.model.WeatherNext3Days
import com.selmetia.flipr.model.WeatherNext5Hours
import com.selmetia.flipr.util.WeatherUtil
import java.util.ArrayList
import kotlin.math.roundToInt

class WeatherFragment : Fragment() {

    private var _binding: ViewpagerWeatherBinding? = null
    private val binding: ViewpagerWeatherBinding
        get() = _binding!!

    lateinit var weather3daysList: ArrayList<WeatherNext3Days>
    lateinit var weatherNext5Hours: ArrayList<WeatherNext5Hours>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            weather3daysList =
                it.getSerializable(ARG_NAME) as ArrayList<WeatherNext3Days>
            weatherNext5Hours =
                it.getSerializable(ARG_NAME1) as ArrayList<WeatherNext5Hours>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ViewpagerWeatherBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {
        if (weatherNext5Hours.size > 0) {
            // Takes the last hourly entry, so with five entries the one at index 4 is shown.
            val weatherNext5Hour = weatherNext5Hours[weatherNext5Hours.size - 1]
            // The glyph is always the one for "rain", whatever the chosen hour holds.
            binding.ivNextFutureWeather.text =
                WeatherUtil.climaconsCharWithIcon("rain")
            // The probability is treated as a fraction: 0.345 becomes 34.5, rounds to 35 and shows
            // as "35%".
            binding.tvProb.text =
                "${(weatherNext5Hour.PrecipitationProbability.toFloat() * 100).roundToInt()}%"
            // String.format uses the default locale, so 12.34 shows as "12.3 km/h", or with a
            // comma as the separator in some locales.
            binding.tvWindValue.text = "${String.format("%.1f", weatherNext5Hour.WindSpeed)} km/h"

            val adapter = WeatherAdapter(requireContext(), weather3daysList)
            binding.rvWeather5days.layoutManager =
                SpanningLinearLayoutManager(
                    requireContext(), LinearLayoutManager.HORIZONTAL,
                    false
                )
            binding.rvWeather5days.adapter = adapter
        }
    }

    companion object {
        const val ARG_NAME = "weather_list"
        /**
         * Second key, used for the hourly list; ARG_NAME holds the three-day list.
         */
        const val ARG_NAME1 = "weather1_list"

        @JvmStatic
        fun newInstance(
            list: ArrayList<WeatherNext3Days>,
            list1: ArrayList<WeatherNext5Hours>
        ): WeatherFragment {
            val fragment = WeatherFragment()
            val args = Bundle()
            args.putSerializable(ARG_NAME, list)
            args.putSerializable(ARG_NAME1, list1)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
