/*
 * Final calibration screen. Its Next button routes by the stored "navigation" value: "dashboard"
 * opens the dashboard, "expertview" opens expert mode, and any other value opens nothing.
 */
package com.selmetia.flipr.features.calibration

import com.selmetia.flipr.base.BaseActivity3
import com.selmetia.flipr.databinding.FragmentSuccessCalibrationBinding
import com.selmetia.flipr.features.Navigator
import com.orhanobut.hawk.Hawk

class CalibrationSuccessActivity       : BaseActivity3<FragmentSuccessCalibrationBinding>
    (){


    override fun initEventAndData() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.bnNext.setOnClickListener {
            if(Hawk.get<Any?>("navigation")== "dashboard"){
           Navigator.openDashboardScreen(this)}
            else if(Hawk.get<Any?>("navigation")== "expertview"){
                Navigator.openModeExpertScreen(this,false)
            }
            // This runs for every branch, so with an unmatched value the screen just closes.
            finish()
        }
    }
    override fun getViewBinding(): FragmentSuccessCalibrationBinding {
        return FragmentSuccessCalibrationBinding.inflate(layoutInflater)
    }
}
