/*
 * Confirmation screen shown after a firmware upgrade succeeds. On start it reports the fleet
 * software version for the current user's new module to the server. The close button is the only
 * way out, because back presses are ignored.
 */
package com.selmetia.flipr.features.firmwareUpgrade

import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.UpgradeSuccessBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.dashboard.DashboardActivity

class UpgradeSuccessActivity: BaseActivity<UpgradePresenter,UpgradeSuccessBinding>() {
    private var serial: String = ""

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.getRoot().getId()
    }

    override fun showError(msg: String) {

    }

    override fun initEventAndData() {
        if(App.getCurrentUser()!=null) {
            if(App.getCurrentUser().currentNewModule!=null) {
                serial = App.getCurrentUser().currentNewModule.serial
            }
            // The serial stays empty when the user has no new module, and in that case nothing is
            // reported.
            if(serial!=""){
                mPresenter.updateSoftwareVersion(serial, DashboardActivity.fleetCurrentSoftwareVersion)
            }
        }

        binding!!.bnClose.setOnClickListener {
            Navigator.openDashboardScreen(this)
            finish()
        }
    }

    /**
     * Left empty without calling super, so the back button does nothing on this screen.
     */
    override fun onBackPressed() {
    }

    override fun getViewBinding(): UpgradeSuccessBinding {
        return UpgradeSuccessBinding.inflate(layoutInflater)
    }
}
