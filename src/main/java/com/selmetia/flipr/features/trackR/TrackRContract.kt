/*
 * Declares the callbacks and the add request through which TrackRActivity and TrackRPresenter
 * talk.
 */
package com.selmetia.flipr.features.trackR

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView

interface TrackRContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun onRequestCompleted()
    }
    interface Presenter : BasePresenter<View> {
        fun addTrackR(placeId: Int)
    }
}
