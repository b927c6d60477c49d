/*
 * Sends a name update to the server and copies the result into the locally stored user.
 * updateAccount shows the loader, passes the Retrofit call through RxUtil's scheduler transformer
 * and registers the subscription with addSubscribe. A successful response updates the stored user,
 * hides the loader and calls showMessage, which on the profile screen also triggers navigation.
 */
package com.selmetia.flipr.features.completeProfile

import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.UpdateAccount
import com.selmetia.flipr.model.User
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import javax.inject.Inject
import rx.Observer

class CompleteProfilePresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper,
    private val mRealmHelper: RealmHelper,
    private val mBleHelper: BleHelper
) : RxPresenter<CompleteProfileContract.View>(), CompleteProfileContract.Presenter {

    override fun updateAccount(updateAccount: UpdateAccount) {
        mView.showLoading()
        addSubscribe(
            mRetrofitHelper.updateAccount(updateAccount)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<User> {
                    override fun onCompleted() {
                        mView.hideLoading()
                    }

                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        // On failure the loader is hidden, and the error's localized message goes
                        // to ErrorUtil together with the view.
                        ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                    }

                    override fun onNext(user: User) {
                        // The stored user is edited rather than replaced by the response. Only
                        // firstName and lastName are copied, so every other stored field keeps its
                        // value.
                        val oldUser: User = mRealmHelper.user
                        oldUser.firstName = user.firstName
                        oldUser.lastName = user.lastName
                        mRealmHelper.createOrUpdateUser(oldUser)
                        // The loader is hidden here, before showMessage navigates away, rather
                        // than left to onCompleted.
                        mView.hideLoading()
                        mView.showMessage(App.appComponent.context.getString(R.string.account_updated_successfully))
                    }

                })
        )
    }

}
