/*
 * Drives the expert-mode screen: each method starts one RetrofitHelper call, registers the
 * subscription with addSubscribe, and forwards the result or the error to the attached view.
 * Loading appears only in methods that call showLoading, and hideLoading calls sit in their onNext
 * and onError handlers. Every error path shows the message parsed from the HTTP error body for an
 * HttpException, and otherwise the throwable's own message. Reset, AI analysis and offset updates
 * end by re-running getExpertViewDetails, so the view gets a fresh ExpertView after each of those
 * writes.
 */
package com.selmetia.flipr.features.expertModeNew

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.ExpertView
import com.selmetia.flipr.model.ModifyRawData
import com.selmetia.flipr.model.NewModule
import com.selmetia.flipr.model.Offset
import com.selmetia.flipr.model.RawData
import com.selmetia.flipr.model.Thresholds
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.model.response.HttpError
import com.selmetia.flipr.model.response.HttpResponse
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import com.orhanobut.hawk.Hawk

import javax.inject.Inject

import retrofit2.adapter.rxjava.HttpException

import rx.Observer

class ExpertModeNewPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper
) : RxPresenter<ExpertModeNewContract.View>(),
    ExpertModeNewContract.Presenter {

    /**
     * Fetches the ExpertView for placeId, and is also the refresh path that the write methods call
     * after success. It shows loading first, but only onError hides it; onNext just hands the
     * details to viewExpertViewDetails.
     */
    override fun getExpertViewDetails(placeId: Int) {
        mView.showLoading()

        addSubscribe(
            mRetrofitHelper.getExpertViewDetails(placeId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<ExpertView> {
                    override fun onCompleted() {
                    }

                    override fun onError(error: Throwable) {
                        mView.hideLoading()
                        // An HttpException carries the server response, so its body is parsed into
                        // an HttpError to get the server's message; any other failure falls back
                        // to Throwable.message, which can be null.
                        if (error is HttpException) {
                            val mError: HttpError = ErrorUtil.parseError(error.response())!!
                            mView.showError(mError.message)
                        } else {
                            mView.showError(error.message)
                        }
                    }

                    override fun onNext(expertViewDetails: ExpertView) {
                        mView.viewExpertViewDetails(expertViewDetails)
                    }
                })
        )
    }

    /**
     * Loads the module's current thresholds without any loading indicator; the result goes to
     * updateThreshold, the same callback putThresholds uses.
     */
    override fun getThresholds(moduleId: String) {
        addSubscribe(
            mRetrofitHelper.getModuleThresholds(moduleId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Thresholds> {
                    override fun onCompleted() {
                    }

                    override fun onError(error: Throwable) {
                        if (error is HttpException) {
                            val mError: HttpError = ErrorUtil.parseError(error.response())!!
                            mView.showError(mError.message)
                        } else {
                            mView.showError(error.message)
                        }
                    }

                    override fun onNext(threshold: Thresholds) {
                        mView.updateThreshold(threshold)
                    }
                })
        )
    }

    /**
     * Saves thresholds under module.serial, then shows the Thresholds the server returns rather
     * than the values sent, so the view holds what was stored.
     */
    override fun putThresholds(module: NewModule, thresholds: Thresholds) {
        mView.showLoading()

        addSubscribe(
            mRetrofitHelper.putModuleThresholds(module.serial, thresholds)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Thresholds> {
                    override fun onError(error: Throwable) {
                        mView.hideLoading()
                        if (error is HttpException) {
                            val mError: HttpError = ErrorUtil.parseError(error.response())!!
                            mView.showError(mError.message)
                        } else {
                            mView.showError(error.message)
                        }
                    }

                    override fun onNext(threshold: Thresholds) {
                        mView.hideLoading()
                        mView.updateThreshold(threshold)
                    }

                    override fun onCompleted() {
                    }
                })
        )

    }

    /**
     * With update false the fetch runs with no loading indicator; with true, loading is shown and
     * then hidden in both outcomes. The flag also reaches updateDefaultThreshold unchanged.
     */
    override fun getDefaultThresholds(module: NewModule, update: Boolean) {
        if (update)
            mView.showLoading()

        addSubscribe(
            mRetrofitHelper.getDefaultModuleThresholds(module.serial)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Thresholds> {
                    override fun onError(error: Throwable) {
                        // This only hides loading that was shown, because showLoading was called
                        // only when update is true.
                        if (update) {
                            mView.hideLoading()
                        }
                        if (error is HttpException) {
                            val mError: HttpError = ErrorUtil.parseError(error.response())!!
                            mView.showError(mError.message)
                        } else {
                            mView.showError(error.message)
                        }
                    }

                    override fun onNext(threshold: Thresholds) {
                        if (update) {
                            mView.hideLoading()
                        }
                        mView.updateDefaultThreshold(threshold, update)
                    }

                    override fun onCompleted() {
                    }
                })
        )
    }


    /**
     * Submits the edited raw data and passes the RawData the server returns to updateRawdata,
     * hiding loading on either outcome.
     */
    override fun putModifyRawData(modifyRawData: ModifyRawData) {
        mView.showLoading()
        addSubscribe(
            mRetrofitHelper.putModifyRawData(modifyRawData)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<RawData> {
                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        if (e is HttpException) {
                            val mError: HttpError = ErrorUtil.parseError(e.response())!!
                            mView.showError(mError.message)
                        } else {
                            mView.showError(e.message)
                        }
                    }

                    override fun onCompleted() {
                    }

                    override fun onNext(it: RawData) {
                        mView.hideLoading()
                        mView.updateRawdata(it)
                    }
                })
        )
    }

    /**
     * Resets calibration for the device serial with no loading indicator; the response has no
     * body, so onNext only signals success.
     */
    override fun setResetCalibration(serial: String) {
        addSubscribe(
            mRetrofitHelper.setResetCalibration(serial)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void?> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        if (e is HttpException) {
                            val mError: HttpError = ErrorUtil.parseError(e.response())!!
                            mView.showError(mError.message)
                        } else {
                            mView.showError(e.message)
                        }
                    }

                    // The reset call takes only a serial, so the place to refresh is read from
                    // Hawk under select_place_id; getExpertViewDetails then shows its own loading.
                    override fun onNext(it: Void?) {
                        val placeId = Hawk.get<Int>("select_place_id")
                        getExpertViewDetails(placeId!!)
                    }
                })
        )
    }

    /**
     * Asks the server to generate an analysis for placeId, then reloads that same place's details
     * so the view receives the new analysis.
     */
    override fun generateAiAnalysis(placeId: Int) {
        mView.showLoading()
        addSubscribe(
            mRetrofitHelper.generateAiAnalysis(placeId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void?> {
                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        if (e is HttpException) {
                            val mError: HttpError = ErrorUtil.parseError(e.response())!!
                            mView.showError(mError.message)
                        } else {
                            mView.showError(e.message)
                        }
                    }

                    override fun onNext(it: Void?) {
                        // Loading is hidden here and shown again right away by
                        // getExpertViewDetails, so each request handles its own show and hide.
                        mView.hideLoading()
                        getExpertViewDetails(placeId)
                    }
                })
        )
    }

    /**
     * Sends the offset for the device serial; the HttpResponse is not read, and success only hides
     * loading and triggers a reload.
     */
    override fun updateOffset(serial: String, offset: Offset) {
        mView.showLoading()
        addSubscribe(
            mRetrofitHelper.updateOffset(serial,offset)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<HttpResponse> {

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        if (e is HttpException) {
                            val mError: HttpError = ErrorUtil.parseError(e.response())!!
                            mView.showError(mError.message)
                        } else {
                            mView.showError(e.message)
                        }
                    }

                    override fun onCompleted() {
                    }

                    override fun onNext(it: HttpResponse) {
                        mView.hideLoading()
                        // As in setResetCalibration, the place to refresh comes from the
                        // select_place_id key in Hawk, not from a parameter.
                        val placeId = Hawk.get<Int>("select_place_id")
                        getExpertViewDetails(placeId!!)
                    }
                }
                )
        )

    }
}
