/*
 * Waits for a Flipr module to answer a pH 4 calibration and reads back its measurement. Setup
 * starts an acquisition through the presenter and a 60-second timeout. A BleMsg of "940D" marks
 * the module as reached and, 20 seconds later, starts calibrationCall, which asks the presenter to
 * calibrate. Each BleData reply is decoded by the V3 formula when the serial starts with "F3", and
 * by the V2 formula otherwise. An accepted reading opens the success screen, while a rejected one
 * goes through callLoop, which waits 5 seconds, counts a retry and calls calibrationCall again,
 * with every delay sharing mHandler.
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
import com.selmetia.flipr.databinding.FragmentCalibrateLoadingPh4Binding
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

class CalibrationPH4Loading : BaseActivity<CalibrationPresenter, FragmentCalibrateLoadingPh4Binding>(),
    CalibrationContract.View {
    /**
     * Set only by the "940D" message, and read by the 60-second timeout to decide whether to open
     * the error screen.
     */
    var fliprConnected = false

    override fun showError(msg: String?) {
        // Only an empty message picks the internet-connection string; a null one fails this test
        // and is turned into text by the concatenation in the other branch.
        if (msg?.isEmpty() == true) {
            Toast.makeText(
                this, R.string.error_check_internet_connexion,
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(
                this, "" + msg,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun initEventAndData() {
        // Serial of the module being calibrated, taken from Hawk storage in the default navigation
        // flow and from the current user's new module otherwise; its "F3" prefix later picks the
        // decoder and the retry budget.
        addedFLIPR = if (Hawk.get<String?>("navigation") == "default") {
            Hawk.get("add_device_id")
        } else {
            App.getCurrentUser().currentNewModule.serial
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // If no "940D" message has set fliprConnected within 60 seconds, the pH 4 error screen
        // opens and this screen closes.
        mHandler.postDelayed({

            if (!fliprConnected) {
                Navigator.openCommonCalibPH4Error(this)
                finish()
                onBackPressed()
            }
        }, 60000L)

        showLoading()
        mPresenter.doAcq()
        binding.ivBack.setOnClickListener { onBackPressed() }

        // Manual restart once the retry budget is used up: it calls calibrate directly rather than
        // waiting for another "940D" message.
        binding.bnRetry.setOnClickListener {


            // Resetting retryCount gives the user a full new retry budget.
            retryCount = 0
            binding.startLoadingIndicator.visibility = View.VISIBLE
            mPresenter.calibrate()
            binding.bnRetry.visibility = View.INVISIBLE
        }
        binding.tvCancel.setOnClickListener { onBackPressed() }

    }

    override fun getViewBinding(): FragmentCalibrateLoadingPh4Binding {
        return FragmentCalibrateLoadingPh4Binding.inflate(layoutInflater)
    }

    private fun handlerToShowRetry() {
        binding.startLoadingIndicator.visibility = View.INVISIBLE
        binding.bnRetry.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {


        Log.e("kek", "MESSAGE")
        Log.e("kek", "" + msg)
        // Only these two message texts are acted on; any other BleMsg is just logged.
        if (msg?.message != null && msg.message == "940D") {

            var calibrationLast7 = SPUtil.getParam(this, "ph7")
            var calibrationLastPh4 = SPUtil.getParam(this, "ph4")

            // When a pH 7 timestamp is stored and no pH 4 one is, the pH 7 entry is cleared and
            // the pH 4 entry gets the current time in milliseconds; in every other case both
            // entries stay as they are.
            if (calibrationLast7 <= 0L && calibrationLastPh4 <= 0L) {
                Log.d("kek", "ph7 only calibrated!!!!!!!!!!!!")
            } else if (calibrationLast7 > 0L && calibrationLastPh4 <= 0L) {
                Log.d("kek", "ph7 and ph4 calibrated!!!!!!!!!")
                SPUtil.setParam(this, "ph7", 0L)
                SPUtil.setParam(this, "ph4", Date().getTime())
            }

            Log.e("message", "message reçu")

            // The first calibrate request goes out 20 seconds after this message.
            calibrate(20000)
            fliprConnected = true
        }
        else if (msg?.message != null && msg.message == "ERROR") {

            hideLoading()
            // The back click runs onBackPressed, which also drops the pending timeout and any
            // calibration loop.
            binding.ivBack.performClick()
            Toast.makeText(
                this,
                resources.getString(R.string.error_text),
                Toast.LENGTH_SHORT
            ).show()

        }
    }

    override fun showLoading() {
        binding.startLoadingIndicator.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.startLoadingIndicator.visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means BLE events are delivered only while
        // the screen is started, each on the main thread as the subscribers ask.
        EventBus.getDefault().register(this)
    }


    var loopCount = 0

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun calibrate(delay: Int) {

        mHandler.postDelayed({
            calibrationCall()
        }, delay.toLong())
    }

    private fun calibrationCall(){
        // Budget of 20 requests for "F3" serials and 30 otherwise: with retryCount starting at 0,
        // an "F3" module gets requests at counts 0 through 19, and at 20 the retry button appears
        // instead.
        loopCount = if (addedFLIPR.startsWith("F3")) {
            20
        } else {
            30
        }

        if (retryCount < loopCount!!) {
            mPresenter.calibrate()
        } else {

            handlerToShowRetry()
        }
    }

    override fun onDestroy() {
        // Cancels the timeout and any pending calibration loop so none of them runs after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    private val mHandler = Handler(Looper.getMainLooper())
    private var retryCount = 0
    var addedFLIPR = ""


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: BleData) {

        if (addedFLIPR.startsWith("F3")) {
            decodePayloadV3(data)
        } else {
            decodePayloadV2(data)

        }
        Log.e("allo", "alllo")
    }

    private fun decodePayloadV2(data: BleData) {
        val lastPayload = SPUtil.getLastPayload(this)
        val rawMeasures = BleUtil.bytesToHex(data.measures)
        var PH: Double = 0.0
        var measures: String = ""
        measures= BleUtil.bytesToHex(data.measures)
        //PH
        var parity = ""
        var magic_code = ""
        var post_code = ""
        var temperature = ""
        // The hex string has two digits per byte: bytes 2 and 3 form the probe value and bytes 0
        // and 1 the temperature value, each read with the second byte as the high byte.
        parity = measures.substring(4, 6)
        magic_code = measures.substring(6, 8)

        //temperature
        temperature = measures.substring(0, 2)
        post_code = measures.substring(2, 4)

        // temperature-compensated pH from the raw probe value
        PH = 7 + (1026.337 - (magic_code.toInt(16) * 256 + parity.toInt(16)) / 2.0) / (((post_code.toInt(16) * 256 + temperature.toInt(16)) / 16.0 + 273.15) * 0.1867876976641288)







        // toInt truncates toward zero, so a pH of 8.9 becomes 8 and is accepted, while 2.99
        // becomes 2 and is rejected.
        val phRoud = PH.toInt()
        // A reading equal to the last stored payload is treated as stale and retried, and so is
        // one whose whole-number pH falls outside 3 to 8.
        if (lastPayload != rawMeasures) {
            if (phRoud in 3..8) {
                setPh4SuccessUi(PH, rawMeasures)
            } else {
                callLoop()
            }

        } else {
            callLoop()
        }
    }

    private fun decodePayloadV3(data: BleData) {
        val lastPayload = SPUtil.getLastPayload(this)
        val rawMeasures = BleUtil.bytesToHex(data.measures)
        var PH: Double = 0.0
        val parity: String = rawMeasures.substring(4, 6)
        val magic_code: String = rawMeasures.substring(6, 8)
        // The halving is integer division done before 900 is subtracted: bytes 0x08 then 0x07 give
        // 7*256+8 = 1800, halved to 900, so pH = 7 - 0/59.2 = 7.0.
        PH = 7 - ((magic_code.toInt(16) * 256 + parity.toInt(16)) / 2 - 900) / 59.2
        val phRoud = PH.toInt()
        if (lastPayload != rawMeasures) {
            Log.d("KEK", "inside ms")
            if (phRoud in 3..8) {

                Log.d("KEK", "inside ph range" + phRoud + " " + PH)
                setPh4SuccessUi(PH, rawMeasures)
            } else {
                callLoop()
            }

        } else {
            callLoop()
        }
        Log.d("kek", "" + PH)
    }

    private fun callLoop() {
        // retryCount is only incremented here, so it counts rejected or stale readings.
        mHandler.postDelayed(Runnable {
            // The count rises only when the 5-second wait actually runs, so a back press or
            // destroy in between cancels both the increment and the next request.
            retryCount++;
            Log.d("kek", "inside handler")
            calibrationCall();
        }, 5000L)
    }

    private fun setPh4SuccessUi(ph: Double, payload: String) {
        hideLoading()
        // The activity finishes first, then the success screen opens with the pH value and the raw
        // hex payload.
        finish()
        Navigator.openCalibrationPh4Success(this, ph, payload)
    }

    fun concat(vararg strings: String?): String {
        var concat: String = ""
        // Null arguments are appended as the text "null".
        for (s in strings) concat += s
        return concat
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(error: BleError) {

        // A BleError only hides the indicator and shows its text; the timeout and any pending loop
        // keep running.
        hideLoading()
        showError(error.error)
    }
    override fun onBackPressed() {

        // Clearing the handler first stops the timeout from opening the error screen after the
        // user has left.
        mHandler.removeCallbacksAndMessages(null)
        hideLoading()
        super.onBackPressed()
    }

    override fun requestCompleted() {}
}
