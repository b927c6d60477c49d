/*
 * Screen that pairs a device: it shows a search fragment, starts a BLE serial scan, lists found
 * serials and reacts to fragment results to take control of, activate or read the mode of a chosen
 * device. BLE replies arrive as BleMsg and BleError events on EventBus, received only between
 * onStart and onStop. Which branch handles a BleMsg depends on the "callReadMode" flag that the
 * presenter sets in scan or readMode. Server outcomes come back through the contract callbacks,
 * which store the serial under "add_device_id" and swap the fragment in layout_fragment.
 */
package com.selmetia.flipr.features.startDevicePair

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityStartDevicePairBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.common.StartSearchFragment
import com.selmetia.flipr.features.startDevicePair.fragment.FliprAssociatedFragment
import com.selmetia.flipr.features.startDevicePair.fragment.FliprNotAssociatedFragment
import com.selmetia.flipr.features.startDevicePair.fragment.StartListFragment
import com.selmetia.flipr.features.startDevicePair.fragment.StartSuccessFragment
import com.selmetia.flipr.model.AddDevice
import com.selmetia.flipr.model.ble.BleError
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.util.ProgressDialogNoCancel
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StartDevicePairActivity :
    BaseActivity<StartDevicePairPresenter, ActivityStartDevicePairBinding>(), StartDevicePairContract.View {
    /**
     * A single dialog instance shared by showLoading and hideLoading.
     */
    var dialog: ProgressDialogNoCancel = ProgressDialogNoCancel()
    /**
     * Serials found during the scan, in arrival order and without duplicates, passed whole to
     * StartListFragment.
     */
    var serials = ArrayList<String>()
    /**
     * Main-looper handler for the delayed hide of loading, so the runnable may touch views;
     * cleared in onDestroy.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout() = binding.root.id

    override fun initEventAndData() {
        // Set true so the first scan message schedules the 10-second timer; the timer sets it back
        // to false, so later messages do not schedule another.
        Hawk.put("delay_call", true)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Read once here and captured by the listeners below; the activate listener uses !! and so
        // throws if no place id is stored.
        val placeId = Hawk.get<Int>("select_place_id")
        supportFragmentManager.beginTransaction()
            .add(R.id.layout_fragment, StartSearchFragment::class.java, null).commit()
        // scan shows loading and sets callReadMode to false, so the replies it triggers go to the
        // list branch of onMessageEvent.
        mPresenter.scan()
        supportFragmentManager.setFragmentResultListener(
            "callTakeControlAPI", this
        ) { _, bundle ->
            val serial = bundle.getString("serial").toString()
            // The place id is sent as text; a null id also becomes "null".
            mPresenter.takeControlDevice(serial, placeId.toString())
        }
        supportFragmentManager.setFragmentResultListener(
            "callActivateAPI", this
        ) { _, bundle ->
            val serial = bundle.getString("serial").toString()
            val addDevice = AddDevice(serial, placeId!!)
            mPresenter.activateDevice(addDevice)
        }
        supportFragmentManager.setFragmentResultListener(
            "callReadMode", this
        ) { _, bundle ->
            mPresenter.readMode()
        }
    }

    override fun getViewBinding(): ActivityStartDevicePairBinding =
        ActivityStartDevicePairBinding.inflate(layoutInflater)

    /**
     * Exceptions from the dialog are printed and swallowed rather than passed to the caller.
     */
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
     * Non-F3 activation succeeded on the server, so the device is now asked over BLE to activate;
     * its reply arrives in onMessageEvent.
     */
    override fun onRequestCompleted(serial: String) {
        Hawk.put("add_device_id", serial)
        mPresenter.activate()
    }

    /**
     * F3 serials skip the BLE activation step and go straight to the associated screen.
     */
    override fun onRequestCompletedF3(serial: String) {
        Hawk.put("add_device_id", serial)
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_fragment, FliprAssociatedFragment::class.java, null).commit()
    }

    /**
     * The serial travels in the bundle so FliprNotAssociatedFragment can use it.
     */
    override fun onRequestCompletedF3Error(serial: String) {
        val bundle = Bundle()
        bundle.putString("serial", serial)
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_fragment, FliprNotAssociatedFragment::class.java, bundle).commit()
    }

    override fun takeControlDeviceSuccess(serial: String) {
        Hawk.put("add_device_id", serial)
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_fragment, FliprAssociatedFragment::class.java, null).commit()
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Registration here and removal in onStop mean BLE events that arrive while the screen is
     * stopped are not delivered to it.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {
        Log.d("minitha", msg.message)
        // A "73B4" message ends the flow with StartSuccessFragment, and it is checked before the
        // callReadMode flag.
        if (msg.message != null && msg.message == "73B4") {
            Log.d("minitha", "MODE_CHARACTERISTIC_UUID")
            hideLoading()
            supportFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment, StartSuccessFragment::class.java, null).commit()
        } else if (Hawk.get<Boolean>("callReadMode") == false) {
            // Example: "Flipr 00AB12" becomes "AB12" and "Flipr 0AB12" becomes "AB12"; the longer
            // prefix is tested first because "Flipr 00AB12" also starts with "Flipr 0" and would
            // leave "0AB12".
            Log.d("minitha", "callReadMode false")
            // Strip the advertised "Flipr 0"/"Flipr 00" prefix to keep only the serial
            val serial = if (msg.message.startsWith("Flipr 00")) msg.message.replaceFirst(
                "Flipr 00".toRegex(), ""
            )
            else if (msg.message.startsWith("Flipr 0")) msg.message.replaceFirst(
                "Flipr 0".toRegex(),
                ""
            )
            else msg.message
            // A message that was exactly a prefix strips to empty and is dropped, and a repeated
            // serial is not added twice.
            if (serial.isNotEmpty() && !serials.contains(serial)) serials.add(serial)

            val bundle = Bundle()
            bundle.putSerializable("fliprList", serials)

            // The list fragment is replaced on every scan message, so it always shows the whole
            // serials list.
            supportFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment, StartListFragment::class.java, bundle).commit()
            val delay_call = Hawk.get<Boolean>("delay_call")
            if (delay_call) {
                delay(10000)
            }
        } else {
            Log.d("minitha", "callReadMode true")
            // "READING" messages are ignored and loading stays up; "00" opens the wake-up screen
            // and any other value triggers BLE activation.
            if (msg.message != "READING") {
                hideLoading()
                if (msg.message == "00") Navigator.openWakeUpActivity(this)
                else mPresenter.activate()
            }
        }
    }

    /**
     * After time milliseconds on the main thread, clears delay_call, hides loading and drops every
     * pending callback on the handler.
     */
    private fun delay(time: Int) {
        handler.postDelayed({
            Log.d("kek>>>>", "minitha delay")
            Hawk.put("delay_call", false)
            hideLoading()
            handler.removeCallbacksAndMessages(null)
        }, time.toLong())
    }

    /**
     * Any BLE error closes the loading dialog and shows its text in a long toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(error: BleError) {
        hideLoading()
        showError(error.error)
    }

    override fun onDestroy() {
        // Drops the pending delay runnable so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Loading is hidden first, then a fragment back-stack entry is popped if there is one;
        // otherwise the activity handles back normally.
        hideLoading()
        if ((supportFragmentManager.backStackEntryCount) > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
