/*
 * Handles gateway settings work for the activity. Deletion goes through the REST helper on the
 * schedulers set by RxUtil: loading is shown first, and a success hides it and tells the view to
 * close. On an error, the message is handed to ErrorUtil and loading is hidden. The three read
 * methods only trigger BLE actions. Their replies reach the activity as EventBus messages, not
 * through this class.
 */
package com.selmetia.flipr.features.settings.gateway.gatewaysettings

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil

import javax.inject.Inject

import rx.Observer

class GatewaySettingsPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper,
                                                   private val mRealmHelper: RealmHelper,
                                                   private val mBleHelper: BleHelper) : RxPresenter<GatewaySettingsContract.View>(), GatewaySettingsContract.Presenter {

    override fun deleteGateway(serial : String) {
        mView.showLoading()
         addSubscribe(
            mRetrofitHelper.deleteModule(serial)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void> {
                    // Nothing happens on completion, so the view closes only if onNext is called.
                    override fun onCompleted() {
                    }

                    // On failure the screen stays open and only the error message and loading
                    // state change.
                    override fun onError(e: Throwable) {
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                        mView.hideLoading()
                    }

                    override fun onNext(result: Void?) {
                        mView.hideLoading()
                        mView.deleteStatus()
                    }
                })
         )
    }

    /**
     * Returns nothing. The SSID arrives later in the activity's BleMsg handler, which then calls
     * readGWConnectionStatus.
     */
    override fun readSSID() {
        mBleHelper.perform(BleUtil.BleAction.readSSID)
    }

    override fun readGWConnectionStatus() {
       mBleHelper.perform(BleUtil.BleAction.readConnectionStatus)
    }

    override fun readSoftwareVersion() {
        mBleHelper.perform(BleUtil.BleAction.readSoftwareVersion)
    }
}
