/*
 * Runs the server side of hub activation and starts the Bluetooth side. The module overload
 * registers the module through Retrofit on RxUtil schedulers, saves it into the stored user and
 * calls the view's onRequestCompleted. The view answers with postHubEquipment, whose success calls
 * onRequestCompletedTwo, and that triggers the no-argument activate, which asks BleHelper to
 * activate the hub. Subscriptions go through addSubscribe.
 */
package com.selmetia.flipr.features.hubKey

import android.util.Log
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.Module
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import java.util.Date
import javax.inject.Inject
import rx.Observer

class KeyHubPresenter @Inject
constructor(private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper,private val mBleHelper: BleHelper
) : RxPresenter<KeyHubContract.View>(), KeyHubContract.Presenter {

    // Only shows loading and requests activateHub; the result reaches the view as EventBus BLE
    // events, not through this presenter.
    override fun activate() {
        mView.showLoading()
        mBleHelper.perform(BleUtil.BleAction.activateHub)
    }

    override fun activate(pModule: Module?) {
        mView.showLoading()
        // Stamps the activation time before sending; a null module skips the stamp but is still
        // sent.
        pModule?.firstActivationDate = Date()
        addSubscribe(mRetrofitHelper.addModule(pModule).compose(RxUtil.rxSchedulerHelper<Module>()).subscribe(object : Observer<Module> {
            override fun onCompleted() {
                Log.d("", "onCompleted")
            }

            // Failures hide loading and pass the message to ErrorUtil together with the view.
            override fun onError(e: Throwable) {
                mView.hideLoading()

                ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
            }

            // A saved module is added to the stored user before the next step begins; a null
            // module from the server is reported as a connection error and not saved.
            override fun onNext(u: Module?) {
                mView.hideLoading()
                if (u != null) {
                    val user = mRealmHelper.user
                    user.addModule(u)
                    mRealmHelper.createOrUpdateUser(user)
                    mView.onRequestCompleted()
                    Log.e("kek", "activate hub module")
                } else mView.showError(App.appComponent.context.getString(R.string.error_check_internet_connexion))
            }
        }))

    }

    override fun postHubEquipment(serial: String?, codeEquipmentpool: String?) {
        mView.showLoading()
        addSubscribe(
            mRetrofitHelper.postHubEquipment(serial,codeEquipmentpool).compose(RxUtil.rxSchedulerHelper())
                .subscribe(object : Observer<Void> {
                override fun onCompleted() {
                    Log.d("", "onCompleted")
                }

                override fun onError(e: Throwable) {
                    mView.hideLoading()

                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }

                // The Void response carries nothing, so any emission counts as success and
                // advances to the second step.
                override fun onNext(u: Void?){
                    mView.hideLoading()
                    mView.onRequestCompletedTwo()
                }
            })
        )
    }

}
