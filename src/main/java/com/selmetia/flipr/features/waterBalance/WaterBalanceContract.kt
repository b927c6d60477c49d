/*
 * Declares both sides of the water balance screen's view-presenter pairing. The presenter exposes
 * requests keyed by a place id plus purchase calls. It reports back through the view's callbacks,
 * which cover loading toggles, an analysis result, purchase data, request errors and an image
 * stream.
 */
package com.selmetia.flipr.features.waterBalance

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.PurchaseData
import com.selmetia.flipr.model.WaterBalance
import com.selmetia.flipr.model.response.SubscriptionData
import java.io.InputStream
import java.util.ArrayList

interface WaterBalanceContract {

    interface View : BaseView {

        fun onRequestCompleted(waterBal: WaterBalance)
        fun purchaseComplete()
        fun onRequestError()
        fun getPurchase(response: ArrayList<SubscriptionData>)
        fun imageLoaded(inputStream: InputStream)

        fun showLoading()
        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun getWaterBalanceAnalysis(placeId: Int)
        fun postWaterBalanceAnalysis(placeId: Int)
        fun loadImage(placeId: Int)
        fun getPurchaseResponse()
        fun sendPurchase(purchaseData: PurchaseData)
    }

}
