/*
 * Lets the user pick the blue or pink theme, stored under the Hawk key "theme" that the settings
 * home screen reads for its theme row. On creation the tick follows the stored value; each tap
 * saves the choice and then moves the tick, so leaving the screen needs no separate save step.
 */
package com.selmetia.flipr.features.settings.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentThemeBinding
import com.orhanobut.hawk.Hawk

/**
 * Theme Settings
 *
 */
class ThemeSettings : Fragment() {

    private var _binding: FragmentThemeBinding?=null
    /**
     * Throws if touched after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentThemeBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }


    fun initEventAndData() {

        activity?.findViewById<TextView>(R.id.tv_title)?.text = resources.getString(R.string.theme)

        // Unlike the units screen, a missing or unknown value falls back to blue, so one tick is
        // always shown.
        when (Hawk.get<String>("theme")){
            "pink" -> pinkSelect()
            else -> blueSelect()
        }

        binding.layoutBlue.setOnClickListener {
            Hawk.put("theme", "blue" )
            blueSelect()
        }

        binding.layoutPink.setOnClickListener {
            Hawk.put("theme", "pink" )
            pinkSelect()
        }

    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * Both ticks are set together so the two helpers never leave both visible.
     */
    private fun pinkSelect() {
        binding.ivBlueTick.visibility = View.GONE
        binding.ivPinkTick.visibility = View.VISIBLE
    }

    private fun blueSelect() {
        binding.ivBlueTick.visibility = View.VISIBLE
        binding.ivPinkTick.visibility = View.GONE
    }
}
