/*
 * Runs the device search step of the diagnostic. After the Bluetooth permission and adapter
 * checks, it asks the presenter to scan, shows an init fragment, and ten seconds later swaps in a
 * scan fragment that carries the serials found. Device names arrive as BleMsg events over
 * EventBus, which is registered only from onStart to onStop. A matching name replaces the list and
 * sets the shared deviceName. The scan fragment can call scan() to clear the list and run the same
 * timed cycle again, and onDestroy drops any timed swap still pending.
 */
package com.selmetia.flipr.features.diagnostic

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity2
import com.selmetia.flipr.features.diagnostic.fragment.DiagInitFragment
import com.selmetia.flipr.features.diagnostic.fragment.DiagScanFragment
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.permission.Permission
import com.selmetia.flipr.util.ProgressDialogNoCancel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiagnosticActivity : BaseActivity2<DiagPresenter>(), DiagScanFragment.ScanAction, DiagContract.View {
    var bluetoothManager: BluetoothManager? = null
    var mBluetoothAdapter: BluetoothAdapter? = null
    /**
     * Non-cancelable progress dialog behind showLoading and hideLoading.
     */
    var dialog = ProgressDialogNoCancel()
    /**
     * Serials collected during the current scan, passed to the scan fragment as a Serializable.
     */
    var serials = ArrayList<String?>()
    var handler = Handler(Looper.getMainLooper())
    /**
     * One Bundle is reused for every scan-fragment swap, so each put overwrites the previous list
     * under fliprList.
     */
    val bundle = Bundle()
    override fun getLayout(): Int =
        R.layout.activity_diagnostic

    /**
     * On Android 12 and later the nearby-devices permissions must be granted first; if they are
     * missing, the launcher's callback starts the flow. Otherwise, and on older versions, the
     * adapter is switched on if needed and the scan starts. With no adapter nothing starts.
     */
    override fun initEventAndData() {
        bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = bluetoothManager!!.adapter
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
                    if (!mBluetoothAdapter!!.isEnabled()) {
                        mBluetoothAdapter!!.enable()
                        initialMethods()
                    } else initialMethods()
                }
            }
        } else {
            if (mBluetoothAdapter != null) {
                if (!mBluetoothAdapter!!.isEnabled()) {
                    mBluetoothAdapter!!.enable()
                    initialMethods()
                } else initialMethods()
            }
        }
    }

    override fun showLoading() {
        // Dialog errors are printed, not thrown, so a call after the window is gone does not crash
        // the screen.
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
        // An empty message gets a generic connection string instead; a null message is not equal
        // to "" and falls to the else branch.
        if (msg.equals("")) {
            Toast.makeText(this, R.string.error_check_internet_connexion, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, "" + msg, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Starts the scan, then shows the init fragment at once. The delayed block runs about 10000 ms
     * later, after names have had time to arrive, and replaces it with the scan fragment.
     */
    private fun initialMethods() {
        mPresenter.scan()
        handler.postDelayed({
            try {
                hideLoading()
                bundle.putSerializable("fliprList", serials)
                supportFragmentManager.beginTransaction().replace(
                    R.id.frag_container,
                    DiagScanFragment::class.java, bundle
                ).commit()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }, 10000)
        supportFragmentManager.beginTransaction()
            .replace(R.id.frag_container, DiagInitFragment::class.java, null).commit()
    }

    /**
     * Called back by the scan fragment. Clearing first keeps a name from the previous scan out of
     * the new result.
     */
    override fun scan() {
        serials.clear()
        handler.postDelayed({
            try {
                hideLoading()
                bundle.putSerializable("fliprList", serials)
                supportFragmentManager.beginTransaction().replace(
                    R.id.frag_container,
                    DiagScanFragment::class.java, bundle
                ).commit()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }, 10000)
        mPresenter.scan()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {
        // Names that start with neither Flipr nor F3, or that start with Flipr HUB, return here.
        // For example, ABC1 and Flipr HUB 2 are dropped, while F3 and other Flipr names go on to
        // the serial check.
        Log.d("kek", msg.getMessage())
        if (!msg.getMessage()
                .startsWith("Flipr") && !msg.getMessage().startsWith("F3") || msg.getMessage()
                .startsWith("Flipr HUB")
        ) return
        // Cleared on every matching message, so the list holds at most one entry: the latest
        // matching one. A later name that doesn't match leaves it as is.
        if (App.getCurrentUser().currentNewModule != null && msg.getMessage()
                .contains(App.getCurrentUser().currentNewModule.serial)
        ) {
            serials.clear()
            serials.add(msg.getMessage())
            // Kept in the companion so it stays readable after this activity is gone.
            deviceName = msg.getMessage()
        }
    }

    public override fun onStart() {
        // Because the subscriber is registered here and removed in onStop, names sent while the
        // screen is stopped are not received.
        EventBus.getDefault().register(this)
        super.onStart()
    }

    public override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        // Drops any pending 10-second fragment swap so it cannot run on a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        hideLoading()
        super.onBackPressed()
    }

    /**
     * Created as a property so registerForActivityResult runs before the activity is started, as
     * the Activity Result API requires.
     */
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> = registerForActivityResult<Array<String>, Map<String, Boolean>>(
        ActivityResultContracts.RequestMultiplePermissions(),
        ActivityResultCallback<Map<String, Boolean>> { result: Map<String, Boolean> ->
            for (item in result.entries) {
                // A refusal is only reported. The scan starts below once every permission is granted.
                if (!item.value) {
                    Toast.makeText(this@DiagnosticActivity, R.string.permission_nearby_devices, Toast.LENGTH_SHORT).show()
                }
            }
            // isNotEmpty is needed because all on an empty map returns true; without it, a request
            // that returns no entries would start the scan.
            if (result.isNotEmpty() && result.values.all { it } && mBluetoothAdapter != null) {
                if (!mBluetoothAdapter!!.isEnabled()) {
                    mBluetoothAdapter!!.enable()
                }
                initialMethods()
            }
        })

    companion object {
        // Last matching device name, shared through the companion object.
        var deviceName = ""
    }
}
