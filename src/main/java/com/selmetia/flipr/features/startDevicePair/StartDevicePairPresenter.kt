/*
 * Drives device pairing: scan and readMode set the "callReadMode" flag that the activity reads,
 * then start a BLE action, while activateDevice and takeControlDevice call the server. Each method
 * shows loading first; the error and onNext paths of the server calls hide it. On server success
 * the requested serial is stored as the user's currentNewModule in Realm before the view is told.
 * Serials starting with "F3" get their own success path and their own path for a 401.
 */
package com.selmetia.flipr.features.startDevicePair

import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.AddDevice
import com.selmetia.flipr.model.Module
import com.selmetia.flipr.model.NewModule
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.RxUtil
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import retrofit2.adapter.rxjava.HttpException
import rx.Observer

class StartDevicePairPresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper,
    private val mRealmHelper: RealmHelper,
    private val mBleHelper: BleHelper
) : RxPresenter<StartDevicePairContract.View>(), StartDevicePairContract.Presenter {

    override fun activate() {
        // Only starts the BLE action; the result reaches the activity as BleMsg events, which hide
        // the loading.
        mView.showLoading()
        mBleHelper.perform(BleUtil.BleAction.activate)
    }

    override fun scan() {
        mView.showLoading()
        // Must be set before perform, so replies are routed to the scan-list branch of the
        // activity's handler.
        Hawk.put("callReadMode", false)
        mBleHelper.perform(BleUtil.BleAction.getSerial)


    }

    override fun readMode() {
        mView.showLoading()
        // true routes the replies to the read-mode branch, where "00" and other values are told
        // apart.
        Hawk.put("callReadMode", true)
        mBleHelper.perform(BleUtil.BleAction.readMode)
    }

    override fun activateDevice(addDevice: AddDevice) {
        mView.showLoading()
        val addMeasureSubscription = mRetrofitHelper.addDevice(addDevice)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<Module> {
                override fun onError(e: Throwable) {
                    mView.hideLoading()
                    // For F3 serials, a 401 means the device is not associated and leads to its
                    // own screen. Other HTTP codes and non-HTTP errors are reported.
                    if (addDevice.serial.startsWith("F3")) {
                        if (e is HttpException) {
                            val code = e.code()
                            // Example: serial "F31234" with HTTP 500, or with a timeout that is
                            // not an HttpException, goes to catchError rather than to the
                            // not-associated screen.
                            if (code == 401) {
                                mView.onRequestCompletedF3Error(addDevice.serial)
                            } else {
                                ErrorUtil.catchError(e, mView)
                            }
                        } else {
                            ErrorUtil.catchError(e, mView)
                        }
                    } else {
                        ErrorUtil.catchError(e, mView)
                    }

                }

                override fun onCompleted() {

                }

                override fun onNext(module: Module?) {
                    mView.hideLoading()
                    // A null body is reported as a connection error.
                    if (module != null) {
                        val user = mRealmHelper.user

                        // The returned module is added to the stored user, while currentNewModule
                        // takes the serial from the request; the F3 test below uses the module's
                        // serial.
                        user.addModule(module)

                        val newModule = NewModule()
                        newModule.serial = addDevice.serial
                        user.currentNewModule = newModule
                        mRealmHelper.createOrUpdateUser(user)
                        if (module.serial.startsWith("F3")) {
                            mView.onRequestCompletedF3(module.serial)
                        } else {
                            mView.onRequestCompleted(module.serial)
                        }
                    } else {
                        mView.showError(
                            App.appComponent.context
                                .getString(R.string.error_check_internet_connexion)
                        )
                    }
                }
            })
        addSubscribe(addMeasureSubscription)

    }

    /**
     * placeId arrives as text; the activity builds it with toString.
     */
    override fun takeControlDevice(serial: String, placeId: String) {
        mView.showLoading()
        val clearSubscription = mRetrofitHelper.takeControlDevice(serial, placeId)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(object : Observer<Void> {

                override fun onError(e: Throwable) {
                    mView.hideLoading()
                    // Only the localized message is passed on, unlike catchError in
                    // activateDevice, which gets the whole exception.
                    ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
                }

                override fun onCompleted() {

                }

                override fun onNext(aVoid: Void?) {
                    mView.hideLoading()
                    // No Module comes back here, so only currentNewModule is set and the user's
                    // modules are left unchanged.
                    val user = mRealmHelper.user
                    val newModule = NewModule()
                    newModule.serial = serial
                    user.currentNewModule = newModule
                    mRealmHelper.createOrUpdateUser(user)
                    mView.takeControlDeviceSuccess(serial)

                }
            })
        addSubscribe(clearSubscription)
    }

}
