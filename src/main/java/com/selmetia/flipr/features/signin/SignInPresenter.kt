/*
 * Runs the sign-in network chain and reports each stage to the view. signIn sends the credentials
 * and saves the returned token, then rebuilds the Retrofit instance from the stored server URL. It
 * then fetches the user and stores it in Realm before calling onRequestCompleted, after which the
 * view asks for getMultiPlacesList. forgotPassword sends a reset request and shows a success
 * dialog once it completes. Each request is composed with RxUtil.rxSchedulerHelper and registered
 * through addSubscribe.
 */
package com.selmetia.flipr.features.signin

import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.model.Pool
import com.selmetia.flipr.model.ResetPassword
import com.selmetia.flipr.model.User
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.model.response.SignInResponse
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import com.selmetia.flipr.util.SPUtil

import javax.inject.Inject

import rx.Observer

class SignInPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper,
    private val mRealmHelper: RealmHelper
) :
    RxPresenter<SignInContract.View>(), SignInContract.Presenter {
    override fun signIn(email: String, password: String) {
        // On the path through token, user and activation, nothing hides this dialog until
        // getMultiPlacesList delivers its list.
        mView.showLoading()
        val subscription = mRetrofitHelper.signIn(email, password)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<SignInResponse?> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    mView.hideLoading()
                    // The trim removes leading and trailing characters up to the space, and a null
                    // message becomes empty. For example, " http 400 bad request\n" matches and is
                    // passed on as the exact text that SignInActivity.showError compares against.
                    val msg = e.message?.trim { it <= ' ' } ?: ""
                    // Any other error passes its raw message, or toString when the message is
                    // null.
                    if (msg.equals("HTTP 400 Bad Request", ignoreCase = true)) mView.showError(
                        "HTTP 400 Bad Request"
                    ) else mView.showError(e.message ?: e.toString())
                }

                override fun onNext(signInResponse: SignInResponse?) {
                    // A response without a token hides loading and reports a data-format error.
                    if (signInResponse!!.token != null) {
                        SPUtil.setToken(
                            App.getAppComponent().context,
                            signInResponse.token
                        )
                        // Runs after setToken and before getUser, so the rebuild from the stored
                        // server URL is done before the user request starts.
                        App.initRetrofitInstance(
                            SPUtil.getServerUrl(
                                App.getAppComponent().context
                            )
                        )
                        getUser()
                    } else {
                        mView.hideLoading()
                        mView.showError(
                            App.getAppComponent().context.getString(R.string.error_data_format)
                        )
                    }
                }
            })
        addSubscribe(subscription)
    }

    /**
     * Saves the fetched user with createOrUpdateUser before notifying the view. A null user only
     * hides loading and shows no message.
     */
    private fun getUser() {
        addSubscribe(
            mRetrofitHelper.user
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<User?> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        // The error text goes through ErrorUtil together with the view for
                        // display.
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                    override fun onNext(user: User?) {
                        if (user != null) {
                            mRealmHelper.createOrUpdateUser(user)
                            mView.onRequestCompleted()
                        } else {
                            mView.hideLoading()
                        }
                    }
                })
        )
    }

    /**
     * Loading is hidden before the list reaches the view, because the view may navigate away at
     * once.
     */
    override fun getMultiPlacesList() {
        addSubscribe(
            mRetrofitHelper.multiPlaceList()
                .compose(
                    RxUtil.rxSchedulerHelper()
                )
                .subscribe(object : Observer<ArrayList<MultiPlaces>> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                        mView.hideLoading()
                    }

                    override fun onNext(multiPlaces:ArrayList<MultiPlaces>) {
                        mView.hideLoading()
                        mView.multiPlacesList(multiPlaces)
                    }
                })
        )
    }

    /**
     * The serial is sent only when the current new module has type id 1. Otherwise an empty string
     * is sent. Non-empty pool lists are merged into the stored user and saved. When the stream
     * completes, loading is hidden and onRequestCompleted fires.
     */
    private fun getPools() {
        val currentUser = App.getCurrentUser()
        val newModule = currentUser.currentNewModule
        var module = ""
        if (newModule != null && newModule.moduleTypeId == 1) {
            module = newModule.serial
        }
        val subscription = mRetrofitHelper.getPools(module!!)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<List<Pool?>?> {
                override fun onCompleted() {
                    mView.hideLoading()
                    mView.onRequestCompleted()
                }

                override fun onError(e: Throwable) {
                    mView.hideLoading()
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }

                override fun onNext(pools: List<Pool?>?) {
                    if (pools != null && !pools.isEmpty()) {
                        val user = mRealmHelper!!.user
                        user.addPools(pools)
                        mRealmHelper!!.createOrUpdateUser(user)
                    }
                }
            })
        addSubscribe(subscription)
    }

    /**
     * The observable carries Void, so success is reported in onCompleted. The content is the
     * email_sent text, a space, then the submitted email.
     */
    override fun forgotPassword(resetPassword: ResetPassword) {
        mView.showLoading()
        addSubscribe(
            mRetrofitHelper.forgotPassword(resetPassword)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void?> {
                    override fun onCompleted() {
                        mView.hideLoading()
                        val title = App.getAppComponent().context.resources.getString(
                            R.string.reset_my_password
                        )
                        val content = App.getAppComponent().context.resources.getString(
                            R.string.email_sent
                        ) + " " + resetPassword.email
                        mView.showSuccess(title, content)
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                    // No value is expected here.
                    override fun onNext(aVoid: Void?) {}
                })
        )
    }
}
