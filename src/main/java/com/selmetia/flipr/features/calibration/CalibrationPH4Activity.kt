/*
 * Walks the user through the checks that must pass before the PH4 loading screen opens: location
 * permission, then the GPS provider, then the Bluetooth scan and connect permissions on Android 12
 * and later, and last Bluetooth being on. Each check either moves on at once or asks the system
 * and resumes from a callback: onRequestPermissionsResult, onActivityResult, or one of the two
 * registered launchers. Every successful path ends in actionPerform, which calls
 * Navigator.openLoadingPH4Screen. A refusal at any check shows a toast or simply stops, and the
 * user stays on this screen and can tap Next again.
 */
package com.selmetia.flipr.features.calibration

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat

import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity3
import com.selmetia.flipr.databinding.FragmentCalibragePh4Binding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.permission.Permission

class CalibrationPH4Activity : BaseActivity3<FragmentCalibragePh4Binding>() {
    private var locationManager: LocationManager? = null
    var bluetoothManager: BluetoothManager? = null

    private var mBluetoothAdapter: BluetoothAdapter? = null

    private val LOCATION_PERMISSION_REQUEST_CODE = 201

    override fun initEventAndData() {


        binding.tvCancel.setOnClickListener {
            this.onBackPressed()

        }
        // Both managers are fetched here, before any button can be tapped, because
        // actionLocationPermission and enableBle read them through !! or null checks.
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        bluetoothManager = getSystemService(BluetoothManager::class.java)
        mBluetoothAdapter = bluetoothManager!!.adapter
        // Show the middle part of the label in bold black
        val blackColor = ForegroundColorSpan(resources.getColor(R.color.black))
        val textLabel3 = getString(R.string.cal_ph7_text2)
        val textLabel21 = resources.getString(R.string.cal_ph4_text21)
        val textLabel22 = resources.getString(R.string.cal_ph7_text22)
        val fullString = "$textLabel3 $textLabel21 $textLabel22"
        val boldStyle = StyleSpan(Typeface.BOLD)
        val spannableString = SpannableString(fullString)
        // The start skips textLabel3 and the joining space, and the end stops before the second
        // space: with textLabel3 of 10 chars and textLabel21 of 5, the span covers indices 11 to
        // 16 (end exclusive), exactly textLabel21.
        spannableString.setSpan(
            blackColor,
            textLabel3.length + 1,
            textLabel3.length + textLabel21.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Uses the same range as the color span, so bold and black land on the same characters.
        spannableString.setSpan(
            boldStyle,
            textLabel3.length + 1,
            textLabel3.length + textLabel21.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvLabel3.text = spannableString


        binding.bnNext.setOnClickListener {
            // When location permission is missing, the answer comes back through
            // onRequestPermissionsResult with LOCATION_PERMISSION_REQUEST_CODE, which reruns this
            // same step.
            if (Permission.checkLocationPermission(this)) {
                actionLocationPermission()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            }


        }
        binding.ivBack.setOnClickListener { this.onBackPressed() }
    }

    override fun getViewBinding(): FragmentCalibragePh4Binding {

        return FragmentCalibragePh4Binding.inflate(layoutInflater)
    }

    private fun actionLocationPermission() {
        // With the GPS provider off, Permission.enableGPS asks for it, and onActivityResult goes
        // on to enableBle when the result carries Permission.GPS_PERMISSION_REQUEST_CODE and
        // RESULT_OK.
        if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            enableBle()
        } else {
            Permission.enableGPS(this)
        }
    }

    private fun actionPerform() {

        Navigator.openLoadingPH4Screen(this)

    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only one permission was requested, so the first grant result decides; an empty
            // array, as when the request is interrupted, counts as a denial.
            LOCATION_PERMISSION_REQUEST_CODE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                actionLocationPermission()
            } else {
                Toast.makeText(
                    this,
                    R.string.permission_location,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes other than OK and CANCELED fall through with no action.
        if (requestCode == Permission.GPS_PERMISSION_REQUEST_CODE) when (resultCode) {
            Activity.RESULT_OK -> {
                enableBle()
            }

            Activity.RESULT_CANCELED -> {
                Toast.makeText(
                    this,
                    R.string.gps_enable_detail,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    // Asks the user to turn Bluetooth on and opens the loading screen once it is on
    private val enableBluetoothLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any other result, such as the user declining, leaves the screen as it is with no
                // message.
                actionPerform()
            }
        }

    // Requests the Bluetooth scan and connect permissions at once
    private val requestMultiplePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.isNotEmpty() && permissions.values.all { it }) {
                // Reached only when every requested permission was granted; it repeats the adapter
                // check from enableBle so both paths end the same way.
                if (mBluetoothAdapter != null) {
                    if (!mBluetoothAdapter!!.isEnabled) {


                        enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    } else {
                        actionPerform()
                    }
                }
            } else {
                // Also shown when the result map is empty.
                Toast.makeText(
                    this,
                    "Please enable Nearby devices Permission in App Permission",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


    private fun enableBle() {
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from Android 12 (API
        // 31), so older versions go straight to the adapter check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            if (!Permission.checkConnectPermission(this)) {
                // Both launchers are registered as property initializers because
                // registerForActivityResult must be called before the activity starts; the answer
                // arrives in the requestMultiplePermissions callback.
                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )

                )


            } else {

                // A null adapter means the device has no Bluetooth; the flow then stops here
                // without a message, as in the other two adapter checks.
                if (mBluetoothAdapter != null) {
                    if (!mBluetoothAdapter!!.isEnabled) {


                        enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    } else {
                        actionPerform()
                    }
                }

            }
        } else {

            if (mBluetoothAdapter != null) {
                if (!mBluetoothAdapter!!.isEnabled) {


                    enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))

                } else {
                    actionPerform()
                }
            }
        }
    }

}
