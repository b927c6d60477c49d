/*
 * Waits for the device's reply after an upgrade step: it asks the presenter for device data, then
 * the first of three outcomes wins. A BleData event opens the success screen, a BleError event
 * opens the failure screen, and 60 seconds with neither also opens the failure screen. EventBus
 * delivers events only between onStart and onStop.
 */
package com.selmetia.flipr.features.firmwareUpgrade

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity2
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.ble.BleData
import com.selmetia.flipr.model.ble.BleError
import com.selmetia.flipr.util.BleUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpgradeIntermediateSuccessActivity : BaseActivity2<UpgradePresenter>(), UpgradeContract.View {

    var handler: Handler? = null
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        mPresenter.getDeviceData()
        handler = Handler(Looper.getMainLooper())
        // 60000 ms is the 60 second limit; this callback is removed in onDestroy, so it cannot
        // fire after the screen closes.
        handler!!.postDelayed({
            Log.d("kek", "onMessageEvent 60")
            Navigator.openUpdateFailureScreen(this)
            finish()


        }, 60000)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: BleData) {
        Navigator.openUpdateSuccessScreen(this)
        // finishAffinity closes every activity in this task, not just this one, before the success
        // screen takes over.
        finishAffinity()
        Log.d("kek", "onMessageEvent BleData" + BleUtil.bytesToHex(data.getMeasures()))


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(error: BleError) {
        Navigator.openUpdateFailureScreen(this)
        finish()
    }
    /**
     * Back is swallowed so the user cannot leave while the result is pending.
     */
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        if (handler != null)
        {
            handler?.removeCallbacksAndMessages(null);
        }
        super.onDestroy()
    }
    override fun onStart() {
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
    override fun getLayout(): Int {
        return R.layout.layout_loading_ota1
    }

    override fun showError(msg: String) {
        // An empty message is shown as the check-your-internet-connection text.
        if (msg == "")
        {
            Toast.makeText(this, R.string.error_check_internet_connexion, Toast.LENGTH_LONG)
                .show()
        }
        else {
            Toast.makeText(this, "" +msg, Toast.LENGTH_LONG)
                .show()
        }
    }
}
