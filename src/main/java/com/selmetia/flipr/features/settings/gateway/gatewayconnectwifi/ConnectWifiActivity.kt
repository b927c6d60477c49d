/*
 * Lets the user pick a Wi-Fi network for the gateway and send its credentials in two steps, the
 * SSID first and then the password. A system Wi-Fi scan fills the list, and tapping a network or
 * typing a name stores the SSID in the shared Wifi object, registers it with the App instance and
 * asks the presenter to send it. Replies arrive as BleMsg events on the main thread: an accepted
 * SSID opens a password dialog after a delay, and an accepted password opens the success screen.
 * The scan receiver lives from initEventAndData to onDestroy, while the EventBus subscription
 * lives from onStart to onStop.
 */
package com.selmetia.flipr.features.settings.gateway.gatewayconnectwifi

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityWifiConnectBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.settings.gateway.gatewayconnectwifi.adapter.WifiAdapter
import com.selmetia.flipr.model.Wifi
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.util.ProgressDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConnectWifiActivity : BaseActivity<ConnectWifiPresenter, ActivityWifiConnectBinding>(),
    ConnectWifiContract.View {
    private var mAdapter: WifiAdapter? = null
    var mDialogSSID: Dialog? = null
    var mDialog: Dialog? = null
    var wifiManager: WifiManager? = null
    private val mList = ArrayList<String>()
    private val dialog = ProgressDialog()
    val handler = Handler(Looper.getMainLooper())
    /**
     * One Wifi instance serves both steps, so the SSID set in step one is still held when psk is
     * added in step two.
     */
    val wifi = Wifi()
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout() = binding.root.id

    override fun initEventAndData() {
        wifiManager = getSystemService(Context.WIFI_SERVICE) as WifiManager
        val filter = IntentFilter()
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        registerReceiver(wifiScanReceiver, filter)

        // startScan returns false when the system refuses the request; loading is shown first so
        // that scanFailure can hide it straight away.
        val isScanActive = wifiManager?.startScan()
        showLoading()
        if (!isScanActive!!) {
            scanFailure()
        }
        // The adapter passes back the tapped SSID; it is registered with the App instance before
        // the presenter sends the SSID action.
        mAdapter = WifiAdapter { ssid ->
            wifi.ssid = ssid
            App.getInstance().selectWifi(wifi)
            mPresenter.connectWifiSSID()
        }
        binding.apply {
            rvWifi.layoutManager = LinearLayoutManager(mContext)
            rvWifi.adapter = mAdapter
            tvManualEntry.setOnClickListener {
                wifiSsidDialog(this@ConnectWifiActivity)
            }
            cvCancel.setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun getViewBinding(): ActivityWifiConnectBinding {
        return ActivityWifiConnectBinding.inflate(layoutInflater)
    }

    private val wifiScanReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, intent: Intent?) {
            // A null intent or a missing extra counts as failure, as does a false
            // EXTRA_RESULTS_UPDATED, which means no fresh results were produced.
            val success = intent?.getBooleanExtra(
                WifiManager.EXTRA_RESULTS_UPDATED, false
            ) == true
            if (success) {
                scanSuccess()
            } else {
                scanFailure()
            }
        }
    }

    private fun scanSuccess() {
        hideLoading()
        val results = wifiManager?.getScanResults()
        // The list is rebuilt on each broadcast, keeping only non-empty names and the first copy
        // of each, so results named A, A and an empty one give just [A].
        mList.clear()
        if (results != null) {
            for (result in results) {
                if (result.SSID != ""
                    && !mList.contains(result.SSID)
                ) {
                    mList.add(result.SSID)
                }
                Log.d("alex", result.SSID.toString())
            }
        }
        mAdapter?.setDatas(mList)
        mAdapter?.notifyDataSetChanged()
    }

    private fun scanFailure() {
        hideLoading()
        Toast.makeText(this, "Scan failed", Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        // Any exception from the progress dialog is printed and swallowed so that it does not
        // propagate out of the screen.
        try {
            dialog.apply {
                showProgress(this@ConnectWifiActivity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            dialog.apply {
                hideProgress()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showError(error: String) {
        Toast.makeText(this@ConnectWifiActivity, error, Toast.LENGTH_LONG).show()
    }

    /**
     * Manual entry path: the typed SSID goes through the same steps as a tapped list entry.
     */
    private fun wifiSsidDialog(context: Context) {
        try {
            mDialogSSID = Dialog(context)
            mDialogSSID?.let { dialog ->
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.custom_wifi_ssid)
                dialog.show()
                dialog.window!!.setBackgroundDrawableResource(R.drawable.rounded_corner)
                val wifiSsid = dialog.findViewById(R.id.et_wifi_ssid) as EditText
                val cancel = dialog.findViewById(R.id.tv_cancel) as TextView
                val ok = dialog.findViewById(R.id.tv_set) as TextView
                ok.setOnClickListener {
                    val ssid = wifiSsid.text.toString()
                    // Empty input does nothing and leaves the dialog open, with no message.
                    if (ssid.isNotEmpty() && ssid.isNotEmpty()) {
                        wifi.ssid = ssid
                        App.getInstance().selectWifi(wifi)
                        mPresenter.connectWifiSSID()
                    }
                }
                cancel.setOnClickListener { mDialogSSID!!.dismiss() }
                // Back presses and outside taps do not close it, so it stays open until Cancel,
                // onStop or the 9500 handler dismisses it.
                dialog.setCancelable(false)
                dialog.window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun wifiPasswordDialog(context: Context) {
        hideLoading()
        // Runs from the delayed 9500 task; clearing the remaining posts means that several 9500
        // messages within the delay open only one password dialog.
        handler.removeCallbacksAndMessages(null)
        try {
            mDialog = Dialog(context)
            mDialog?.let { dialog ->
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.custom_wifi_password)
                dialog.show()
                dialog.window!!.setBackgroundDrawableResource(R.drawable.rounded_corner)
                val wifiPassword = dialog.findViewById(R.id.et_wifi_password) as EditText
                val tvCancel = dialog.findViewById(R.id.tv_cancel) as TextView
                val tvConnect = dialog.findViewById(R.id.tv_connect) as TextView
                tvConnect.setOnClickListener {
                    val password = wifiPassword.text.toString().trim()
                    // Accepts 8 to 30 characters after trimming: "abc" or a 31-character entry
                    // shows the length toast, while "password1" is stored in psk and sent.
                    if (password.isNotEmpty() && password.length <= 30 && password.length >= 8) {
                        wifi.psk = password
                        App.getInstance().selectWifi(wifi)
                        mPresenter.connectWifiPassword()
                    } else Toast.makeText(
                        this,
                        getString(R.string.check_password_length),
                        Toast.LENGTH_SHORT
                    ).show()

                }
                tvCancel.setOnClickListener { mDialog!!.dismiss() }
                dialog.setCancelable(false)
                dialog.window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * EventBus calls this on the main thread for each BleMsg posted while this activity is
     * registered, between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {
        Log.d("kek", msg.message)
        // Codes are matched exactly; null and any other message are only logged.
        if (msg.message != null && msg.message == "9500") {
            // SSID accepted by the gateway: ask for the password after a short delay
            handler.postDelayed({
                isFinishing
                wifiPasswordDialog(this)
                // The SSID dialog is closed only after the password dialog is already on screen.
                mDialogSSID?.dismiss()
            }, 3000)
        } else if (msg.message != null && msg.message == "SSID_ERROR") {
            // SSID_ERROR only stops the spinner, and the SSID dialog stays open for another try.
            hideLoading()
        } else if (msg.message != null && msg.message == "9501") {
            // 9501 completes the flow: the success screen opens and this activity finishes.
            hideLoading()
            Navigator.openGatewaySuccessScreen(this)
            finish()
        } else if (msg.message != null && msg.message == "WRONG_PASSWORD") {
            hideLoading()
            // WRONG_PASSWORD closes the password dialog, and reaching the password step again
            // needs a new SSID selection.
            mDialog!!.dismiss()
        }
    }

    public override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        super.onStop()
        // Both dialogs are dismissed before unregistering, so returning to the screen starts again
        // from the list, and BleMsg events posted while stopped are not delivered here.
        mDialog?.dismiss()
        mDialogSSID?.dismiss()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // Pairs with registerReceiver in initEventAndData.
        unregisterReceiver(wifiScanReceiver)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The progress dialog is hidden before leaving so that it does not outlive the screen.
        hideLoading()
        super.onBackPressed()
    }
}
