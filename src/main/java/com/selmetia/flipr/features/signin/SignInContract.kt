/*
 * Declares the sign-in contract: the view methods the presenter calls back and the requests the
 * activity asks the presenter to run.
 */
package com.selmetia.flipr.features.signin

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.model.ResetPassword

interface SignInContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showSuccess(title:String,content:String)
        /**
         * Called after the fetched user has been stored.
         */
        fun onRequestCompleted()
        /**
         * Receives the fetched place list.
         */
        fun multiPlacesList(places:ArrayList<MultiPlaces>)
    }

    interface Presenter : BasePresenter<SignInContract.View> {
        fun signIn(email: String, password: String)
        fun forgotPassword(resetPassword: ResetPassword)
        fun getMultiPlacesList()
    }
}
