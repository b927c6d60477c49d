/*
 * Reads the latest measure from the device over BLE and uploads it. Asking the presenter for data
 * shows the spinner, and results return as EventBus events on the main thread, delivered only
 * between onStart and onStop. A BleData event stores the time and battery, decodes by module
 * serial, then closes the screen or sends the raw payload. A BleError only hides the spinner, and
 * the restart button asks again.
 */
package com.selmetia.flipr.features.lastmeasure

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityLastMeasureBinding
import com.selmetia.flipr.model.SendMeasure
import com.selmetia.flipr.model.ble.BleData
import com.selmetia.flipr.model.ble.BleError
import com.selmetia.flipr.permission.Permission
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.SPUtil
import java.util.Date
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LastMeasureActivity: BaseActivity<LastMeasurePresenter,ActivityLastMeasureBinding>(),
    LastMeasureContract.View {

    var mBluetoothAdapter: BluetoothAdapter? = null

    var bluetoothManager: BluetoothManager? = null

    /**
     * Registering in a field initializer runs it before the activity starts, as the AndroidX
     * result API requires; one toast shows per denied permission.
     */
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissions.entries.forEach {
            if (!it.value) {
                Toast.makeText(this, R.string.permission_nearby_devices, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getViewBinding(): ActivityLastMeasureBinding =
        ActivityLastMeasureBinding.inflate(layoutInflater)

    override fun getLayout(): Int = binding.root.id

    override fun initEventAndData() {
        bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = bluetoothManager?.adapter

        getBleMeasures()

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.bnRestart.setOnClickListener {
            getBleMeasures()
        }
    }

    private fun getBleMeasures(){
        mPresenter.getDeviceData()
    }

    // subscribe event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: BleData) {

        Log.d("kek", "${data.measures}")

        // Time and battery are stored before any range check, so rejected readings still update
        // them.
        SPUtil.setParam(this, "last_measure", Date().time)
        SPUtil.setBattery(this, BleUtil.getBattery(data.battery))
        // Needs a current user whose current module has a serial, or the !! operators throw;
        // serials starting with "F3" use the first decoder, all others use V2.
        val deviceID = App.getCurrentUser()?.currentNewModule!!.serial
        if (deviceID!!.startsWith("F3")) {
            decodePayload(data)
        } else decodePayloadV2(data)
    }

    // subscribe event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(error: BleError) {
        hideLoading()
    }

    private fun decodePayload(data: BleData) {
        // payloadBleHex must be at least eight characters long or substring throws; characters
        // 4..7 are two hex pairs combined low pair first.
        val payloadBleHex = BleUtil.bytesToHex(data.measures)
        val payloadBleA = payloadBleHex.substring(4,6).toInt(16)
        val payloadBleB = payloadBleHex.substring(6,8).toInt(16)
        // Integer math: pairs "08" and "07" give 7*256+8 = 1800, halved to 900, so ph is 7.0 and
        // bilirubin is 7.
        val payloadBW = (payloadBleB * 256 + payloadBleA) / 2
        val ph = 7.0 - ((payloadBW - 900) / 59.2)
        val bilirubin = ph.toInt()
        // toInt truncates toward zero, so only ph values from 3.0 up to but not including 9.0 are
        // uploaded; anything else closes the screen.
        if (bilirubin < 3 || bilirubin >= 9) {
            onBackPressed()
        } else sendMeasures(data)

        Log.d("kek", "$bilirubin")
    }

    private fun decodePayloadV2(data: BleData) {
        val payloadBleHex = BleUtil.bytesToHex(data.measures)
        val payloadBleA = payloadBleHex.substring(4,6).toInt(16)
        val payloadBleB = payloadBleHex.substring(6,8).toInt(16)
        val payloadBleC = payloadBleHex.substring(0,2).toInt(16)
        val payloadBleD = payloadBleHex.substring(2,4).toInt(16)
        val payloadBW = (payloadBleB * 256 + payloadBleA) / 2.0
        // Characters 0..3 give the temperature term in sixteenths, low pair first: "9001" gives
        // 1*256+144 = 400, so 25.0.
        val payloadTemp = (payloadBleD * 256 + payloadBleC) / 16.0
        val bilenc_kh = 1026.337
        val bilenc_kb = 0.1867876976641288
        // With payloadTemp 25.0 and pairs "0408" (8*256+4 = 2052, halved to 1026.0), the divisor
        // is about 55.69 and ph is about 7.006, so bilirubin is 7 and the reading is sent.
        val ph = 7.0 + ((bilenc_kh - payloadBW) / (bilenc_kb * (payloadTemp + 273.15)))
        val bilirubin = ph.toInt()
        if (bilirubin < 3 || bilirubin >= 9) {
            onBackPressed()
        } else sendMeasures(data)

        Log.d("kek", "$bilirubin")
    }

    private fun sendMeasures(data: BleData) {
        val sendMeasure = SendMeasure()
        // The upload carries the full hex payload rather than the decoded value.
        sendMeasure.data = BleUtil.bytesToHex(data.measures)
        sendMeasure.device = App.getCurrentUser()?.currentNewModule!!.serial
        // The current time in whole seconds since the epoch, narrowed to Int.
        val sec = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        sendMeasure.time = sec.toInt()
        sendMeasure.callbackType = 0
        mPresenter.sendMetrics(sendMeasure)
    }

    override fun onStart() {
        super.onStart()

        // register event subscribe
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        // unregister event subscribe
        EventBus.getDefault().unregister(this)
    }

    // show progressbar while reading the measure
    override fun showLoading() {
        binding.startLoadingIndicator.visibility = View.VISIBLE
    }

    // hide progressbar
    override fun hideLoading() {
        binding.startLoadingIndicator.visibility = View.GONE
    }

    override fun sendMetricsSuccess() {
        onBackPressed()
    }

    /**
     * A rejected upload closes the screen the same way as a successful one; onBackPressed also
     * hides the spinner.
     */
    override fun sendMetricsFailure() {
        onBackPressed()
    }

    override fun showError(msg: String?) {
        if (msg == ""){
            Toast.makeText(this,R.string.error_check_internet_connexion,Toast.LENGTH_LONG).show()
        }else{
            Toast.makeText(this, "" + msg, Toast.LENGTH_LONG).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // From Android 12, missing nearby-device permissions are requested, and the adapter is
        // only switched on once they are already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if(!Permission.checkConnectPermission(this@LastMeasureActivity)){
                requestMultiplePermissions.launch(arrayOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                ))
            } else {
                // With a null adapter, isEnabled is null rather than false, so enable() is
                // skipped.
                if (mBluetoothAdapter?.isEnabled == false) {
                    mBluetoothAdapter!!.enable()
                }
            }
        }else{
            if (mBluetoothAdapter?.isEnabled == false) {
                mBluetoothAdapter!!.enable()
            }
        }
    }

    override fun onBackPressed() {
        hideLoading()
        super.onBackPressed()
    }
}
