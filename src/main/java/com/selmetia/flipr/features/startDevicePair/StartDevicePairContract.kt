/*
 * MVP contract for device pairing: the presenter starts BLE actions and server calls, and reports
 * back through View callbacks that receive the serial concerned.
 */
package com.selmetia.flipr.features.startDevicePair

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.AddDevice

interface StartDevicePairContract {
    interface View : BaseView {
        fun showLoading();
        fun hideLoading();
        fun onRequestCompleted(serial: String);
        /**
         * The F3 variants are called for serials that begin with "F3", on success and on an HTTP
         * 401 failure.
         */
        fun onRequestCompletedF3(serial: String);
        fun onRequestCompletedF3Error(serial: String);
        fun takeControlDeviceSuccess(serial: String);

    }

    interface Presenter : BasePresenter<View> {
        fun scan();
        fun activateDevice(addDevice: AddDevice);

        fun activate();

        fun takeControlDevice(serial: String, placeId: String);
        fun readMode()
    }
}
