/*
 * Screen that asks its presenter to add a TrackR for the place saved under "select_place_id". It
 * answers the presenter's callbacks with a progress dialog, an error toast, or navigation to the
 * dashboard.
 */
package com.selmetia.flipr.features.trackR

import android.widget.Toast
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityTrackrBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.util.ProgressDialog
import com.selmetia.flipr.util.SPUtil
import com.orhanobut.hawk.Hawk

class TrackRActivity : BaseActivity<TrackRPresenter, ActivityTrackrBinding>(), TrackRContract.View {
    private val dialog = ProgressDialog()
    override fun initInject() {
    activityComponent.inject(this)
    }
    override fun getLayout(): Int {
        return binding.root.id
    }
    override fun initEventAndData() {
        binding.bnNext.setOnClickListener {
            // The id is read from Hawk at tap time and passed as the presenter's Int parameter.
            mPresenter.addTrackR(Hawk.get("select_place_id"))
        }
        binding.tvCancel.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getViewBinding(): ActivityTrackrBinding {
        return ActivityTrackrBinding.inflate(layoutInflater)
    }

    /**
     * Dialog errors are printed and swallowed, so showing or hiding progress cannot crash the
     * screen.
     */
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
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes this screen, opens the dashboard, and stores false for the dashboard-place flag.
     */
    override fun onRequestCompleted() {
        finish()
        Navigator.openDashboardScreen(this)
        SPUtil.setDashboardPlaceShow(this,false)
    }

    override fun showError(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
