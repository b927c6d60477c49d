/*
 * Shows the calibration status screen. Continue replaces it with the pH 7 calibration screen and
 * back uses the system back action. A skip link, shown only when the stored device id starts with
 * "F3" (ignoring case), opens the gateway screen.
 */
package com.selmetia.flipr.features.calibration

import android.view.View
import com.selmetia.flipr.base.BaseActivity3
import com.selmetia.flipr.databinding.FragmentCalibrationStatusBinding
import com.selmetia.flipr.features.Navigator
import com.orhanobut.hawk.Hawk

class CalibrationStatusActivity : BaseActivity3<FragmentCalibrationStatusBinding>() {


    override fun initEventAndData() {
        binding.bnContinue.setOnClickListener {
            Navigator.openCalibrationPH7Screen(this)
            finish()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The "add_device_id" entry must already be stored, because a missing value cannot be held
        // in this non-null String.
        val addDeviceID:String = Hawk.get("add_device_id")
        if(addDeviceID.startsWith("F3",true)){
            binding.tvSkip.visibility = View.VISIBLE
        }
        else{
            binding.tvSkip.visibility = View.GONE
        }
        binding.tvSkip.setOnClickListener {
            Navigator.openGatewayStaticScreen(this,true)
        }
    }
    override fun getViewBinding(): FragmentCalibrationStatusBinding {
        return FragmentCalibrationStatusBinding.inflate(layoutInflater)
    }
}
