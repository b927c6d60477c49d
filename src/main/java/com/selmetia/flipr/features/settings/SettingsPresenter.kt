/*
 * Runs each settings request from RetrofitHelper as an Rx subscription. Each one is passed through
 * RxUtil.rxSchedulerHelper and registered with addSubscribe. Every request shows the loading
 * dialog before it starts and hides it in its callbacks. Updated names are merged into the local
 * Realm user. A purchase the server fails to record is saved locally through createOrUpdateSub.
 * sendPurchase and getPurchaseResponse are chained through the view: a completed send calls
 * purchaseCompleted, which the activity answers by calling getPurchaseResponse.
 */
package com.selmetia.flipr.features.settings

import android.util.Log
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.PurchaseData
import com.selmetia.flipr.model.PurchaseDataSave
import com.selmetia.flipr.model.UpdateAccount
import com.selmetia.flipr.model.User
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.model.response.SubscriptionData
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import javax.inject.Inject
import rx.Observer

class SettingsPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper,
    private val mRealmHelper: RealmHelper
) : RxPresenter<SettingsContract.View>(),
    SettingsContract.Presenter {

    /**
     * The result itself is ignored. Success, completion and error all just hide the dialog, so a
     * failed toggle shows no message.
     */
    override fun reactivationNotification(serial: String, status: Boolean) {
        mView.showLoading()
        addSubscribe(
            mRetrofitHelper.reactivationNotification(serial, status)
                .compose(RxUtil.rxSchedulerHelper<Void>())
                .subscribe(object : Observer<Void> {
                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                    }

                    override fun onNext(result: Void?) {
                        mView.hideLoading()
                    }
                })
        )
    }

    override fun deleteAccount() {
        mView.showLoading()
        addSubscribe(
            mRetrofitHelper.deleteAccount()
                .compose(RxUtil.rxSchedulerHelper<Void>())
                .subscribe(object : Observer<Void> {
                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                    // Success is acted on only in onNext. If the stream completes without
                    // emitting, the dialog is hidden and neither logout nor the success message
                    // happens.
                    override fun onNext(v: Void?) {
                        mView.hideLoading()
                        mView.showDeleteSuccess()
                        mView.showSuccess(App.appComponent.getContext().getString(R.string.account_deleted_successfully))
                    }
                })
        )
    }

    override fun updateAccount(updateAccount: UpdateAccount) {
        mView.showLoading()
        addSubscribe(
            mRetrofitHelper.updateAccount(updateAccount)
                .compose(RxUtil.rxSchedulerHelper<User>())
                .subscribe(object : Observer<User> {
                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                    // Only first and last name are copied from the server's user onto the stored
                    // Realm user, so its other fields keep their local values. The merged user is
                    // written back before the success message.
                    override fun onNext(newUser: User) {
                        val user = mRealmHelper.user
                        user.firstName = newUser.firstName
                        user.lastName = newUser.lastName
                        mRealmHelper.createOrUpdateUser(user)
                        mView.hideLoading()
                        mView.showSuccess(App.appComponent.getContext().getString(R.string.account_updated_successfully))
                    }
                })
        )
    }

    override fun sendPurchase(purchaseData: PurchaseData) {
        // The null checks let these calls and callbacks run while no view is attached.
        if (mView != null) mView.showLoading()
        addSubscribe(
            mRetrofitHelper.addFliprPlusPurchase(purchaseData)
                .compose(RxUtil.rxSchedulerHelper<Void>())
                .subscribe(object : Observer<Void> {
                    // purchaseCompleted is called in onCompleted, not onNext, so it fires once the
                    // request ends without error.
                    override fun onCompleted() {
                        if (mView != null) {
                            mView.hideLoading()
                            mView.purchaseCompleted()
                        }
                    }

                    // On failure the token and subscription id are kept in Realm together with the
                    // current user's email, and test is forced to false. The user sees nothing
                    // beyond the dialog closing.
                    override fun onError(e: Throwable) {
                        if (mView != null) mView.hideLoading()
                        val purchase = PurchaseDataSave()
                        purchase.token = purchaseData.token
                        purchase.test = false
                        purchase.subscriptionId = purchaseData.subscriptionId
                        purchase.email = App.getCurrentUser().email
                        mRealmHelper.createOrUpdateSub(purchase)
                    }

                    override fun onNext(v: Void?) {}
                })
        )
    }

    override fun getPurchaseResponse() {
        if (mView != null) mView.showLoading()
        addSubscribe(
            mRetrofitHelper.purchaseResponse
                .compose(RxUtil.rxSchedulerHelper<ArrayList<SubscriptionData>>())
                .subscribe(object : Observer<ArrayList<SubscriptionData>> {
                    // Completion does nothing here, because the dialog is already hidden in onNext
                    // or onError.
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        if (mView != null) mView.hideLoading()
                        val message = e.localizedMessage
                        // An error without a message is neither logged nor shown.
                        if (message != null) {
                            Log.d("SettingsPresenter", message)
                            mView.showError(message)
                        }
                    }

                    override fun onNext(response: ArrayList<SubscriptionData>) {
                        if (mView != null) {
                            mView.hideLoading()
                            mView.getPurchase(response)
                        }
                    }
                })
        )
    }
}
