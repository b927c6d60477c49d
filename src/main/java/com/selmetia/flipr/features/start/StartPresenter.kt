/*
 * Presenter for the start screen: it asks BleHelper to run BLE actions and uploads a measure to
 * the server. doAcq and startFirstMeasure only pass an action to BleHelper, and their results are
 * not handled here. sendMetrics posts the measure for the place id stored under "select_place_id"
 * and then sends the view to the dashboard.
 */
package com.selmetia.flipr.features.start

import android.util.Log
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

class StartPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper,
    private val mRealmHelper: RealmHelper,
    private val mBleHelper: BleHelper
) : RxPresenter<StartContract.View>(), StartContract.Presenter {

    override fun doAcq() {
        // Fire-and-forget: any reply from the device comes back outside this presenter.
        mBleHelper.perform(BleUtil.BleAction.doAcq)
    }

    override fun startFirstMeasure() {
        mBleHelper.perform(BleUtil.BleAction.getDataSafe)
    }

    override fun sendMetrics(sendMeasure: SendMeasure) {
        Log.e("calibration", "CallbackType : " + sendMeasure.callbackType.toString())
        Log.e("sendmetricsdashboar", sendMeasure.data.toString())
        // Same storage key the pairing screen reads; the value is passed to the request as it is,
        // even if nothing was stored.
        val placeId = Hawk.get<Int>("select_place_id")
        val sendMeasureSubscription = mRetrofitHelper.sendNewMetrics(sendMeasure, placeId)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<Void> {
                override fun onNext(aVoid: Void?) {

                }

                // A successful upload goes straight to the dashboard, since the Void response
                // carries nothing to show.
                override fun onCompleted() {
                    mView.goDashboard()

                }

                // A failed upload still navigates to the dashboard, then reports the error
                // message, so an upload failure does not keep the user on this screen.
                override fun onError(e: Throwable) {

                    Log.d("kek", "error" + e.localizedMessage)
                    mView.goDashboard()

                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }
            })
        // Handed to the RxPresenter base through addSubscribe instead of being kept in a field
        // here.
        addSubscribe(sendMeasureSubscription)
    }
}
