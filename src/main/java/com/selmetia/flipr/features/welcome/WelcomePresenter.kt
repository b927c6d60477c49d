/*
 * Presenter for the welcome screen, injected with the network and Realm helpers; it adds nothing
 * beyond RxPresenter and the contract.
 */
package com.selmetia.flipr.features.welcome

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.RetrofitHelper

import javax.inject.Inject

class WelcomePresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper) : RxPresenter<WelcomeContract.View>(),
    WelcomeContract.Presenter {


}
