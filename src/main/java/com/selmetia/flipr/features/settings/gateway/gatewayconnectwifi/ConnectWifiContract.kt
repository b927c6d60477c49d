/*
 * Defines the view and presenter pair for the gateway Wi-Fi screen: the presenter sends the SSID
 * or password, and the view shows or hides loading.
 */
package com.selmetia.flipr.features.settings.gateway.gatewayconnectwifi

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView

interface ConnectWifiContract {

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun connectWifiSSID()
        fun connectWifiPassword()
    }
}
