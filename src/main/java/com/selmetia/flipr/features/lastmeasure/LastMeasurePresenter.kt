/*
 * Starts a BLE read and uploads measures for the selected place. getDeviceData only shows loading
 * and asks BleHelper to perform getData, and the reading does not come back through this
 * presenter. sendMetrics posts on RxUtil's schedulers and reports the result through the view.
 */
package com.selmetia.flipr.features.lastmeasure

import android.util.Log
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.SendMeasure
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.RxUtil
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import rx.Observer

class LastMeasurePresenter @Inject

constructor(private val mRetrofitHelper: RetrofitHelper,
            private val mRealmHelper: RealmHelper,
            private val mBleHelper: BleHelper):RxPresenter<LastMeasureContract.View>(),LastMeasureContract.Presenter {

    override fun getDeviceData() {
        mView.showLoading()
        mBleHelper.perform(BleUtil.BleAction.getData)
    }

    override fun sendMetrics(sendMeasure: SendMeasure) {
        // The place id is read from Hawk under "select_place_id" on each call.
        val placeId = Hawk.get<Int>("select_place_id")
        addSubscribe(mRetrofitHelper.sendNewMetrics(sendMeasure, placeId)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<Void> {

                // Success is signalled on completion, while onNext only logs.
                override fun onCompleted() {
                    Log.d("kek","lastmeasure onCompleted")
                    mView.sendMetricsSuccess()
                }

                override fun onError(e: Throwable) {
                    Log.d("kek","lastmeasure onError" + e.message)
                    // Only an error whose message is exactly "HTTP 409 Conflict" goes to
                    // sendMetricsFailure; any other error text goes to showError, and the screen
                    // stays open.
                    if(e.message.toString() == "HTTP 409 Conflict"){
                        mView.sendMetricsFailure()
                    } else mView.showError(e.message)
                }

                override fun onNext(s: Void?) {
                    Log.d("kek","lastmeasure onNext")
                }
            }))
    }
}
