/*
 * Runs a pH 7 probe calibration over BLE and decides when a reading is acceptable. Start-up clears
 * the stored pH timestamps, sets the shared payload mode to 0 and asks the presenter for data. The
 * first mode-0 BleData marks the device connected and triggers an acquisition. A 940D reply
 * schedules a switch to mode 1 after 20 s, and every later BleData is then decoded into a pH
 * value. Unchanged or out-of-range readings are re-read every 5 s until a per-model limit, after
 * which a retry button appears.
 */
package com.selmetia.flipr.features.calibration

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.FragmentCalibrateLoadingPh7Binding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.ble.BleData
import com.selmetia.flipr.model.ble.BleError
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.SPUtil
import com.orhanobut.hawk.Hawk
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CalibrationPH7Loading :
    BaseActivity<CalibrationPresenter, FragmentCalibrateLoadingPh7Binding>(),
    CalibrationContract.View {
    override fun getViewBinding() : FragmentCalibrateLoadingPh7Binding{
        return FragmentCalibrateLoadingPh7Binding.inflate(layoutInflater)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int = binding.root.id

    /**
     * Set only by the first mode-0 BleData; the 60 s timeout reads it to decide whether to leave
     * for the error screen.
     */
    var fliprConnected = false
    /**
     * Counts 5 s re-reads since the last start or retry; calibrationCall compares it with
     * loopCount.
     */
    private var retryCount = 0
    private var loopCount: Int = 0

    var addedFLIPR = ""

    override fun initEventAndData() {
        // Serial of the device under calibration: the stored add_device_id when navigation is
        // default, otherwise the current user's module serial. Its F3 prefix picks both the
        // decoder and the retry limit.
        addedFLIPR = if (Hawk.get<Any>("navigation") == "default") {
            Hawk.get("add_device_id")
        } else {
            App.getCurrentUser().currentNewModule.serial
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Zeroing both timestamps lets the 940D handler record a fresh pH 7 time for this run.
        SPUtil.setParam(this, "ph7", 0L)
        SPUtil.setParam(this, "ph4", 0L)

        // Connection timeout: if no mode-0 data has arrived after 60 s, the common error screen
        // opens. onBackPressed and onDestroy cancel it.
        mHandler.postDelayed({
            if (!fliprConnected) {
                Navigator.openCommonCalibPH7Error(this)
                finish()
            }
        }, 60000)

        showLoading()

        // Mode 0 routes the next BleData to the connection branch. The delay flag set here is
        // cleared again in calibrationCall.
        SPUtil.setPayload(this, 0)
        SPUtil.setDelay(this, true)
        mPresenter.calibrate()
        
        binding.ivBack.setOnClickListener { onBackPressed() }

        // Retry resets the counter and requests data again. The payload mode is left as it was, so
        // a mode-1 reply goes straight to decoding.
        binding.bnRetry.setOnClickListener {
            binding.startLoadingIndicator.visibility = View.VISIBLE
            retryCount = 0
            mPresenter.calibrate()
            binding.bnRetry.visibility = View.INVISIBLE

        }
        binding.tvCancel.setOnClickListener { onBackPressed() }
    }

    private fun handlerToShowRetry() {
        binding.startLoadingIndicator.visibility = View.INVISIBLE
        binding.bnRetry.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {
        Log.d("minitha", "get result from do acq")
        Log.e("kek", "MESSAGE")
        Log.e("kek", "" + msg)
        // 940D is the acquisition reply. A pH 7 time is stored only when neither pH 7 nor pH 4 has
        // one, which after the reset above means the first reply of this run.
        if (msg.message != null && msg.message.equals("940D")) {
            val ph7Date = SPUtil.getParam(this, "ph7")
            val ph4Date = SPUtil.getParam(this, "ph4")
            if (ph7Date <= 0) {
                if (ph4Date <= 0) {
                    Log.d("kek", "ph7 only calibrated")
                    SPUtil.setParam(this, "ph7", Date().time)
                }
            }
            Log.e("message","message reçu")
            // Waits 20 s before the first decoding read.
            calibrate(20000)
        } else if (msg.message != null && msg.message.equals("ERROR")) {
            // ERROR hides the spinner and leaves through the back icon's listener, which runs
            // onBackPressed and drops pending handler work.
            hideLoading()
            binding.ivBack.performClick()
            Toast.makeText(this, resources.getString(R.string.error_text), Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun showLoading() {
        binding.startLoadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.startLoadingIndicator.visibility = View.INVISIBLE
    }

    /**
     * Events are received from onStart until onDestroy, so BLE replies that arrive while
     * stopped are still handled.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun requestCompleted() {
    }

    override fun showError(msg: String?) {
        // An empty message gets a generic connection text. Any other value, null included, is
        // shown in its string form.
        if (msg == "") {
            Toast.makeText(
                this,
                R.string.error_check_internet_connexion,
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(this, "" + msg, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Switching to mode 1 makes later BleData be decoded instead of being treated as a connection
     * reply.
     */
    private fun calibrate(delay: Int) {
        mHandler.postDelayed(Runnable {
            SPUtil.setPayload(this, 1)
            calibrationCall()
        }, delay.toLong())
    }

    private val mHandler: Handler = Handler(Looper.getMainLooper())
    private fun calibrationCall() {
        // The limit is 20 reads for F3 serials and 30 otherwise. With the 5 s spacing of callLoop,
        // an F3 device is polled for about 100 s before retry appears.
        loopCount = if (addedFLIPR.startsWith("F3")) {
            20
        } else {
            30
        }
        SPUtil.setDelay(this, false)
        // Once retryCount reaches loopCount, no further request is sent and the retry button is
        // shown instead.
        if (retryCount < loopCount) {
            mPresenter.calibrate()
        } else {
            handlerToShowRetry()
        }
    }

    override fun onDestroy() {
        // Removing all callbacks stops the 60 s timeout, the 20 s delay and any pending 5 s loop
        // before the screen goes away.
        mHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: BleData) {
        // The payload mode stored in SPUtil decides what each BleData means; any value other than
        // 0 or 1 is ignored.
        val payloadStatus = SPUtil.getPayload(this)
        when (payloadStatus) {
            0 -> {
                fliprConnected = true
                // This hex string becomes the baseline, and a later decoded payload equal to it is
                // treated as stale.
                SPUtil.setLastPayload(this, BleUtil.bytesToHex(data.measures))
                mPresenter.doAcq()
            }
            1 -> {
                if (addedFLIPR.startsWith("F3")) {
                    decodePayloadV3(data)
                } else {
                    decodePayloadV2(data)
                }
            }
        }
    }

    /**
     * Hex chars 4-8 form a little-endian 16-bit value (byte at 4 low, byte at 6 high). It is
     * halved by integer division, has 900 subtracted and becomes 7 − v/59.2. Example: bytes 08 07
     * give 1800, then 900, then 0, so pH 7.0.
     */
    private fun decodePayloadV3(data: BleData) {
        val lastPayload = SPUtil.getLastPayload(this)
        val payload = BleUtil.bytesToHex(data.measures)
        val part5 = payload.substring(4, 6)
        val part6 = payload.substring(6, 8)
        val dec1 = part5.toInt(16)
        val dec2 = part6.toInt(16)
        val payload_ph_ms = 256 * dec2 + dec1
        val sensor_ph = 900
        // Integer halving of the raw reading
        val payload_ph_v = payload_ph_ms / 2
        val measure_ph_v = payload_ph_v - sensor_ph
        val ph2_v = 7.0
        val mesureValue =
            ph2_v - measure_ph_v / 59.2
        val mesureValueInt = mesureValue.toInt()
        // A reading is accepted only if it differs from the stored payload and its truncated value
        // is 3 to 8. Because toInt truncates, 8.9 passes and 2.99 does not.
        if (lastPayload != payload) {
            Log.d("KEK", "inside ms")
            if (mesureValueInt in 3 until 9) {
                Log.d("KEK", "inside ph range$mesureValueInt $mesureValue")
                setPh7SuccessUi(mesureValue, payload)
            } else {
                callLoop()
            }
        } else {
            callLoop()
        }

    }

    /**
     * Uses the same pH bytes as V3, but halves them as a double and subtracts the result from
     * 1026.337. The first two bytes form a little-endian temperature in sixteenths, which is
     * offset by 273.15 and multiplied by the fixed factor to give the divisor. Example:
     * temperature 90 01 gives 400, 25.0, 298.15; pH 04 08 gives 2052, 1026.0, so 0.337 / (298.15 ×
     * factor) + 7 ≈ 7.006.
     */
    private fun decodePayloadV2(data: BleData) {
        val lastPayload = SPUtil.getLastPayload(this)
        val payload = BleUtil.bytesToHex(data.measures)

        val payloadEven = BleUtil.bytesToHex(data.measures)
        val ph_msb = payloadEven.substring(4, 6)
        val ph_lsb = payloadEven.substring(6, 8)

        val dec1_even = ph_msb.toInt(16)
        val dec2_even = ph_lsb.toInt(16)

        val t_msb = payloadEven.substring(0, 2)
        val t_lsb = payloadEven.substring(2, 4)

        val dec3_even = t_msb.toInt(16)
        val dec4_even = t_lsb.toInt(16)

        val payload_ph_ms_even = 256 * dec2_even + dec1_even
        val sensor_ph_even = 1026.337
        val payload_ph_v_even = payload_ph_ms_even / 2.0
        val measure_ph_v_even = sensor_ph_even - payload_ph_v_even

        val payload_ms_even = 256 * dec4_even + dec3_even
        val payload_t_even = payload_ms_even / 16.0
        val measure_t_even = payload_t_even + 273.15

        val measure_t_even_v = measure_t_even * 0.1867876976641288

        val measure_ph_even = measure_ph_v_even / measure_t_even_v + 7

        val mesureValueInt = measure_ph_even.toInt()
        if (lastPayload != payload) {
            if (mesureValueInt in 3 until 9) {
                setPh7SuccessUi(measure_ph_even, payload)
            } else {
                callLoop()
            }
        } else {
            callLoop()
        }
    }

    private fun callLoop() {
        // Each rejected read waits 5 s, counts one attempt, and goes back through calibrationCall,
        // which either re-requests data or shows retry.
        mHandler.postDelayed(Runnable {
            retryCount++
            Log.d("kek", "inside handler")
            calibrationCall()
        }, 5000)
    }

    private fun setPh7SuccessUi(ph: Double, payload: String) {
        // Storing the accepted payload makes it the new baseline before the pH and hex payload go
        // to the success screen.
        SPUtil.setLastPayload(this, payload)
        hideLoading()
        finish()
        Navigator.openCalibrationPh7Success(this, ph, payload)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(error: BleError) {
        // A BLE error only hides the spinner and shows its text; pending timers keep running.
        hideLoading()
        showError(error.error)
    }

    override fun onBackPressed() {
        // Queued callbacks are cancelled first so the timeout cannot open the error screen after
        // the user has left.
        mHandler.removeCallbacksAndMessages(null)
        hideLoading()
        super.onBackPressed()
    }

}
