/*
 * Turns each mode choice into a BLE action. Every method first tells the view to show loading,
 * then asks BleHelper to perform the matching BleUtil action. Nothing is returned here, and hiding
 * the loading indicator is left to the view's EventBus subscribers.
 */
package com.selmetia.flipr.features.fliprHubSettings.modechange

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.BleUtil
import javax.inject.Inject

class ModeChangePresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper,
    private val mRealmHelper: RealmHelper,
    private val mBleHelper: BleHelper
) : RxPresenter<ModeChangeContract.View>(), ModeChangeContract.Presenter {


    override fun changeModeSleep() {
        mView.showLoading()
        mBleHelper.perform(BleUtil.BleAction.changeModeSleep)

    }

    override fun changeModeNormal() {
        mView.showLoading()

        mBleHelper.perform(BleUtil.BleAction.changeModeNormal)
    }

    override fun changeModeEco() {
        mView.showLoading()

        mBleHelper.perform(BleUtil.BleAction.changeModeEco)
    }

    override fun changeModeBoost() {
        mView.showLoading()

        mBleHelper.perform(BleUtil.BleAction.changeModeBoost)
    }


}
