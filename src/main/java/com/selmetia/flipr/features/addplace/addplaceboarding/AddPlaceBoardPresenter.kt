/*
 * Each presenter action here makes one RetrofitHelper call, runs it through
 * RxUtil.rxSchedulerHelper and subscribes an Observer that reports back to mView. Every action
 * calls showLoading first and hideLoading on each outcome. Errors send their localized message and
 * the view to ErrorUtil.catchErrorMessage. Removing a share or accepting an invitation reloads the
 * list on success, so the view gets fresh data through multiPlacesList. Each Subscription is
 * passed to addSubscribe from RxPresenter.
 */
package com.selmetia.flipr.features.addplace.addplaceboarding

import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.AddShare
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil

import java.util.ArrayList

import javax.inject.Inject

import rx.Observer
import rx.Subscription

class AddPlaceBoardPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper,
    private val mRealmHelper: RealmHelper
) : RxPresenter<AddPlaceBoardContract.View>(), AddPlaceBoardContract.Presenter {


    /**
     * Fetches the places and hands the list to the view. On success, hideLoading runs in both
     * onNext and onCompleted, so it is called twice.
     */
    override fun getMultiPlacesList() {

        mView.showLoading()

        var subscription: Subscription = mRetrofitHelper.multiPlaceList()
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<ArrayList<MultiPlaces>> {
                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        ErrorUtil.catchErrorMessage(e.localizedMessage,mView)
                    }

                    override fun onNext(result: ArrayList<MultiPlaces>) {
                        mView.hideLoading()
                        mView.multiPlacesList(result)
                    }
            })

        addSubscribe(subscription)

    }

    override fun deleteAccount() {

        mView.showLoading()

        var subscription: Subscription = mRetrofitHelper.deleteAccount()
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<Void> {
                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        ErrorUtil.catchErrorMessage(e.localizedMessage,mView)
                    }

                    // The view gets showDeleteSuccess first, then showSuccess with the
                    // account_deleted_successfully text, which is read through the app component's
                    // context.
                    override fun onNext(result: Void?) {
                        mView.hideLoading()
                        mView.showDeleteSuccess()
                        val message =
                            App.appComponent.getContext().getString(R.string.account_deleted_successfully)
                        mView.showSuccess(message)

                    }
            })

        addSubscribe(subscription)

    }

    override fun deleteShare(place_id: String, email: String) {

        mView.showLoading()

        var subscription: Subscription = mRetrofitHelper.deleteShare(place_id,email)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<Void> {
                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        ErrorUtil.catchErrorMessage(e.localizedMessage,mView)
                    }

                    // The refresh runs only if the call emits an item; a stream that completes
                    // without one just hides loading. getMultiPlacesList then shows loading again
                    // and replaces the list.
                    override fun onNext(result: Void?) {
                        mView.hideLoading()
                        getMultiPlacesList()
                    }
            })

        addSubscribe(subscription)

    }

    override fun acceptInvitation(place_id: String, email: String) {

        mView.showLoading()

        // The place id goes as its own argument, while the email is wrapped in an AddShare body.
        var subscription: Subscription = mRetrofitHelper.acceptInvitation(place_id, AddShare(email))
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<Void> {
                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        ErrorUtil.catchErrorMessage(e.localizedMessage,mView)
                    }

                    override fun onNext(result: Void?) {
                        mView.hideLoading()
                        // Same refresh as after deleteShare, so an accepted invitation shows up in
                        // the reloaded list.
                        getMultiPlacesList()
                    }
            })

        addSubscribe(subscription)

    }

}
