/*
 * Pairs the hub list screen with its presenter. The view has two loading indicators, showLoading
 * for the Bluetooth scan and showLoading1 for network and activation, plus two callbacks that each
 * start the next selection step.
 */
package com.selmetia.flipr.features.hubList

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.AddDevice

interface HubListContract {

    interface View : BaseView {
        fun showLoading()

        fun hideLoading()

        fun showLoading1()

        fun hideLoading1()


        fun onRequestCompleted()

        fun onRequestCompletedTwo()
    }

    interface Presenter : BasePresenter<View> {
        fun scan()
        fun activateDevice(addDevice: AddDevice)
        fun postHubEquipment(serial: String, codeEquipmentpool: String)
        fun activate()

    }
}
