/*
 * Lets the user enter a wifi password and connect a hub over BLE, then moves on to hub renaming.
 * On start it reads the "serial" extra and shows a password dialog that cannot be cancelled. OK
 * writes the password onto the app's current Wifi, selects it and asks the presenter to connect,
 * which shows the loading indicator. The outcome arrives as BleMsg events, received only between
 * onStart and onStop: activation and wifi error both open the rename screen with the serial and
 * finish, while a bluetooth error only shows a toast.
 */
package com.selmetia.flipr.features.wifiConnect

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity2
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.Wifi
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.util.ProgressDialogNoCancel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WifiConnectActivity : BaseActivity2<WifiConnectPresenter>(), WifiConnectContract.View {


    override fun showLoading() {
        // Any exception from the progress dialog is printed and swallowed, so callers carry on.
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

    override fun showError(msg: String?) {
        // An empty message shows the generic connection error; any other value, null included, is
        // shown as is, and null becomes the text "null" through the concatenation.
        if (msg == "") {
            Toast.makeText(this, R.string.error_check_internet_connexion, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, "" + msg, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * One progress dialog is shared by showLoading, hideLoading and onDestroy.
     */
    private var dialog = ProgressDialogNoCancel()

    /**
     * Stays null if the extra is missing; it is passed unchanged to the rename screen.
     */
    private var serial: String? = null

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int = R.layout.activity_wifi_connect

    override fun initEventAndData() {
        serial = intent.getStringExtra("serial")

        // The dialog gets the presenter so its OK button can start the connection.
        MyCustomDialog(mPresenter).showDialog(this)

    }

    /**
     * Delivered on the main thread, so toasts and navigation can run here; loading is hidden for
     * every message, null included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {
        hideLoading()
        if (msg.message == null) {
        }
        else if (msg.message == "wifi_activate") {
            Navigator.openHubRenameScreen(this, serial)
            finish()
        }
        else if (msg.message == "wifi_error") {
            Navigator.openHubRenameScreen(this, serial)
            finish()
        }
        else if (msg.message == "wifi_bluetooth_error") {
            Toast.makeText(this,
                    App.getAppComponent().context.getString(R.string.error_bluetooth_connection),
                    Toast.LENGTH_LONG).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means messages are received only
        // while the activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        dialog?.hideProgress()
        super.onDestroy()
    }

    public override fun onBackPressed() {
        // Hides loading first so no progress dialog is left showing when the activity closes.
        hideLoading()
        super.onBackPressed()
    }

    class MyCustomDialog(val mPresenter: WifiConnectPresenter) {

        fun showDialog(context: Context) {

            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.layout_wifi_password)
            dialog.show()
            var window = dialog.getWindow()
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.rounded_corner)
            }

            val cancel: TextView = dialog.findViewById(R.id.tv_cancel) as TextView
            val password: EditText = dialog.findViewById(R.id.et_wifi_password) as EditText
            val ok: TextView = dialog.findViewById(R.id.tv_connect) as TextView

            // Back presses and outside touches do not close it; only Cancel or OK do.
            dialog.setCancelable(false)

            cancel.setOnClickListener(View.OnClickListener {
                // Assumes the context is an Activity; any other context makes this cast throw.
                dialog.dismiss()
                (context as Activity).finish()

            })

            // Stores the entered password on the selected wifi and starts the connection
            ok.setOnClickListener(View.OnClickListener {
                val wifi: Wifi? = App.getInstance().getWifi()
                // With no current wifi, the dialog still closes but no connection starts.
                if (wifi != null) {
                    wifi?.setPsk(password.text.toString())
                    App.getInstance().selectWifi(wifi)
                    mPresenter.connectWifi()
                }
                dialog.dismiss()
                Log.e("kek", "CONNECT WIFI")
            })

            if (window != null) {
                // Set after show so the dialog spans the screen width.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

}
