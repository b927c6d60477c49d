/*
 * Declares the contract between the diagnostic screens and their presenter: BLE scan and data
 * requests, metric upload, and a loading indicator.
 */
package com.selmetia.flipr.features.diagnostic

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.SendMeasure

interface DiagContract {

    interface Presenter : BasePresenter<View> {
        fun scan()

        fun getDeviceData()

        fun sendMetrics(sendMeasure: SendMeasure)
    }

    interface View : BaseView {
        fun showLoading()

        fun hideLoading()
    }
}
