/*
 * Fetches the user's places through RetrofitHelper on the schedulers supplied by RxUtil and
 * forwards the list to the splash view. On failure the error's localized message and the view go
 * to ErrorUtil, so the view hears back either through multiPlacesList or through the error path.
 */
package com.selmetia.flipr.features.splashScreen

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import javax.inject.Inject
import rx.Observer

class SplashPresenter @Inject constructor( private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper) : RxPresenter<SplashContract.View>(), SplashContract.Presenter {

    override fun getMultiPlacesList() {
      // The subscription is registered with addSubscribe on RxPresenter rather than kept locally.
      addSubscribe(mRetrofitHelper.multiPlaceList().compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<ArrayList<MultiPlaces>> {
                    override fun onError(e: Throwable) {
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }
                    override fun onNext(places: ArrayList<MultiPlaces>) {
                        mView.multiPlacesList(places)
                    }
                    // Completion needs no action because the list has already arrived in onNext.
                    override fun onCompleted() {}
                })
        )
    }
}
