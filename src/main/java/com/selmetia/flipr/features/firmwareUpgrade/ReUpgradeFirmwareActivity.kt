/*
 * Reconnects to the device stored in UpgradeFirmwareActivity's address and name behind a loading
 * screen, then hands over to ServiceDiscoveryActivity once a connected broadcast arrives. A
 * 10-second timer guards the attempt. While it runs, a disconnected broadcast triggers a
 * reconnect. If it expires, the link is dropped and a toast is shown. The receiver is registered
 * only between onResume and onPause, so broadcasts sent while the screen is paused are not seen
 * here.
 */
package com.selmetia.flipr.features.firmwareUpgrade

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity1
import com.selmetia.flipr.util.OTAUtil

class ReUpgradeFirmwareActivity : BaseActivity1() {

    val DELAY_MILLIS = 500L
    val CONNECTION_TIMEOUT: Long = 10000
    /**
     * Read by the receiver to decide whether a disconnect should lead to a reconnect, and cleared
     * whenever the timeout is cancelled or fires.
     */
    var mConnectTimerON: Boolean = false
    val mConnectTimeOutHandler = Handler(Looper.getMainLooper())
    val mConnectTimeOutRunnable = Runnable {
        mConnectTimerON = false
        BluetoothLeService.disconnect()
        Toast.makeText(
            this@ReUpgradeFirmwareActivity,
            R.string.profile_cannot_connect_message,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun initEventAndData() {
        connectDevice(UpgradeFirmwareActivity.address, UpgradeFirmwareActivity.name)
    }

    /**
     * With a state other than 0, the link is dropped first and connect runs 500 ms later, then the
     * timeout is armed. With state 0, connect is called at once and no timer is armed.
     */
    fun connectDevice(address: String, name: String) {
        val state = BluetoothLeService.getConnectionState()
        if (state == 0) {
            BluetoothLeService.connect(address, name, this)
        } else {
            BluetoothLeService.disconnect()
            Handler(Looper.getMainLooper()).postDelayed({
                BluetoothLeService.connect(
                    address,
                    name,
                    this
                )
            }, DELAY_MILLIS)
            startConnectTimer()
        }
    }

    private fun startConnectTimer() {
        // Clearing any earlier post first keeps only one timeout pending when this is called
        // again.
        cancelConnectTimer()
        mConnectTimeOutHandler.postDelayed(mConnectTimeOutRunnable, CONNECTION_TIMEOUT)
        mConnectTimerON = true
    }

    fun cancelConnectTimer() {
        mConnectTimeOutHandler.removeCallbacks(mConnectTimeOutRunnable)
        mConnectTimerON = false
    }

    /**
     * Drops a pending timeout so its disconnect and toast cannot run after the screen is gone.
     */
    override fun onDestroy() {
        try {
            mConnectTimeOutHandler.removeCallbacks(mConnectTimeOutRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_loading_ota
    }

    /**
     * Left empty, so the back key does not leave this screen while connecting.
     */
    override fun onBackPressed() {

    }

    private val mGattConnectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED" == action) {
                val i = Intent(this@ReUpgradeFirmwareActivity, ServiceDiscoveryActivity::class.java)
                startActivity(i)
                finish()
                overridePendingTransition(0, 0)
                // Still runs after finish, because finish only schedules the close; without it the
                // timeout could disconnect the freshly connected link.
                cancelConnectTimer()
            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED" == action) {
                if (mConnectTimerON) {
                    BluetoothLeService.reconnect()
                }
            } else if (LocationManager.PROVIDERS_CHANGED_ACTION == action) {

            }
        }
    }

    override fun onResume() {
        BluetoothLeService.registerBroadcastReceiver(
            this,
            mGattConnectReceiver,
            OTAUtil.makeGattUpdateIntentFilter()
        )
        super.onResume()
    }

    override fun onPause() {
        BluetoothLeService.unregisterBroadcastReceiver(this, mGattConnectReceiver)
        super.onPause()
    }
}
