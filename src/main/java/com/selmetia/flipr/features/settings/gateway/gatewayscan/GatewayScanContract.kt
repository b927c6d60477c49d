/*
 * Pairs the gateway scan screen with its presenter: the presenter runs BLE scans and gateway
 * requests, then reports loading, success and the already-linked case back to the view.
 */
package com.selmetia.flipr.features.settings.gateway.gatewayscan

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView

interface GatewayScanContract {

    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showResult()
        fun onRequestCompletedError()
    }

    interface Presenter : BasePresenter<View> {
        fun scan()
        fun deviceDisconnect()
        fun activateGateway(serial: String)
        fun takeControlDevice(serial: String, placeId: String)
    }

}
