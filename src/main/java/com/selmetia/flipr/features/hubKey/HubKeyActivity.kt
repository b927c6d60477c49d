/*
 * Collects a hub key typed across five text fields and drives activation of the hub whose serial
 * comes in the launching intent. A connect tap joins the fields into one key and hands a Module to
 * the presenter. The presenter registers it over the network, then posts the hub's equipment, then
 * calls back so the activity stores the serial, starts the Bluetooth activation and opens the
 * module config screen in api mode. Bluetooth results arrive as EventBus events only while the
 * activity is started: a hub_activate message opens the config screen in switch mode, and an error
 * shows a toast.
 */
package com.selmetia.flipr.features.hubKey

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.FragmentHubKeyBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.Module
import com.selmetia.flipr.model.ble.BleError
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.util.ProgressDialog
import com.selmetia.flipr.util.SPUtil
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HubKeyActivity : BaseActivity<KeyHubPresenter, FragmentHubKeyBinding>(), KeyHubContract.View {
    /**
     * Shared by showLoading and hideLoading; exceptions from the dialog are printed and swallowed,
     * so a failing dialog never interrupts the activation flow.
     */
    var dialog = ProgressDialog()
    /**
     * Chains one field to the next: any text change, a deletion included, moves focus to etKey2
     * and gives etKey1 the outlined key background. It also recolours the connect button black
     * only while all five fields hold text, and grey otherwise; for example, clearing any one
     * field greys the button again.
     */
    private fun addtextListener(etKey1: EditText, etKey2: EditText) {
        etKey1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                etKey2.requestFocus()
                etKey1.background = ContextCompat.getDrawable(this@HubKeyActivity, R.drawable.rectangle_black_outer_key)
                if (binding.etKey1.text.toString().isNotEmpty() && binding.etKey2.text.toString()
                        .isNotEmpty() && binding.etKey3.text.toString().isNotEmpty() &&
                    binding.etKey4.text.toString().isNotEmpty() && binding.etKey5.text.toString().isNotEmpty()
                )
                    binding.bnConnect.background = ContextCompat.getDrawable(this@HubKeyActivity,R.drawable.rect_fill_black)
                else
                    binding.bnConnect.background =ContextCompat.getDrawable(this@HubKeyActivity,R.drawable.rect_fill_grey)

            }

            override fun afterTextChanged(arg0: Editable) {

            }
        })
    }

    /**
     * Read from the serial extra; it may be null, and then null travels into the Module, the
     * equipment post, the stored select_hub value and the navigation.
     */
    var serial: String? = null
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun initEventAndData() {
        binding.ivBack.setOnClickListener { this.onBackPressed() }
        addtextListener(binding.etKey1, binding.etKey2)
        addtextListener(binding.etKey2, binding.etKey3)
        addtextListener(binding.etKey3, binding.etKey4)
        addtextListener(binding.etKey4, binding.etKey5)
        // The last field is passed as its own successor, so typing there keeps focus in it while
        // still refreshing the button colour.
        addtextListener(binding.etKey5, binding.etKey5)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        serial = intent.getStringExtra("serial")
        binding.bnConnect.setOnClickListener {

            val key1 = binding.etKey1.text.toString()
            val key2 = binding.etKey2.text.toString()
            val key3 = binding.etKey3.text.toString()
            val key4 = binding.etKey4.text.toString()
            val key5 = binding.etKey5.text.toString()

            // Checked again on tap because a grey button still has its click listener; any empty
            // field only shows the invalid form toast.
            if (key1.isNotEmpty() && key2.isNotEmpty() && key3.isNotEmpty() && key4.isNotEmpty() && key5.isNotEmpty()) {
                // With fields A, B, C, D and E the key becomes ABCDE; the presenter then stamps
                // the activation date and sends the module.
                val m = Module()
                m.serial = serial
                // for key combin the key's
                m.key = "$key1$key2$key3$key4$key5"
                mPresenter?.activate(m)
            }else{
                Toast.makeText(this,resources.getString(R.string.invalid_form),Toast.LENGTH_SHORT).show()
            }



        }

    }

    override fun getViewBinding(): FragmentHubKeyBinding {
        return FragmentHubKeyBinding.inflate(layoutInflater)
    }

    /**
     * Runs on the main thread; every BLE message hides loading, but only hub_activate moves on to
     * the config screen in switch mode, and other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {
        hideLoading()
        if (msg.message != null) {
            if (msg.message == "hub_activate") {
                Log.e("kek", "GOOOD")
                switchActivity()
            }
        }
    }

    /**
     * Every BLE error hides loading and goes through showError, so an empty error text shows the
     * connection message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(error: BleError) {
        hideLoading()
        showError(error.error)
    }

    override fun showLoading() {
        try {
            dialog.showProgress(this@HubKeyActivity)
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

    override fun switchActivity() {
        Navigator.openModuleConfigScreen(this@HubKeyActivity, "switch", serial)
    }

    /**
     * Second step, after the equipment post succeeds: the presenter starts BLE activation and
     * shows loading, then loading is hidden and the api-mode config screen opens at once, without
     * waiting for a hub_activate event.
     */
    override fun onRequestCompletedTwo() {
        // The BLE steps find the Hub by the serial stored under "select_hub", as in HubListActivity.
        Hawk.put("select_hub", serial)
        mPresenter.activate()
        hideLoading()
        Navigator.openModuleConfigScreen(this@HubKeyActivity, "api", serial)
    }

    /**
     * First step, after the module is saved: posts the hub serial together with the equipment
     * value read from preferences under select_equipment.
     */
    override fun onRequestCompleted() {
        mPresenter.postHubEquipment(serial, SPUtil.getEquipParam(this@HubKeyActivity, "select_equipment")
            .toString())
    }

    override fun showError(msg: String?) {
        // An empty message maps to the internet connection toast; any other text is shown as
        // given.
        if (msg == ""){
            Toast.makeText(this, getString(R.string.error_check_internet_connexion), Toast.LENGTH_LONG).show()
        }else
            Toast.makeText(this, "" + msg, Toast.LENGTH_LONG).show()
    }

    override fun onStart() {
        super.onStart()
        // Registration spans only onStart to onStop, so events posted while the activity is
        // stopped never reach its handlers.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        // Dismisses any open progress dialog before leaving.
        hideLoading()
        super.onBackPressed()

    }
}
