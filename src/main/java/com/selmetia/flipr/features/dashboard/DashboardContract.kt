/*
 * Defines the dashboard contract. The Presenter lists the requests the dashboard can make: places
 * and sharing invitations, alerts, hub plannings, states and modes, announcements, notifications
 * and manual entries. The View lists the callbacks that deliver results and loading state. Some
 * requests take a flag with the same name as a View callback parameter, such as
 * onlyRefreshPlaceList and dismissAddDialog.
 */
package com.selmetia.flipr.features.dashboard

import com.selmetia.flipr.base.BasePresenter
import com.selmetia.flipr.base.BaseView
import com.selmetia.flipr.model.AdditionalAlertCheck
import com.selmetia.flipr.model.Alert
import com.selmetia.flipr.model.FliprAIObj
import com.selmetia.flipr.model.HubEquipment
import com.selmetia.flipr.model.HubPlanning
import com.selmetia.flipr.model.ManualEntryData
import com.selmetia.flipr.model.ModuleResume
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.model.PlacePool
import com.selmetia.flipr.model.Thresholds
import com.selmetia.flipr.model.request.AddPlanning

interface DashboardContract {

    interface View : BaseView {
        /**
         * onlyRefreshPlaceList has the same name and type as the parameter of
         * Presenter.getMultiPlacesList.
         */
        fun multiPlacesList(
            places: java.util.ArrayList<MultiPlaces>,
            onlyRefreshPlaceList: Boolean
        )

        fun hideLoading()
        fun showLoading()
        fun refreshScreen()
        fun dispatchAlerts(value: List<Alert>)
        fun dispatchIconAlerts(alerts: List<Alert>)
        fun updateMetrics(moduleResume: ModuleResume)
        fun updateMetrics2(data: Thresholds)
        fun setPlaceInfo(place: PlacePool)
        fun updatePlannings(plannings: List<HubPlanning>, dismissAddDialog: Boolean)
        fun setupHub(equipments: ArrayList<HubEquipment>)
        fun aiResponse(fliprAIObj: FliprAIObj)
        /**
         * error is nullable, so implementations must handle a call that carries no error text.
         */
        fun reverseStateAuto(error: String?)
        fun refresh()
        fun launchBleMeasures()
        fun showFiltrationTime(startDate : String, interval: Int)
        fun getReactivateResponse()
        fun resultToCheckAnnouncements(status: Boolean)
        fun updateAnnouncementsResult()
        fun updateName(newUserName: String)
        fun checkAdditionalAlertsResult(additionAlertCheck: AdditionalAlertCheck)
        fun logout()
        fun setSelectPlaceData()
        fun setManualEntry()
    }

    interface Presenter : BasePresenter<View> {
        fun acceptInvitation(placeID: String, connectionID: String)
        fun deleteShare(placeID: String, connectionID: String)
        fun updateLang()
        fun updateToken(token: String)
        fun stripTestNotification()
        fun getMultiPlacesList(onlyRefreshPlaceList: Boolean)
        fun getIconAlerts(placeId: String)
        /**
         * Place ids are Int here and in the two hub switch calls, but String in acceptInvitation,
         * deleteShare, getIconAlerts and reactivationNotification, so callers may need to convert
         * between them.
         */
        fun getHubs(placeId: Int)
        fun getModuleResume(serialId: String)
        fun calibNotification()
        fun stockNotification()
        fun reactivationNotification(placeId: String, isOk: Boolean)
        fun getHubPlannings(serialId: String, dismissAddDialog: Boolean)
        /**
         * dismissAddDialog is the same flag that View.updatePlannings receives, while
         * deletePlanning takes no such flag.
         */
        fun addPlannings(serialId: String, schedule: AddPlanning, dismissAddDialog: Boolean)
        fun deletePlanning(serialId: String, id: Int)
        fun renameHub(serialId: String, name: String)
        fun switchHubManualState(serialId: String, status: Boolean, placeId: Int)
        fun switchHubModeState(serialID: String, behaviour: String, placeId: Int)
        fun getFliprAI()
        fun getDeviceDate()
        fun getPlaceInfo(serialID: String)
        fun activate()
        /**
         * Takes a whole MultiPlaces rather than an id or serial.
         */
        fun getModuleSerial(place: MultiPlaces)
        fun setState(serialId: String)
        fun getCurrentAlert(serialId: String)
        fun checkAdditionalAlerts()
        fun activateAlert()
        fun checkToShowAnnouncements()
        fun updateAnnouncements(value : Int)
        fun addManualEntry(data: ManualEntryData)
        fun getDeviceDisconnect()
    }
}
