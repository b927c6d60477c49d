/*
 * Static introduction to calibration. Back steps out, the buy area opens a web view on the URL
 * held in string resources, and next moves on to the pH 7 calibration screen.
 */
package com.selmetia.flipr.features.calibration

import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity3
import com.selmetia.flipr.databinding.ActivityCalibrationStaticBinding
import com.selmetia.flipr.features.Navigator

class CalibrationStaticActivity : BaseActivity3<ActivityCalibrationStaticBinding>() {
    override fun getViewBinding() : ActivityCalibrationStaticBinding{
        return ActivityCalibrationStaticBinding.inflate(layoutInflater)
    }
    
    override fun initEventAndData() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.layoutBuyCalibration.setOnClickListener {
            Navigator.openWebViewScreen(this, resources.getString(R.string.url_buy_calibration))
        }
        binding.bnNext.setOnClickListener { Navigator.openCalibrationPH7Screen(this) }
    }
}
