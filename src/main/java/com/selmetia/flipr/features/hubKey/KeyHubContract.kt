/*
 * Pairs the hub key screen with its presenter: the view exposes loading, navigation and two
 * completion callbacks called in order, and the presenter offers Bluetooth activation, module
 * activation and the equipment post.
 */
package com.selmetia.flipr.features.hubKey

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.Module

interface KeyHubContract {

    interface View : BaseView {

        fun showLoading()

        fun hideLoading()

        fun switchActivity()

        fun onRequestCompletedTwo()

        fun onRequestCompleted()

    }

    interface Presenter : BasePresenter<View> {

        fun activate()
        fun activate(module : Module?)

        fun postHubEquipment(serial : String?,codeEquipmentpool : String?)
    }

}
