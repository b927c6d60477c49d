/*
 * Loads gateway equipment for the list screen. getAllEquipments shows loading, requests devices of
 * the given type through RetrofitHelper, and routes the result back to the view. The subscription
 * is registered through addSubscribe from the RxPresenter base.
 */
package com.selmetia.flipr.features.settings.gateway.gatewaylist

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.Device
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil

import java.util.ArrayList

import javax.inject.Inject

import rx.Observer

class GatewayPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper) : RxPresenter<GatewayContract.View>(), GatewayContract.Presenter {


    override fun getAllEquipments(type : Int) {
        // Every Observer callback below hides loading, so the dialog is dismissed whether the
        // request yields devices, fails or just completes.
        mView.showLoading()
        addSubscribe(
                mRetrofitHelper.getAllDevicesGateway(type)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(object : Observer<ArrayList<Device>> {
                            override fun onCompleted() {
                                mView.hideLoading()
                            }
                            override fun onError(e: Throwable) {
                                mView.hideLoading()
                                // The error's localized message goes to ErrorUtil together with
                                // the view, and no device list is delivered.
                                ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                            }

                            override fun onNext(devices: ArrayList<Device>) {
                                mView.hideLoading()

                                mView.devicesList(devices)

                            }

                        })

        )
    }
}
