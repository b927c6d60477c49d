/*
 * Pairs the splash view with its presenter: the presenter fetches the place list and the view
 * receives it through multiPlacesList.
 */
package com.selmetia.flipr.features.splashScreen

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.MultiPlaces

class SplashContract{
    interface View : BaseView{
        fun multiPlacesList(places : ArrayList<MultiPlaces>)
    }
    interface Presenter : BasePresenter<View>{
        fun getMultiPlacesList()
    }
}
