/*
 * Runs the network calls behind the TrackR settings screen and reports their results to the
 * attached view. Each call first shows loading, then passes the RetrofitHelper observable through
 * the shared RxUtil scheduler transformer and registers the subscription with addSubscribe. For an
 * HttpException, ErrorUtil parses the response body to get the message shown. Any other error
 * shows its own message.
 */
package com.selmetia.flipr.features.trackR.settings

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.features.trackR.settings.TrackRSettingsContract.Presenter
import com.selmetia.flipr.features.trackR.settings.TrackRSettingsContract.View
import com.selmetia.flipr.model.TrackRDetails
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import javax.inject.Inject
import retrofit2.adapter.rxjava.HttpException
import rx.Observer

class TrackRSettingsPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper) : RxPresenter<View?>(), Presenter {
    /**
     * Needs an attached view, because every callback dereferences mView with !!.
     */
    override fun getTrackRDetails(serial:String) {
        mView!!.showLoading()
        addSubscribe(
                mRetrofitHelper.settingsTrackR(serial)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribe(object : Observer<TrackRDetails?> {
                            override fun onCompleted() {
                                mView!!.hideLoading()
                            }

                            override fun onError(e: Throwable) {
                                mView!!.hideLoading()
                                if (e is HttpException) {
                                    val error = ErrorUtil.parseError(e.response())
                                    mView!!.showError(error!!.message)
                                } else mView!!.showError(e.message)

                            }

                            // Loading is hidden after the details are rendered. onCompleted hides
                            // it again, so hideLoading can run twice for one successful fetch.
                            override fun onNext(result: TrackRDetails?) {
                                mView!!.onRequestCompleted(result)
                                mView!!.hideLoading()
                            }
                        })
        )
    }

    /**
     * Success is signalled by onNext: the view hides loading and reload closes the screen.
     * onCompleted does nothing, so loading is hidden only from onNext or onError.
     */
    override fun deleteModule(serial: String) {
        mView!!.showLoading()
        addSubscribe(
                mRetrofitHelper.deleteModule(serial)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribe(object : Observer<Void?> {
                        override fun onCompleted() {}
                        // The error message is shown before loading is hidden, which is the
                        // reverse of the order used in getTrackRDetails.
                        override fun onError(e: Throwable) {
                            if (e is HttpException) {
                                val error = ErrorUtil.parseError(e.response())
                                mView!!.showError(error!!.message)
                            } else mView!!.showError(e.message)
                            mView!!.hideLoading()
                        }

                        override fun onNext(result: Void?) {
                            mView!!.hideLoading()
                            mView!!.reload()
                        }
                    })
        )
    }

}
