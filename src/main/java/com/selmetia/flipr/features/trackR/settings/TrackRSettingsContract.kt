/*
 * Declares both sides of the TrackR settings screen. The view receives loading, data and reload
 * callbacks, and the presenter takes a device serial to fetch its details or delete it.
 */
package com.selmetia.flipr.features.trackR.settings

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.TrackRDetails

interface TrackRSettingsContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun onRequestCompleted(result: TrackRDetails?)
        fun reload()
    }

    interface Presenter : BasePresenter<View?> {
        fun getTrackRDetails(serial: String)
        fun deleteModule(serial: String)
    }
}
