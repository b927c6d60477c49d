/*
 * Lets the user pick one of four operating modes for the device over BLE, then leaves when the
 * device answers. The "modeValue" extra preselects a radio button. Each later check calls the
 * matching presenter method, which shows the progress dialog and sends the BLE command. The reply
 * comes back as an EventBus event handled on the main thread, which hides the dialog and closes
 * the screen on the "73B4" message or on any BleError. Events are received only between onStart
 * and onStop.
 */
package com.selmetia.flipr.features.fliprHubSettings.modechange

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityAnalysrModeChangeBinding
import com.selmetia.flipr.model.ble.BleError
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.util.ProgressDialogNoCancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AnalysRModeChangeActivity :  BaseActivity<ModeChangePresenter, ActivityAnalysrModeChangeBinding>(),
    ModeChangeContract.View {

    private var dialog: ProgressDialogNoCancel = ProgressDialogNoCancel()
    val handler = Handler(Looper.getMainLooper())
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun initEventAndData() {
        var modevalue = intent.getStringExtra("modeValue")
        binding.ivBack.setOnClickListener { onBackPressed() }

        // The initial check is set before the listeners below are attached, so preselecting the
        // current mode sends no command. A missing extra, or any value other than "00" to "03",
        // leaves every button unchecked.
        modevalue?.let {
            when (it) {
                "00" -> {
                    binding.rbSleep.isChecked = true
                }

                "01" -> {
                    binding.rbNormal.isChecked = true
                }
                "02" -> {
                    binding.rbEco.isChecked = true
                }
                "03" -> {
                    binding.rbBoost.isChecked = true
                }


            }

        }

        // Each listener acts only when its button becomes checked, so the callback for a button
        // losing its check sends nothing. Choosing Eco while Normal is checked therefore sends
        // only changeModeEco.
        binding.rbNormal.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) {
                mPresenter.changeModeNormal()
            }
        }
        binding.rbSleep.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                mPresenter.changeModeSleep()
            }
        }

        binding.rbEco.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                mPresenter.changeModeEco()
            }
        }

        binding.rbBoost.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                mPresenter.changeModeBoost()
            }
        }
    }

    override fun getViewBinding(): ActivityAnalysrModeChangeBinding {
        return ActivityAnalysrModeChangeBinding.inflate(layoutInflater)
    }


    override fun onStart() {
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Any BleMsg hides the dialog, but only a String payload equal to "73B4" closes the screen.
     * Any other message leaves the screen open for another choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {
        hideLoading()
        msg.message?.let {
            if(it is String){
                if(it == "73B4"){
                    onBackPressed()
                }
            }

        }
    }

    /**
     * A BLE failure shows its text as a toast and always leaves the screen, whatever mode was
     * requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bleError: BleError) {
        hideLoading()
        showError(bleError.error)
        onBackPressed()
    }


    override fun showLoading() {

        // The presenter calls showLoading just before sending the BLE command. Printing and
        // swallowing errors here keeps a dialog failure from stopping that command.
        try {
            dialog.showProgress(this)
        }catch (e: RuntimeException){
            e.printStackTrace()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun hideLoading() {

        try {
            dialog.hideProgress()
        }catch (e: RuntimeException){
            e.printStackTrace()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    override fun showError(msg: String?) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }
}
