/*
 * Shows one gateway's settings. Its serial, passed in the intent, becomes the title. The SSID,
 * connection status and software version are read over BLE, and there are actions to change Wi-Fi
 * or delete the gateway. The reads form a chain: initEventAndData asks the presenter for the SSID.
 * Each reply arrives as a BleMsg on the main thread, and the handler displays it and requests the
 * next value (SSID, then status, then version). EventBus registration runs only between onStart
 * and onStop, so replies arriving outside that window are not handled here. Deletion goes through
 * a confirm dialog to the presenter, whose success callback deleteStatus finishes the screen.
 */
package com.selmetia.flipr.features.settings.gateway.gatewaysettings

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityGatewaySettingsBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.settings.gateway.gatewayscan.GatewayScanActivity
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.util.ProgressDialog
import com.selmetia.flipr.util.SPUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GatewaySettingsActivity : BaseActivity<GatewaySettingsPresenter, ActivityGatewaySettingsBinding>(), GatewaySettingsContract.View {
    var serial: String? = null

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout() = binding.root.id

    override fun initEventAndData() {
        mPresenter.readSSID()
        Glide.with(this)
            .load(R.drawable.greenblue)
            .into(binding.ivGatewayOutline)

        // The launching intent must carry a "serial" extra. The check below dereferences it with
        // !!, so a missing extra throws.
        serial = intent.getStringExtra("serial")
        binding.ivBack.setOnClickListener {
            this.onBackPressed()
        }
        binding.tvTitle.text = serial

        if (serial!!.startsWith("G")) {
            // Example: "G123" gives the first two characters "G1", which become "V1", so the label
            // reads the gateway string followed by "V1". replace changes every G in those two
            // characters.
            binding.tvType.text = "${getString(R.string.gateway)} ${serial!!.substring(0,2).replace("G", "V")}"
        }

        binding.cvChangeWifi.setOnClickListener {
            finish()
            Navigator.openConnectWifiScreen(this)
        }

        binding.deleteGateway.setOnClickListener {
            showDeleteDeviceDialog(this)
        }
    }

    override fun getViewBinding(): ActivityGatewaySettingsBinding {
        return ActivityGatewaySettingsBinding.inflate(layoutInflater)
    }

    /**
     * One progress dialog shared by showLoading and hideLoading. Both calls catch and print any
     * exception, so dialog failures never reach the presenter.
     */
    var dialog = ProgressDialog()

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

    override fun deleteStatus() {
        finish()
    }

    override fun showError(msg: String?) {
        Toast.makeText(this@GatewaySettingsActivity, "" + msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Confirmation dialog for removal. Because it is not cancelable, only Cancel or Remove close
     * it. Remove starts the presenter's delete request and dismisses the dialog at once, without
     * waiting for the result.
     */
    private fun showDeleteDeviceDialog(context: Context) {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_delete_location_layout)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)

        val tvTitle: TextView = dialog.findViewById(R.id.tv_title)
        val tvContent: TextView = dialog.findViewById(R.id.tv_content)
        val tvCancel: TextView = dialog.findViewById(R.id.tv_cancel)
        val tvDelete: TextView = dialog.findViewById(R.id.tv_delete)

        tvTitle.text = getString(R.string.delete_gateway)
        tvContent.text = getString(R.string.remove_gateway_desc)
        tvDelete.text = getString(R.string.remove)

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvDelete.setOnClickListener {
            // If serial is null, toString sends the text "null" as the serial.
            mPresenter.deleteGateway(serial.toString())
            dialog.dismiss()
        }

        dialog.setCancelable(false)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Also triggered by the back icon. After finishing, the next screen depends on
     * GatewayScanActivity.onBoard: when it is true, the dashboard opens with the dashboard place
     * flag set to false; otherwise the gateway screen opens.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        hideLoading()
        finish()


        if (GatewayScanActivity.onBoard == true) {
            SPUtil.setDashboardPlaceShow(this, false)
            Navigator.openDashboardScreen(this)
        } else {
            Navigator.openGatewayScreen(this)
        }





    }

    override fun onStart() {
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {
        msg.message?.let {
            // Replies are routed by prefix. replace strips every occurrence of the prefix, not
            // only the leading one, e.g. "9500Home" shows "Home".
            if (it.startsWith("9500")) {
                binding.tvSsid.text = it.replace("9500", "")
                mPresenter.readGWConnectionStatus()
            } else if (it.startsWith("9506")) {
                val status = it.replace("9506", "")
                Log.d("devlog", status)
                var message = getString(R.string.initialization)
                // A status text not listed here keeps the initialization label set above.
                when (status) {
                    "WF:CNX EN COURS" -> message = getString(R.string.connecting)
                    "WF:ERROR" -> message = getString(R.string.error)
                    "WF:CNX OK" -> message = getString(R.string.connected)
                    "WF:INIT" -> message = getString(R.string.initialization)
                    "WF:CNX NOK" -> message = getString(R.string.disconnected)
                }
                binding.tvConnection.text = message
                mPresenter.readSoftwareVersion()
             } else if (it.startsWith("9505")) {
                binding.tvSoftwareVersion.text = it.replace("9505", "")
            }
        }
    }
}
