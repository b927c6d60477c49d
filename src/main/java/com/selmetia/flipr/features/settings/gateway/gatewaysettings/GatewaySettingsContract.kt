/*
 * Pairs the gateway settings view and presenter: the presenter offers a delete request and three
 * BLE reads, and the view gets loading toggles and a delete-finished callback.
 */
package com.selmetia.flipr.features.settings.gateway.gatewaysettings

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView

interface GatewaySettingsContract {

    interface View : BaseView {
        fun deleteStatus()
        fun showLoading()
        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun deleteGateway(serial : String)
        fun readSSID()
        fun readGWConnectionStatus()
        fun readSoftwareVersion()
    }
}
