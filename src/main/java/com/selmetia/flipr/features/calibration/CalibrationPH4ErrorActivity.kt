/*
 * Shows the PH4 calibration error on the save-error layout and offers retry or leave, behaving
 * like the common error screen but inflating ActivityCalibrationSaveErrorBinding. Each button
 * finishes this screen first, so it leaves the back stack, and retry then reopens the PH4 loading
 * screen for another attempt.
 */
package com.selmetia.flipr.features.calibration

import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity3
import com.selmetia.flipr.databinding.ActivityCalibrationSaveErrorBinding
import com.selmetia.flipr.features.Navigator

class CalibrationPH4ErrorActivity : BaseActivity3<ActivityCalibrationSaveErrorBinding>() {
    override fun initEventAndData() {
        binding.ivStep.setImageResource(R.drawable.step6)
        binding.tvStatus.text = this.resources.getString(R.string.ph4_calibration_error)

        binding.ivBack.setOnClickListener {
            finish()
            onBackPressed()
        }
        binding.bnRetry.setOnClickListener {
            finish()
            Navigator.openLoadingPH4Screen(this)
        }
        binding.tvCancel.setOnClickListener {
            finish()
            onBackPressed()
        }

    }

    override fun getViewBinding(): ActivityCalibrationSaveErrorBinding {
        return ActivityCalibrationSaveErrorBinding.inflate(layoutInflater)
    }
}
