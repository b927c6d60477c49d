/*
 * Starts a wifi connection by showing loading on the attached view, then asking the BLE helper for
 * its connectWifi action; no result is returned here.
 */
package com.selmetia.flipr.features.wifiConnect

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.util.BleUtil

import javax.inject.Inject

class WifiConnectPresenter @Inject
constructor(private val mBleHelper: BleHelper) : RxPresenter<WifiConnectContract.View>(), WifiConnectContract.Presenter {

    override fun connectWifi() {
        mView.showLoading()
        mBleHelper.perform(BleUtil.BleAction.connectWifi)
    }

}
