/*
 * Sends the AI chat requests through RetrofitHelper and hands each reply to the view's aiResponse
 * with a tag: "accept", "get", "delete" or "send". Every request passes through
 * RxUtil.rxSchedulerHelper and is registered with addSubscribe. Accept, get and delete show
 * loading first. On failure they hide it and pass the error message to ErrorUtil, while on success
 * hiding the loading is left to the view. Sends show no loading, and on failure they report an
 * empty FliprAIObj tagged "error" instead.
 */
package com.selmetia.flipr.features.fliprAI

import android.util.Log

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.FliprAIObj
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import com.orhanobut.hawk.Hawk

import java.util.Locale

import javax.inject.Inject

import rx.Observer

class FliprAIPresenter @Inject constructor(
        private val mRetrofitHelper: RetrofitHelper,
        private val mRealmHelper: RealmHelper,
        private val mBleHelper: BleHelper
) : RxPresenter<FliprAIContract.View>(), FliprAIContract.Presenter {


    override fun acceptTermsConditions() {
        mView.showLoading()
        // The device's language code, such as "en" or "fr", is sent so the server can answer in
        // that language.
        val language = Locale.getDefault().language

        addSubscribe(mRetrofitHelper.acceptTermsConditions(language)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<FliprAIObj> {
                    override fun onNext(r: FliprAIObj) {
                        Log.d("mini ai response", r.toString())
                        // Hiding the loading on success is the view's job in its aiResponse, since
                        // this path never calls hideLoading.
                        mView.aiResponse(r, "accept")
                    }

                    override fun onCompleted() {}

                    // Failures bypass aiResponse, so the view receives no "accept" tag and stays
                    // on its current state.
                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                })
        )
    }

    override fun getFliprAI() {
        mView.showLoading()
        val language = Locale.getDefault().language

        addSubscribe(mRetrofitHelper.getFliprAI(language)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<FliprAIObj> {
                    override fun onNext(response: FliprAIObj) {
                        // The "get" tag tells the view this reply is the fetched chat rather than
                        // a new answer.
                        mView.aiResponse(response, "get")
                    }

                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                }))
    }

    override fun deleteChat() {
        mView.showLoading()
        val language = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.deleteChat(language)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<FliprAIObj> {
                    override fun onNext(response: FliprAIObj) {
                        Log.d("mini", "onNext")
                        // The "delete" tag lets the view treat this reply as the result of
                        // clearing the chat.
                        mView.aiResponse(response, "delete")
                    }

                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        Log.d("mini", e.localizedMessage)
                        mView.hideLoading()
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                }))
    }

    override fun sendFliprAI(chat: String) {
        // Hawk returns null when no mode has been stored. The value picks the endpoint: 1 for
        // sendFliprAIQA, 2 for sendFliprAIDiscussion and 3 for sendFliprAIContext.
        val selectMode: Int? = Hawk.get("select_mode")
        // For null or any value other than 1, 2 or 3, nothing is sent and the view gets no
        // callback at all.
        when (selectMode) {
            1 -> {
                addSubscribe(mRetrofitHelper.sendFliprAIQA(chat)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(object : Observer<FliprAIObj> {
                        override fun onNext(response: FliprAIObj) {
                            mView.aiResponse(response, "send")
                        }

                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            // An empty FliprAIObj is sent with the "error" tag, so the view can
                            // react to a failed send through the same aiResponse path, and no
                            // error message reaches the user from here.
                            mView.aiResponse(FliprAIObj(), "error")
                        }

                    })
                )
            }

            2 -> {
                addSubscribe(mRetrofitHelper.sendFliprAIDiscussion(true, chat)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(object : Observer<FliprAIObj> {
                        override fun onNext(response: FliprAIObj) {
                            mView.aiResponse(response, "send")
                        }

                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            mView.aiResponse(FliprAIObj(), "error")
                        }

                    })
                )
            }

            3 -> {
                // Mode 3 expects a place id stored under select_place_id; it is read straight into
                // a non-null Int.
                val selectPlaceId: Int = Hawk.get("select_place_id")
                addSubscribe(mRetrofitHelper.sendFliprAIContext(selectPlaceId, chat)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(object : Observer<FliprAIObj> {
                            override fun onNext(response: FliprAIObj) {
                                mView.aiResponse(response, "send")
                            }

                            override fun onCompleted() {}

                            override fun onError(e: Throwable) {
                                mView.aiResponse(FliprAIObj(), "error")
                            }

                        })
                )
            }
        }
    }
}
