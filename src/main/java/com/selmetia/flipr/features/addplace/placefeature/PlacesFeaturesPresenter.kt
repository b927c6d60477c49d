/*
 * Drives the place screen by turning each view request into one RetrofitHelper call, composing it
 * with RxUtil's scheduler transformer and registering the subscription through RxPresenter's
 * addSubscribe. Every call except getContacts shows the loading indicator first and hides it again
 * in both onNext and onError, so each of those requests must reach one of them for the spinner to
 * clear. Results go back to the attached view as place data, the contact list, a back navigation
 * or a share-change signal, while failures go to ErrorUtil along with the view. The class keeps no
 * fields besides the injected helpers; mView comes from RxPresenter.
 */
package com.selmetia.flipr.features.addplace.placefeature

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.AddShare
import com.selmetia.flipr.model.Contacts
import com.selmetia.flipr.model.PlacePool
import com.selmetia.flipr.model.Pool
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil

import java.util.Locale

import javax.inject.Inject

import rx.Observer

class PlacesFeaturesPresenter @Inject constructor(
        private val mRetrofitHelper: RetrofitHelper,
        private val mRealmHelper: RealmHelper) : RxPresenter<PlacesFeaturesContract.View>(), PlacesFeaturesContract.Presenter {

    /**
     * Posts a new pool; on success it only hides the spinner, and the returned Pool is not passed
     * to the view.
     */
    override fun addPlace(pool: Pool) {
        mView.showLoading()
        addSubscribe(
                mRetrofitHelper.addPlace(pool)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(object : Observer<Pool> {
                            // Left empty because onNext and onError already do all the view work;
                            // the same holds for every onCompleted in this class.
                            override fun onCompleted() {
                            }

                            override fun onError(e: Throwable) {
                                mView.hideLoading()
                                ErrorUtil.catchErrorMessage(e.localizedMessage,mView)


                            }

                            override fun onNext(result: Pool?) {
                                mView.hideLoading()
                            }
                        }))

    }

    /**
     * Only the inner place of placePool is sent, paired with the numeric placeId; the rest of
     * placePool stays local.
     */
    override fun updatePlace(placePool: PlacePool, placeId: Int) {
        mView.showLoading()
        addSubscribe(
                mRetrofitHelper.updatePlace(placePool.place, placeId)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(object : Observer<Pool> {
                            override fun onCompleted() {
                            }

                            override fun onError(e: Throwable) {
                                mView.hideLoading()
                                ErrorUtil.catchErrorMessage(e.localizedMessage,mView)

                            }

                            override fun onNext(result: Pool) {
                                mView.hideLoading()
                                // Replaces the place inside the caller's own PlacePool with the
                                // server's returned Pool, so the object passed in is mutated and
                                // then handed to the view with its other fields unchanged.
                                placePool.place= result
                                mView.setPlaceInfo(placePool)
                            }

                        }))
    }

    override fun getPlaceInfo(placeId: String) {
        mView.showLoading()
        // Language code of the device's default locale, e.g. "fr" on a device set to French, sent
        // with the place id on every fetch.
        val language = Locale.getDefault().language
        addSubscribe(
                mRetrofitHelper.getPlaceInfo(placeId,language)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(object : Observer<PlacePool> {
                            override fun onCompleted() {

                            }

                            // On failure the spinner is hidden and ErrorUtil passes the error's
                            // localized message to the view.
                            override fun onError(e: Throwable) {
                                mView.hideLoading()
                                ErrorUtil.catchErrorMessage(e.localizedMessage,mView)
                            }

                            override fun onNext(place: PlacePool) {
                                mView.hideLoading()
                                // The whole PlacePool goes to the view as received; the presenter
                                // keeps no copy.
                                mView.setPlaceInfo(place)
                            }
                        }))
    }

    /**
     * There is no showLoading here, yet onError still calls hideLoading, which clears a spinner
     * shown by any other pending request; no message is passed to ErrorUtil for this failure.
     */
    override fun getContacts(placeId: String) {
        addSubscribe(
                mRetrofitHelper.getContactsInfo(placeId)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(object : Observer<List<Contacts>> {
                            override fun onCompleted() {

                            }

                            override fun onError(e: Throwable) {
                                mView.hideLoading()
                            }

                            override fun onNext(contacts: List<Contacts>?) {
                                // A null list is passed straight through, since setContactsInfo
                                // accepts List<Contacts>?.
                                mView.setContactsInfo(contacts)
                            }
                        }))
    }

    /**
     * On success the view is sent back with moveBack, because the place it showed has been removed
     * on the server.
     */
    override fun deletePlace(placeId: String) {
        mView.showLoading()
        addSubscribe(
                mRetrofitHelper.deletePlace(placeId)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(object : Observer<Void> {
                            override fun onCompleted() {

                            }

                            override fun onError(e: Throwable) {
                                mView.hideLoading()
                                ErrorUtil.catchErrorMessage(e.localizedMessage,mView)

                            }

                            // Void carries no payload, so result is ignored and reaching onNext is
                            // itself the success signal.
                            override fun onNext(result: Void?) {
                                mView.hideLoading()
                                mView.moveBack()
                            }
                        }))
    }

    override fun deleteShare(place_id: String, email: String) {
        mView.showLoading()
        addSubscribe(
                mRetrofitHelper.deleteShare(place_id, email)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(object : Observer<Void> {
                            override fun onCompleted() {

                            }

                            override fun onError(e: Throwable) {
                                mView.hideLoading()
                                ErrorUtil.catchErrorMessage(e.localizedMessage,mView)

                            }

                            // This is the same callback that addShare uses, so the view reacts the
                            // same way after either share change.
                            override fun onNext(result: Void?) {
                                mView.hideLoading()
                                mView.deleteAddActionResponse()
                            }
                        }))
    }

    /**
     * Adds the share described by addShare to the place; spinner, success and error handling match
     * deleteShare step for step.
     */
    override fun addShare(place_id: String, addShare: AddShare) {
        mView.showLoading()
        addSubscribe(
                mRetrofitHelper.addShare(place_id, addShare)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(object : Observer<Void> {
                            override fun onCompleted() {

                            }

                            override fun onError(e: Throwable) {
                                mView.hideLoading()
                                ErrorUtil.catchErrorMessage(e.localizedMessage,mView)

                            }

                            override fun onNext(result: Void?) {
                                mView.hideLoading()
                                mView.deleteAddActionResponse()
                            }
                        }))
    }
}
