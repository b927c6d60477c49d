/*
 * Defines the presenter/view pair for this screen. Each presenter method starts one request, and
 * its result comes back through the view method with the same name. addPlace answers through
 * onRequestCompleted or onRequestFailure.
 */
package com.selmetia.flipr.features.addplace.addplaceotherdetails

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.MultiPlaceType
import com.selmetia.flipr.model.Pool
import com.selmetia.flipr.model.Shape

import java.util.ArrayList

interface AddPlaceDetailsContract {
    interface View : BaseView {

        fun showLoading()
        fun hideLoading()
        fun placesList(placesList: ArrayList<MultiPlaceType>)
        fun shapeList(shapes: ArrayList<Shape>)
        fun coatingList(coatings: ArrayList<Shape>)
        fun integrationList(integrations: ArrayList<Shape>)
        fun treatmentList(treatment: ArrayList<Shape>)
        fun filtrationList(filtration: ArrayList<Shape>)
        /**
         * The saved pool can be null here, and the receiving code has to handle that case.
         */
        fun onRequestCompleted(pPool: Pool?)
        fun onRequestFailure()
    }

    interface Presenter : BasePresenter<View> {
        fun placesList()
        fun shapeList()
        fun coatingList()
        fun integrationList()
        fun treatmentList()
        fun filtrationList()
        fun addPlace(pool:Pool)
    }
}
