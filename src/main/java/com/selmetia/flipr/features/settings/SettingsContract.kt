/*
 * Defines the two sides of the settings screen's presenter-view pair. The Presenter starts the
 * account, notification and purchase requests, and the View shows loading state, messages and the
 * results handed back to it.
 */
package com.selmetia.flipr.features.settings

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.PurchaseData
import com.selmetia.flipr.model.UpdateAccount
import com.selmetia.flipr.model.response.SubscriptionData

interface SettingsContract {

    interface Presenter : BasePresenter<View> {
        fun reactivationNotification(serial: String, status: Boolean)
        fun deleteAccount()
        fun updateAccount(updateAccount: UpdateAccount)
        fun getPurchaseResponse()
        fun sendPurchase(purchaseData: PurchaseData)
    }

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showDeleteSuccess()
        fun purchaseCompleted()
        /**
         * Receives the subscription list fetched by getPurchaseResponse, unchanged.
         */
        fun getPurchase(response: java.util.ArrayList<SubscriptionData>)
        fun showSuccess(msg: String)
    }
}
