/*
 * Defines what the place screen asks for and gets back: the presenter takes place, contact and
 * share requests keyed by place id, and the view receives place data, contacts, loading toggles
 * and navigation signals.
 */
package com.selmetia.flipr.features.addplace.placefeature

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.AddShare
import com.selmetia.flipr.model.Contacts
import com.selmetia.flipr.model.PlacePool
import com.selmetia.flipr.model.Pool

interface PlacesFeaturesContract {

    interface Presenter : BasePresenter<View> {
        fun addPlace(pool: Pool)
        fun getPlaceInfo(placeId: String)
        /**
         * updatePlace takes the place id as an Int, while every other call here takes it as a
         * String.
         */
        fun updatePlace(placePool: PlacePool, placeId: Int)
        fun deletePlace(placeId: String)
        fun getContacts(placeId: String)
        fun deleteShare(place_id: String, email: String)
        fun addShare(place_id: String, addShare: AddShare)
    }

    interface View : BaseView {
        fun setPlaceInfo(place: PlacePool)
        fun setContactsInfo(contacts: List<Contacts>?)
        fun moveBack()
        fun deleteAddActionResponse()
        fun showLoading()
        fun hideLoading()
    }

}
