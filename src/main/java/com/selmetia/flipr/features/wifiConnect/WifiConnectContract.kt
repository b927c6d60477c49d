/*
 * Declares the wifi-connect view's loading controls and the presenter's single connect action.
 */
package com.selmetia.flipr.features.wifiConnect

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView

interface WifiConnectContract {

    interface View : BaseView {

        fun showLoading()
        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun connectWifi()
    }
}
