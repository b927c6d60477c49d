/*
 * Lists gateways found over BLE and lets the user link one to their account. Setup asks the
 * presenter to disconnect any BLE device and scan. BleMsg events, handled on the main thread, fill
 * the serial list, and BleError events show a toast. Tapping a serial stores it in Hawk as
 * "select_gateway" and asks the presenter to add it. A 400 reply opens the already-linked alert,
 * which leads to a take-control alert whose Yes button sends that stored serial with the place id.
 * Success on either path opens the Wi-Fi connect screen and closes this one.
 */
package com.selmetia.flipr.features.settings.gateway.gatewayscan

import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityScanGatewayBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.settings.gateway.gatewayscan.adapter.GatewayAdapter
import com.selmetia.flipr.model.ble.BleError
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.util.ProgressDialog
import com.selmetia.flipr.util.SPUtil
import com.orhanobut.hawk.Hawk

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GatewayScanActivity : BaseActivity<GatewayScanPresenter, ActivityScanGatewayBinding>(), GatewayScanContract.View {

    var dialog: ProgressDialog = ProgressDialog()
    /**
     * Collects distinct gateway serials across BLE messages and is never cleared, so every serial
     * seen since creation stays listed.
     */
    var serials = arrayListOf<String>()
    var adapter: GatewayAdapter? = null

    companion object {
        /**
         * Set from the "onBoard" extra, default false, during initEventAndData; onBackPressed
         * dereferences it with !!, so it must be set before back is handled.
         */
        var onBoard: Boolean? = null
    }

    override fun initEventAndData() {
        // Read once at setup, so take-control uses the place selected when this screen opened.
        var placeId = Hawk.get<Int>("select_place_id")
        mPresenter.deviceDisconnect()
        onBoard = intent.getBooleanExtra("onBoard", false)
        mPresenter.scan()

        binding.cvCancel.setOnClickListener { onBackPressed() }

        adapter = GatewayAdapter{serial ->
            Hawk.put("select_gateway", serial)
            mPresenter.activateGateway(serial)
        }
        binding.rvGateways.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvGateways.adapter = adapter

        binding.tvCancel.setOnClickListener {
            binding.cvGatewayAlreadyLinkAlert.visibility = View.GONE
        }
        // tvCancel1 steps back from the take-control alert to the already-linked alert;
        // tvTakeControl goes the other way.
        binding.tvCancel1.setOnClickListener {
            binding.cvTakeControlAlert.visibility = View.GONE
            binding.cvGatewayAlreadyLinkAlert.visibility = View.VISIBLE
        }

        binding.tvTakeControl.setOnClickListener {
            binding.cvTakeControlAlert.visibility = View.VISIBLE
            binding.cvGatewayAlreadyLinkAlert.visibility = View.GONE
        }

        binding.tvYes.setOnClickListener {
            mPresenter.takeControlDevice(Hawk.get<String>("select_gateway"), placeId.toString())
        }
    }

    override fun getViewBinding(): ActivityScanGatewayBinding {
        return ActivityScanGatewayBinding.inflate(layoutInflater)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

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

    override fun showResult() {
        Navigator.openConnectWifiScreen(this)
        finish()
    }

    override fun onRequestCompletedError() {
        binding.cvGatewayAlreadyLinkAlert.visibility = View.VISIBLE
    }

    override fun showError(msg: String?) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every message hides the loader and reruns the empty check, even one not starting with "G".
     * For example, "G123" twice leaves one row, while a first message "OK" leaves the list empty
     * and shows the no-data text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {
        Log.d("kek", msg.message)
        hideLoading()
        // Only gateway serials start with "G"
        var serial = if (msg.message.startsWith("G")) msg.message else ""
        if (serial.isNotEmpty()) {
            if (!serials.contains(serial))
                serials.add(serial)
        }
        if (serials.isEmpty()) {
            binding.tvNoData.visibility = View.VISIBLE
        } else {
            binding.tvNoData.visibility = View.GONE
            adapter?.setDatas(serials)
            adapter?.notifyDataSetChanged()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(error: BleError) {
        hideLoading()
        showError(error.error)
    }

    /**
     * When opened from onboarding, back turns the dashboard place setting off and opens the
     * dashboard instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        hideLoading()
        if (onBoard!!) {
            SPUtil.setDashboardPlaceShow(this, false)
            Navigator.openDashboardScreen(this)
        } else {
            super.onBackPressed()
        }
    }

}
