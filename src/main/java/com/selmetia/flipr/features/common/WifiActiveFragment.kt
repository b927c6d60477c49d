/*
 * Shows a screen asking for Wi-Fi, then moves on to HubSearchFragment by replacing
 * R.id.layout_fragment in the parent fragment manager. The switch happens when the search button
 * is tapped, or on any resume where Wi-Fi is already on. Tapping the help text asks the
 * WifiManager to turn Wi-Fi on.
 */
package com.selmetia.flipr.features.common

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentWifiActiveBinding

class WifiActiveFragment : Fragment() {


    private var _binding: FragmentWifiActiveBinding? = null


    /**
     * Only valid while _binding is set, from onCreateView until onDestroy; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!
    var wifi: WifiManager? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentWifiActiveBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {
        // Set during onCreateView, so onResume, which runs afterwards, can read it.
        wifi = requireContext().getSystemService(Context.WIFI_SERVICE) as WifiManager
        binding.bnSearch.setOnClickListener {

            parentFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment,com.selmetia.flipr.features.common.HubSearchFragment::class.java, null)
                .commit()

        }
        binding.tvHelp.setOnClickListener {
            wifi!!.setWifiEnabled(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so coming back with Wi-Fi switched on skips straight to the hub
        // search.
        if (wifi!!.isWifiEnabled()) {
            parentFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment,com.selmetia.flipr.features.common.HubSearchFragment::class.java, null)
                .commit()
        }


    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
