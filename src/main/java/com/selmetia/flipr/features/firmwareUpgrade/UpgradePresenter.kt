/*
 * Reports firmware-upgrade progress to the server and starts a Bluetooth data read for the upgrade
 * screens. Both server calls take the same path: a Retrofit request, the shared scheduler
 * transform from RxUtil, then an observer that only logs successful responses and passes failures
 * to ErrorUtil along with the attached view. Each subscription is handed to addSubscribe so that
 * the base presenter keeps track of it.
 */
package com.selmetia.flipr.features.firmwareUpgrade

import android.util.Log
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.model.response.HttpResponse
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import javax.inject.Inject
import rx.Observer
import rx.Subscription

class UpgradePresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper,
    private val mRealmHelper: RealmHelper,
    private val mBleHelper: BleHelper
) : RxPresenter<UpgradeContract.View>(),
    UpgradeContract.Presenter {
    /**
     * Sends the new firmware version for a device serial. The response body is ignored, and only
     * its arrival is logged.
     */
    override fun updateSoftwareVersion(serial: String, version: String) {
        val subscribe: Subscription = mRetrofitHelper.updateSoftwareVersion(serial, version)
            .compose(RxUtil.rxSchedulerHelper<HttpResponse>())
            .subscribe(object : Observer<HttpResponse> {
                override fun onNext(response: HttpResponse) {
                    Log.d("Upgrade updateSoftwareVersion", "next")
                }

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    Log.d("Upgrade updateSoftwareVersion", "" + e.message)
                    // The view is told about a failure through ErrorUtil using the localized
                    // message. The raw message is only logged.
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Tells the server that an upgrade has started for this serial. Success and failure are
     * handled the same way as in updateSoftwareVersion.
     */
    override fun updateStartSoftware(serial: String) {
        val subscribe: Subscription = mRetrofitHelper.updateStartSoftware(serial)
            .compose(RxUtil.rxSchedulerHelper<HttpResponse>())
            .subscribe(object : Observer<HttpResponse> {
                override fun onNext(response: HttpResponse) {
                    Log.d("Upgrade updateStartSoftware", "next")
                }

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    Log.d("Upgrade updateStartSoftware", "" + e.message)
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Returns nothing, and this presenter does not observe the result of the read.
     */
    override fun getDeviceData() {
        mBleHelper.perform(BleUtil.BleAction.getData)
    }
}
