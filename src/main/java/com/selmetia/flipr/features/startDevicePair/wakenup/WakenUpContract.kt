/*
 * Pairs the wake-up screen with its presenter, which sends BLE commands while the view shows or
 * hides loading.
 */
package com.selmetia.flipr.features.startDevicePair.wakenup

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView

interface WakenUpContract {

    interface View: BaseView {

        fun showLoading()

        fun hideLoading()

    }

    interface Presenter : BasePresenter<View> {

        fun changeModeNormal()
        fun activate()


    }
}
