/*
 * Runs the network calls for this screen and passes their results to the attached view. Each list
 * method requests data in the device language from RetrofitHelper and applies
 * RxUtil.rxSchedulerHelper. It registers the subscription through addSubscribe and hands each
 * emitted list to the view callback with the same name. Errors go to ErrorUtil.catchErrorMessage
 * together with the view. Only placesList shows and hides loading. addPlace reports its result
 * through onRequestCompleted or onRequestFailure.
 */
package com.selmetia.flipr.features.addplace.addplaceotherdetails

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.MultiPlaceType
import com.selmetia.flipr.model.Pool
import com.selmetia.flipr.model.Shape
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

import rx.Observer

class AddPlaceDetailsPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper,
    private val mRealmHelper: RealmHelper
) : RxPresenter<AddPlaceDetailsContract.View>(), AddPlaceDetailsContract.Presenter {

    override fun placesList() {
        // The dialog is hidden in both onNext and onError; onCompleted does nothing.
        mView.showLoading()
        // The language is read on every call, so a locale change applies to the next request; a
        // French locale, for example, sends "fr".
        val language = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getPlaces(language)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<ArrayList<MultiPlaceType>> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mView.hideLoading()
                    // localizedMessage may be null, and ErrorUtil receives it unchanged.
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }

                override fun onNext(places: ArrayList<MultiPlaceType>) {
                    mView.hideLoading()
                    mView.placesList(places)
                }
            }))
    }

    /**
     * No loading indicator is shown. On failure the view keeps whatever shape list it held before
     * and only receives the error message.
     */
    override fun shapeList() {
        val language = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getShapes(language)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<ArrayList<Shape>> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }
                override fun onNext(values: ArrayList<Shape>) {
                    mView.shapeList(values)
                }
            }))
    }

    override fun coatingList() {
        val language = Locale.getDefault().language
        // This request and the integration request below run only when the view calls coatingList
        // or integrationList.
        addSubscribe(mRetrofitHelper.getCoatings(language)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<ArrayList<Shape>> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }
                override fun onNext(values: ArrayList<Shape>) {
                    mView.coatingList(values)
                }
            }))
    }

    override fun integrationList() {
        val language = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getIntegration(language)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<ArrayList<Shape>> {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }
                override fun onNext(values: ArrayList<Shape>) {
                    mView.integrationList(values)
                }
            }))
    }

    override fun treatmentList() {
        val language = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getTreatment(language)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<ArrayList<Shape>> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }

                override fun onNext(values: ArrayList<Shape>) {
                    mView.treatmentList(values)
                }
            }))
    }

    override fun filtrationList() {
        val language = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getFiltration(language)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<ArrayList<Shape>> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }

                override fun onNext(values: ArrayList<Shape>) {
                    mView.filtrationList(values)
                }
            }))
    }

    override fun addPlace(pool: Pool) {
        // No loading indicator is shown for submission, so the view must show its own progress if
        // it needs it.
        addSubscribe(mRetrofitHelper.addPlace(pool)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<Pool> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    // onRequestFailure runs before the error message, so navigation to the
                    // add-place screen starts before the message is handled.
                    mView.onRequestFailure()
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }

                override fun onNext(pPool: Pool?) {
                    // Every emitted Pool is passed on, null included, and the view finishes on the
                    // first one.
                    mView.onRequestCompleted(pPool)
                }
            }))
    }
}
