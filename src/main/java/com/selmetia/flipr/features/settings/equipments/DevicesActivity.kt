/*
 * Shows the user's devices in a vertical list and reloads that list each time the screen resumes.
 * onResume asks the injected presenter for all equipments. The presenter then calls back
 * showLoading, hideLoading, and either devicesList or showError. devicesList either shows the
 * empty-state text or hands the list to the adapter. A single progress dialog is shared by the
 * loading callbacks and the back action.
 */
package com.selmetia.flipr.features.settings.equipments

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityDevicesBinding
import com.selmetia.flipr.features.settings.equipments.adapter.DevicesAdapter
import com.selmetia.flipr.model.Device
import com.selmetia.flipr.util.ProgressDialog

/**
 * A simple [BaseActivity] subclass.
 */
class DevicesActivity : BaseActivity<DevicesPresenter, ActivityDevicesBinding>(), DevicesContract.View {

    val devicesAdapter : DevicesAdapter = DevicesAdapter(this)
    /**
     * One instance is reused by showLoading, hideLoading and onBackPressed, so hiding always
     * targets the dialog this screen created.
     */
    var dialog: ProgressDialog = ProgressDialog()
    override fun getViewBinding(): ActivityDevicesBinding {
        return ActivityDevicesBinding.inflate(layoutInflater)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
       return binding.root.id
    }

    override fun initEventAndData() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.rvDevices.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvDevices.adapter = devicesAdapter
    }

    override fun showLoading() {
        // Any exception from showing or hiding the dialog is printed and swallowed, so a loading
        // callback cannot crash the screen.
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

    override fun devicesList(devices: ArrayList<Device>) {
        // An empty list hides the RecyclerView without clearing the adapter, so the adapter keeps
        // its previous rows while hidden.
        if (devices.isEmpty()) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.rvDevices.visibility = View.GONE
        } else {
            binding.tvNoData.visibility = View.GONE
            binding.rvDevices.visibility = View.VISIBLE
            devicesAdapter.devicesList(devices)
        }
    }

    override fun showError(msg: String?) {
        Toast.makeText(this, "$msg", Toast.LENGTH_SHORT).show()
    }

    override fun onResume() {
        // The request is issued on every resume and before super.onResume, so coming back to this
        // screen always triggers a fresh load.
        mPresenter.getAllEquipments()
        super.onResume()
    }

    override fun onBackPressed() {
        // Dismisses any open progress dialog before the activity finishes.
        hideLoading()
        super.onBackPressed()
    }
}
