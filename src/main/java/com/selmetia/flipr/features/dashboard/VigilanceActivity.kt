/*
 * Inflates its view binding and makes the close icon run the same back navigation as the system
 * back button.
 */
package com.selmetia.flipr.features.dashboard

import com.selmetia.flipr.base.BaseActivity3
import com.selmetia.flipr.databinding.ActivityVigilanceBinding

class VigilanceActivity : BaseActivity3<ActivityVigilanceBinding>() {
    override fun initEventAndData() {
        binding.ivClose.setOnClickListener { onBackPressed() }
    }

    override fun getViewBinding(): ActivityVigilanceBinding {
        return ActivityVigilanceBinding.inflate(layoutInflater)
    }
}
