/*
 * Shows the PH4 calibration error on the shared calibration error layout, with the step image set
 * to step6, and offers retry or leave. Every button finishes this screen first; retry then reopens
 * the PH4 loading screen, so going back from there does not return to this error page.
 */
package com.selmetia.flipr.features.calibration

import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity3
import com.selmetia.flipr.databinding.ActivityCalibrationErrorBinding
import com.selmetia.flipr.features.Navigator

class CalibrationPH4CommonErrorActivity : BaseActivity3<ActivityCalibrationErrorBinding>() {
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

    override fun getViewBinding(): ActivityCalibrationErrorBinding {
        return ActivityCalibrationErrorBinding.inflate(layoutInflater)
    }
}
