/*
 * Error screen shown when a pH 7 calibration fails, with three ways out. The back icon and the
 * cancel text both close the screen and step back. Retry closes it and reopens the pH 7 loading
 * screen, so the whole measurement starts over.
 */
package com.selmetia.flipr.features.calibration

import com.selmetia.flipr.base.BaseActivity3
import com.selmetia.flipr.databinding.ActivityCalibrationErrorBinding
import com.selmetia.flipr.features.Navigator

class CalibrationPH7CommonErrorActivity : BaseActivity3<ActivityCalibrationErrorBinding>() {
    override fun getViewBinding() : ActivityCalibrationErrorBinding{
        return ActivityCalibrationErrorBinding.inflate(layoutInflater)
    }
    
    override fun initEventAndData() {
        binding.ivBack.setOnClickListener {
            finish()
            onBackPressed()
        }

        binding.bnRetry.setOnClickListener {
            finish()
            Navigator.openLoadingPH7Screen(this)
        }

        binding.tvCancel.setOnClickListener {
            finish()
            onBackPressed()
        }
    }
}
