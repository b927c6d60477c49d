/*
 * Prepares Bluetooth for a hub search, then asks the host activity, through Action, to start it.
 * Before Android 12 it needs location permission and the GPS provider switched on; from Android 12
 * it requests the Bluetooth scan and connect permissions. Once those checks pass, the adapter is
 * switched on if it is off, and scan() runs either 3 seconds later or at once. Permission answers
 * come back through the result launcher, and GPS prompt answers through onActivityResult.
 */
package com.selmetia.flipr.features.common

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseFragment
import com.selmetia.flipr.features.startDevicePair.StartDevicePairPresenter
import com.selmetia.flipr.permission.Permission

class HubSearchFragment : BaseFragment<StartDevicePairPresenter>() {

    /**
     * Implemented by the host activity and picked up in onAttach. search() is the only call this
     * fragment makes to start the hub search.
     */
    interface Action {
        fun search()
    }

    var bluetoothManager: BluetoothManager? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null
    /**
     * Set by the first scan() call and never reset here, so search() runs at most once for this
     * fragment instance, even when several paths reach scan().
     */
    var scan = false
    /**
     * Stays null when the activity does not implement Action; in that case scan() only sets the
     * flag.
     */
    var listener: Action? = null

    override fun getLayoutId(): Int =
        R.layout.fragment_hub_search

    override fun initInject() {
    }

    override fun initEventAndData() {

        bluetoothManager = requireContext().getSystemService(BluetoothManager::class.java)
        mBluetoothAdapter = bluetoothManager!!.adapter

        // Below API 31, BLE scanning depends on location permission and an enabled GPS provider.
        // From API 31 on, the nearby-device permissions apply instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {

                val context = requireContext()
                if (Permission.checkLocationPermission(context)) {
                    val locationManager =
                        requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                    if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        enableBle()

                    } else {
                        // When the answer comes back under Permission.GPS_PERMISSION_REQUEST_CODE,
                        // onActivityResult either continues to enableBle or shows an error.
                        Permission.enableGPS(context)
                    }
                } else {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION),
                        1
                    )
                }

        } else {

            val context = requireContext()
            if (Permission.checkConnectPermission(context)) {


                // enable() only starts turning the radio on, so the search is posted 3000 ms later
                // to give the adapter time. If the adapter is already on, the search starts at
                // once.
                if (!mBluetoothAdapter!!.isEnabled) {
                    mBluetoothAdapter!!.enable()
                    Handler(Looper.getMainLooper()).postDelayed({
                        scan()
                    }, 3000)
                } else {
                    scan()
                }


            } else {
                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                )
            }
        }

    }


    override fun showError(msg: String) {
        // An empty message is taken as a connection failure and shows the generic internet error
        // text; any other message is shown as given.
        if (msg == "") {
            Toast.makeText(
                requireContext(),
                getText(R.string.error_check_internet_connexion),
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(requireContext(), "" + msg, Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as
     * registerForActivityResult requires.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.entries.forEach {
                if (it.value) {
                    if (!mBluetoothAdapter!!.isEnabled) {
                        mBluetoothAdapter!!.enable()
                        Handler(Looper.getMainLooper()).postDelayed({
                            scan()
                        }, 3000)
                    } else {
                        scan()
                    }

                } else {
                    Toast.makeText(
                        requireContext(),
                        R.string.permission_nearby_devices,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }


        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is Action) {
            listener = activity as Action
        }
    }

    /**
     * Same enable-then-wait logic as the Android 12 path, reached once location permission and GPS
     * are in place.
     */
    private fun enableBle() {
        if (!mBluetoothAdapter!!.isEnabled) {
            mBluetoothAdapter!!.enable()
            Handler(Looper.getMainLooper()).postDelayed({
                scan()
            }, 3000)
        } else {
            scan()
        }
    }

    private fun scan() {

        if (!scan) {
            scan=true;
            listener?.search()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Permission.GPS_PERMISSION_REQUEST_CODE) {
            // RESULT_OK means GPS was turned on, so Bluetooth setup continues. A cancel shows the
            // GPS explanation, and other result codes are ignored.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    enableBle()
                }
                Activity.RESULT_CANCELED -> showError(getString(R.string.gps_enable_detail))
            }
        }
    }
}
