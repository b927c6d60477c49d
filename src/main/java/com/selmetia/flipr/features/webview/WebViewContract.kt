/*
 * Empty MVP contract that pairs the web view screen's presenter type with its view type.
 */
package com.selmetia.flipr.features.webview

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView

interface WebViewContract {

    interface Presenter : BasePresenter<View>

    interface View : BaseView
}
