/*
 * Shows the result of a pH 4 calibration reading passed in by intent and grades how far it is from
 * 4. On Next it sends the raw payload through the presenter as callback type 1. The presenter
 * answers through CalibrationContract.View. A success stores the current time under two dialog
 * keys and opens the general success screen. An error closes this screen in favour of the pH 4
 * error screen, and Retry reopens the pH 4 loading screen.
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
import java.util.Date
import java.util.concurrent.TimeUnit

class CalibrationSuccessPH4Activity : BaseActivity<CalibrationPresenter, FragmentCalibrateSuccessPh7Binding>(), CalibrationContract.View {

    private val mProgressDialog = ProgressDialog()


    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun initEventAndData() {
        binding.tvStatus.text = resources.getString(R.string.ph4_calibration_successful)
        binding.ivStep.setImageResource(R.drawable.step6)
        val ph = intent.getDoubleExtra("ph", 0.0)
        val payload = intent.getStringExtra("payload")
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The distance from 4 is rounded to one decimal before comparing, and the comma swap lets
        // toFloat parse it where the locale writes "0,5". Example: ph 4.46 gives 0.46, formatted
        // as "0.5", so the middle band applies.
        val delta = String.format("%.1f", Math.abs(ph-4)).replace(",",".").toFloat()
        Log.d("minitha",delta.toString())
        if (delta < 0.5)
            binding.tvDelta.setText(resources.getString(R.string.delta) + ":" + resources.getString(R.string.delta_aaa))
         else if (0.5 <= delta && delta <= 1.0)
            binding.tvDelta.setText(resources.getString(R.string.delta) + ":" + resources.getString(R.string.delta_aa))
         else if (delta > 1)
            binding.tvDelta.setText(resources.getString(R.string.delta) + ":" + resources.getString(R.string.delta_a))


        binding.bnNext.setOnClickListener {
            // The intent must carry a "payload" extra, or this click throws.
            sendMeasures(payload!!,1)
        }
        binding.bnRetry.setOnClickListener {
            finish()
            Navigator.openLoadingPH4Screen(this)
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
        // Both keys get the same millisecond timestamp before the success screen opens, and this
        // screen is not finished here.
        Hawk.put("show_out_of_dialog_ph",Date().time)
        Hawk.put("show_out_of_dialog_temp",Date().time)
        Navigator.openCalibrationSuccess(this)
    }

    override fun showError(msg: String) {
        finish()
        Navigator.openCalibrationErrorPH4(this)
    }
}
