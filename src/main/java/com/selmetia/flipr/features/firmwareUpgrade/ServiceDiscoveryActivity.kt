/*
 * Waits for GATT service discovery on a connected device, sorts the discovered services and picks
 * the next upgrade step from them. On each resume, a connection state of 0 hands over to
 * ReUpgradeFirmwareActivity. Any other state registers the status receiver, arms a 10-second
 * discovery timeout and asks for discovery after a pairing wait of at least 200 ms. The receiver
 * passes discovered services to prepareData, which writes 0x1 to a characteristic, opens
 * OTAFirmwareActivity, or returns to the update screen. A 20-second fallback posted at startup
 * opens the failure screen unless this screen is destroyed first.
 */
package com.selmetia.flipr.features.firmwareUpgrade

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity1
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.util.OTAUtil
import com.selmetia.flipr.util.UUIDDatabase

class ServiceDiscoveryActivity : BaseActivity1() {
    private val SERVICE_DISCOVERY_TIMEOUT: Long = 10000

    /**
     * Generic access and generic attribute services; an empty list after preparation counts as a
     * failed discovery.
     */
    private val mGattDbServiceData = ArrayList<HashMap<String, BluetoothGattService>>()
    /**
     * Display list: at most one entry per special group (immediate alert, link loss or
     * transmission power, generic access or attribute) plus every other service; its size selects
     * the next step.
     */
    var mGattServiceData = ArrayList<HashMap<String, BluetoothGattService>>()
    /**
     * Every discovered service except the generic access and attribute ones, published to App
     * after each preparation.
     */
    private val mGattServiceMasterData = ArrayList<HashMap<String, BluetoothGattService>>()
    private val LIST_UUID = "UUID"

    private val mServiceDiscoveryTimer = Handler(Looper.getMainLooper())
    /**
     * Runs SERVICE_DISCOVERY_TIMEOUT after startServiceDiscoveryTimer unless a discovery result
     * cancels it first.
     */
    private val mServiceDiscoveryTimerTask = Runnable {
        Toast.makeText(this, "No service discovered", Toast.LENGTH_SHORT).show()
        finish()
        Navigator.openUpdateScreen(this)
    }
    private val mServiceDiscoveryHandler = Handler(Looper.getMainLooper())
    /**
     * Discovery is requested only when the state reads 2; otherwise nothing happens and the
     * timeout task is left to act.
     */
    private val mServiceDiscoveryTask = Runnable {
        val connectionState: Int = BluetoothLeService.getConnectionState()
        if (connectionState == 2) {
            BluetoothLeService.discoverServices()
        }
    }

    companion object {
        /**
         * Kept in the companion object, so it outlives this instance and stays reachable through
         * the class.
         */
        var mOTAService: BluetoothGattService? = null
    }

    /**
     * Holds the startup handler so onDestroy can drop the 20-second fallback.
     */
    var handler: Handler? = null

    private var mApplication: App? = null

    override fun initEventAndData() {
        mApplication = application as App

        var handler: Handler? = null
        handler = Handler(Looper.getMainLooper())
        var updateFailureActivity = this
        // Fall back to the failure screen if the upgrade flow has not moved on in time
        handler.postDelayed({
            Navigator.openUpdateFailureScreen(updateFailureActivity)
            finish()
        }, 20000)

        // Without storing it here, onDestroy could not cancel the fallback, and the failure screen
        // would still open after this screen closed.
        this.handler = handler

    }

    private fun prepareGattServices(gattServices: List<BluetoothGattService>) {
        prepareData(gattServices)
    }

    /**
     * All three lists are cleared first, because a later discovery event runs this again and would
     * otherwise append duplicates.
     */
    private fun prepareData(gattServices: List<BluetoothGattService>?) {
        if (gattServices == null) return

        mGattServiceData.clear()
        mGattServiceMasterData.clear()
        mGattDbServiceData.clear()

        var isLinkLossServiceAdded = false
        var isPowerLevelServiceAdded = false
        var isGenericAccessServiceAdded = false

        for (gattService in gattServices) {
            val m = HashMap<String, BluetoothGattService>()
            val serviceUUID = gattService.uuid

            if (serviceUUID == UUIDDatabase.UUID_IMMEDIATE_ALERT_SERVICE) {
                m[LIST_UUID] = gattService
                mGattServiceMasterData.add(m)
                // Only the first match of each special group reaches the display list; for
                // example, two immediate alert services both go to the master list, but the
                // display list gets only the first.
                if (!isLinkLossServiceAdded) {
                    mGattServiceData.add(m)
                    isLinkLossServiceAdded = true
                }
            } else if (serviceUUID == UUIDDatabase.UUID_LINK_LOSS_SERVICE || serviceUUID == UUIDDatabase.UUID_TRANSMISSION_POWER_SERVICE) {
                m[LIST_UUID] = gattService
                mGattServiceMasterData.add(m)
                if (!isPowerLevelServiceAdded) {
                    mGattServiceData.add(m)
                    isPowerLevelServiceAdded = true
                }
            } else if (serviceUUID == UUIDDatabase.UUID_GENERIC_ACCESS_SERVICE || serviceUUID == UUIDDatabase.UUID_GENERIC_ATTRIBUTE_SERVICE) {
                m[LIST_UUID] = gattService
                mGattDbServiceData.add(m)
                if (!isGenericAccessServiceAdded) {
                    mGattServiceData.add(m)
                    isGenericAccessServiceAdded = true
                }
            } else {
                m[LIST_UUID] = gattService
                mGattServiceMasterData.add(m)
                mGattServiceData.add(m)
            }
        }
        mApplication?.gattServiceMasterData = mGattServiceMasterData
        // No generic service at all is treated as a failed discovery, leading back to the update
        // screen with a toast.
        if (mGattDbServiceData.size > 0) {

            // The display list holds at most one generic entry, so with six entries and a generic
            // one first, the filtered list has five, and index 3 is the fourth non-generic
            // service.
            if (mGattServiceData.size == 6) {
                Log.d("kek write", "")
                if (mGattServiceData[0]["UUID"]!!.getUuid() == UUIDDatabase.UUID_GENERIC_ATTRIBUTE_SERVICE || mGattServiceData[0]["UUID"]!!.getUuid() == UUIDDatabase.UUID_GENERIC_ACCESS_SERVICE) {
                    val device = ArrayList<HashMap<String, BluetoothGattService>>()
                    for (i in mGattServiceData.indices) {
                        if (mGattServiceData[i]["UUID"]!!.getUuid() != UUIDDatabase.UUID_GENERIC_ATTRIBUTE_SERVICE && mGattServiceData[i]["UUID"]!!.getUuid() != UUIDDatabase.UUID_GENERIC_ACCESS_SERVICE) {
                            device.add(mGattServiceData.get(i))
                        }
                    }

                    val gattCharacteristicList: List<BluetoothGattCharacteristic> =
                        device.get(3).get("UUID")!!.getCharacteristics()
                    mApplication!!.gattCharacteristics = gattCharacteristicList
                    mApplication!!.setBluetoothGattCharacteristic(
                        gattCharacteristicList[0]
                    )

                    // Writes 0x1 through the characteristic just stored in App, which is the first
                    // characteristic of that service.
                    writeCharacteristicValue(OTAUtil.convertingToByteArray("0x1")!!)
                }

            } else if (mGattServiceData.size == 2) {
                // With two entries, the second is kept in the companion field; only an OTA update
                // service opens the OTA screen. Any other count leaves the 20-second fallback to
                // act.
                mOTAService = mGattServiceData.get(1)["UUID"]
                if (mOTAService!!.getUuid() == UUIDDatabase.UUID_OTA_UPDATE_SERVICE) {
                    val i = Intent(this, OTAFirmwareActivity::class.java)
                    startActivity(i)
                    finish()
                    overridePendingTransition(0, 0)
                }
            }

        } else {
            finish()
            Navigator.openUpdateScreen(this)
            Toast.makeText(this, "No service discovered", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A null App makes the !! throw NullPointerException, which is caught and only printed.
     */
    private fun writeCharacteristicValue(value: ByteArray) {
        try {
            BluetoothLeService.writeCharacteristicGattDb(
                mApplication!!.getBluetoothGattCharacteristic(), value
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_loading_ota
    }

    /**
     * Left empty, so the back key does not close this screen during discovery.
     */
    override fun onBackPressed() {

    }

    override fun onResume() {
        // A state of 0 hands over to ReUpgradeFirmwareActivity, which connects again and reopens
        // this screen, instead of starting discovery.
        if (BluetoothLeService.getConnectionState() == 0) {
            val intent = Intent(this, ReUpgradeFirmwareActivity::class.java)
            finish()
            startActivity(intent)
        } else {
            BluetoothLeService.registerBroadcastReceiver(
                this, mServiceDiscoveryStatusReceiver, OTAUtil.makeGattUpdateIntentFilter()
            )
            this.startServiceDiscoveryTimer()
            // The wait is never below 200 ms: a pairing wait of 0 gives 200, and one of 1500 gives
            // 1500.
            val maxWaitTime = Math.max(
                200L, PairOnConnect.getWaitForPairingRequestFromPeripheralMillis(
                    this
                ).toLong()
            )
            mServiceDiscoveryHandler.postDelayed(
                mServiceDiscoveryTask,
                maxWaitTime
            )
        }
        super.onResume()
    }


    override fun onPause() {
        // Registered in onResume: a discovery screen left under the next one must not act on a later
        // discovery (after the sensor's restart into its bootloader).
        BluetoothLeService.unregisterBroadcastReceiver(this, mServiceDiscoveryStatusReceiver)
        super.onPause()
    }

    /**
     * Removes the 20-second fallback, the discovery timeout and the delayed discovery request, so
     * none of them acts on a finished screen.
     */
    override fun onDestroy() {
        if (handler != null)
            handler!!.removeCallbacksAndMessages(null)
        cancelServiceDiscoveryTimer()
        mServiceDiscoveryHandler.removeCallbacks(mServiceDiscoveryTask)
        super.onDestroy()
    }

    private val mServiceDiscoveryStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED" == action) {
                // The timeout is cancelled before preparing, so its no-service toast cannot
                // follow; the MTU exchange of 512 is requested only after prepareGattServices has
                // run.
                cancelServiceDiscoveryTimer()
                prepareGattServices(BluetoothLeService.getSupportedGattServices())
                BluetoothLeService.exchangeGattMtu(512)
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICE_DISCOVERY_UNSUCCESSFUL" == action) {
                cancelServiceDiscoveryTimer()
                Toast.makeText(
                    this@ServiceDiscoveryActivity, R.string.service_discovery_unsuccessful,
                    Toast.LENGTH_SHORT
                ).show()
                // On failure the link is dropped and this screen is relaunched with its original
                // intent; that one's onResume then connects again.
                BluetoothLeService.disconnect()
                val intent: Intent = getIntent()
                finish()
                startActivity(intent)
            }
        }
    }

    /**
     * Cancelling first keeps a single pending timeout across repeated resumes.
     */
    private fun startServiceDiscoveryTimer() {
        cancelServiceDiscoveryTimer()
        mServiceDiscoveryTimer.postDelayed(
            mServiceDiscoveryTimerTask, SERVICE_DISCOVERY_TIMEOUT
        )
    }

    private fun cancelServiceDiscoveryTimer() {
        mServiceDiscoveryTimer.removeCallbacks(mServiceDiscoveryTimerTask)
    }
}
