/*
 * Implements the hub settings presenter, with network calls going through RetrofitHelper and BLE
 * actions through BleHelper. Each Retrofit request shows the view's spinner, is composed with
 * RxUtil's scheduler helper and is registered with addSubscribe. It then hides the spinner in both
 * onNext and onError. BLE actions are only fired here, and the activity learns their outcome from
 * BleMsg events.
 */
package com.selmetia.flipr.features.fliprHubSettings

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.AnalysRDetails
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.model.request.NewName
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil

import javax.inject.Inject

import rx.Observer

class FliprHubSettingsPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper,
    private val mRealmHelper: RealmHelper,
    private val mBleHelper: BleHelper
) : RxPresenter<FliprHubSettingsContract.View>(), FliprHubSettingsContract.Presenter {
    /**
     * The spinner shown here is hidden by the view when a BleMsg arrives, not by this presenter.
     */
    override fun activate() {
        mView.showLoading()
        mBleHelper.perform(BleUtil.BleAction.activateHub)
    }

    /**
     * Unlike activate, this action shows no spinner.
     */
    override fun readMode() {
        mBleHelper.perform(BleUtil.BleAction.readMode)
    }

    override fun deleteModule(serial: String) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.deleteModule(serial)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<Void> {
                override fun onCompleted() {
                }

                // Delete and rename pass the error text to ErrorUtil for the view, while the two
                // settings fetches only hide the spinner.
                override fun onError(e: Throwable) {
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    mView.hideLoading()
                }

                // Success is signalled through onNext, and reload clears the stored hub and closes
                // the screen.
                override fun onNext(result: Void?) {
                    mView.hideLoading()
                    mView.reload()
                }
            })
        )
    }

    /**
     * Same flow as controlRSettings but through RetrofitHelper.analysRSettings, and its result is
     * rendered by the same deviceDetails.
     */
    override fun analysRSettings(serial: String) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.analysRSettings(serial)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<AnalysRDetails> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mView.hideLoading()
                }

                override fun onNext(result: AnalysRDetails?) {
                    mView.hideLoading()
                    mView.deviceDetails(result)
                }
            })
        )
    }

    override fun controlRSettings(serial: String) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.controlRSettings(serial)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<AnalysRDetails> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mView.hideLoading()
                }

                override fun onNext(result: AnalysRDetails?) {
                    mView.hideLoading()
                    mView.deviceDetails(result)
                }
            })
        )
    }

    override fun renameHub(serial: String?, name: String?) {
        mView.showLoading()
        // The name is wrapped in a NewName body, and a null name is passed along unchanged.
        val name1 = NewName()
        name1.name = name
        addSubscribe(mRetrofitHelper.renameHub(serial,name1)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<Void> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    mView.hideLoading()
                }

                // Success only hides the spinner, because the view already shows the new name it
                // set before calling.
                override fun onNext(e: Void?) {
                    mView.hideLoading()
                }
            })
        )
    }

}
