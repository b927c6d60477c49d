/*
 * Sends password updates and reset-email requests through RetrofitHelper, applies RxUtil's
 * scheduler transform and tracks each subscription with addSubscribe. Each request shows the
 * loading dialog first and hides it in the callback that ends it. Results go back to the view as a
 * success call, an error toast or ErrorUtil handling. A view must be attached before either method
 * runs, because mView is force-unwrapped.
 */
package com.selmetia.flipr.features.passwordChange

import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.ResetPassword
import com.selmetia.flipr.model.UpdatePassword
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.model.response.HttpResponse
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import javax.inject.Inject
import retrofit2.adapter.rxjava.HttpException
import rx.Observer

class PasswordChangePresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper) :
    RxPresenter<PasswordChangeContract.View>(), PasswordChangeContract.Presenter {

    override fun updatePassword(password: UpdatePassword) {
        mView!!.showLoading()
        addSubscribe(
            mRetrofitHelper.updatePassword(password)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<HttpResponse> {
                    override fun onCompleted() {
                        mView!!.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView!!.hideLoading()
                        // HttpException errors and any other error are passed to ErrorUtil.
                        if (e is HttpException) {
                            val exception = e
                            if (exception.code() == exception.code()) {
                                ErrorUtil.catchErrorMessage(exception.localizedMessage, mView)
                            }
                        } else {
                            ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                        }
                    }

                    override fun onNext(response: HttpResponse?) {
                        mView!!.hideLoading()
                        // A response with success false is a server-side refusal, so its message
                        // is shown through showError and does not go to ErrorUtil; a null response
                        // throws here.
                        if (response!!.success) {
                            mView!!.updatePasswordResult()
                        } else {
                            mView!!.showError(response.message)
                        }
                    }
                })
        )
    }

    override fun forgotPassword(resetPassword: ResetPassword) {
        mView!!.showLoading()
        addSubscribe(
            mRetrofitHelper.forgotPassword(resetPassword)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void> {
                    override fun onCompleted() {
                        mView!!.hideLoading()
                        // Joins the email_sent string, a space and the address the reset went to,
                        // and uses showError only to toast this success notice.
                        val msg = App.appComponent.context.resources.getString(R.string.email_sent)+" "+resetPassword.email
                        mView!!.showError(msg)
                    }

                    override fun onError(e: Throwable) {
                        mView!!.hideLoading()
                        // Here every error, HTTP or not, takes the same path to ErrorUtil.
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                    override fun onNext(v: Void?) {
                    }
                })
        )
    }

}
