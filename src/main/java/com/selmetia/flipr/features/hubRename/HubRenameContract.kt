/*
 * Pairs the hub-rename screen with its presenter: the presenter sends the rename and drives the
 * view's loading, success and error callbacks.
 */
package com.selmetia.flipr.features.hubRename

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView

interface HubRenameContract {

    interface View: BaseView {
        fun showLoading()
        fun hideLoading()
        fun updateScreen()
    }

    interface Presenter: BasePresenter<View> {
        fun renameHub(serial:String, nameNew:String)
    }
}
