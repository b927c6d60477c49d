/*
 * Defines the password screen's contract: the view shows progress, success and errors, and the
 * presenter runs the update and reset-email requests.
 */
package com.selmetia.flipr.features.passwordChange

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.ResetPassword
import com.selmetia.flipr.model.UpdatePassword

interface PasswordChangeContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun updatePasswordResult()
    }

    interface Presenter : BasePresenter<View> {
        fun updatePassword(password: UpdatePassword)
        fun forgotPassword(resetPassword: ResetPassword)
    }

}
