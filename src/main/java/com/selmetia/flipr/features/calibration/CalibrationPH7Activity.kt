/*
 * Starts pH 7 calibration by asking the user to confirm clearing the module's offset, then clears
 * it once location, GPS and Bluetooth are ready. After confirmation, control passes through a
 * location permission check, then a GPS check that may send the user to enable GPS and come back
 * through onActivityResult. Next comes enableBle, which on Android 12 and above first asks for the
 * nearby-device permissions and then asks to turn Bluetooth on if needed. Each successful route
 * ends in actionPerform, which sends a zero Offset for the module's serial to the presenter, and
 * the presenter's requestCompleted callback opens the pH 7 loading screen.
 */
package com.selmetia.flipr.features.calibration

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.FragmentCalibragePh7Binding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.Offset
import com.selmetia.flipr.permission.Permission
import com.selmetia.flipr.util.ProgressDialog
import com.orhanobut.hawk.Hawk

class CalibrationPH7Activity : BaseActivity<CalibrationPresenter, FragmentCalibragePh7Binding>(),
    CalibrationContract.View {
    override fun initEventAndData() {
        binding.tvCancel.setOnClickListener {
            this.onBackPressed()
        }
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        bluetoothManager = getSystemService(BluetoothManager::class.java)
        // The adapter can be null on a device without Bluetooth, and every later branch that
        // checks it then does nothing.
        mBluetoothAdapter = bluetoothManager!!.adapter
        val colorSpan = ForegroundColorSpan(resources.getColor(R.color.black))

        val text = getString(R.string.cal_ph7_text2)
        val boldText = getString(R.string.cal_ph7_text21)
        val boldText2 = getString(R.string.cal_ph7_text22)
        val textAll = "$text $boldText $boldText2"
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Both spans cover exactly boldText, which starts after text and one space: with text
        // "Dip" and boldText "probe", characters 4 to 8 turn black and bold, and boldText2 keeps
        // the default style.
        val spanText = SpannableString(textAll)
        spanText.setSpan(
            colorSpan,
            text.length + 1,
            text.length + boldText.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
            boldSpan, text.length + 1,
            text.length + boldText.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvLabel2.text = spanText
        binding.bnNext.setOnClickListener {
            confirmOffsetDialog()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

    }

    private var locationManager: LocationManager? = null

    private var mBluetoothAdapter: BluetoothAdapter? = null
    /**
     * Ties the location permission request made from the confirmation dialog to its handling in
     * onRequestPermissionsResult.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 201
    private var mProgressDialog = ProgressDialog()
    // Asks the user to turn Bluetooth on and goes on once it is on
    private val enableBluetoothLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) actionPerform()
        }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started. The callback continues only when every requested permission is
     * granted; otherwise it shows one toast.
     */
    private val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.isNotEmpty() && permissions.values.all { it }) {
                if (mBluetoothAdapter != null) {
                    if (!mBluetoothAdapter!!.isEnabled) {
                        enableBluetoothLauncher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    } else {
                        actionPerform()
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    "Please enable Nearby devices Permission in App Permission",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    override fun getViewBinding(): FragmentCalibragePh7Binding {
        return FragmentCalibragePh7Binding.inflate(layoutInflater)
    }

    var bluetoothManager: BluetoothManager? = null
    private fun actionLocationPermission() {
        // With GPS on, Bluetooth setup follows at once; otherwise Permission.enableGPS is called,
        // and a RESULT_OK for its request code in onActivityResult resumes at enableBle.
        if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            enableBle()
        } else {
            Permission.enableGPS(this)
        }
    }

    private fun confirmOffsetDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_action_confirm)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rect_fill_white_small)
        // The dialog takes 95% of the screen width, for example 1026 px on a 1080 px screen, and
        // wraps its content in height.
        val size = resources.displayMetrics.widthPixels * 0.95
        dialog.window?.setLayout(size.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
        val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        tvTitle.visibility = View.GONE
        tvContent.text = resources.getString(R.string.clear_offset_content)
        // Cancelling leaves the whole screen, not just the dialog.
        tvCancel.setOnClickListener {
            onBackPressed()
            dialog.dismiss()
        }
        tvConfirm.setOnClickListener {

            // When the permission is missing, the system answer arrives in
            // onRequestPermissionsResult; the dialog is dismissed either way.
            if (Permission.checkLocationPermission(this)) {
                actionLocationPermission()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            }
            dialog.dismiss()
        }
        // Back presses and outside taps do not close the dialog, so only its two buttons end it.
        dialog.setCancelable(false)
    }

    private fun enableBle() {
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from API 31 (S); on
        // older versions the adapter check runs immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!Permission.checkConnectPermission(this)) {
                requestMultiplePermissions.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
                    )
                )
            } else {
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

    private fun actionPerform() {

        // The serial follows the same choice as in the pH 4 loading screen, but an empty serial is
        // used when the user has no current new module.
        val addedFlipr: String = if(Hawk.get<String?>("navigation") == "default")  {
            Hawk.get("add_device_id")
        } else {
            if(App.getCurrentUser().currentNewModule!=null){
                App.getCurrentUser().currentNewModule.serial
            } else {
                ""
            }

            }

        // A zero offset is sent for that serial; success comes back through requestCompleted,
        // which moves on to the loading screen.
        val offset = Offset(0, 0, 0F)
        mPresenter.updateOffset(addedFlipr, offset)
    }

    override fun showError(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {

            // Only the first result is checked because this request asks for a single permission.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                actionLocationPermission()
            } else {
                Toast.makeText(this, R.string.permission_location, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the GPS request code is handled here; Bluetooth enabling and the nearby-device
            // permissions return through their result launchers instead.
            Permission.GPS_PERMISSION_REQUEST_CODE -> when (resultCode) {
                RESULT_OK -> {

                    enableBle()
                }
                RESULT_CANCELED -> Toast.makeText(
                    this, R.string.gps_enable_detail, Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun showLoading() {
        // Exceptions from showing or hiding the progress dialog are printed and swallowed, so they
        // never reach the presenter that calls these methods.
        try {
            mProgressDialog.showProgress(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            mProgressDialog.hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun requestCompleted() {
        Navigator.openLoadingPH7Screen(this@CalibrationPH7Activity)
    }


}
