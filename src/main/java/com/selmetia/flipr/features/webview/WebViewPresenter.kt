/*
 * Presenter for the web view screen, injected with the network and Realm helpers, and adding only
 * a tag string to RxPresenter.
 */
package com.selmetia.flipr.features.webview

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.RetrofitHelper

import javax.inject.Inject

class WebViewPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper) : RxPresenter<WebViewContract.View>() {

    private val TAG = "WEB_VIEW"



}
