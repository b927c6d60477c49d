/*
 * Sends an add-TrackR request for a place id through RetrofitHelper, using RxUtil's schedulers,
 * and reports the result to the view. Loading is shown before subscribing and hidden on each
 * terminal callback. The subscription is registered through addSubscribe.
 */
package com.selmetia.flipr.features.trackR

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.model.response.HttpError
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import javax.inject.Inject
import retrofit2.adapter.rxjava.HttpException
import rx.Observer

class TrackRPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper,
    private val mRealmHelper: RealmHelper
) :
    RxPresenter<TrackRContract.View>(), TrackRContract.Presenter {
    override fun addTrackR(placeId: Int) {
        mView.showLoading()
        addSubscribe(
            mRetrofitHelper.addTrackR(placeId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void?> {
                    // After a successful onNext, hideLoading runs a second time here.
                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        // HTTP failures have their response parsed by ErrorUtil into a message;
                        // other errors pass their own message, which may be null.
                        if (e is HttpException) {
                            val error: HttpError = ErrorUtil.parseError(e.response())
                            mView.showError(error.message)
                        } else {
                            mView.showError(e.message)
                        }
                    }

                    // The body is Void, so any emission counts as success; the view navigates away
                    // before loading is hidden.
                    override fun onNext(response: Void?) {
                        mView.onRequestCompleted()
                        mView.hideLoading()
                    }

                })
        )
    }
}
