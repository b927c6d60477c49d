/*
 * Sends strip-test requests through RetrofitHelper and turns each result into view calls. Each of
 * the four methods follows the same path: show loading, build the request, apply RxUtil's
 * scheduler transform, subscribe with an Observer, and pass the subscription to addSubscribe.
 * Every failure ends in hideLoading and then showError. The methods differ in which callback
 * carries the outcome: the two strip calls finish in onCompleted, while place info and manual
 * entry act in onNext on the emitted item.
 */
package com.selmetia.flipr.features.stripTest

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.ManualEntryData
import com.selmetia.flipr.model.NewStrip
import com.selmetia.flipr.model.PlacePool
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.model.response.HttpError
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import com.orhanobut.hawk.Hawk

import java.util.Locale

import javax.inject.Inject

import retrofit2.adapter.rxjava.HttpException

import rx.Observer

class StripTestPresenter @Inject constructor(
        private val mRetrofitHelper: RetrofitHelper,
        private val mRealmHelper: RealmHelper
) : RxPresenter<StripTestContract.View>(), StripTestContract.Presenter {

    /**
     * hideLoading may run in both onNext and onCompleted, so the view must accept repeated hides;
     * onRequestCompleted fires only once the stream completes.
     */
    override fun addStrip(strip: NewStrip) {
        mView.showLoading()
        val disposable = mRetrofitHelper.addStrip(strip)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void?> {
                    override fun onCompleted() {
                        mView.hideLoading()
                        mView.onRequestCompleted()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        // Non-2xx HTTP responses arrive as HttpException, and ErrorUtil turns the
                        // response into an HttpError whose message is shown; any other failure
                        // shows the throwable's own message, which Kotlin types as nullable.
                        if (e is HttpException) {
                            val error: HttpError = ErrorUtil.parseError(e.response())
                            mView.showError(error.message)
                        } else {
                            mView.showError(e.message)
                        }
                    }

                    override fun onNext(t: Void?) {
                        mView.hideLoading()
                    }

                })

        addSubscribe(disposable)
    }

    override fun getPlaceInfo(placeId: String) {
        mView.showLoading()
        // Language code of the device's default locale, for example "fr" under a French locale,
        // sent alongside the place id.
        val currentLocale = Locale.getDefault().language
        val disposable = mRetrofitHelper.getPlaceInfo(placeId, currentLocale)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<PlacePool> {
                    // Nothing to do here, because the place arrives in onNext, which already hides
                    // loading.
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        if (e is HttpException) {
                            val error: HttpError = ErrorUtil.parseError(e.response())
                            mView.showError(error.message)
                        } else {
                            mView.showError(e.message)
                        }
                    }

                    override fun onNext(pPool: PlacePool) {

                        mView.hideLoading()
                        mView.setPlaceInfo(pPool)
                    }
                })

        addSubscribe(disposable)
    }

    override fun addManualEntry(data: ManualEntryData) {
        mView.showLoading()
        val disposable = mRetrofitHelper.addManualEntry(data)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void?> {
                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        if (e is HttpException) {
                            val error: HttpError = ErrorUtil.parseError(e.response())
                            mView.showError(error.message)
                        } else {
                            mView.showError(e.message)
                        }
                    }

                    // Saves the submitted data in Hawk under "manualEntryData" only after the
                    // server accepts it; if the stream completes without emitting, nothing is
                    // saved, setManualEntry is not called, and only onCompleted hides loading.
                    override fun onNext(t: Void?) {
                        Hawk.put("manualEntryData",data)
                        mView.hideLoading()
                        mView.setManualEntry()
                    }

                })

        addSubscribe(disposable)
    }

    /**
     * Same flow as addStrip, but the request carries only the numeric place id instead of a strip.
     */
    override fun defaultStrip(placeId: Int) {
        mView.showLoading()
        val disposable = mRetrofitHelper.defaultStrip(placeId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void?> {
                    override fun onCompleted() {
                        // hideLoading runs before onRequestCompleted, so the view has stopped
                        // loading by the time it reacts.
                        mView.hideLoading()
                        mView.onRequestCompleted()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        if (e is HttpException) {
                            val error: HttpError = ErrorUtil.parseError(e.response())
                            mView.showError(error.message)
                        } else {
                            mView.showError(e.message)
                        }
                    }

                    override fun onNext(t: Void?) {
                        mView.hideLoading()
                    }

                })

        addSubscribe(disposable)
    }

}
