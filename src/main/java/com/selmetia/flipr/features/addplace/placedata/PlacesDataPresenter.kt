/*
 * Fetches six pool option lists (shapes, coatings, integration, treatment, filtration, modes) from
 * RetrofitHelper and hands each one to the attached view. Every method follows the same steps:
 * call showLoading, take the device language, compose with RxUtil.rxSchedulerHelper, and register
 * the subscription through addSubscribe. onNext hides the loader and passes the list on, while
 * onError hides it and sends the message to ErrorUtil. A view must be attached before any of these
 * methods runs, because mView is used at once.
 */
package com.selmetia.flipr.features.addplace.placedata

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.Shape
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import java.util.Locale
import javax.inject.Inject
import rx.Observer

class PlacesDataPresenter @Inject constructor(private val mRetrofitHelper:RetrofitHelper,private val mRealmHelper:RealmHelper) :
    RxPresenter<PlacesDataContract.View>(),
    PlacesDataContract.Presenter {
    override fun shapeList() {
        // This runs at once on the calling thread, before the request is subscribed.
        mView.showLoading()
        //language
        val language: String = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getShapes(language)
            .compose(RxUtil.rxSchedulerHelper())
            //get api call
            .subscribe(object :
                Observer<ArrayList<Shape>> {
                // Nothing happens here; the loader is hidden only in onNext or onError.
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mView.hideLoading()
                    // Throwable.localizedMessage can be null, and it is passed on unchanged.
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }

                // The loader is hidden before the list is delivered; if the source emits more than
                // once, each emission hides the loader and delivers its list again.
                override fun onNext(values: ArrayList<Shape>) {
                    mView.hideLoading()
                    mView.shapeList(values)
                }
            }))
    }

    /**
     * Same steps as shapeList, except that it calls getCoatings and delivers through coatingList.
     */
    override fun coatingList() {
        mView.showLoading()
        //language
        val language: String = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getCoatings(language)
            .compose(RxUtil.rxSchedulerHelper())
            //get api call
            .subscribe(object :
                Observer<ArrayList<Shape>> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mView.hideLoading()
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }

                override fun onNext(values: ArrayList<Shape>) {
                    mView.hideLoading()
                    mView.coatingList(values)
                }
            }))
    }

    /**
     * Same steps, using the getIntegration endpoint and the integrationList callback.
     */
    override fun integrationList() {
        mView.showLoading()
        //language
        val language: String = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getIntegration(language)
            .compose(RxUtil.rxSchedulerHelper())
            //get api call
            .subscribe(object :
                Observer<ArrayList<Shape>> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mView.hideLoading()
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }

                override fun onNext(values: ArrayList<Shape>) {
                    mView.hideLoading()
                    mView.integrationList(values)
                }
            }))
    }

    /**
     * Same steps, using getTreatment and treatmentList.
     */
    override fun treatmentList() {
        mView.showLoading()
        //language
        val language: String = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getTreatment(language)
            .compose(RxUtil.rxSchedulerHelper())
            //get api call
            .subscribe(object :
                Observer<ArrayList<Shape>> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mView.hideLoading()
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }

                override fun onNext(values: ArrayList<Shape>) {
                    mView.hideLoading()
                    mView.treatmentList(values)
                }
            }))
    }

    /**
     * Same steps, using getFiltration and filtrationList.
     */
    override fun filtrationList() {
        mView.showLoading()
        //language
        val language: String = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getFiltration(language)
            .compose(RxUtil.rxSchedulerHelper())
            //get api call
            .subscribe(object :
                Observer<ArrayList<Shape>> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mView.hideLoading()
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }

                override fun onNext(values: ArrayList<Shape>) {
                    mView.hideLoading()
                    mView.filtrationList(values)
                }
            }))
    }

    /**
     * Same steps, using getModes and modeList.
     */
    override fun modeList() {
        mView.showLoading()
        //language
        val language: String = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getModes(language)
            .compose(RxUtil.rxSchedulerHelper())
            //get api call
            .subscribe(object :
                Observer<ArrayList<Shape>> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mView.hideLoading()
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }

                override fun onNext(values: ArrayList<Shape>) {
                    mView.hideLoading()
                    mView.modeList(values)
                }
            }))
    }
}
