/*
 * Pairs a view and presenter for the place board: the presenter loads places, deletes the account,
 * removes a share or accepts an invitation, and the view shows loading, the list and success.
 */
package com.selmetia.flipr.features.addplace.addplaceboarding

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.MultiPlaces

import java.util.ArrayList

interface AddPlaceBoardContract {
    interface View : BaseView {
        fun multiPlacesList(data: ArrayList<MultiPlaces>)
        fun showDeleteSuccess()
        fun showSuccess(message: String)
        fun hideLoading()
        fun showLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun getMultiPlacesList()
        fun deleteAccount()
        fun deleteShare(place_id: String, email: String)
        fun acceptInvitation(place_id: String,email: String)
    }
}
