/*
 * Pairs a purchase-sending presenter with a view that is told when a purchase completes.
 */
package com.selmetia.flipr.features.buy

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.PurchaseData

interface BuyContract {

    interface Presenter : BasePresenter<BuyContract.View> {
        fun sendPurchase(purchaseData: PurchaseData)
        fun fake()
    }

    interface View : BaseView {
        fun PurchaseComplete()
    }

}
