/*
 * Runs a first-measure calibration for the user's current module over Bluetooth. It gets location
 * permission, GPS and Bluetooth ready, and then asks the presenter for a first reading when the
 * Initialiser button is confirmed. Replies arrive as EventBus events, handled on the main thread.
 * A payload flag kept in SPUtil (0, then 1) decides whether a BleData event is stored as a
 * baseline or decoded and checked. A "940D" message starts a 20-second progress bar and a delayed
 * second reading, which is sent through sendMetrics when accepted or retried every 5 seconds;
 * mHandler holds these posts so that onBackPressed can drop them together.
 */
package com.selmetia.flipr.features.start

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.StartActivityBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.SendMeasure
import com.selmetia.flipr.model.ble.BleData
import com.selmetia.flipr.model.ble.BleError
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.permission.Permission
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.ProgressDialog
import com.selmetia.flipr.util.SPUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class StartActivity : BaseActivity<StartPresenter, StartActivityBinding>(), StartContract.View {
    private var dialog: ProgressDialog = ProgressDialog()
    private var mBluetoothAdapter: BluetoothAdapter? = null
    var bluetoothManager: BluetoothManager? = null
    /**
     * Main-looper handler for the progress ticks, the calibration delay and the 5 s retries, so
     * all of them touch views on the UI thread; onBackPressed clears every callback on it in one
     * call.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private lateinit var locationManager: LocationManager
    /**
     * Matched in onRequestPermissionsResult. It is separate from
     * Permission.GPS_PERMISSION_REQUEST_CODE, which is checked in onActivityResult.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 201
    /**
     * Only callLoop increments this, and nothing resets it, so the retry cap counts across the
     * whole lifetime of this activity.
     */
    private var retryCount = 0
    /**
     * Created when "940D" arrives; cancelled by setProgress once 20 s have passed, or by
     * onBackPressed.
     */
    private var mTimer: Timer? = null

    /**
     * Timer runs this on its own background thread, so it posts setProgress to mHandler instead of
     * touching views directly. Once scheduled it fires every 500 ms.
     */
    private val mPh7TimerTask: TimerTask = object : TimerTask() {
        override fun run() {
            mHandler.post { setProgress() }
        }
    }

    override fun getLayout(): Int =
        binding.root.id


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

    override fun goDashboard() {
        Navigator.openDashboardScreen(this)
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    /**
     * Sets up the system services, the progress range and both buttons, then starts the permission
     * chain: location permission, then GPS, then Bluetooth through actionLocationPermission.
     */
    override fun initEventAndData() {
        bluetoothManager = getSystemService(BluetoothManager::class.java)
        mBluetoothAdapter = bluetoothManager!!.getAdapter()
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (App.getCurrentUser().currentNewModule != null) {
            val serial = App.getCurrentUser().currentNewModule.serial

            if (serial.startsWith("F3")) {
                // A max of 20000 matches the 20 * 1000 ms cutoff in setProgress, so the bar is
                // full when the timer stops.
                binding.progressBar.max = 20000f
            } else {
                binding.progressBar.max = 20000f
            }


        }
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        if (binding.bnInitialiser != null) {
            binding.bnInitialiser.setOnClickListener {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(resources.getString(R.string.make_sure_near_flipr))

                // Measuring requires the GPS provider. With GPS off the user is sent to enable it
                // and must tap again. With a null adapter the tap does nothing.
                builder.setPositiveButton(R.string.yes) { _, _ ->
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        if (mBluetoothAdapter != null) {
                            if (!mBluetoothAdapter!!.isEnabled) {
                                try {
                                    mBluetoothAdapter!!.enable()

                                    // give the adapter time to come up before measuring
                                    Handler(Looper.getMainLooper()).postDelayed({ launchFirstMeasure() }, 2000)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            } else {
                                launchFirstMeasure()
                            }
                        }
                    } else {
                        Permission.enableGPS(applicationContext)

                    }
                }
                builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }

                val alertDialog = builder.create()
                alertDialog?.show()
            }
        }

        binding.ivClose.setOnClickListener { onBackPressed() }


        // If the permission is already granted the chain continues here; otherwise the answer
        // arrives in onRequestPermissionsResult under LOCATION_PERMISSION_REQUEST_CODE.
        if (Permission.checkLocationPermission(this)) {
            actionLocationPermission()
        } else {

            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }


    }

    override fun getViewBinding() = StartActivityBinding.inflate(layoutInflater)


    private fun manualMeasure() {
        setMesureUi()
        mPresenter.doAcq()
    }

    /**
     * Starts phase 0. It stores the start time under "first_measure" and sets the payload flag to
     * 0, so the next BleData is saved as the baseline. It also sets the delay flag, which
     * calibrationCall later clears, and requests the first reading.
     */
    private fun launchFirstMeasure() {
        Log.d("kek", "launchFirstMeasure")
        setCalibrationUi()
        SPUtil.setParam(this, "first_measure", Date().time)
        SPUtil.setPayload(this, 0)
        SPUtil.setDelay(this, true)
        mPresenter.startFirstMeasure()
    }


    private fun setCalibrationUi() {
        if (binding.startLoadingIndicator != null)
            binding.startLoadingIndicator.visibility = View.VISIBLE
        binding.tvContent.visibility = View.GONE
        binding.layoutMeasure.visibility = View.VISIBLE
        binding.bnInitialiser.visibility = View.GONE
        binding.startTitle.text = resources.getString(R.string.start_text)
        binding.startText.text = resources.getString(R.string.start_text_measure)


    }

    private fun setMesureUi() {
        if (binding.startLoadingIndicator != null)
            binding.startLoadingIndicator.visibility = View.VISIBLE
        binding.tvContent.visibility = View.GONE
        binding.bnInitialiser.visibility = View.GONE
        binding.layoutMeasure.visibility = View.VISIBLE
        binding.startTitle.text = resources.getString(R.string.start_text)
        binding.startText.text = resources.getString(R.string.start_title_measure_manual)
    }


    override fun onStart() {
        super.onStart()
        // Events arrive only between onStart and onStop. Callbacks already posted on mHandler
        // still run while the activity is stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {
        // "940D" starts phase 1. After 20000 ms the flag becomes 1 and a second reading is
        // requested, while the bar counts up from the time stored under "ph7". Messages other than
        // "940D" and "ERROR" are ignored.
        if (msg.message != null && msg.message == "940D") {
            if (App.getCurrentUser().currentNewModule != null) {
                val serial = App.getCurrentUser().currentNewModule.serial

                if (serial.startsWith("F3")) {
                    delay(20000)
                } else {
                    delay(20000)
                }


            }
            binding.startText.visibility = View.GONE
            binding.startTitle.text = resources.getString(R.string.calibration_text)
            SPUtil.setParam(this, "ph7", Date().time)
            binding.progressBar.visibility = View.VISIBLE
            mTimer = Timer()
            // Starts with a 0 ms delay, but the tick still goes through a post. The direct
            // setProgress call below paints the bar at once.
            mTimer!!.scheduleAtFixedRate(mPh7TimerTask, 0, 500)

            setProgress()

        } else if (msg.message != null && msg.message == "ERROR") {
            // Leaving through the close button runs onBackPressed, which also cancels the timer
            // and pending posts.
            binding.ivClose.performClick()
            Toast.makeText(this, resources.getString(R.string.error_text), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Progress is the time elapsed since "ph7". Example: "ph7" stored at T and a tick at T+20500
     * gives elapsed 20500 ≥ 20000, so the timer stops. A stored value of 0 or less keeps elapsed
     * at 0.
     */
    private fun setProgress() {


        val ph7 = SPUtil.getParam(this, "ph7")

        var elapsed = 0L
        if (ph7!!.toLong() > 0) {
            elapsed = Date().time - ph7.toLong()
        }

        if (binding.progressBar != null) {
            binding.progressBar.setProgress(elapsed)
        }

        // Stays 0 when there is no current user or module, so the first tick cancels the timer.
        var secondsDelay = 0
        if (App.getCurrentUser() != null) {
            if (App.getCurrentUser().currentNewModule != null) {
                val serial = App.getCurrentUser().currentNewModule.serial

                if (serial.startsWith("F3")) {

                    secondsDelay = 20


                } else {
                    secondsDelay = 20

                }


            }

        }


        if (elapsed >= secondsDelay * 1000) {
            if (mTimer != null) {
                mTimer!!.cancel()
            }
        }
    }

    /**
     * Posts on mHandler, not on a new Handler, so onBackPressed can cancel the pending switch to
     * phase 1.
     */
    private fun delay(delays: Int) {

        mHandler.postDelayed({
            SPUtil.setPayload(this, 1)

            calibrationCall()

        }, delays.toLong())

    }


    /**
     * Reached first from delay and then from every callLoop retry; each call clears the delay flag
     * again.
     */
    private fun calibrationCall() {
        SPUtil.setDelay(this, false)

        // retryCount counts rejected readings from callLoop. After 20 the screen closes instead of
        // asking again.
        if (retryCount < 20) {
            mPresenter.startFirstMeasure()


        } else {
            onBackPressed()
        }
    }

    /**
     * Reply to a reading request. With flag 0 the hex is saved as the last payload and doAcq is
     * called. With flag 1 an "F3" serial prefix selects decodePayload, otherwise decodePayloadV2.
     * Any other flag value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: BleData) {
        Log.d("kek", "data.measures" + BleUtil.bytesToHex(data.measures))
        when (SPUtil.getPayload(this)) {
            0 -> {
                SPUtil.setLastPayload(this, BleUtil.bytesToHex(data.measures))
                mPresenter.doAcq()
            }
            1 -> {
                if (App.getCurrentUser().currentNewModule.serial.startsWith("F3")) {
                    decodePayload(data)

                } else {
                    decodePayloadV2(data)

                }
            }
        }
    }

    /**
     * Hex characters 4–5 are the low byte and 6–7 the high byte of raw. raw / 2 is integer
     * division, and toInt truncates. Example: "10" and "07" give raw 16 + 7*256 = 1808, then 904,
     * then 7 - 4/59.2 ≈ 6.93, so ph is 6. A reading is sent only when its hex differs from the
     * stored baseline and ph is 3 to 8; anything else is retried.
     */
    private fun decodePayload(data: BleData) {
        val payload = BleUtil.bytesToHex(data.measures)
        var raw = payload.substring(4, 6).toInt(16)
        raw += payload.substring(6, 8).toInt(16) * 256
        val ph =
            (7 - (raw / 2 - 900.0) / 59.2).toInt()
        Log.d("kek", SPUtil.getLastPayload(this) + payload)
        if (SPUtil.getLastPayload(this) != payload) {
            if (ph in 3..8) {
                sendMeasures(data)
            } else {
                callLoop()
            }
        } else {
            callLoop()
        }

        Log.d("kek", "" + ph)
    }

    /**
     * Uses the same acceptance rule as decodePayload, but raw is halved as a double and the
     * divisor comes from a second little-endian value in hex characters 0–3. Example: "90","01"
     * gives 400/16 + 273.15 = 298.15, and raw "04","08" gives 2052/2.0 = 1026. Then (1026.337 -
     * 1026) / (298.15 * 0.18679) ≈ 0.006, plus 7 gives ph 7.
     */
    private fun decodePayloadV2(data: BleData) {
        val payload = BleUtil.bytesToHex(data.measures)
        val otherValue = payload.substring(4, 6).toInt(16)
        val ph = ((1026.337 - (payload.substring(6, 8).toInt(16) * 256 + otherValue) / 2.0) / (((payload.substring(
            2,
            4
        ).toInt(16) * 256 + payload.substring(0, 2).toInt(16)) / 16.0 + 273.15) * 0.1867876976641288) + 7).toInt()
        if (SPUtil.getLastPayload(this) != payload) {
            if (ph in 3..8) {
                sendMeasures(data)
            } else {
                callLoop()
            }
        } else {
            callLoop()
        }

        Log.d("kek", "" + ph)
    }


    /**
     * Waits 5 s before asking again. The count rises only when the post runs, so a retry dropped
     * by onBackPressed is not counted.
     */
    private fun callLoop() {
        mHandler.postDelayed({
            retryCount++
            calibrationCall()
        }, 5000)

    }

    /**
     * The measure carries the full reading as hex, the module serial and the current time in whole
     * Unix seconds as an Int.
     */
    private fun sendMeasures(data: BleData) {
        val sendMeasure = SendMeasure()
        sendMeasure.data = BleUtil.bytesToHex(data.measures)
        sendMeasure.device = App.getCurrentUser().currentNewModule.serial
        sendMeasure.time =
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt()
        mPresenter.sendMetrics(sendMeasure)
    }


    /**
     * Any BLE error shows its text and closes the screen, which also cancels pending retries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(error: BleError) {
        Log.d("kek", "error" + error.error)

        showError(error.error)
        onBackPressed()

    }


    /**
     * With GPS off, Permission.enableGPS is called. If that comes back through onActivityResult
     * with RESULT_OK, enableBle runs.
     */
    private fun actionLocationPermission() {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            enableBle()
        } else {
            Permission.enableGPS(this)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked, matching the single permission requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                actionLocationPermission()
            } else {
                Toast.makeText(this, R.string.permission_location, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Permission.GPS_PERMISSION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                enableBle()

            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, R.string.gps_enable_detail, Toast.LENGTH_LONG).show()

            }
        }
    }

    /**
     * From Android 12 (S), BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions, so they
     * are requested first and the adapter is enabled in the result callback. Older versions enable
     * it directly. enable() is called only when the adapter exists and is off.
     */
    private fun enableBle() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            if (!Permission.checkConnectPermission(this)) {
                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                    )
                )
            } else {
                if (mBluetoothAdapter != null) {
                    if (!mBluetoothAdapter!!.isEnabled) {
                        mBluetoothAdapter!!.enable()
                    }
                }
            }
        } else {
            if (mBluetoothAdapter != null) {
                if (!mBluetoothAdapter!!.isEnabled) {
                    mBluetoothAdapter!!.enable()
                }
            }
        }
    }

    /**
     * Set up as a property initializer because registerForActivityResult must be called before the
     * activity starts. Each granted entry tries to enable the adapter, and each denied entry shows
     * its own toast, so two denials show two toasts.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            result.entries.forEach { permission ->
                if (permission.value) {
                    if (mBluetoothAdapter != null) {
                        if (!mBluetoothAdapter!!.isEnabled) {
                            mBluetoothAdapter!!.enable()
                        }
                    }
                } else {
                    Toast.makeText(this, R.string.permission_nearby_devices, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

    override fun onBackPressed() {
        // Drops the pending retry loop, calibration delay and progress posts, and stops the
        // progress timer. Callbacks on the separate Handler in the Initialiser button are not
        // affected.
        mTimer?.cancel()
        mHandler.removeCallbacksAndMessages(null)
        super.onBackPressed()
    }

}
