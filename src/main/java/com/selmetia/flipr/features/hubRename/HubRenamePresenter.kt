/*
 * Sends a hub rename on RxUtil's schedulers. Loading is shown first, the name is wrapped in a
 * NewName body sent under the serial, and the subscription is handed to addSubscribe.
 */
package com.selmetia.flipr.features.hubRename

import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.model.request.NewName
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import javax.inject.Inject
import rx.Observer

class HubRenamePresenter @Inject

constructor(private val mRetrofitHelper: RetrofitHelper,
            private val mRealmHelper: RealmHelper):RxPresenter<HubRenameContract.View>(),HubRenameContract.Presenter {

    override fun renameHub(nameNew:String, serial:String) {
        mView.showLoading()
        val newName = NewName()
        newName.name = nameNew
        addSubscribe(mRetrofitHelper.renameHub(serial, newName)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<Void> {
                // Completion does nothing, so the screen only advances when onNext fires.
                override fun onCompleted() {
                }
                override fun onError(e: Throwable) {
                    // The error text goes to ErrorUtil together with the view; on both the error
                    // and the success path, loading is hidden last.
                    ErrorUtil.catchErrorMessage(e.localizedMessage,mView)
                    mView.hideLoading()
                }
                override fun onNext(s: Void?) {
                    mView.updateScreen()
                    mView.hideLoading()
                }
            }))
    }
}
