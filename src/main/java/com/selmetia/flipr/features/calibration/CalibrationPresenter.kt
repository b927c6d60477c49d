/*
 * Turns calibration view requests into BLE actions and server calls. calibrate and doAcq each
 * issue one BLE action through BleHelper. Their results reach the view as EventBus events, not
 * through this class. sendMetrics and updateOffset post to the server via RetrofitHelper, toggle
 * the view's loading indicator and report completion or errors through the view contract. Each
 * subscription is handed to addSubscribe.
 */
package com.selmetia.flipr.features.calibration

import android.util.Log
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.NewModule
import com.selmetia.flipr.model.Offset
import com.selmetia.flipr.model.SendMeasure
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.model.response.HttpResponse
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import retrofit2.adapter.rxjava.HttpException
import rx.Observer

class CalibrationPresenter @Inject constructor(
        private val mRetrofitHelper     : RetrofitHelper,
        private val mRealmHelper        : RealmHelper,
        private val mBleHelper          : BleHelper) : RxPresenter<CalibrationContract.View>(),
        CalibrationContract.Presenter {

    override fun doAcq() {
         // Starts an acquisition; the pH 7 loading screen calls it after the first mode-0 data
         // packet.
         mBleHelper.perform(BleUtil.BleAction.doAcq);
    }

    override fun calibrate() {
         // Requests a data packet; the loading screen uses it for the connection check and for
         // each decoding read.
         mBleHelper.perform(BleUtil.BleAction.getDataSafe);
    }

    override fun sendMetrics(sendMeasure: SendMeasure) {
        mView.showLoading()
        Log.e("calibration", "CallbackType : "+sendMeasure.callbackType)
        // The place id stored in Hawk is sent along with the measure.
        val placeId = Hawk.get<Int>("select_place_id")
        addSubscribe(mRetrofitHelper.sendNewMetrics(sendMeasure,placeId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void>{
                    override fun onCompleted() {
                        mView.hideLoading()

                        Log.e("TEST BLE", "10")
                        // callbackType 1 marks pH 4 calibrated and 2 marks pH 7; any other value
                        // changes nothing locally. With navigation set to default a new NewModule
                        // is written, otherwise the current user's module is updated, and either
                        // is saved through RealmHelper.
                        if (sendMeasure.callbackType == 1){
                            Log.e("TEST BLE", "11")
                            var newModule = NewModule()
                            if (Hawk.get<Any?>("navigation") != "default") {
                                newModule = App.getCurrentUser().currentNewModule
                            }
                            newModule.setPh4Calibrated(true)

                            mRealmHelper.createOrUpdateNewModule(newModule)
                        } else if (sendMeasure.callbackType == 2){
                            Log.e("TEST BLE", "12")
                            var newModule = NewModule()
                            if (Hawk.get<Any?>("navigation") != "default") {
                                newModule = App.getCurrentUser().currentNewModule

                            }
                            newModule.setPh7Calibrated(true)

                            mRealmHelper.createOrUpdateNewModule(newModule)
                        }
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        Log.e("TEST BLE", "13")
                        // The error text goes to ErrorUtil together with the view so it can be
                        // reported there.
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                    override fun onNext(t: Void?) {
                        mView.requestCompleted()
                        mView.hideLoading()
                        Log.e("TEST BLE", "14")
                    }

                }))
    }
    override fun getDeviceDisconnect(){
        mBleHelper.perform(BleUtil.BleAction.disconnect);
    }

    override fun updateOffset(serial: String, offset: Offset) {
        // Sends the offset for the given serial; success only hides loading and signals
        // completion.
        mView.showLoading()
        addSubscribe(mRetrofitHelper.updateOffset(serial, offset)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<HttpResponse>{
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        // HTTP failures are parsed for the server's message; other throwables show
                        // their own message, which may be null.
                        if (e is HttpException){
                            val error = ErrorUtil.parseError(e.response())
                            mView.showError(error.message)
                        }else{
                            mView.showError(e.message)
                        }
                    }

                    override fun onNext(data: HttpResponse?) {
                        mView.hideLoading()
                        mView.requestCompleted()
                    }
                }))
    }
}
