/*
 * Declares the view and presenter pair for strip tests: the presenter sends network requests and
 * reports loading, errors, place details and completion back through the view.
 */
package com.selmetia.flipr.features.stripTest

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.ManualEntryData
import com.selmetia.flipr.model.NewStrip
import com.selmetia.flipr.model.PlacePool

interface StripTestContract {

    interface View : BaseView {

        fun showLoading()
        fun hideLoading()
        fun setManualEntry()
        fun onRequestCompleted()
        fun setPlaceInfo(place: PlacePool)
    }


    interface Presenter : BasePresenter<View> {

        fun addStrip(strip: NewStrip)
        fun getPlaceInfo(placeId : String)
        fun addManualEntry(data : ManualEntryData)
        /**
         * Takes a numeric place id, unlike getPlaceInfo, which takes the id as a String.
         */
        fun defaultStrip(placeId : Int)
    }

}
