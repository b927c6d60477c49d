/*
 * Hosts the gateway list screen by binding a vertical RecyclerView to a DevicesAdapter and asking
 * the presenter for equipment each time it resumes. When results arrive it switches between the
 * list and a no-data message. The presenter drives a ProgressDialog through showLoading and
 * hideLoading, and the add-gateway card opens the gateway static screen.
 */
package com.selmetia.flipr.features.settings.gateway.gatewaylist

import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityGatewayListBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.settings.gateway.gatewaylist.adapter.DevicesAdapter
import com.selmetia.flipr.model.Device
import com.selmetia.flipr.util.ProgressDialog

import java.util.ArrayList

class GatewayListActivity : BaseActivity<GatewayPresenter, ActivityGatewayListBinding>(), GatewayContract.View {

    var deviceAdapter = DevicesAdapter(this)
    var dialog = ProgressDialog()

    override fun getLayout() = binding.root.id
    override fun initInject() {

        activityComponent.inject(this)
    }

    override fun initEventAndData() {

        binding.rvGateways.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvGateways.adapter = deviceAdapter

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.cvAddGateway.setOnClickListener {
            Navigator.openGatewayStaticScreen(this,false)
        }
    }

    /**
     * inflate the view binding for this screen
     */
    override fun getViewBinding(): ActivityGatewayListBinding {
        return ActivityGatewayListBinding.inflate(layoutInflater)
    }

    /**
     * show progress / Loading
     */
    override fun showLoading() {
        // Errors from showing the dialog are printed and swallowed, so a loading call cannot crash
        // the screen.
        try {
            dialog.showProgress(this)
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * hide progress / Loading
     */
    override fun hideLoading() {
        try {
            dialog.hideProgress()
        }
        catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * An empty result hides the list and shows tvNoData without touching the adapter, so its
     * previous rows stay stored but hidden. A non-empty result is handed to the adapter.
     */
    override fun devicesList(devices: ArrayList<Device>) {
        if (devices.isEmpty()) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.rvGateways.visibility = View.GONE
        } else {
            binding.tvNoData.visibility = View.GONE
            binding.rvGateways.visibility = View.VISIBLE
            this.deviceAdapter.devicesList(devices)
            deviceAdapter.notifyDataSetChanged()
        }
    }

    override fun showError(msg: String) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show()
    }



    /**
     * The fetch with type 3 runs on every resume, so the list reloads whenever the screen returns
     * to the foreground.
     */
    override fun onResume() {
        mPresenter.getAllEquipments(3)
        super.onResume()
    }
    override fun onBackPressed() {
        // Dismisses any dialog left from a pending fetch before leaving.
        hideLoading()
        super.onBackPressed()
    }
}
