/*
 * Success screen of the pairing flow. When the view is created, it stores the current epoch
 * milliseconds under two Hawk keys. Its button reads the id saved under "add_device_id". Ids
 * starting with "F3", ignoring case, open the gateway static screen. Any other id opens the
 * dashboard and clears the dashboard place flag. The host activity is finished in both cases.
 */
package com.selmetia.flipr.features.startDevicePair.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.selmetia.flipr.databinding.FragmentStartSuccessBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.util.SPUtil
import com.orhanobut.hawk.Hawk

import java.util.Date

class StartSuccessFragment : Fragment() {

    private var _binding: FragmentStartSuccessBinding? = null

    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStartSuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initEventAndData()
        super.onViewCreated(view, savedInstanceState)
    }

    fun initEventAndData() {
        Hawk.put("show_out_of_dialog_ph", Date().time)
        Hawk.put("show_out_of_dialog_temp", Date().time)
        binding.bnConnect.setOnClickListener {

            Log.d("devtag", "bn click")

            // The declared String type means the stored value is used as non-null here.
            val hawId:String = Hawk.get("add_device_id")
          if (hawId.startsWith("F3", ignoreCase = true)){
              Log.d("devtag", "if case")
              Navigator.openGatewayStaticScreen(requireContext(), true);
          } else {
              Log.d("devtag", "else case")
              Navigator.openDashboardScreen(requireContext())
              SPUtil.setDashboardPlaceShow(requireContext(), false)
          }

            // Runs after either navigation, so the pairing activity is removed from the stack.
            activity?.finish()
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
