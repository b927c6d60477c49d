/*
 * Declares the upgrade presenter, which takes a serial, optionally with a version, and fetches
 * device data, plus its view.
 */
package com.selmetia.flipr.features.firmwareUpgrade

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView

interface UpgradeContract {
    interface Presenter : BasePresenter<View?> {
        fun updateStartSoftware(serial: String)

        fun updateSoftwareVersion(serial: String, version: String)
        fun getDeviceData()
    }

    interface View : BaseView
}
