/*
 * Pairs the Wi-Fi list view's loading toggles with a presenter that starts the scan.
 */
package com.selmetia.flipr.features.moduleConfig

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView

interface ModuleConfigContract {
	interface View : BaseView {
		fun showLoading()
		fun hideLoading()
	}

	interface Presenter : BasePresenter<View> {
		fun scan()
	}
}
