/*
 * `scan` shows the view's loading dialog and asks `BleHelper` to perform `getWifiHub`. This
 * presenter handles no reply itself; the activity receives the results through EventBus.
 */
package com.selmetia.flipr.features.moduleConfig

import android.util.Log
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.util.BleUtil
import javax.inject.Inject

class ModuleConfigPresenter @Inject constructor(private val mBleHelper: BleHelper) :
	RxPresenter<ModuleConfigContract.View>(), ModuleConfigContract.Presenter {

	override fun scan() {
		Log.e("kek", "get wifi hub")
		mView.showLoading()
		mBleHelper.perform(BleUtil.BleAction.getWifiHub)
	}

}
