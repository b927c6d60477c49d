/*
 * Scans for nearby Bluetooth LE devices, lists those whose names pass a name and serial filter,
 * and connects to the one the user taps. On each resume, once Bluetooth permissions are in place
 * and an adapter exists, initialMethods rebuilds the list, starts a scan through scanDevice and
 * startScan, and registers mGattConnectReceiver. A 5 second scan timer ends each scan. A tap stops
 * the scan and calls connectDevice. A 10 second connect timer then either times out, or is
 * cancelled by a connected broadcast, which opens ServiceDiscoveryActivity. The mScanning and
 * mConnectTimerON flags carry scan and connection state between callbacks.
 */
package com.selmetia.flipr.features.firmwareUpgrade

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.FragmentScanDevicesBinding
import com.selmetia.flipr.features.firmwareUpgrade.adapter.ScanDeviceAdapter
import com.selmetia.flipr.permission.Permission
import com.selmetia.flipr.util.OTAUtil
import com.selmetia.flipr.util.ProgressDialog

class UpgradeFirmwareActivity  : BaseActivity<UpgradePresenter, FragmentScanDevicesBinding>() {

    companion object {
        /**
         * Set from the tapped device right after connectDevice is called; being in the companion
         * object, these values stay readable after this activity finishes.
         */
        var address = ""
        var name = ""
    }

    /**
     * True only between startConnectTimer and either cancelConnectTimer or the timeout; while it
     * is true, a disconnect broadcast triggers a reconnect.
     */
    var mConnectTimerON: Boolean = false

    var bluetoothManager: BluetoothManager? = null
    var mBluetoothAdapter: BluetoothAdapter? = null
    private var mScanDeviceListAdapter: ScanDeviceAdapter? = null
    /**
     * Stops a second scan from starting while one runs; reset by scanDevice(false) and by the scan
     * timeout.
     */
    private var mScanning = false
    /**
     * Progress bar while connecting to the selected device.
     */
    var progress: ProgressDialog? = null
    /**
     * Connection Timeout [Handler].
     * The handler posts a Runnable [.mConnectTimeOutRunnable]
     * initiated through [.startConnectTimer]
     * and kills connection once [Handler] time out occurs.
     */
    private val mConnectTimeOutHandler = Handler(Looper.getMainLooper())
    /**
     * 10 seconds for a connection attempt before mConnectTimeOutRunnable gives up.
     */
    private val CONNECTION_TIMEOUT = 10000.toLong()
    /**
     * Pause between disconnecting an existing link and connecting to the new device.
     */
    private val DELAY_MILLIS = 500L

    private val mScanTimeOutHandler = Handler(Looper.getMainLooper())
    private val SCAN_TIMEOUT = 5000.toLong() // 5 seconds.

    /**
     * Ends a scan after SCAN_TIMEOUT and stops the swipe spinner; it does nothing if the adapter
     * has been turned off meanwhile.
     */
    private val mScanTimeOutRunnable = Runnable {
        if (mBluetoothAdapter!!.isEnabled) {
            getScanner()
            mScanning = false
            stopScan()
            binding.swipeContainer.isRefreshing = false
        }

    }

    /**
     * Callback for [BluetoothLeScanner].
     */
    private val mScanCallback = object : ScanCallback() {

        override fun onScanResult(callbackType: Int, result: ScanResult) {

            // Results of any other callback type are dropped.
            if (callbackType != ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                return

            // Results with no scan record are ignored before any UI work is queued.
            if (result.scanRecord == null)
                return


            // The list adapter and views are touched here, so the work is posted to the main
            // thread.
            runOnUiThread {
                val device = result.device

                // No scan filters are set, so devices are listed by name only
                if ((device.name != null) && (device.name.startsWith("Flipr")
                            || device.name.startsWith("F3")) &&(!device.name.startsWith("Flipr HUB")) && device.name.contains(serial)
                ) {
                    // For example, with serial "12AB", "F3 12AB" is added but "Flipr HUB 12AB" is
                    // not; the RSSI goes to the adapter together with the device.
                    mScanDeviceListAdapter!!.addDevice(result.device, result.rssi)
                    notifyDeviceListUpdated()
                }
            }
        }
    }

    /**
     * Runnable to run when connect timer goes off.  The connect timer is stopped in
     * [.mGattConnectReceiver] in ACTION_GATT_CONNECTED so this is only ran when a new
     * BLE connection attempt has failed.
     */
    private val mConnectTimeOutRunnable = Runnable {
        // Cleared before disconnecting, so any ACTION_GATT_DISCONNECTED that follows does not call
        // reconnect in mGattConnectReceiver.
        mConnectTimerON = false
        BluetoothLeService.disconnect()

        Toast.makeText(this, R.string.profile_cannot_connect_message, Toast.LENGTH_SHORT)
            .show()
    }
    /**
     * Stays empty unless the current user has a currentNewModule; used as the name filter in
     * mScanCallback and sent to the presenter in connectDevice.
     */
    private var serial : String = ""

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int = binding.root.id

    override fun initEventAndData() {
        binding.listViewDevices.isEnabled = true
        if (App.getCurrentUser().currentNewModule != null)
        {
            serial =App.getCurrentUser().currentNewModule!!.serial
        }


        bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = bluetoothManager?.adapter
        mScanDeviceListAdapter = ScanDeviceAdapter(this)
        binding.listViewDevices.adapter = mScanDeviceListAdapter
        // A pull-to-refresh clears the list and rescans only when no scan is running.
        binding.swipeContainer.setOnRefreshListener {
            if (!mScanning) {
                clearDeviceList()
                scanDevice(true)
            }
        }
        // A tap stops the scan, shows the progress dialog and starts the connection; address and
        // name are stored after connectDevice is called.
        binding.listViewDevices.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            if (mScanDeviceListAdapter!!.count > 0) {
                progress = ProgressDialog().apply { showProgress(this@UpgradeFirmwareActivity) }
                val device = mScanDeviceListAdapter!!.getDevice(position)
                scanDevice(false)
                connectDevice(device.address, device.name)
                address = device.address
                name=device.name


            }
        }
        binding.bnClose.setOnClickListener {  onBackPressed() }

        startService(Intent(applicationContext, BluetoothLeService::class.java))
    }

    override fun getViewBinding(): FragmentScanDevicesBinding {
        return FragmentScanDevicesBinding.inflate(layoutInflater)
    }

    private fun clearDeviceList() {
        if (mScanDeviceListAdapter != null) {
            mScanDeviceListAdapter!!.clear()

            notifyDeviceListUpdated()
        }
    }

    override fun onResume() {
        super.onResume()
        // From API 31 the scan and connect permissions must be granted first; if they are missing,
        // they are requested and no scan starts during this resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            if (!Permission.checkConnectPermission(this))
            {

                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                )


            }
            else {


                if (mBluetoothAdapter != null)
                {
                    // When the adapter is off, enable() is called and initialMethods runs at once,
                    // without waiting for the adapter to come on.
                    if (mBluetoothAdapter?.isEnabled == false)
                    {
                        mBluetoothAdapter?.enable()
                        initialMethods()

                    }
                    else {
                        initialMethods()
                    }
                }

            }
        }
        else {
            if (mBluetoothAdapter != null)
            {
                if (mBluetoothAdapter?.isEnabled == false)
                {
                    mBluetoothAdapter?.enable()
                    initialMethods()

                }
                else {
                    initialMethods()
                }
            }
        }


    }
    /**
     * Registered when the field is initialised, before the activity starts; one toast is shown for
     * each denied permission, and nothing here starts a scan.
     */
    private val requestMultiplePermissions =  registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        for ((_, value) in permissions) {
            if (!value)
            {
                Toast.makeText(this, R.string.permission_nearby_devices, Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Must run after the permission checks in onResume; the receiver registered here is
     * unregistered in onPause.
     */
    private fun initialMethods() {

        prepareDeviceList()

        // Broadcast Receiver to let us know about GATT connection changes.
        BluetoothLeService.registerBroadcastReceiver(this, mGattConnectReceiver, OTAUtil.makeGattUpdateIntentFilter())
    }
    override fun onPause() {
        BluetoothLeService.unregisterBroadcastReceiver(this, mGattConnectReceiver)
        super.onPause()
    }
    private fun prepareDeviceList() {
        // A new adapter on every resume, so the list starts empty each time.
        mScanDeviceListAdapter = ScanDeviceAdapter(this)
        binding.listViewDevices.adapter = mScanDeviceListAdapter
        scanDevice(true)
    }
    /**
     * Does nothing at all when the adapter is off; enable=true while a scan is already running
     * also does nothing.
     */
    private fun scanDevice(enable: Boolean) {
        if (mBluetoothAdapter!!.isEnabled) {
            if (enable) {
                getScanner()
                if (!mScanning) {
                    startScanTimer()
                    mScanning = true
                    binding.swipeContainer.isRefreshing = true
                    startScan()
                }
            } else {
                cancelScanTimer()
                mScanning = false
                binding.swipeContainer.isRefreshing = false

                stopScan()
            }
        }

    }

    private fun getScanner(): BluetoothLeScanner {
        return mBluetoothAdapter!!.bluetoothLeScanner
    }

    private fun startScanTimer() {
        // Cancelling first leaves at most one pending scan timeout.
        cancelScanTimer()
        mScanTimeOutHandler.postDelayed(mScanTimeOutRunnable, SCAN_TIMEOUT)
    }

    private fun cancelScanTimer() {
        mScanTimeOutHandler.removeCallbacks(mScanTimeOutRunnable)
    }

    private fun startScan() {

        val scanner = getScanner() ?: return
        // With no filters passed to startScan, every advertisement reaches mScanCallback, which
        // does the name filtering; low-latency mode trades battery for faster results.
        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            if (!Permission.checkConnectPermission(this))
            {

                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                )


            }
            else {



                if (mBluetoothAdapter != null)
                {
                    if (mBluetoothAdapter?.isEnabled == false)
                    {
                        mBluetoothAdapter?.enable()
                        scanner.startScan(null, settings, mScanCallback)

                    }
                    else {
                        scanner.startScan(null, settings, mScanCallback)
                    }
                }



            }
        }
        else {
            if (mBluetoothAdapter != null)
            {
                if (mBluetoothAdapter?.isEnabled == false)
                {
                    mBluetoothAdapter?.enable()
                    scanner.startScan(null, settings, mScanCallback)

                }
                else {
                    scanner.startScan(null, settings, mScanCallback)
                }
            }
        }
    }

    private fun notifyDeviceListUpdated() {
        try{
            mScanDeviceListAdapter!!.notifyDataSetChanged()

            // An empty list hides the list and shows tvErrorData; any exception here is printed
            // and swallowed.
            if(mScanDeviceListAdapter!!.isEmpty){
                binding.tvData.visibility = View.GONE
                binding.tvErrorData.visibility = View.VISIBLE
                binding.listViewDevices.visibility =View. GONE

            }else{
                binding.tvData.visibility = View.VISIBLE
                binding.tvErrorData.visibility = View.GONE
                binding.listViewDevices.visibility =View. VISIBLE
            }
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    private fun stopScan() {
        val scanner = getScanner() ?: return
        // The same callback instance that started the scan is passed, because that is how the
        // scanner knows which scan to stop.
        scanner.stopScan(mScanCallback)

    }

    override fun onDestroy() {
        // Stops scanning and removes both pending timeouts and the progress dialog, so no runnable
        // fires after the activity is gone.
        scanDevice(false)
        clearDeviceList()
        binding.swipeContainer.isRefreshing = false

        mScanTimeOutHandler.removeCallbacks(mScanTimeOutRunnable)
        mConnectTimeOutHandler.removeCallbacks(mConnectTimeOutRunnable)
        if(progress!= null )
        {
            progress?.hideProgress()
        }

        super.onDestroy()
    }
    /**
     * Also called from mGattConnectReceiver once a connection succeeds.
     */
    fun cancelConnectTimer() {
        mConnectTimeOutHandler.removeCallbacks(mConnectTimeOutRunnable)
        mConnectTimerON = false
    }

    private fun startConnectTimer() {
        // Clears any earlier timeout, so only one is ever pending.
        cancelConnectTimer()
        mConnectTimeOutHandler.postDelayed(mConnectTimeOutRunnable, CONNECTION_TIMEOUT)
        mConnectTimerON = true
    }
    /**
     * mGattConnectReceiver is the [BroadcastReceiver] that handles
     * connection events of the [BluetoothLeService].
     */
    private val mGattConnectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when (action) {
                "com.example.bluetooth.le.ACTION_GATT_CONNECTED" -> {
                    val i=Intent(this@UpgradeFirmwareActivity, ServiceDiscoveryActivity::class.java)
                    startActivity(i)
                    finish()
                    overridePendingTransition(0, 0)
                    cancelConnectTimer()
                }
                "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED" -> {
                    // Reconnects only inside the 10 second connect window; any other disconnect is
                    // ignored.
                    if (mConnectTimerON) {
                        BluetoothLeService.reconnect()
                    }

                }
            }
        }


    }


    private fun connectDevice(address: String, name: String) {
        // The list is disabled so further taps cannot start a second connection.
        binding.listViewDevices.isEnabled = false
        if (App.getCurrentUser() != null && serial != "")
        {
            mPresenter.updateStartSoftware(serial)
        }
        // When the state is 0, it connects at once and no connect timer is started; otherwise it
        // disconnects, connects after DELAY_MILLIS, hides the progress dialog and starts the
        // connect timer.
        if (BluetoothLeService.getConnectionState() == 0) {
            BluetoothLeService.connect(address, name, this)
        } else {
            BluetoothLeService.disconnect()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(Runnable {
                BluetoothLeService.connect(address, name, this)
                progress?.hideProgress()
            }, DELAY_MILLIS)
            startConnectTimer()
        }
    }

    /**
     * Errors from the presenter are ignored on this screen.
     */
    override fun showError(msg: String) {
    }
}
