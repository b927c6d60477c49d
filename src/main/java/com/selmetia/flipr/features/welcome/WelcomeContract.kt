/*
 * Empty MVP contract for the welcome screen's presenter and view types.
 */
package com.selmetia.flipr.features.welcome

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView

interface WelcomeContract {

    interface Presenter : BasePresenter<View> {

    }

    interface View : BaseView {

    }
}
