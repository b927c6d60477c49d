/*
 * Drives the sign-up screen by calling the REST API through RetrofitHelper on schedulers set by
 * RxUtil.rxSchedulerHelper and reporting each result to the view. Every subscription is registered
 * with addSubscribe. An email sign-up can return a password, which is kept in a field. When a
 * later activation check succeeds, that password is used to sign in, store the token, rebuild the
 * Retrofit instance and save the fetched user to Realm. So emailActivationStatus only signs in
 * after signUpWithEmail has succeeded on the same presenter. A separate signUp call creates a user
 * from full details and stores it locally.
 */
package com.selmetia.flipr.features.signup

import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.model.NewUserDetails
import com.selmetia.flipr.model.User
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.model.response.HttpBooleanResponse
import com.selmetia.flipr.model.response.HttpResponsePassword
import com.selmetia.flipr.model.response.SignInResponse
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import com.selmetia.flipr.util.SPUtil

import java.util.Locale

import javax.inject.Inject

import retrofit2.adapter.rxjava.HttpException

import rx.Observer

class SignUpPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper) : RxPresenter<SignUpContract.View>(), SignUpContract.Presenter {
     /**
      * Set only by a successful signUpWithEmail response and read by emailActivationStatus; while
      * it is null, activation success does not trigger sign-in.
      */
     var password: String? = null

    /**
     * Loading is hidden in both onNext and onCompleted, so on success the view gets hideLoading
     * twice and must handle repeated calls.
     */
    override fun signUpWithEmail(mailAddress: String) {

        mView.showLoading()
        // The device language code goes to the server with the address, for example "fr" on a
        // French-locale device.
        val mLang = Locale.getDefault().language
        val subscription = mRetrofitHelper.signUpWithEmail(mailAddress, mLang)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<HttpResponsePassword> {

                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        if (e is HttpException) {
                            // HTTP 409 is shown as the "already a user" message; every other HTTP
                            // code and any non-HTTP error go through ErrorUtil with the
                            // exception's message.
                            if (e.code() == 409) {
                                mView.showError(App.appComponent.context.getString(R.string.already_user))
                            } else {
                                ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                            }
                        } else {
                            ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                        }
                    }

                    override fun onNext(response: HttpResponsePassword) {
                        mView.hideLoading()

                        // A 2xx reply can still report failure through the success flag; in that
                        // case the server's message is shown and the password is left as it was.
                        if (response.success) {
                            mView.showSuccess(mailAddress)
                            password = response.password
                        } else {
                            mView.showError(response.message)
                        }
                    }
                })
        addSubscribe(subscription)
    }

    /**
     * The from argument only affects the failure case: an unverified email shows an error only
     * when from is "verify", and any other caller gets no feedback.
     */
    override fun emailActivationStatus(mail: String, from: String) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.emailActivation(mail)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<HttpBooleanResponse> {
                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                    override fun onNext(response: HttpBooleanResponse) {
                        mView.hideLoading()
                        if (response.isSuccess) {
                            // Sign-in runs asynchronously, so the activation success below reaches
                            // the view before the token and user are stored.
                            password?.let { signIn(mail, it) }
                            mView.showEmailActivationSuccess(mail)
                        } else {
                            if (from == "verify") {
                                mView.showError(App.appComponent.context.resources.getString(R.string.email_not_verified))
                            }
                        }
                    }

                }))
    }

    /**
     * Loading is hidden on both HTTP 409 and other errors. On success the user is written to Realm
     * before onRequestCompleted, so the view can read it from the database afterwards.
     */
    fun signUp(user: NewUserDetails, pass: String) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.signUpNew(user, pass)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<User> {
                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        when (e) {
                            is HttpException -> {
                                if (e.code() == 409) {
                                    mView.showError(App.appComponent.context.getString(R.string.already_user))
                                } else {
                                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                                }
                            }
                            else -> ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                        }

                    }

                    override fun onNext(newuser: User) {
                        mView.hideLoading()
                        mRealmHelper.createOrUpdateUser(newuser)


                        mView.onRequestCompleted()
                    }
                }))
    }

    /**
     * Shows no loading indicator of its own; every error path and a missing token call
     * hideLoading. A reply without a token is reported as a data-format error.
     */
    private fun signIn(email: String, password: String) {
        addSubscribe(mRetrofitHelper.signIn(email, password)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<SignInResponse> {
                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                    override fun onNext(response: SignInResponse) {
                        if (response.token != null) {
                            // The token is stored and the Retrofit instance is rebuilt from the
                            // saved server URL before getUser is called, so that request runs only
                            // after both steps are done.
                            SPUtil.setToken(App.appComponent.context, response.token)
                            App.initRetrofitInstance(SPUtil.getServerUrl(App.appComponent.context))
                            getUser()
                        } else {
                            mView.hideLoading()
                            mView.showError(App.appComponent.context.getString(R.string.error_data_format))
                        }
                    }

                    override fun onCompleted() {
                    }
                }))
    }

    /**
     * Final step of the activation sign-in chain; it ends the loading state whether or not a user
     * comes back.
     */
    private fun getUser() {
        addSubscribe(mRetrofitHelper.user
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<User> {
                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                    // A null user only clears loading; nothing is written to Realm and no error is
                    // shown.
                    override fun onNext(user: User?) {
                        if (user != null) {
                            mRealmHelper.createOrUpdateUser(user)
                            mView.hideLoading()

                        } else {
                            mView.hideLoading()
                        }
                    }

                    override fun onCompleted() {

                    }
                }))
    }

    /**
     * Runs without a loading indicator. The list is passed to the view as received, including when
     * it is empty.
     */
    override fun getMultiPlacesList() {
        addSubscribe(mRetrofitHelper.multiPlaceList()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<ArrayList<MultiPlaces>> {
                    override fun onError(e: Throwable) {
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                    override fun onNext(places: ArrayList<MultiPlaces>) {
                        mView.multiPlacesList(places)
                    }

                    override fun onCompleted() {
                    }
                }))
    }

}
