/*
 * Shows a screen of three module cards, each opening its own setup flow through Navigator, and on
 * start runs a chain of checks that ends by switching Bluetooth on. The chain goes location
 * permission, then GPS provider, then, on Android 12 and later, the scan and connect permissions.
 * Each step resumes from its own callback (onRequestPermissionsResult, onActivityResult or the
 * requestMultiplePermissions launcher), so a grant continues the chain and a refusal ends it with
 * a toast.
 */
package com.selmetia.flipr.features.moduleSelect

import android.Manifest.permission
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.databinding.ActivityModuleSelectNewBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.permission.Permission

class ModuleSelectActivity : AppCompatActivity() {

    private lateinit var binding: ActivityModuleSelectNewBinding

    companion object {
        /**
         * Held in the companion, so the value is shared by every instance and outlives this
         * activity; it is 0 when the intent has no "place_id".
         */
        var placeId = 0
    }

    var bluetoothManager: BluetoothManager? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private val LOCATION_PERMISSION_REQUEST_CODE = 201

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityModuleSelectNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEventAndData()
    }


    /**
     * Must run after setContentView because the listeners attach to the inflated binding's views;
     * the permission chain restarts on every onCreate.
     */
    private fun initEventAndData() {
        placeId = intent.getIntExtra("place_id", 0)

        bluetoothManager = getSystemService(BluetoothManager::class.java)
        // The adapter can be null on a device without Bluetooth, which is why every enable step
        // checks mBluetoothAdapter for null first.
        mBluetoothAdapter = bluetoothManager!!.adapter

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        App.getCurrentUser()

        binding.cvFlipr.setOnClickListener {
            Navigator.openStartDevicePairScreen(this,"default")
        }
        binding.cvHub.setOnClickListener {
            Navigator.openHubElectricalSetup(this,"default")
        }
        binding.cvTrackR.setOnClickListener {
            Navigator.openTrackR(this)
        }
        // With the permission already held, the chain goes straight to the GPS check; otherwise it
        // continues in onRequestPermissionsResult.
        if (Permission.checkLocationPermission(this)) actionLocationPermission()
        else ActivityCompat.requestPermissions(
            this,
            arrayOf(permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }


    /**
     * Bluetooth is enabled only once the GPS provider is on; otherwise the chain can pick up again
     * in onActivityResult, which handles Permission.GPS_PERMISSION_REQUEST_CODE.
     */
    private fun actionLocationPermission() {
        val manager = getSystemService("location") as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Permission.enableGPS(this)
        } else {
            enableBle()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // grantResults can be empty when the request is interrupted, so its size is checked
            // before index 0; only one permission was requested.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                actionLocationPermission()
            } else {
                Toast.makeText(this, R.string.permission_location, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Permission.GPS_PERMISSION_REQUEST_CODE) {
            // Result codes other than OK and CANCELED are ignored and Bluetooth is left as it is.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    enableBle()
                }
                Activity.RESULT_CANCELED -> {
                    Toast.makeText(this, R.string.gps_enable_detail, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * From API 31 (S), enabling the adapter needs the runtime Bluetooth permissions, so without
     * them they are requested and the launcher callback finishes the step; older versions enable
     * at once.
     */
    private fun enableBle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!Permission.checkConnectPermission(this)) {
                requestMultiplePermissions.launch(
                    arrayOf(
                        permission.BLUETOOTH_SCAN,
                        permission.BLUETOOTH_CONNECT
                    )
                )
            } else {
                if (mBluetoothAdapter != null) {
                    if (!mBluetoothAdapter!!.isEnabled) mBluetoothAdapter!!.enable()
                }
            }
        } else {
            if (mBluetoothAdapter != null) {
                if (!mBluetoothAdapter!!.isEnabled) mBluetoothAdapter!!.enable()
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the activity starts. The callback
     * acts on each requested permission separately: each grant tries to enable the adapter, and
     * each denial shows its own toast, so denying both shows two toasts.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
            for ((_, value) in isGranted) {
                if (value) {
                    if (mBluetoothAdapter != null) {
                        if (!mBluetoothAdapter!!.isEnabled) mBluetoothAdapter!!.enable()
                    }
                } else {
                    Toast.makeText(this@ModuleSelectActivity, R.string.permission_nearby_devices, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
}
