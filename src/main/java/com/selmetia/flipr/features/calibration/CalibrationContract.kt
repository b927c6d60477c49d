/*
 * Declares the paired view and presenter interfaces for calibration: the view exposes loading
 * indicators and a completion callback, and the presenter, bound to that view type, accepts
 * measures, offsets and acquisition requests.
 */
package com.selmetia.flipr.features.calibration

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.Offset
import com.selmetia.flipr.model.SendMeasure

interface CalibrationContract {
    interface View : BaseView {
        fun requestCompleted()
        fun showLoading()

        fun hideLoading()

    }

    interface Presenter : BasePresenter<View> {
        fun sendMetrics(measure: SendMeasure)

        fun getDeviceDisconnect()
        fun calibrate()
        fun updateOffset(serial: String, offset: Offset)
        fun doAcq()

    }
}
