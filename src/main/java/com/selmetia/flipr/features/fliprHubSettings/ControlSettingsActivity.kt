/*
 * Shows and edits the settings of the hub named by the serial extra, as the view of
 * FliprHubSettingsPresenter, filling its labels when deviceDetails is called back. Renaming goes
 * through PlaceDataFetchActivity, and deleting goes through a confirmation dialog that ends in
 * reload, which closes the screen. Connection settings stores the serial under select_hub in Hawk
 * and starts BLE activation. A hub_activate message, received over EventBus while the screen is
 * started, then opens module configuration.
 */
package com.selmetia.flipr.features.fliprHubSettings

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityControlSettingsBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.addplace.placedata.PlaceDataFetchActivity
import com.selmetia.flipr.model.AnalysRDetails
import com.selmetia.flipr.model.ble.BleError
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.util.ProgressDialog
import com.orhanobut.hawk.Hawk

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ControlSettingsActivity :
    BaseActivity<FliprHubSettingsPresenter, ActivityControlSettingsBinding>(),
    FliprHubSettingsContract.View {

    private var dialog: ProgressDialog = ProgressDialog()
    private var serial: String = ""
    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private val getResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // The picker answers with the new name under the same HUB_NAME key that was passed as
            // select_type when it was launched.
            val value = data?.getStringExtra("HUB_NAME")
            // The label shows the new name before the server answers, and a successful renameHub
            // only hides the spinner.
            binding.tvControlName.text = value
            mPresenter.renameHub(serial,value)
        }
    }
    override fun initInject() {
        activityComponent.inject(this)
    }


    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun initEventAndData() {
        serial = intent.getStringExtra("serial").toString()
        mPresenter.controlRSettings(serial)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvControlName.setOnClickListener {
            val intent = Intent(this, PlaceDataFetchActivity::class.java)
            intent.putExtra("select_type", "HUB_NAME")
            intent.putExtra("select_value", binding.tvControlName.text.toString())
            getResult.launch(intent)
        }
        binding.tvConnectionSettings.setOnClickListener {
            // The hub being activated is kept in Hawk under select_hub, and reload deletes that
            // key again.
            Hawk.put("select_hub", serial)
            mPresenter.activate()
        }
        binding.tvDelete.setOnClickListener {
            showDeleteDeviceDialog(this)
        }

    }
    override fun getViewBinding(): ActivityControlSettingsBinding {
        return ActivityControlSettingsBinding.inflate(layoutInflater)
    }

    /**
     * Exceptions from the progress dialog are printed and swallowed, so a loading toggle does not
     * crash the screen.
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
     * Called by the presenter after a successful delete: it clears the stored hub selection and
     * closes the screen.
     */
    override fun reload() {
        Hawk.delete("select_hub")
        this.finish()
    }

    override fun deviceDetails(result: AnalysRDetails?) {
        binding.tvOwner.text = result?.userName
        binding.tvSite.text = result?.placeName
        binding.tvControlName.text = result?.moduleName
        binding.tvSn.text = result?.serial
        // Title-cases the first letter with the default locale, so a status of active shows as
        // Active, and text that already starts upper-case is left as it is.
        binding.tvStatus.text = result?.statut.toString().replaceFirstChar { char ->
            if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
        }
        binding.tvMode.text = result?.mode.toString().replaceFirstChar { char ->
            if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
        }
        // Only a state of exactly 0 shows off, and any other value shows on.
        if (result?.state == 0) {
            binding.tvState.text = getString(R.string.off)
        } else {
            binding.tvState.text = getString(R.string.on)
        }
    }

    override fun showError(msg: String?) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Any BleMsg hides the spinner started by activate, but only hub_activate opens the module
     * configuration screen with "api" and this serial.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {
        hideLoading()
        if (msg.message != null)
            if (msg.message == "hub_activate") {
                Log.e("kek", "GOOOD")
                Navigator.openModuleConfigScreen(mContext, "api", serial)
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(error: BleError) {
    }

    /**
     * Events are received only between onStart and onStop, so a BLE answer that arrives while the
     * screen is stopped is not handled here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The dialog is not cancelable, so it closes only through Cancel or Remove. Remove asks the
     * presenter to delete the module, and success ends in reload.
     */
    private fun showDeleteDeviceDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_delete_location_layout)
        dialog.show()

        val window: Window? = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.rounded_corner)

        val tvTitle: TextView = dialog.findViewById(R.id.tv_title)
        val tvContent: TextView = dialog.findViewById(R.id.tv_content)
        val tvCancel: TextView = dialog.findViewById(R.id.tv_cancel)
        val tvDelete: TextView = dialog.findViewById(R.id.tv_delete)
        tvTitle.text = getString(R.string.removal_of_controlr)
        tvDelete.text = getString(R.string.remove)
        tvContent.text = getString(R.string.delete_hub_text)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvDelete.setOnClickListener {
            mPresenter.deleteModule(serial)
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    /**
     * Hides the spinner before leaving, so it is not left showing over a finished activity.
     */
    override fun onBackPressed() {
        hideLoading()
        super.onBackPressed()
    }
}
