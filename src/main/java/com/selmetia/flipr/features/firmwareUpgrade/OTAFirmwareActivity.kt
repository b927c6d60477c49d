package com.selmetia.flipr.features.firmwareUpgrade

import android.bluetooth.BluetoothGattCharacteristic
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.selmetia.flipr.R
import com.selmetia.flipr.app.Constants
import com.selmetia.flipr.base.BaseActivity1
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.firmwareUpgrade.ota.OTAFUHandler
import com.selmetia.flipr.features.firmwareUpgrade.ota.OTAFirmwareUpgrade
import com.selmetia.flipr.features.firmwareUpgrade.ota.util.TextProgressBar
import com.selmetia.flipr.util.SPUtil
import java.io.IOException

/**
 * Last step of the sensor update, opened by ServiceDiscoveryActivity once the sensor shows its
 * bootloader (OTA) service: flashes the bundled firmware Constants.FILE_NAME (an asset) through
 * the bootloader characteristic, with a percentage bar. Success goes on to the intermediate
 * success screen (which waits for a first measure from the new firmware); any error or a silence
 * of OTA_TIMEOUT goes to the failure screen. Back is disabled while flashing.
 */
class OTAFirmwareActivity : BaseActivity1(), OTAFUHandler {

    private val OTA_TIMEOUT: Long = 15000

    private var upgrade: OTAFirmwareUpgrade? = null
    private var progressBar: TextProgressBar? = null
    private var prepareFileWriteEnabled = false
    private var started = false
    private var ended = false

    private val watchdog = Handler(Looper.getMainLooper())
    private val watchdogTask = Runnable { onOtaFailed("no answer from the sensor") }

    override fun getLayoutId(): Int {
        return R.layout.layout_loading_ota
    }

    override fun initEventAndData() {
        progressBar = TextProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = 100
            progress = 0
            setProgressText("0%")
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (48 * resources.displayMetrics.density).toInt(),
            Gravity.BOTTOM
        )
        val margin = (24 * resources.displayMetrics.density).toInt()
        params.setMargins(margin, margin, margin, margin)
        addContentView(progressBar, params)

        val characteristic = otaCharacteristic()
        if (characteristic == null) {
            onOtaFailed("bootloader characteristic not found")
            return
        }
        val ota = OTAFirmwareUpgrade(this, characteristic)
        upgrade = ota
        val loaded = try {
            ota.loadFile(assets.open(Constants.FILE_NAME))
        } catch (e: IOException) {
            onOtaFailed("firmware file " + Constants.FILE_NAME + " missing")
            false
        }
        if (!loaded) return

        BluetoothLeService.registerBroadcastReceiver(this, otaReceiver, otaIntentFilter())
        restartWatchdog()
        // The bootloader answers by notification, so they are switched on before the first
        // command; ACTION_DESCRIPTOR_WRITTEN then starts the session.
        BluetoothLeService.setCharacteristicNotification(characteristic, true)
    }

    /**
     * The bootloader service has one characteristic that is written and notifies.
     */
    private fun otaCharacteristic(): BluetoothGattCharacteristic? {
        val service = ServiceDiscoveryActivity.mOTAService ?: return null
        val characteristics = service.characteristics ?: return null
        val writable = BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
        val notifying = BluetoothGattCharacteristic.PROPERTY_NOTIFY or BluetoothGattCharacteristic.PROPERTY_INDICATE
        return characteristics.firstOrNull { it.properties and writable != 0 && it.properties and notifying != 0 }
            ?: characteristics.firstOrNull()
    }

    private fun otaIntentFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(BluetoothLeService.ACTION_OTA_DATA_AVAILABLE)
        filter.addAction(BluetoothLeService.ACTION_WRITE_COMPLETED)
        filter.addAction(BluetoothLeService.ACTION_WRITE_FAILED)
        filter.addAction(BluetoothLeService.ACTION_DESCRIPTOR_WRITTEN)
        filter.addAction(BluetoothLeService.ACTION_GATT_DISCONNECTED)
        return filter
    }

    private val otaReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val ota = upgrade ?: return
            if (ended) return
            restartWatchdog()
            when (intent.action) {
                BluetoothLeService.ACTION_DESCRIPTOR_WRITTEN -> {
                    if (!started && prepareFileWriteEnabled) {
                        started = true
                        ota.start()
                    }
                }
                BluetoothLeService.ACTION_OTA_DATA_AVAILABLE -> {
                    ota.onResponse(intent.getByteArrayExtra(Constants.EXTRA_BYTE_VALUE))
                }
                BluetoothLeService.ACTION_WRITE_COMPLETED -> ota.onWriteCompleted()
                BluetoothLeService.ACTION_WRITE_FAILED -> {
                    ota.onWriteFailed(intent.getStringExtra(Constants.EXTRA_CHARACTERISTIC_ERROR_MESSAGE) ?: "")
                }
                BluetoothLeService.ACTION_GATT_DISCONNECTED -> {
                    // After the exit command the sensor restarts and drops the link: that is the
                    // normal end. Any other disconnect is handled by BLEStatusReceiver, which
                    // resumes the update.
                    ota.onWriteCompleted()
                    if (!ota.isFinished()) {
                        ended = true
                        watchdog.removeCallbacks(watchdogTask)
                        finish()
                    }
                }
            }
        }
    }

    private fun restartWatchdog() {
        watchdog.removeCallbacks(watchdogTask)
        watchdog.postDelayed(watchdogTask, OTA_TIMEOUT)
    }

    override fun setPrepareFileWriteEnabled(flag: Boolean) {
        prepareFileWriteEnabled = flag
    }

    override fun prepareFileWrite() {
        Log.d("OTAFirmwareActivity", "bootloader entered, " + upgrade?.rowCount + " rows to write")
    }

    override fun setProgressBarPosition(value: Int) {
        progressBar?.progress = value
        progressBar?.setProgressText("$value%")
    }

    override fun processOTAStatus(action: String, bundle: Bundle) {
        when (action) {
            Constants.EXTRA_VERIFY_CHECKSUM_STATUS -> {
                // The new image is complete and valid. Marked before the exit command so the
                // sensor's restart (a disconnect) is not taken for an interrupted update.
                SPUtil.setUpgradeCompleted(this, true)
            }
            Constants.EXTRA_VERIFY_EXIT_BOOTLOADER -> onOtaSucceeded()
            Constants.EXTRA_ERROR_OTA -> onOtaFailed(bundle.getString(Constants.ERROR) ?: "")
        }
    }

    private fun onOtaSucceeded() {
        if (ended) return
        ended = true
        watchdog.removeCallbacks(watchdogTask)
        SPUtil.setUpgradeCompleted(this, true)
        BluetoothLeService.disconnect()
        Navigator.openUpdateIntermediateSuccessScreen(this)
        finish()
    }

    private fun onOtaFailed(message: String) {
        if (ended) return
        ended = true
        Log.w("OTAFirmwareActivity", message)
        watchdog.removeCallbacks(watchdogTask)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        // The link is released without a disconnect event (BLEStatusReceiver would resume the
        // update): the sensor, still in its bootloader, advertises again for Relaunch.
        BluetoothLeService.close()
        Navigator.openUpdateFailureScreen(this)
        finish()
    }

    override fun onBackPressed() {

    }

    override fun onDestroy() {
        watchdog.removeCallbacks(watchdogTask)
        BluetoothLeService.unregisterBroadcastReceiver(this, otaReceiver)
        super.onDestroy()
    }
}
