/*
 * Handles the Bluetooth and network work for HubListActivity. Bluetooth actions go through
 * BleHelper and return nothing here, because their replies reach the activity as BleMsg events.
 * Each REST call shows the second loading dialog and hides it on the first emitted value or on
 * error. Success is reported through a View callback that starts the next step, so activateDevice
 * leads to postHubEquipment, which leads to activate.
 */
package com.selmetia.flipr.features.hubList

import android.util.Log

import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.AddDevice
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil

import javax.inject.Inject

import rx.Observer

class HubListPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper, private val mBleHelper: BleHelper) : RxPresenter<HubListContract.View>(), HubListContract.Presenter {
    override fun scan() {
        // Only starts the scan. The activity closes this dialog when a BleMsg arrives.
        mView.showLoading()

        mBleHelper.perform(BleUtil.BleAction.getSerialHub)
    }


    override fun activateDevice(device: AddDevice) {
        mView.showLoading1()

        addSubscribe(mRetrofitHelper.addDevice(device).compose(RxUtil.rxSchedulerHelper()).subscribe(object : Observer<com.selmetia.flipr.model.Module> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                mView.hideLoading1()

                ErrorUtil.catchError(e, mView)
            }

            override fun onNext(module: com.selmetia.flipr.model.Module?) {
                mView.hideLoading1()


                // A null module is reported as a connection error. Otherwise the module is added
                // to the stored user and saved through RealmHelper before the view is told to
                // continue.
                if (module != null) {
                    val user = mRealmHelper.user
                    user.addModule(module)

                    mRealmHelper.createOrUpdateUser(user)

                    mView.onRequestCompleted()
                } else {
                    mView.showError(App.appComponent.context.getString(R.string.error_check_internet_connexion))
                }
            }
        }))
    }

    override fun postHubEquipment(serial: String, codeEquipmentpool: String) {
        mView.showLoading1()

        addSubscribe(mRetrofitHelper.postHubEquipment(serial, codeEquipmentpool).compose(RxUtil.rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {
                Log.d("", "onCompleted")
            }

            override fun onError(e: Throwable) {
                mView.hideLoading1()

                ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
            }

            // Success is signalled here rather than in onCompleted, which only logs.
            override fun onNext(v: Void?) {
                mView.hideLoading1()
                mView.onRequestCompletedTwo()
            }
        }))
    }

    override fun activate() {
        mView.showLoading1()

        mBleHelper.perform(BleUtil.BleAction.activateHub)
    }
}
