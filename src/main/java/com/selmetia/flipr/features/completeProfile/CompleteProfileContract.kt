/*
 * Declares the calls between the profile-completion screen and its presenter: the presenter takes
 * an UpdateAccount, and the view shows loading and messages.
 */
package com.selmetia.flipr.features.completeProfile

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.UpdateAccount

interface CompleteProfileContract {

    interface View : BaseView {
        fun showMessage(content: String)
        fun hideLoading()
        fun showLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun updateAccount(updateAccount: UpdateAccount)
    }
}
