/*
 * Declares the MVP contract for the pool option lists. Each Presenter method asks for one list and
 * hands it back through the View method with the same name. Every category uses Shape as its item
 * type.
 */
package com.selmetia.flipr.features.addplace.placedata

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.Shape

//all the required methods are declared

interface PlacesDataContract {
    interface View : BaseView {
        fun shapeList(shapes:ArrayList<Shape>)
        fun coatingList(coatings:ArrayList<Shape>)
        fun integrationList(integrations:ArrayList<Shape>)
        fun treatmentList(treatment:ArrayList<Shape>)
        fun filtrationList(filtration:ArrayList<Shape>)
        fun modeList(modes:ArrayList<Shape>)
        /**
         * The presenter calls showLoading before each request and hideLoading when a result or an
         * error arrives.
         */
        fun showLoading()
        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun shapeList( )
        fun coatingList( )
        fun integrationList( )
        fun treatmentList( )
        fun filtrationList( )
        fun modeList( )
    }
}
