/*
 * Sends a purchase to the server and, if that call fails, keeps it in Realm as a PurchaseDataSave
 * built from the purchase's token and subscription id plus the current user's email. The view is
 * notified only when the request completes, and a failure never reaches the view. fake writes a
 * record of the same shape with fixed values and makes no network call.
 */
package com.selmetia.flipr.features.buy

import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.PurchaseData
import com.selmetia.flipr.model.PurchaseDataSave
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.RxUtil

import javax.inject.Inject

import rx.Observer

class BuyPresenter @Inject constructor(
        private val mRetrofitHelper: RetrofitHelper,
        private val mRealmHelper: RealmHelper,
        private val mBleHelper: BleHelper) : RxPresenter<BuyContract.View>() {

    fun sendPurchase(purchaseData: PurchaseData) {
        addSubscribe(
                mRetrofitHelper.addPurchase(purchaseData)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void> {
                    override fun onCompleted() {
                        // The view is told only in onCompleted, not onNext, so PurchaseComplete
                        // runs after the Void stream ends without error, and only if a view is
                        // attached.
                        if (mView != null)
                            mView.PurchaseComplete()
                    }

                    override fun onError(e: Throwable) {

                        // On any request error the purchase is saved locally instead, with test
                        // set to false; the view gets neither a callback nor an error message.
                        val purchaseDataSave = PurchaseDataSave()
                        purchaseDataSave.token = purchaseData.token
                        purchaseDataSave.test = false
                        purchaseDataSave.subscriptionId = purchaseData.subscriptionId
                        // The email is read from the signed-in user at the moment of the error,
                        // not taken from purchaseData.
                        purchaseDataSave.email = App.getCurrentUser().email

                        mRealmHelper.createOrUpdateSub(purchaseDataSave)
                    }

                    override fun onNext(aVoid: Void?) {

                    }
                }))
    }

    /**
     * Builds the same record shape as the error path, but with fixed token and subscription id
     * values, and saves it through createOrUpdateSub without sending any request.
     */
    fun fake() {
        val purchaseDataSave = PurchaseDataSave()
        purchaseDataSave.token = "1111111"
        purchaseDataSave.test = false
        purchaseDataSave.subscriptionId = "1242482842244"
        purchaseDataSave.email = App.getCurrentUser().email

        mRealmHelper.createOrUpdateSub(purchaseDataSave)
    }
}
