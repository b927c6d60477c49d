/*
 * Shows the settings of one TrackR device, identified by the serial in the launching intent, and
 * lets the user remove that device. On start the activity asks its presenter for the device
 * details. The presenter answers through showLoading, then onRequestCompleted or showError, then
 * hideLoading. Removal goes through a confirmation dialog whose Delete button asks the presenter
 * to delete the module. On success the presenter calls reload, which closes the screen.
 */
package com.selmetia.flipr.features.trackR.settings

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityTrackrSettingsBinding
import com.selmetia.flipr.model.TrackRDetails
import com.selmetia.flipr.util.DateUtil
import com.selmetia.flipr.util.ProgressDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TrackRSettings : BaseActivity<TrackRSettingsPresenter, ActivityTrackrSettingsBinding?>(), TrackRSettingsContract.View {
    /**
     * Read once in initEventAndData and reused by the delete dialog, so both the fetch and the
     * delete target the same device.
     */
    var serial: String? = null
    /**
     * One progress dialog instance is shared by showLoading and hideLoading, so each hide acts on
     * the dialog that the matching show opened.
     */
    private var dialog = ProgressDialog()
    override fun initInject() {
        activityComponent!!.inject(this)
    }

    override fun getViewBinding(): ActivityTrackrSettingsBinding {
        return ActivityTrackrSettingsBinding.inflate(layoutInflater)
    }
    override fun getLayout(): Int {
        return binding!!.root.id
    }

    override fun initEventAndData() {
        serial = intent.getStringExtra("serial")
        mPresenter.getTrackRDetails(serial!!)
        binding!!.ivBack.setOnClickListener { onBackPressed() }
        binding!!.tvDelete.setOnClickListener { showDeleteDeviceDialog(this@TrackRSettings) }
    }

    /**
     * Errors while showing or hiding the progress dialog are printed and swallowed, so a loading
     * callback from the presenter cannot interrupt the request flow.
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
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When result is null, every text field is set to null. The timestamp is parsed with a pattern
     * that expects milliseconds and is shown as day/month/year, with hours and minutes joined by a
     * literal h, as in 14h05. When there is no timestamp, the last-measurement field keeps its
     * previous text.
     */
    override fun onRequestCompleted(result: TrackRDetails?) {
        binding!!.tvOwner.text = result?.userName
        binding!!.tvSite.text = result?.placeName
        binding!!.tvSn.text = result?.serial
        binding!!.tvModel.text = result?.model
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        if (result != null && result.lastMeasureDateTime != null) {
            val date = dateFormat.parse(result.lastMeasureDateTime!!) as Date
            binding!!.tvLastMeasurement.text = DateUtil.dateToString(date, "dd/MM/yyyy HH'h'mm")
        }
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun showDeleteDeviceDialog(context: Context) {
        val myDialog = Dialog(context)
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.setContentView(R.layout.custom_delete_location_layout)
        myDialog.show()
        val window = myDialog.window
        window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
        val tvTitle = myDialog.findViewById<TextView>(R.id.tv_title)
        val tvContext = myDialog.findViewById<TextView>(R.id.tv_content)
        val tvCancel = myDialog.findViewById<TextView>(R.id.tv_cancel)
        val tvDelete = myDialog.findViewById<TextView>(R.id.tv_delete)
        tvTitle.text = getString(R.string.removal_of_trackR)
        tvContext.text = getString(R.string.remove_trackR_desc)
        tvDelete.text = getString(R.string.remove)
        tvCancel.setOnClickListener { myDialog.dismiss() }
        // The dialog closes as soon as Delete is tapped. Progress and the outcome are then
        // reported by the presenter through showLoading, showError and reload.
        tvDelete.setOnClickListener {
            mPresenter.deleteModule(serial!!)
            myDialog.dismiss()
        }
        // Making the dialog non-cancelable means a back press or an outside touch cannot close it;
        // only Cancel or Delete can.
        myDialog.setCancelable(false)
        if (myDialog.window != null) {
            myDialog.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun reload() {
        finish()
    }
}
