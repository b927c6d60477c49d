/*
 * Shows the settings of one device, chosen by the "serial" intent extra. Device details are
 * requested from the presenter in initEventAndData and come back through deviceDetails, which
 * fills the labels. The mode label takes a separate path: onResume resets it and calls readMode,
 * and BleMsg events update it while the screen is between onStart and onStop. The raw mode code is
 * kept in modeValue for the mode-change screen. Removing the device goes through a confirmation
 * dialog that passes the same serial to deleteModule.
 */
package com.selmetia.flipr.features.fliprHubSettings

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityAnalyseSettingsBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.dashboard.DashboardActivity
import com.selmetia.flipr.model.AnalysRDetails
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.util.DateUtil
import com.selmetia.flipr.util.ProgressDialog
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the View of the hub-settings contract, so the presenter reports back through
 * showLoading, hideLoading, deviceDetails, showError and reload.
 */
class AnalyseSettingsActivity :
    BaseActivity<FliprHubSettingsPresenter, ActivityAnalyseSettingsBinding>(),
    FliprHubSettingsContract.View {

    /**
     * Set once in initEventAndData and reused by both the details request and deleteModule, so
     * both always refer to the same device.
     */
    private var serial: String = ""
    private val dialog = ProgressDialog()
    /**
     * Last raw code from a BleMsg, such as "02" or "READING". It stays empty until the first event
     * and is handed to the mode-change screen as is.
     */
    private var modeValue: String = ""

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int = binding.root.id


    override fun initEventAndData() {
        // getStringExtra gives null when the extra is absent, and Kotlin's toString on a null
        // String? yields the text "null", so serial is never null.
        serial = intent.getStringExtra("serial").toString()
        mPresenter.analysRSettings(serial)

        // With no current user or module the comparison is null == 3, which is false, so the
        // subscription section stays visible.
        if (App.getCurrentUser()?.currentNewModule?.commercialType?.id == 3) {
            // Hide the Subscription Status layout
            binding.tvLabelSubscription.visibility = View.GONE
            binding.cvSubscriptionStatus.visibility = View.GONE
            binding.tvNoteSubscription.visibility = View.GONE
        }

        // The update link needs both the flag equal to 1 and a fleet version that differs from the
        // module version, both read from static fields on DashboardActivity.
        if(DashboardActivity.enableFliprFirmwareUpgrade == 1
            && DashboardActivity.fleetCurrentSoftwareVersion != DashboardActivity.moduleSoftwareVersion) {
            binding.tvAnalysRUpdate.visibility = View.VISIBLE
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvDiagnostic.setOnClickListener {
            Navigator.openDiagnostic(this)
        }

        binding.tvAnalysRUpdate.setOnClickListener {
            Navigator.openUpdateScreen(this)
        }

        binding.tvMode.setOnClickListener {
            Navigator.openModeChangeScreen(this,modeValue)
        }

        binding.cvSubscriptionStatus.setOnClickListener {
            // Only the inactive label leads to the buy screen, so tapping an active subscription
            // does nothing.
            if (binding.tvSubscriptionStatus.text == resources.getString(R.string.inactive_subscribe_here)){
                Navigator.openBuyScreen(this)
            }
        }

        binding.tvDelete.setOnClickListener {
            showDeleteDeviceDialog(this)
        }
    }

    override fun getViewBinding(): ActivityAnalyseSettingsBinding = ActivityAnalyseSettingsBinding.inflate(layoutInflater)


    override fun showLoading() {
        // Any exception from the progress dialog is printed and swallowed, so a failed spinner
        // never stops the screen.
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

    override fun reload() {
        // Closing the activity is the whole reload, which returns the user to the previous screen.
        finish()
    }

    override fun deviceDetails(result: AnalysRDetails?) {
        binding.tvOwner.text = result?.userName
        binding.tvSite.text = result?.placeName
        binding.tvSn.text = result?.serial
        val model = result?.model
        // Kotlin's equals on a nullable String returns false for null, so a missing model takes
        // the else branch and shows "Flipr null".
        if (model.equals("Pro", ignoreCase = true)) {
            binding. tvModel.text = "Start MAX"
        } else {
            binding.tvModel.text = "Flipr " + result?.model
        }

        // The stored time has no zone marker, so the formatter is pinned to UTC to read it; for
        // example "…T08:30:00.000" means 08:30 UTC.
        val utcFormatter =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        utcFormatter.timeZone = TimeZone.getTimeZone("UTC")

        val dateFromDb = if (result?.lastMeasureDateTime != null) {
            utcFormatter.parse(result?.lastMeasureDateTime)
        } else {
            null
        }
        // Without a measurement time the label keeps whatever text it already had.
        if (dateFromDb != null) {
            binding.tvLastMeasurement.text = DateUtil.dateToString(dateFromDb, "EEE dd/MM HH:mm")
        }

        // A missing voltage is rendered as "null v" by the string template.
        binding.tvBattery.text = "${result?.tensionBattery} v"
        binding.tvFirmwareVersion.text = result?.softwareVersion.toString()
        // Both false and null count as no valid subscription and show the inactive text and cross
        // icon.
        if (result?.validSubsciption == true) {
            binding.tvSubscriptionStatus.text = resources.getString(R.string.active_premier)
            binding.ivSubscriptionStatus.setImageResource(R.drawable.ic_check_account)
        } else {
            binding.tvSubscriptionStatus.text =
                resources.getString(R.string.inactive_subscribe_here)
            binding.ivSubscriptionStatus.setImageResource(R.drawable.ic_cross_account)
        }
    }

    override fun showError(msg: String?) {
        Toast.makeText(this, "$msg", Toast.LENGTH_SHORT).show()
    }

    /**
     * Builds a confirmation dialog from a shared delete layout and fills it with device-removal
     * texts.
     */
    private fun showDeleteDeviceDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_delete_location_layout)
        dialog.show()
        val window: Window? = dialog.getWindow()
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.rounded_corner)
        }
        val title: TextView = dialog.findViewById(R.id.tv_title)
        val content: TextView = dialog.findViewById(R.id.tv_content)
        val cancel: TextView = dialog.findViewById(R.id.tv_cancel)
        val delete: TextView = dialog.findViewById(R.id.tv_delete)
        title.setText(getString(R.string.removal_of_analysR))
        content.setText(getString(R.string.remove_analysR_desc))
        delete.setText(getString(R.string.remove))

        cancel.setOnClickListener(View.OnClickListener { dialog.dismiss() })
        // Deletion is only requested here; its outcome reaches the screen through the View
        // callbacks, not through this dialog.
        delete.setOnClickListener { v: View? ->
            mPresenter.deleteModule(serial)
            dialog.dismiss()
        }
        // Back presses and outside taps cannot close the dialog, so only Cancel or Remove ends it.
        dialog.setCancelable(false)
        if (window != null) {
            // Called after show so the wrap-content size applies to the window that is already
            // displayed.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onStart() {
        // Registration is paired with unregister in onStop, so mode events are received only while
        // the screen is started.
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * MAIN delivery puts the handler on the UI thread, so it can touch views directly. A null
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {

        msg.message?.let {
            modeValue = it
            // Codes "00" to "03" enable the label and show the arrow, and "READING" disables it.
            // Any other code is still stored in modeValue but leaves the label unchanged.
            when(it){
                "00" -> {
                    binding.tvMode.isEnabled = true
                    binding.tvMode.text = getString(R.string.sleep)
                    binding.tvMode.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_arrow_blue), null)
                }
                "01" -> {
                    binding.tvMode.isEnabled = true
                    binding.tvMode.text = getString(R.string.normal)
                    binding.tvMode.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_arrow_blue), null)
                }
                "02" -> {
                    binding.tvMode.isEnabled = true
                    binding.tvMode.text = getString(R.string.eco)
                    binding.tvMode.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_arrow_blue), null)
                }
                "03" -> {
                    binding.tvMode.isEnabled = true
                    binding.tvMode.text = getString(R.string.boost)
                    binding.tvMode.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_arrow_blue), null)
                }
                "READING" -> {
                    binding.tvMode.isEnabled = false
                    binding.tvMode.text = getString(R.string.reading)
                    binding.tvMode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

            }

        }

    }

    override fun onResume() {
        // Show the searching state until the mode has been read
        binding.tvMode.isEnabled = false
        binding.tvMode.text = getString(R.string.searching_flipr)
        binding.tvMode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        // Runs on every resume, including the return from the mode-change screen, so the label is
        // read again after a possible change.
        mPresenter.readMode()
        super.onResume()
    }

    companion object

}
