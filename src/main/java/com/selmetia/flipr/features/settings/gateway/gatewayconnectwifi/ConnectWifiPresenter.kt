/*
 * Turns the two Wi-Fi steps into Bluetooth actions: each method shows the view's loading indicator
 * and asks the BLE helper to perform the SSID or the SSID-and-password gateway action, and nothing
 * is returned here.
 */
package com.selmetia.flipr.features.settings.gateway.gatewayconnectwifi

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.BleUtil
import javax.inject.Inject

class ConnectWifiPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper,
    private val mRealmHelper: RealmHelper,
    private val mBleHelper: BleHelper) : RxPresenter<ConnectWifiContract.View>(),
    ConnectWifiContract.Presenter {

    override fun connectWifiSSID() {
        mView.showLoading()
        // The chosen network must already be registered with the App instance, which the activity
        // does before calling.
        mBleHelper.perform(BleUtil.BleAction.connectWifiSSIDGateway)
    }

    override fun connectWifiPassword() {
        mView.showLoading()
        mBleHelper.perform(BleUtil.BleAction.connectWifiSSIDPasswordGateway)
    }
}
