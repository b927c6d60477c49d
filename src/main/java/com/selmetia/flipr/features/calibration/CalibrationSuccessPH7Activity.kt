/*
 * Shows the result of a pH 7 calibration reading passed in by intent and grades its distance from
 * 7. On Next it sends the raw payload through the presenter as callback type 2. The presenter
 * answers through CalibrationContract.View: a success opens the pH 4 calibration step, and an
 * error closes this screen in favour of the pH 7 error screen. Retry reopens the pH 7 loading
 * screen.
 */
package com.selmetia.flipr.features.calibration

import android.util.Log
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.FragmentCalibrateSuccessPh7Binding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.SendMeasure
import com.selmetia.flipr.util.ProgressDialog
import com.orhanobut.hawk.Hawk
import java.util.concurrent.TimeUnit

class CalibrationSuccessPH7Activity : BaseActivity<CalibrationPresenter, FragmentCalibrateSuccessPh7Binding>(), CalibrationContract.View {

    private val mProgressDialog = ProgressDialog()


    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun initEventAndData() {
        val ph = intent.getDoubleExtra("ph", 0.0)
        val payload = intent.getStringExtra("payload")
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The value is rounded to one decimal first, and any comma decimal separator is replaced
        // so toFloat can parse it. Example: ph 8.04 gives 1.04, formatted as "1.0", which still
        // falls in the middle band rather than the top one.
        val delta = String.format("%.1f", Math.abs(ph-7)).replace(",",".").toFloat()
        Log.d("minitha",delta.toString())
        if (delta < 0.5)
            binding.tvDelta.setText(resources.getString(R.string.delta) + ":" + resources.getString(R.string.delta_aaa))
         else if (0.5 <= delta && delta <= 1.0)
            binding.tvDelta.setText(resources.getString(R.string.delta) + ":" + resources.getString(R.string.delta_aa))
         else if (delta > 1)
            binding.tvDelta.setText(resources.getString(R.string.delta) + ":" + resources.getString(R.string.delta_a))


        binding.bnNext.setOnClickListener {
            // The intent must carry a "payload" extra, or this click throws.
            sendMeasures(payload!!,2)
        }
        binding.bnRetry.setOnClickListener {
            finish()
            Navigator.openLoadingPH7Screen(this)
        }
        binding.tvCancel.setOnClickListener {
            onBackPressed()
        }

    }

    override fun getViewBinding(): FragmentCalibrateSuccessPh7Binding {

        return FragmentCalibrateSuccessPh7Binding.inflate(layoutInflater)
    }

    private fun sendMeasures(payload: String, type: Int) {

        Log.d("kek", payload)
        Log.d("kek", "data not null")
        val sendMeasure = SendMeasure()
        sendMeasure.setData(payload)
        // With "default" navigation the device is the one stored while adding it; otherwise it is
        // the current user's module serial.
        if (Hawk.get<Any?>("navigation") == "default") {
            sendMeasure.setDevice(Hawk.get<String>("add_device_id"))
        } else {
            sendMeasure.setDevice(App.getCurrentUser().currentNewModule.serial)
        }
        // Epoch time in whole seconds, narrowed to Int.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        sendMeasure.time = seconds.toInt()
        sendMeasure.setCallbackType(type)
        mPresenter.sendMetrics(sendMeasure)
    }

    override fun showLoading() {
        try {
            mProgressDialog.showProgress(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            mProgressDialog.hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun requestCompleted() {

        // Unlike the error path, this does not finish the screen before moving on.
        Navigator.openCalibrationPh4(this)

    }

    override fun showError(msg: String) {
        finish()
        Navigator.openCalibrationErrorPH7(this)
    }
}
