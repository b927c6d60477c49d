/*
 * Final strip-test screen. Its one button picks the next screen from the stored "navigation" value
 * and then finishes the activity.
 */
package com.selmetia.flipr.features.stripTest.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.selmetia.flipr.databinding.FragmentStripTestSuccessBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.util.SPUtil
import com.orhanobut.hawk.Hawk

class StripTestSuccess : Fragment() {

    private var _binding: FragmentStripTestSuccessBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStripTestSuccessBinding.inflate(inflater, container, false)
        initEventAndData()

        return binding.root
    }


    fun initEventAndData(){
        binding.bnFollowing.setOnClickListener {

            if (Hawk.get<String>("navigation") == "default"){
              // This value must be stored: Hawk's result goes into a non-null String, so a missing
              // "add_device_id" throws here.
              val deviceNo:String = Hawk.get("add_device_id")

                // The match ignores case, so ids starting "f3" or "F3" both open the gateway
                // screen. Any other id opens the dashboard and sets SPUtil's dashboard place-show
                // flag to false.
                if(deviceNo.startsWith("F3", true)){
                    Navigator.openGatewayStaticScreen(requireContext(), true)
                }else{
                    Navigator.openDashboardScreen(requireContext())
                    SPUtil.setDashboardPlaceShow(requireContext(), false)
                }

            }else if (Hawk.get<String>("navigation") == "dashboard"){
                Navigator.openDashboardScreen(requireContext())
            }
            else if (Hawk.get<String>("navigation") == "timeline"){
                Navigator.openTimelineScreen(requireContext())
            }



            // Runs after every branch, including when the navigation value matches none of them,
            // in which case the activity closes without opening another screen.
            activity?.finish()

        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
