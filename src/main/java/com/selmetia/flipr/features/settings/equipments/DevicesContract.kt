/*
 * Defines the calls between the devices screen and its presenter: the presenter loads equipments,
 * and the view shows loading state and the resulting list.
 */
package com.selmetia.flipr.features.settings.equipments

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.Device

interface DevicesContract {

    interface View: BaseView {
        fun showLoading()
        fun hideLoading()
        fun devicesList(devices: ArrayList<Device>)
    }

    interface Presenter: BasePresenter<View> {
        fun getAllEquipments()
    }

}
