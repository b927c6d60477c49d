/*
 * Turns diagnostic requests into BLE actions on BleHelper and uploads measures through
 * RetrofitHelper. No BLE result comes back through this presenter; the activities take BleMsg,
 * BleData and BleError events themselves. The view only sees its loader and upload errors.
 */
package com.selmetia.flipr.features.diagnostic

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.SendMeasure
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import com.orhanobut.hawk.Hawk

import javax.inject.Inject

import rx.Observer

class DiagPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper, private val mBleHelper: BleHelper) : RxPresenter<DiagContract.View>(), DiagContract.Presenter {


    override fun scan() {
        if (mView != null) mView.showLoading()
        mBleHelper.perform(BleUtil.BleAction.getSerial)
    }

    override fun getDeviceData() {
        mView.showLoading()
        mBleHelper.perform(BleUtil.BleAction.getData)
    }

    override fun sendMetrics(sendMeasure: SendMeasure) {
        // The area id is read from Hawk storage under select_place_id and sent with the measure.
        val idArea = Hawk.get<Int>("select_place_id")
        val addSub = mRetrofitHelper.sendNewMetrics(sendMeasure, idArea)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void> {
                    override fun onError(e: Throwable) {
                        // Upload failures go to ErrorUtil together with the view; success and
                        // completion are ignored.
                        ErrorUtil.catchErrorMessage(e.getLocalizedMessage(), mView)
                    }

                    override fun onCompleted() {}

                    override fun onNext(`object`: Void?) {

                    }
                })
        // Added through RxPresenter's addSubscribe so the upload subscription is kept with the
        // presenter's others.
        addSubscribe(addSub)
    }
}
