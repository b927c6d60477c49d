/*
 * Declares a view that only toggles a loading indicator, and a presenter with four mode commands,
 * one for each selectable mode.
 */
package com.selmetia.flipr.features.fliprHubSettings.modechange

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView

interface ModeChangeContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
    }

    interface Presenter: BasePresenter<View> {

        fun changeModeNormal()
        fun changeModeSleep()
        fun changeModeEco()
        fun changeModeBoost()


    }
}
