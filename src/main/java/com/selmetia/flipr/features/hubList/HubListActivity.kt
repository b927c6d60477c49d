/*
 * Lists nearby hubs found over Bluetooth and lets the user pick one to register and activate.
 * Start-up passes a chain of gates before the presenter starts a single scan: location permission,
 * then GPS, then (from Android 12) the Bluetooth scan and connect permissions, then switching the
 * adapter on. Scan and activation replies arrive as BleMsg events on the main thread while the
 * activity is started, and each new serial becomes a row. Picking a row runs these steps in order,
 * each started by the previous step's callback: add device, post equipment, store the hub, send
 * the Bluetooth activation, and open the module config screen.
 */
package com.selmetia.flipr.features.hubList

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.FragmentHubListBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.hub.HubElectricalSetupActivity
import com.selmetia.flipr.model.AddDevice
import com.selmetia.flipr.model.ModuleBle
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.permission.Permission
import com.selmetia.flipr.util.ProgressDialog
import com.selmetia.flipr.util.ProgressDialogNoCancel
import com.selmetia.flipr.util.SPUtil
import com.orhanobut.hawk.Hawk

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HubListActivity : BaseActivity<HubListPresenter, FragmentHubListBinding>(), HubListContract.View {

    companion object {
        /**
         * Matched in onRequestPermissionsResult to pick out the location request made in
         * initEventAndData.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 201
    }

    /**
     * Rows shown by the adapter, which holds this same list, so adding here and calling
     * notifyDataSetChanged is how new hubs appear.
     */
    private lateinit var mList: ArrayList<ModuleBle>
    var bluetoothManager: BluetoothManager? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null

    private var mAdapter: HubListAdapter? = null
    /**
     * Set by the first scan() call and never cleared in this class, so only one scan starts per
     * activity instance even when several paths reach scan().
     */
    var scan: Boolean = false

    /**
     * dialog covers the Bluetooth scan (showLoading/hideLoading), and dialog1 covers the network
     * requests and hub activation (showLoading1/hideLoading1).
     */
    var dialog = ProgressDialog()
    var dialog1 = ProgressDialogNoCancel()


    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so BleMsg events posted while the activity
        // is stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout() = binding.root.id

    override fun initEventAndData() {
        bluetoothManager = getSystemService(BluetoothManager::class.java)
        mBluetoothAdapter = bluetoothManager!!.adapter

        // The list and adapter are created before the permission chain starts, because that chain
        // can reach scan() straight away and onMessageEvent then writes to mList.
        mList = ArrayList()
        mAdapter = HubListAdapter(mList, R.layout.list_item_hub)
        binding.rvHub.layoutManager = LinearLayoutManager(mContext)
        binding.rvHub.adapter = mAdapter
        binding.ivBack.setOnClickListener { onBackPressed() }

        // If already granted, the code goes straight to the GPS check; otherwise the answer comes
        // back through onRequestPermissionsResult.
        if (Permission.checkLocationPermission(this))
            actionPermissionLocation()
        else
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
    }

    override fun getViewBinding(): FragmentHubListBinding = FragmentHubListBinding.inflate(layoutInflater)

    private fun actionPermissionLocation() {
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With GPS off, the flow continues in onActivityResult when a result arrives with
        // Permission.GPS_PERMISSION_REQUEST_CODE.
        val gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (gpsEnabled)
            enableBle()
        else
            Permission.enableGPS(this)
    }

    private fun scan() {
        if (!scan) {
            scan = true
            mPresenter.scan()

        }
    }

    override fun showLoading() {
        // Display errors are caught and only printed, so a dialog problem does not interrupt the
        // scan or request flow.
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

    override fun showLoading1() {
        try {
            dialog1.showProgress(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun hideLoading1() {
        try {
            dialog1.hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Second selection step, reached after activateDevice saved the module: it sends the chosen
     * hub's serial with the equipment code saved under "select_equipment".
     */
    override fun onRequestCompleted() {
        mPresenter.postHubEquipment(
                serialHub,
                SPUtil.getEquipParam(this, "select_equipment").toString()
        )
    }

    override fun onRequestCompletedTwo() {
        // Third step: the hub is stored under "select_hub" before the Bluetooth activation is
        // sent, and the "hub_activate" reply is handled in onMessageEvent.
        Hawk.put("select_hub", serialHub)
        mPresenter.activate()
    }

    override fun showError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }

    // Scans once the Bluetooth permissions are granted, switching the adapter on first if needed
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissions.entries.forEach {
            // The callback runs once per requested permission, so with both granted scan() is
            // reached twice and the scan flag makes the second call do nothing. A denied entry
            // shows a toast, while any granted entry still goes down the scan path.
            if (it.value) {
                if (!(mBluetoothAdapter?.isEnabled)!!) {
                    mBluetoothAdapter!!.enable()

                    // After asking the adapter to enable, the scan is posted 2000 ms later on the
                    // main looper instead of waiting for a state change.
                    Handler(Looper.getMainLooper()).postDelayed({ scan() }, 2000)
                } else {
                    scan()
                }
            } else {
                Toast.makeText(this, R.string.permission_nearby_devices, Toast.LENGTH_SHORT).show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {
        // Any BLE message closes the scan dialog, including ones that add no row.
        hideLoading()
        val message = msg.message
        // Example: "Flipr HUB 12345" yields serial "12345". A second "Flipr HUB 12345" is ignored
        // because serials already holds it, which keeps duplicate rows out of mList.
        if (message.contains("Flipr HUB ")) {
            val serial = message.replaceFirst("Flipr HUB ".toRegex(), "")
            if (!serials.contains(serial)) {
                val ble = ModuleBle()
                ble.serial = serial
                mList.add(ble)
                mAdapter?.notifyDataSetChanged()
                serials.add(serial)
            }
        } else if (msg.message != null && msg.message == "hub_activate") {
            Log.e("kek", "GOOOD")
            // Final step: the activation reply opens the configuration screen in "switch" mode for
            // the hub picked in onSelectHub.
            Navigator.openModuleConfigScreen(this, "switch", serialHub)
        }
    }

    /**
     * serials mirrors the serials in mList for the duplicate check. serialHub is the hub picked in
     * onSelectHub and is reused by every later selection step.
     */
    var serials = ArrayList<String>()
    private var serialHub = ""

    fun onSelectHub(v: View) {
        // Reads back the ModuleBle that HubListAdapter stored as the card's tag.
        val ble = v.tag as ModuleBle
        val serial = ble.serial
        serialHub = serial
        // First step: the hub is registered against the place held in
        // HubElectricalSetupActivity.place_id, and success continues in onRequestCompleted.
        mPresenter.activateDevice(
                AddDevice(
                        serialHub,
                        HubElectricalSetupActivity.place_id
                )
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Only one permission was requested, so the first result decides. An empty array
            // counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                actionPermissionLocation()
            else
                Toast.makeText(this, R.string.permission_location, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Permission.GPS_PERMISSION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Result codes other than OK or CANCELED are ignored.
                enableBle()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showError(getString(R.string.gps_enable_detail))
            }
        }
    }

    private fun enableBle() {
        // Below Android 12 no runtime Bluetooth permission is asked for. From Android 12,
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are requested first unless
        // Permission.checkConnectPermission passes, and the launcher callback then resumes the
        // flow.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (!(mBluetoothAdapter?.isEnabled)!!) {
                mBluetoothAdapter!!.enable()

                Handler(Looper.getMainLooper()).postDelayed({ scan() }, 2000)
            } else {
                scan()
            }
        } else {
            if (!Permission.checkConnectPermission(this)) {
                requestMultiplePermissions.launch(arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT))
            } else {
                if (!(mBluetoothAdapter?.isEnabled)!!) {
                    mBluetoothAdapter!!.enable()

                    Handler(Looper.getMainLooper()).postDelayed({ scan() }, 2000)
                } else {
                    scan()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Closes the scan dialog before the default back handling finishes the activity.
        hideLoading()
        super.onBackPressed()
    }

}
