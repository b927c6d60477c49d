/*
 * Runs the water balance network requests on behalf of the view. Each public method takes an Rx
 * stream from the injected RetrofitHelper, passes it through RxUtil.rxSchedulerHelper(),
 * subscribes an anonymous observer and registers the subscription with addSubscribe. Results and
 * errors come back as calls on mView. Both analysis calls also store a boolean subscription flag
 * in Hawk, treating HTTP 402 as false and any result as true. A failed purchase upload is kept
 * locally through RealmHelper and is not reported to the view.
 */
package com.selmetia.flipr.features.waterBalance

import android.util.Log
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.PurchaseData
import com.selmetia.flipr.model.PurchaseDataSave
import com.selmetia.flipr.model.WaterBalance
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.model.response.SubscriptionData
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import com.orhanobut.hawk.Hawk
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava.HttpException
import rx.Observer

/**
 * mRealmHelper is used only to store purchases whose upload failed.
 */
class WaterBalancePresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper,
    private val mRealmHelper: RealmHelper
) : RxPresenter<WaterBalanceContract.View>(), WaterBalanceContract.Presenter {

    /**
     * The view receives the response body's byte stream unread, and consuming and closing it is
     * left to imageLoaded.
     */
    override fun loadImage(placeId: Int) {
        val observer = object  :Observer<ResponseBody>{
            override fun onCompleted() {    }
            override fun onError(e: Throwable) {
                Log.d("tester ", "image>>>>>" + e.message)
                // For HTTP errors, ErrorUtil parses the error response and its message is shown.
                // Any other throwable shows its own message, which may be null.
                if (e is HttpException){
                    val mhttpError = ErrorUtil.parseError(e.response())
                    mView.showError(mhttpError.message)
                }
                else
                    mView.showError(e.message)
            }
            override fun onNext(v: ResponseBody) {
                Log.d("tester ", "image" + v.byteStream())
                mView.imageLoaded(v.byteStream())
            }

        }

        addSubscribe(mRetrofitHelper.loadWaterBalanceImage(placeId)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(observer))
    }

    override fun getPurchaseResponse() {
        addSubscribe(
            mRetrofitHelper.getPurchaseResponse()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<ArrayList<SubscriptionData>> {
                    override fun onCompleted() {}
                    // An error whose localized message is null is dropped without telling the
                    // view.
                    override fun onError(e: Throwable) {
                        e.localizedMessage?.

                        let { Log.d("tester", it)
                            mView.showError(it) }
                    }
                    override fun onNext(response: ArrayList<SubscriptionData>) {
                        mView.getPurchase(response)
                    }
                })
        )
    }

    override fun sendPurchase(purchaseData: PurchaseData) {

        addSubscribe(
            mRetrofitHelper.addFliprPlusPurchase(purchaseData)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void> {
                    // Success is signalled on completion because the Void stream carries no useful
                    // items. The null check skips the callback when no view is attached.
                    override fun onCompleted() {
                        if (mView!=null) {
                            mView.purchaseComplete()
                        }
                    }
                    override fun onError(e: Throwable) {
                        // Error occurred while sending data to server so Lets store some credential in local db
                        with(PurchaseDataSave()) {
                            token = purchaseData.token
                            test = false
                            subscriptionId = purchaseData.subscriptionId
                            email = App.getCurrentUser().email
                            mRealmHelper.createOrUpdateSub(this)
                        }
                    }

                    override fun onNext(v: Void?) {
                    }
                })
        )

    }

    override fun getWaterBalanceAnalysis(placeId: Int) {

        mView.showLoading()
        // This holds the default locale's language code, such as fr, rather than a country code.
        var countryCode = Locale.getDefault().language
        addSubscribe(
            mRetrofitHelper.getWaterBalanceAnalysis(placeId, countryCode)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<WaterBalance> {

                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        Log.d("tester ", "getWaterBalanceAnalysis>>>>>" + e.message)
                        if (e is HttpException){
                            // A 402 stores the subscription flag as false and routes to
                            // onRequestError instead of showing a message, while other HTTP codes
                            // show the exception message.
                            if (e.code() == 402) {
                                Hawk.put("flipr_plus_subscription",false)
                                mView.onRequestError()
                            }
                            else
                                mView.showError(e.message)
                        }
                        else
                            mView.showError(e.message)
                    }

                    override fun onNext(v: WaterBalance) {
                        mView.hideLoading()
                       // Any successful analysis stores the subscription flag as true before
                       // passing the result on.
                       Hawk.put("flipr_plus_subscription",true)
                        mView.onRequestCompleted(v)

                    }
                })
        )
    }

    /**
     * Handles results the same way as getWaterBalanceAnalysis, but sends only the place id and
     * hides loading after delivering the result.
     */
    override fun postWaterBalanceAnalysis(placeId: Int) {

        mView.showLoading()
        addSubscribe(
            mRetrofitHelper.postWaterBalanceAnalysis(placeId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<WaterBalance> {

                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        Log.d("tester ", "getWaterBalanceAnalysis>>>>>" + e.message)
                        if (e is HttpException){
                            if (e.code() == 402) {
                                Hawk.put("flipr_plus_subscription",false)
                                mView.onRequestError()
                            }
                            else
                                mView.showError(e.message)
                        }
                        else
                            mView.showError(e.message)
                    }

                    override fun onNext(v: WaterBalance) {
                        Hawk.put("flipr_plus_subscription",true)
                        mView.onRequestCompleted(v)
                        mView.hideLoading()
                    }
                })
        )
    }

}
