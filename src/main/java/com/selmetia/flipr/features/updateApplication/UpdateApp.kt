/*
 * Hosts the before-update and after-update fragment flows in R.id.layout_fragment and serves as
 * their callback target. The intent extra "status" picks the first fragment. Fragments then call
 * updateAnnouncements, which asks the presenter to post the update, or dismiss, which stores false
 * under the Hawk key "After Update Screen Show" and opens the splash screen. Back presses pop the
 * fragment back stack before leaving the activity.
 */
package com.selmetia.flipr.features.updateApplication

import android.widget.Toast
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity2
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.updateApplication.fragment.AfterUpdateApp
import com.selmetia.flipr.features.updateApplication.fragment.AfterUpdateScreen1
import com.selmetia.flipr.features.updateApplication.fragment.AfterUpdateScreen4
import com.selmetia.flipr.features.updateApplication.fragment.BeforeUpdateApp
import com.selmetia.flipr.util.ProgressDialog
import com.orhanobut.hawk.Hawk

class UpdateApp : BaseActivity2<UpdateAppPresenter>(), UpdateAppContract.View, AfterUpdateScreen4.CallApi, AfterUpdateApp.CallNextButtonFunctionality {
    private var dialog = ProgressDialog()
    override fun initInject() {
        activityComponent!!.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_update_app
    }

    override fun initEventAndData() {
        // After recreation the fragment manager restores the fragment already in the container.
        // Returning here stops a second copy from being added on top of it.
        if (supportFragmentManager.findFragmentById(R.id.layout_fragment) != null) return
        // A missing status or a status of 0 starts BeforeUpdateApp; any other value starts
        // AfterUpdateScreen1.
        if (intent.getIntExtra("status", 0) == 0) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.layout_fragment, BeforeUpdateApp::class.java, null)
                    .commit()
        } else {
            supportFragmentManager.beginTransaction()
                    .add(R.id.layout_fragment, AfterUpdateScreen1::class.java, null)
                    .commit()
        }
    }

    /**
     * Called by the presenter when the announcements update succeeds. It finishes without opening
     * the splash screen, unlike dismiss.
     */
    override fun updateAnnouncementsResult() {
        finish()
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun updateAnnouncements() {
        // The announcements id sent is fixed at 1.
        mPresenter.updateAnnouncements(1)
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else
            super.onBackPressed()
    }

    override fun dismiss() {
        Hawk.put("After Update Screen Show", false)
        Navigator.openSplashScreen(this)
        finish()
    }

    override fun showLoading() {
        try {
            dialog.showProgress(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            dialog.hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
