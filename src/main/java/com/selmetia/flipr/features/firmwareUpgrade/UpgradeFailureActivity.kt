/*
 * Shows the upgrade failure screen, whose relaunch button opens the update screen and closes this
 * one; the back key does nothing here.
 */
package com.selmetia.flipr.features.firmwareUpgrade

import com.selmetia.flipr.base.BaseActivity3
import com.selmetia.flipr.databinding.UpgradeFailureBinding
import com.selmetia.flipr.features.Navigator

class UpgradeFailureActivity : BaseActivity3<UpgradeFailureBinding>() {

    override fun initEventAndData() {
        binding.bnRelaunch.setOnClickListener {
            Navigator.openUpdateScreen(this)
            finish()
        }
    }

    override fun getViewBinding(): UpgradeFailureBinding {
        return UpgradeFailureBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {

    }
}
