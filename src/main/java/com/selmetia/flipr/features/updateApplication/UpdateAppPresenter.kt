/*
 * Sends the announcements update request for the update screen and routes the outcome back to the
 * view. On success it hides loading and calls updateAnnouncementsResult. On failure it hides
 * loading and passes the error's localized message, together with the view, to
 * ErrorUtil.catchErrorMessage.
 */
package com.selmetia.flipr.features.updateApplication

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.features.updateApplication.UpdateAppContract.Presenter
import com.selmetia.flipr.features.updateApplication.UpdateAppContract.View
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import javax.inject.Inject
import rx.Observer

class UpdateAppPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper) : RxPresenter<View?>(), Presenter {
    override fun updateAnnouncements(id: Int) {
        mView!!.showLoading()
        addSubscribe(mRetrofitHelper.updateAnnouncements(id)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void?> {
                    // Completion is ignored, so the view receives its result only when onNext
                    // fires.
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        mView!!.hideLoading()
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView!!)
                    }

                    override fun onNext(t: Void?) {
                        mView!!.hideLoading()
                        mView!!.updateAnnouncementsResult()
                    }
                }))
    }
}
