/*
 * Reads one measurement from the device and turns it into a pass or fail diagnostic screen. On
 * creation it shows the fetch fragment and asks the presenter for device data. The result comes
 * back as a BleData or BleError event while the activity is between onStart and onStop. A BleData
 * payload is decoded to a whole number with the formula for the module's serial prefix: a value
 * from 3 to 8 uploads the measure and shows success, while any other value, or a BleError, shows
 * the error fragment. The fetch fragment's restart() asks for data again.
 */
package com.selmetia.flipr.features.diagnostic

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity2
import com.selmetia.flipr.features.diagnostic.fragment.DiagDataErrorFragment
import com.selmetia.flipr.features.diagnostic.fragment.DiagDataFetchFragment
import com.selmetia.flipr.features.diagnostic.fragment.DiagDataSuccessFragment
import com.selmetia.flipr.model.SendMeasure
import com.selmetia.flipr.model.ble.BleData
import com.selmetia.flipr.model.ble.BleError
import com.selmetia.flipr.permission.Permission
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.ProgressDialog
import com.selmetia.flipr.util.SPUtil

import java.util.Date
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiagnosticDataActivity : BaseActivity2<DiagPresenter>(), DiagContract.View, DiagDataFetchFragment.RestartAction {
    var bluetoothManager: BluetoothManager? = null
    var mBluetoothAdapter: BluetoothAdapter? = null

    /**
     * Progress dialog shown while waiting for data; each decode result, error event and upload
     * path calls hideLoading.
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

    /**
     * Does nothing, so any error reported through this view method is not shown.
     */
    override fun showError(msg: String?) {
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = bluetoothManager!!.adapter
        // Uses add because the container starts empty; every later result replaces this fragment.
        supportFragmentManager.beginTransaction().add(
            R.id.frag_container,
            DiagDataFetchFragment::class.java, null
        ).commit()
        mPresenter.getDeviceData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: BleData) {
        Log.d("kek", "onMessageEvent BleData" + BleUtil.bytesToHex(data.measures))
        // The measure time (in milliseconds) and the decoded battery level are stored before any
        // range check, so both update even when the diagnostic fails.
        SPUtil.setParam(this, "last_measure", Date().time)
        SPUtil.setBattery(this, BleUtil.getBattery(data.battery))
        // Serials starting with F3 use decodePayload; all others use decodePayloadV2.
        if (App.getCurrentUser().currentNewModule.serial.startsWith("F3")) decodePayload(data) else decodePayloadV2(data)
    }

    /**
     * The measures are read as hex text, two characters per byte, so bytes 2 and 3 sit at
     * characters 4..5 and 6..7; a payload under 4 bytes makes substring throw. Example: bytes 20
     * and 07 give 32 + 256 * 7 = 1824, / 2 = 912, - 900 = 12, / 59.2 = 0.203, 7 - 0.203 = 6.797,
     * truncated to 6, which is in range.
     */
    private fun decodePayload(data: BleData) {
        var temperature: Double
        val payload = BleUtil.bytesToHex(data.measures)
        val pt1000 = Integer.valueOf(payload!!.substring(4, 6), 16)
        val power_suply = Integer.valueOf(payload.substring(6, 8), 16)
        // Integer division of the raw reading before scaling
        temperature = ((pt1000 + 256 * power_suply) / 2 - 900).toDouble()
        temperature = temperature / 59.2
        temperature = 7 - temperature
        val temp = temperature.toInt()
        // The range is inclusive, and toInt truncates toward zero, so 8.9 passes as 8 and 2.9
        // fails as 2.
        if (temp in 3..8) {
            sendMeasures(data)
        } else {
            hideLoading()
            supportFragmentManager.beginTransaction().replace(
                R.id.frag_container,
                DiagDataErrorFragment::class.java, null
            ).commit()
        }
        Log.d("kek", "" + temp)
    }

    /**
     * Bytes 0 and 1 form a 16-bit value with byte 1 high, divided by 16 and raised by 273.15 to
     * Kelvin; bytes 2 and 3 are combined as in decodePayload. Example: 40 01 20 07 gives 320 / 16
     * + 273.15 = 293.15 and 1026.337 - 912 = 114.337. Then 114.337 / (293.15 * 0.1867877) = 2.088,
     * + 7 = 9.088, truncated to 9, which is outside 3..8 and shows the error screen.
     */
    private fun decodePayloadV2(data: BleData) {
        val payload = BleUtil.bytesToHex(data.measures)
        val pt1000 = payload!!.substring(4, 6)
        val power_suply = payload.substring(6, 8)
        val temp = payload.substring(0, 2)
        val hyger = payload.substring(2, 4)
        val PT1000_ = Integer.valueOf(pt1000, 16)
        val power_suply_ = Integer.valueOf(power_suply, 16)
        val temp_ = Integer.valueOf(temp, 16)
        val hyger_ = Integer.valueOf(hyger, 16)
        val refPt = 1026.337 - (power_suply_ * 256 + PT1000_) / 2.0
        val tempKelvin = (hyger_ * 256 + temp_) / 16.0 + 273.15
        val temperatureF = (refPt / (tempKelvin * 0.1867876976641288) + 7).toInt()
        if (temperatureF in 3..8) {
            sendMeasures(data)
        } else {
            hideLoading()
            supportFragmentManager.beginTransaction().replace(
                R.id.frag_container,
                DiagDataErrorFragment::class.java, null
            ).commit()
        }
        Log.d("kek", "" + temperatureF)
    }

    /**
     * The success fragment is shown right after the upload starts, without waiting for its result.
     * The time is sent as whole seconds in an Int, and the device serial stays unset when no
     * module is current.
     */
    private fun sendMeasures(data: BleData) {
        hideLoading()
        val measure = SendMeasure()
        measure.setData(BleUtil.bytesToHex(data.measures))
        if (App.getCurrentUser().currentNewModule != null) {
            measure.setDevice(App.getCurrentUser().currentNewModule.serial)
        }
        measure.setTime(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt())
        measure.setCallbackType(0)
        mPresenter.sendMetrics(measure)
        supportFragmentManager.beginTransaction().replace(
            R.id.frag_container,
            DiagDataSuccessFragment::class.java, null
        ).commit()
    }

    /**
     * Any BLE failure ends the loading state and shows the error fragment, the same screen as an
     * out-of-range reading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(error: BleError) {
        hideLoading()
        supportFragmentManager.beginTransaction().replace(
            R.id.frag_container,
            DiagDataErrorFragment::class.java, null
        ).commit()
        Log.d("kek", "onMessageEvent BleError")
    }

    public override fun onStart() {
        // The subscription lives only from onStart to onStop, so data or errors posted while the
        // activity is stopped are missed.
        EventBus.getDefault().register(this)
        super.onStart()
    }

    public override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Called from the fetch fragment to ask the presenter for device data again; the fragment on
     * screen is not changed here.
     */
    override fun restart() {
        mPresenter.getDeviceData()
    }

    /**
     * super is not called, so back only hides the dialog and the activity stays open.
     */
    override fun onBackPressed() {
        hideLoading()
    }


    /**
     * Runs on every resume. On Android 12 and later it requests the nearby-devices permissions
     * while they are missing; otherwise it switches the adapter on if it exists and is off.
     */
    override fun onResume() {
        super.onResume()
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!Permission.checkConnectPermission(this)) {
                requestMultiplePermissions.launch(
                    arrayOf<String>(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                )
            } else {
                if (mBluetoothAdapter != null) {
                    if (!mBluetoothAdapter!!.isEnabled()) mBluetoothAdapter!!.enable()
                }
            }
        } else {
            if (mBluetoothAdapter != null) {
                if (!mBluetoothAdapter!!.isEnabled()) mBluetoothAdapter!!.enable()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayout(): Int =
        R.layout.activity_diagnostic



    /**
     * The callback only reports each refused permission; granting them does not start a new data
     * request.
     */
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            for (item in result.entries) {
                if (!item.value) {
                    Toast.makeText(
                        this@DiagnosticDataActivity,
                        R.string.permission_nearby_devices,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
}
