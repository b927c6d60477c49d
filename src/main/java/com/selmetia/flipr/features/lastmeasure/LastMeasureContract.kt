/*
 * Declares what the last-measure screen must show (loading, upload success, upload failure) and
 * what its presenter does: start a device read and upload a measure.
 */
package com.selmetia.flipr.features.lastmeasure

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.SendMeasure

interface LastMeasureContract {

    interface View: BaseView {
        fun showLoading()
        fun hideLoading()
        fun sendMetricsSuccess()
        fun sendMetricsFailure()
    }

    interface Presenter: BasePresenter<View> {
        fun getDeviceData()
        fun sendMetrics(sendMeasure: SendMeasure)
    }
}
