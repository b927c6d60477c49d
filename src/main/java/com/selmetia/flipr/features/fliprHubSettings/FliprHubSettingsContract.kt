/*
 * Splits the hub settings screen from its presenter. The view only toggles loading, closes itself
 * through reload and renders AnalysRDetails, while the presenter exposes the BLE and network
 * actions keyed by serial.
 */
package com.selmetia.flipr.features.fliprHubSettings

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.AnalysRDetails

interface FliprHubSettingsContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun reload()
        fun deviceDetails(result: AnalysRDetails?)
    }

    interface Presenter : BasePresenter<FliprHubSettingsContract.View> {
        fun readMode()
        fun activate()
        fun deleteModule(serial: String)
        fun analysRSettings(serial: String)
        fun controlRSettings(serial: String)
        fun renameHub(serial: String?,name: String?)
    }
}
