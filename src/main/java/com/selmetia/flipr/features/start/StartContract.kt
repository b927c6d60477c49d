/*
 * Declares the presenter calls and the view callbacks that connect StartActivity to its presenter.
 */
package com.selmetia.flipr.features.start

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.SendMeasure

interface StartContract {
    interface Presenter : BasePresenter<View> {
        fun startFirstMeasure()

        /**
         * StartActivity calls this after storing a baseline while the payload flag is 0.
         */
        fun doAcq()

        fun sendMetrics(sendMeasure: SendMeasure)
    }

    interface View : BaseView {
        fun goDashboard()
        fun showLoading()
        fun hideLoading()
    }
}
