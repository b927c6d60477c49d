/*
 * Lists the Wi-Fi networks reported over BLE so the user can pick one for the module identified by
 * `serial`. Setup asks the presenter to scan. Results arrive on the main thread as EventBus
 * events: each `ByteArrayInputStream` carries one CBOR map, which is decoded into a `Wifi` and
 * appended to the list the adapter shows. A `BleError` event hides the progress dialog and shows a
 * toast instead. Events are only received between `onStart` and `onStop`, because that is when the
 * activity is registered.
 */
package com.selmetia.flipr.features.moduleConfig

import android.content.IntentFilter
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import co.nstant.`in`.cbor.CborDecoder
import co.nstant.`in`.cbor.CborException
import co.nstant.`in`.cbor.model.ByteString
import co.nstant.`in`.cbor.model.Map
import co.nstant.`in`.cbor.model.SimpleValue
import co.nstant.`in`.cbor.model.SimpleValueType
import co.nstant.`in`.cbor.model.UnicodeString
import co.nstant.`in`.cbor.model.UnsignedInteger
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.FragmentWifiListBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.Wifi
import com.selmetia.flipr.model.ble.BleError
import com.selmetia.flipr.util.ProgressDialogNoCancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.ByteArrayInputStream

class ModuleConfigActivity : BaseActivity<ModuleConfigPresenter, FragmentWifiListBinding>(),
	ModuleConfigContract.View {
	/**
	 * Same list instance the adapter holds, so every add here must be followed by a notify call
	 * for the row to appear.
	 */
	private var mList: ArrayList<Wifi>? = null
	private var mAdapter: ModuleConfigAdapter? = null
	/**
	 * Forwarded unchanged to the connect screen when a network is tapped.
	 */
	var serial: String? = null
    private val dialog = ProgressDialogNoCancel()

	override fun onStart() {
		super.onStart()
		EventBus.getDefault().register(this)
	}

	override fun onStop() {
		super.onStop()
		EventBus.getDefault().unregister(this)
	}

	override fun initInject() {
		activityComponent.inject(this)
	}

	override fun getLayout(): Int {
		return binding.root.id
	}

	override fun initEventAndData() {
		intent.getStringExtra("from")
		serial = intent.getStringExtra("serial")
		IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
		mList = ArrayList()
		// Tapping a row stores the chosen network on the `App` singleton before opening the
		// connect screen, which gets only the serial.
		mAdapter = ModuleConfigAdapter(mList!!, R.layout.list_item_wifi) { wifi ->
			App.getInstance()!!.selectWifi(wifi)
			Navigator.openWifiConnect(this@ModuleConfigActivity, serial)
		}
		binding.rvWifi!!.layoutManager = LinearLayoutManager(mContext)
		binding.rvWifi!!.adapter = mAdapter
		binding.ivBack!!.setOnClickListener { onBackPressed() }
		// Called after the adapter is attached, so scan results arriving later have a list to go
		// into.
		mPresenter.scan()
	}

	override fun getViewBinding(): FragmentWifiListBinding {
		return FragmentWifiListBinding.inflate(layoutInflater)
	}

	override fun showLoading() {
		// Failures while showing or hiding the dialog are only printed, so a loading toggle never
		// crashes the screen.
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

	override fun showError(error: String) {
		Toast.makeText(this, error, Toast.LENGTH_LONG).show()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessageEvent(msg: ByteArrayInputStream) {
		hideLoading()
		val wifi = Wifi()
		try {
			val dataItems = CborDecoder(msg).decode()
			// Only the first top-level CBOR item is read, and it is expected to be a map keyed by
			// short text keys.
			val item = dataItems[0] as Map
			wifi.setSsid((item[UnicodeString(SSID_KEY)] as UnicodeString).string)
			wifi.setBssid((item[UnicodeString(BSSID_KEY)] as ByteString).bytes)
			wifi.setSecurity((item[UnicodeString(SECURITY_KEY)] as UnsignedInteger).value.toInt())
			// Only the CBOR simple value TRUE counts as connected; FALSE or any other simple value
			// gives false.
			wifi.setIsConnected((item[UnicodeString(CONNECTED_KEY)] as SimpleValue).simpleValueType == SimpleValueType.TRUE)
            // Networks are de-duplicated by SSID: two access points both named "Home" with
            // different BSSIDs produce one row, the first one received.
            if (names.contains(wifi.ssid)){
                Log.e("kek", "contains")
            } else {
                mList!!.add(wifi)
                mAdapter?.notifyDataSetChanged()
                names.add(wifi.ssid)
                Log.e("kek", "not contains")
            }
		} catch (e: CborException) {
			Log.e("kek", "Failed to decode.", e)
		} catch (e: IndexOutOfBoundsException) {
			// empty message, nothing to add
		}
	}

	private val STATUS_KEY = "s"
	private val SSID_KEY = "r"
	private val BSSID_KEY = "b"
	private val SECURITY_KEY = "q"
	private val HIDDEN_KEY = "f"
	private val RSSI_KEY = "p"
	private val CONNECTED_KEY = "e"
	private val INDEX_KEY = "g"
    /**
     * SSIDs already shown. Nothing here clears it, so it lasts as long as the activity.
     */
    var names: ArrayList<String> = arrayListOf()

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMessageEvent(error: BleError) {
		hideLoading()
		showError(error.error)
	}

	/**
	 * Dismisses any pending progress dialog before the activity finishes.
	 */
	override fun onBackPressed() {
		hideLoading()
		super.onBackPressed()
	}
}
