/*
 * Fetches the device list through the Retrofit helper and forwards the outcome to the view, with a
 * progress indicator shown while the request runs. The subscription is registered through
 * addSubscribe. RxUtil's scheduler transformer is applied before results reach the view.
 */
package com.selmetia.flipr.features.settings.equipments

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.Device
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import javax.inject.Inject
import rx.Observer

/**
 * A simple [RxPresenter] subclass.
 */
class DevicesPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper) :
    RxPresenter<DevicesContract.View>(), DevicesContract.Presenter {

    override fun getAllEquipments() {
        mView.showLoading()
        // Every outcome calls hideLoading. onNext also passes the list to the view. onError hands
        // the localized message and the view to ErrorUtil.
        addSubscribe(
            mRetrofitHelper.allDevices
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<ArrayList<Device>> {
                    override fun onCompleted() {
                        mView.hideLoading()
                    }
                    override fun onError(e: Throwable) {
                        mView.hideLoading()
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
