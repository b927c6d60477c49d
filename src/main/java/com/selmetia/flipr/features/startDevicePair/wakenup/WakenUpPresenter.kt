/*
 * Turns view requests into BLE actions. Each method shows the view's loading indicator, then asks
 * BleHelper to perform one action. Nothing is returned here, and the view hides the indicator when
 * a BLE message or error event arrives.
 */
package com.selmetia.flipr.features.startDevicePair.wakenup

import android.util.Log
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.BleUtil
import javax.inject.Inject

class WakenUpPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper,private val mBleHelper: BleHelper) :
    RxPresenter<WakenUpContract.View>(), WakenUpContract.Presenter  {
    override fun activate() {
        // Loading is shown before the action is sent, so a fast reply cannot hide it first and
        // leave it stuck on screen.
        mView.showLoading()
        mBleHelper.perform(BleUtil.BleAction.activate)

    }

    override fun changeModeNormal() {
        mView.showLoading()
        Log.d("pairdebug","changeModeNormal")
        mBleHelper.perform(BleUtil.BleAction.changeModeNormal)

    }
}
