/*
 * Shows the save-error layout after a pH 7 calibration and offers the same three actions as the
 * common error screen. Back and cancel close the screen and step back. Retry closes it and reopens
 * the pH 7 loading screen for a fresh attempt.
 */
package com.selmetia.flipr.features.calibration

import com.selmetia.flipr.base.BaseActivity3
import com.selmetia.flipr.databinding.ActivityCalibrationSaveErrorBinding
import com.selmetia.flipr.features.Navigator

class CalibrationPH7ErrorActivity : BaseActivity3<ActivityCalibrationSaveErrorBinding>() {
    override fun getViewBinding() : ActivityCalibrationSaveErrorBinding{
        return ActivityCalibrationSaveErrorBinding.inflate(layoutInflater)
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
