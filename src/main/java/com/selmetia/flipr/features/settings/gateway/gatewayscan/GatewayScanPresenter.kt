/*
 * Drives the gateway scan screen by sending BLE actions through BleHelper and gateway requests
 * through RetrofitHelper. Nothing is read back from perform here; the view gets BleMsg and
 * BleError events instead, so scanning only shows the loader. Each network call goes through
 * RxUtil.rxSchedulerHelper and is added to the presenter's subscriptions. On its first onNext it
 * hides the loader and calls showResult, which moves the view on to Wi-Fi setup.
 */
package com.selmetia.flipr.features.settings.gateway.gatewayscan

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.Module
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil

import javax.inject.Inject

import retrofit2.adapter.rxjava.HttpException

import rx.Observer

class GatewayScanPresenter @Inject
constructor(private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper,
            private val mBleHelper: BleHelper): RxPresenter<GatewayScanContract.View>(), GatewayScanContract.Presenter {

    override fun scan() {
        // The loader stays up until the activity hides it on the next BLE message or error event.
        mView.showLoading()
        mBleHelper.perform(BleUtil.BleAction.getGateway)
    }

    override fun deviceDisconnect() {
        mBleHelper.perform(BleUtil.BleAction.disconnect)
    }

    override fun activateGateway(serial: String) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.addGateway(serial)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Module> {
                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        // Only HTTP 400 opens the already-linked alert; any other status, or a
                        // non-HTTP failure, goes to ErrorUtil.catchError.
                        if (e is HttpException) {
                            // 400: gateway already linked to another account
                            if (e.code() == 400) {
                                mView.onRequestCompletedError()
                            } else {
                                ErrorUtil.catchError(e, mView)
                            }
                        } else {
                            ErrorUtil.catchError(e, mView)
                        }
                    }

                    override fun onCompleted() {}

                    override fun onNext(response: Module?) {
                        mView.hideLoading()
                        mView.showResult()
                    }
                })
        )
    }

    override fun takeControlDevice(serial: String, placeId: String) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.takeControlDevice(serial, placeId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void> {
                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        // Unlike activateGateway, this passes every failure on as its localized
                        // message text, whether HTTP or not.
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                    override fun onCompleted() {}

                    override fun onNext(result: Void?) {
                        mView.hideLoading()
                        mView.showResult()
                    }
                })
        )
    }

}
