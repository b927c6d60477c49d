/*
 * Defines the calls between the sign-up screen and its presenter. The presenter drives loading,
 * step changes and place routing through View, and the screen starts each network step through
 * Presenter.
 */
package com.selmetia.flipr.features.signup

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.MultiPlaces

import java.util.ArrayList

interface SignUpContract {
    interface View : BaseView {
        fun hideLoading()
        fun showLoading()
        fun showSuccess(mailAddress: String)
        fun showEmailActivationSuccess(mail: String)
        fun onRequestCompleted()
        fun multiPlacesList(places: ArrayList<MultiPlaces>)
    }

    interface Presenter : BasePresenter<View> {
        fun signUpWithEmail(mail: String)
        fun emailActivationStatus(mail: String, from: String)
        fun getMultiPlacesList()
    }
}
