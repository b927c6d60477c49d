/*
 * Defines the two sides of the gateway list screen: the presenter fetches equipment of a given
 * type, and the view shows loading and the devices returned.
 */
package com.selmetia.flipr.features.settings.gateway.gatewaylist

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.Device

import java.util.ArrayList

interface GatewayContract {
    interface View : BaseView {
        fun devicesList(devices: ArrayList<Device>)

        fun showLoading()
        fun hideLoading()
    }
    interface Presenter : BasePresenter<View> {
        fun getAllEquipments(type : Int)
    }
}
