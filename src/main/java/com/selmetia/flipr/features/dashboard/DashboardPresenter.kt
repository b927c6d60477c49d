/*
 * Drives the dashboard screen: each method starts one remote call through mRetrofitHelper, or one
 * BLE action through mBleHelper, registers the Rx subscription with addSubscribe, and forwards the
 * outcome to mView. Results often chain into further calls: a place's module list leads to
 * getModuleResume and getThresholds, write operations such as deleting a planning or a share
 * re-fetch the affected list, and sendMetrics reloads the module resume once its upload completes.
 * State shared between calls lives in Hawk keys such as "select_place_id", "only_hubs",
 * "ModuleResume" and "manualEntryData", in the Realm user, and in nbRequests. Most methods that
 * call showLoading also call hideLoading in their callbacks.
 */
package com.selmetia.flipr.features.dashboard

import android.util.Log

import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.RxPresenter
import com.selmetia.flipr.model.AddShare
import com.selmetia.flipr.model.AdditionalAlertCheck
import com.selmetia.flipr.model.Alert
import com.selmetia.flipr.model.FliprAIObj
import com.selmetia.flipr.model.HubEquipment
import com.selmetia.flipr.model.ManualEntryData
import com.selmetia.flipr.model.ModuleResume
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.model.NewModule
import com.selmetia.flipr.model.PlacePool
import com.selmetia.flipr.model.SendMeasure
import com.selmetia.flipr.model.Thresholds
import com.selmetia.flipr.model.db.RealmHelper
import com.selmetia.flipr.model.request.AddPlanning
import com.selmetia.flipr.model.request.NewName
import com.selmetia.flipr.model.response.HttpResponse
import com.selmetia.flipr.model.response.HubResponse
import com.selmetia.flipr.network.BleHelper
import com.selmetia.flipr.network.RetrofitHelper
import com.selmetia.flipr.util.BleUtil.BleAction
import com.selmetia.flipr.util.ErrorUtil
import com.selmetia.flipr.util.ErrorUtil.catchErrorMessage
import com.selmetia.flipr.util.RxUtil.rxSchedulerHelper
import com.orhanobut.hawk.Hawk

import io.realm.RealmList

import java.util.Locale

import javax.inject.Inject

import retrofit2.adapter.rxjava.HttpException

import rx.Observer

/**
 * Built by the injector with the network, Realm and BLE helpers; mView, used by every callback
 * below, is not declared here and comes from the RxPresenter base.
 */
class DashboardPresenter @Inject
constructor(private val mRetrofitHelper: RetrofitHelper, private val mRealmHelper: RealmHelper,
            private val mBleHelper: BleHelper) : RxPresenter<DashboardContract.View>(), DashboardContract.Presenter {

    // Counts empty module-resume responses that led to a BLE measurement launch. It is read and
    // reset only in getModuleResume's onNext, where it moves between 0 and 1.
    private var nbRequests: Int = 0

    // Sends the device's language code, for example "fr", under the "Lang" key. The response body
    // is only logged, and errors reach the view through catchErrorMessage.
    override fun updateLang() {
        val language = Locale.getDefault().language
        val map = HashMap<String, String>()
        map["Lang"] = language
        addSubscribe(mRetrofitHelper.updateLang(map).compose(rxSchedulerHelper()).subscribe(object : Observer<HttpResponse> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                Log.d("mini", "lang" + e.localizedMessage)
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(httpResponse: HttpResponse) {
                Log.d("Dashboard", "next")
            }
        }))
    }

    // Uploads the given token. Success only writes a log line, and failures go through
    // catchErrorMessage like the other background calls.
    override fun updateToken(token: String) {

        addSubscribe(mRetrofitHelper.updateToken(token).compose(rxSchedulerHelper()).subscribe(object : Observer<HttpResponse> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                Log.d("mini", "token" + e.localizedMessage)
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(response: HttpResponse) {
                Log.d("Firebasetoken dashboard", "next")
            }
        }))

    }

    // Fetches every place of the user and passes onlyRefreshPlaceList to the view unchanged. In
    // this class acceptInvitation passes true and deleteShare passes false.
    override fun getMultiPlacesList(onlyRefreshPlaceList: Boolean) {
        addSubscribe(mRetrofitHelper.multiPlaceList().compose(rxSchedulerHelper()).subscribe(object : Observer<ArrayList<MultiPlaces>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                Log.d("mini", "get multi" + e.localizedMessage)
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(multiPlaceLists: ArrayList<MultiPlaces>) {
                mView!!.multiPlacesList(multiPlaceLists, onlyRefreshPlaceList)
            }
        }))

    }

    // Loads the modules of the given place and picks which one the dashboard follows. The choice
    // is stored as the Realm user's currentNewModule, and a hub-only flag is kept in Hawk.
    override fun getModuleSerial(place: MultiPlaces) {

        addSubscribe(mRetrofitHelper.getModuleSerial(place.placeId.toString()).compose(rxSchedulerHelper()).subscribe(object : Observer<RealmList<NewModule>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                Log.d("mini", "get mod" + e.localizedMessage)
                catchErrorMessage(e.localizedMessage, mView)

            }

            // The user's current module and the "only_hubs" flag are cleared before the list is
            // inspected. Because of this, a place without a type 1 or type 4 module keeps no
            // selection from the previously shown place.
            override fun onNext(res: RealmList<NewModule>) {
                val user1 = mRealmHelper.user
                user1.currentNewModule = null
                Hawk.put("only_hubs", false)
                mRealmHelper.createOrUpdateUser(user1)
                if (!res.isEmpty()) {
                    // The first pass only classifies the list: moduleTypeId 1 sets isNotStrip and
                    // 4 sets isNotFliprStick. Any other type id sets neither flag, so a list with
                    // only such ids is treated as hubs only.
                    var isNotStrip = false
                    var isNotFliprStick = false

                    for (item in res){
                        if (item.moduleTypeId == 1) {
                            isNotStrip = true
                        }
                        if(item.moduleTypeId == 4){
                            isNotFliprStick = true
                        }
                    }

                    // Hub-only case: "only_hubs" is set, and for every item in the list the resume
                    // of the first module is requested and the screen refreshed. Otherwise the
                    // first module of type 1 or 4 in list order becomes the current module, its
                    // resume is fetched, and the loop stops. For example, types [3, 4, 1] select
                    // the type-4 module.
                    for (item in res){

                        if (isNotStrip == false && isNotFliprStick == false) {
                            //only hubs
                            Hawk.put("only_hubs", true)
                            getModuleResume(res[0]?.serial!!)
                            mView.refreshScreen()
                            continue
                        } else {

                            Hawk.put("only_hubs", false)
                            if (item?.moduleTypeId == 1 || item?.moduleTypeId == 4) {
                                user1.currentNewModule = item
                                mRealmHelper.createOrUpdateUser(user1)
                                getModuleResume(item?.serial!!)
                                // permissionLevel must equal the exact string "Admin". Other
                                // levels skip getThresholds, so updateMetrics2 is not reached for
                                // those places.
                                if(place.permissionLevel == "Admin"){
                                    getThresholds(item?.serial!!)
                                }
                                break
                            }
                        }
                    }
                }
                else {
                    // Empty module list: only the cleared user state is saved, and the view is
                    // refreshed without any resume request.
                    mView.refreshScreen()
                }
                // Runs for empty and non-empty lists alike, right after the requests above have
                // been started and before their responses arrive.
                mView.setSelectPlaceData()
            }
        }))
    }

    // Fetches the thresholds for serial and hands non-null results to updateMetrics2. Inside this
    // class it is called only from getModuleSerial, and only for Admin places.
    fun getThresholds(serial:String){
        addSubscribe(mRetrofitHelper.getModuleThresholds(serial).compose(rxSchedulerHelper()).subscribe(object : Observer<Thresholds> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                Log.d("mini", "thres" + e.localizedMessage)
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(moduleResume: Thresholds?) {
                Log.d("Dashboard", "" + moduleResume)
                if (moduleResume != null) {
                    mView.updateMetrics2(moduleResume)
                }

            }
        }))
    }

    // Fetches the latest resume for the module serial. A non-null result updates the view's
    // metrics, and a null result may trigger a BLE measurement through nbRequests.
    override fun getModuleResume(serialId: String) {
        addSubscribe(mRetrofitHelper.getModuleResume(serialId).compose(rxSchedulerHelper()).subscribe(object : Observer<ModuleResume> {
            override fun onCompleted() {
                Log.d("Dashboard", "onCompleted")
            }

            override fun onError(e: Throwable) {
                Log.d("Dashboard", "onError>>>>" + e.localizedMessage)
                // HTTP 401 and 403 both log the user out. Any other HTTP status shows the message
                // parsed from the error body; if that parsing throws, the stack trace is only
                // printed and no message is shown. Non-HTTP errors show the throwable's own
                // message.
                if (e is HttpException) {
                    when (e.code()) {
                        401 ->
                            mView.logout()
                        403 ->
                            mView.logout()
                        else ->
                            try {
                                if (e is HttpException) {
                                    val asError = ErrorUtil.parseError(e.response())
                                    mView.showError(asError.message)
                                } else {
                                    mView.showError(e.message)
                                }
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }

                    }
                    Log.d("mini", "modulre resume" + e.localizedMessage)
                } else {
                    mView.showError(e.message)
                }

            }

            override fun onNext(moduleResume: ModuleResume?) {
                Log.d("Dashboard", "onNext")

                // The response is written to "ModuleResume" before the null check, so this put
                // also runs when the server returns no resume.
                Hawk.put("ModuleResume", moduleResume)
                // Trace of a null resume: with nbRequests 0 the view launches BLE measures and
                // nbRequests becomes 1. The next null only resets it to 0 without launching. So
                // two null responses in a row start at most one launch, and a non-null resume
                // leaves the counter unchanged.
                if (moduleResume != null) {
                    mView.updateMetrics(moduleResume)
                } else if(nbRequests > 0){
                    nbRequests = 0
                } else{
                    mView.launchBleMeasures()
                    nbRequests++
                }
            }
        }))
    }

    // Fetches the single current alert for the place in the device language. On error the view
    // receives an empty list instead of an error message, and a null alert dispatches nothing.
    override fun getCurrentAlert(placeId: String) {
        val language = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getCurrentAlert(placeId, language).compose(rxSchedulerHelper()).subscribe(object : Observer<Alert> {
            override fun onCompleted() {
                Log.d("Dashboard", "onCompleted")
            }

            override fun onError(e: Throwable) {
                Log.d("mini", "current alert" + e.localizedMessage)
                mView.dispatchAlerts(arrayListOf())
            }

            override fun onNext(alerts: Alert?) {
                Log.d("Dashboard", "" + alerts)
                if (alerts != null) {
                    mView.dispatchAlerts(arrayListOf(alerts))
                }

            }
        }))
    }

    // Fetches all alerts for the place in the device language and passes the list as it is, while
    // getCurrentAlert wraps one alert in a list. Errors go through catchErrorMessage, and in that
    // case nothing is dispatched.
    override fun getIconAlerts(placeId: String) {
        val language = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getAllAlerts(placeId, language).compose(rxSchedulerHelper()).subscribe(object : Observer<List<Alert>> {
            override fun onCompleted() {
                Log.d("Dashboard", "onCompleted")
            }

            override fun onError(e: Throwable) {
                Log.d("mini", "iconalert" + e.localizedMessage)
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(alerts: List<Alert>?) {
                Log.d("Dashboard", "" + alerts)
                if (alerts != null) {
                    mView.dispatchIconAlerts(alerts)
                }

            }
        }))
    }

    // Hands BleAction.disconnect to the BLE helper; no subscription or view call is made here.
    override fun getDeviceDisconnect() {
        mBleHelper.perform(BleAction.disconnect)
    }

    // Hands BleAction.getData to the BLE helper; like getDeviceDisconnect, it subscribes to
    // nothing.
    override fun getDeviceDate() {
        mBleHelper.perform(BleAction.getData)
    }

    // Shows the loader and requests the AI response in the device language. None of the callbacks
    // here call hideLoading.
    override fun getFliprAI() {
        mView.showLoading()
        val language = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getFliprAI(language).compose(rxSchedulerHelper()).subscribe(object : Observer<FliprAIObj> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                Log.d("mini", "flipr ai" + e.localizedMessage)
                // HTTP errors show the message parsed from the response body, and any other error
                // shows the throwable's message. The same split is used in sendMetrics and
                // addManualEntry.
                if (e is HttpException) {

                    val asError = ErrorUtil.parseError(e.response())
                    mView.showError(asError.message)

                } else {
                    mView.showError(e.message)
                }
            }

            override fun onNext(response: FliprAIObj) {
                mView.aiResponse(response)
            }
        }))

    }

    // Uploads a measure for the place id stored under "select_place_id". When the upload completes
    // and App has a current user, the resume for serial is reloaded through getModuleResume, so
    // updateMetrics receives the new values. The body is Void, so onNext does nothing.
    fun sendMetrics(sendMeasure: SendMeasure, serial: String) {
        val id = Hawk.get<Int>("select_place_id")
        addSubscribe(mRetrofitHelper.sendNewMetrics(sendMeasure, id).compose(rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {
                if (App.getCurrentUser() != null) {
                    getModuleResume(serial)
                }
            }

            override fun onError(e: Throwable) {
                Log.d("mini", "send metrics" + e.localizedMessage)
                if (e is HttpException) {

                    val asError = ErrorUtil.parseError(e.response())
                    mView.showError(asError.message)

                } else {
                    mView.showError(e.message)
                }
            }

            override fun onNext(v: Void?) {

            }

        }))

    }

    // Lists the hub equipment of the place. On error the view still receives setupHub, with an
    // empty list, so it gets a hub list from either callback.
    override fun getHubs(placeId: Int) {
        addSubscribe(mRetrofitHelper.getAllHubsPlace(placeId).compose(rxSchedulerHelper()).subscribe(object : Observer<ArrayList<HubEquipment>> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                Log.d("mini", "get hub" + e.localizedMessage)
                var list = arrayListOf<HubEquipment>()
                mView.setupHub(list)
            }

            override fun onNext(hubs: ArrayList<HubEquipment>) {
                mView.setupHub(hubs)
            }
        }))

    }

    // Sends the hub's manual on/off status for serial. hideLoading runs in all three callbacks,
    // and a successful response also asks the view to refresh.
    override fun switchHubManualState(serial: String, status: Boolean, placeId: Int) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.switchHubManualState(serial, status).compose(rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {
                mView.hideLoading()
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(result: Void?) {
                mView.hideLoading()
                mView.refresh()
            }
        }))

    }

    // Sends the notification reactivation status for serial. On success the view gets
    // getReactivateResponse, the same callback that activateAlert uses.
    override fun reactivationNotification(serial: String, status: Boolean) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.reactivationNotification(serial, status).compose(rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {
                mView.hideLoading()
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(result: Void?) {
                mView.hideLoading()
                mView.getReactivateResponse()
            }
        }))
    }

    // Sends the new behaviour for the hub, and onNext then calls setState to re-read the hub's
    // state. This call happens even after a refused change.
    override fun switchHubModeState(serial: String, behaviour: String, placeId: Int) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.switchHubModeState(serial, behaviour).compose(rxSchedulerHelper()).subscribe(object : Observer<HubResponse> {
            override fun onCompleted() {
                mView.hideLoading()
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(result: HubResponse) {
                mView.hideLoading()
                Log.e("kek", "3" + behaviour)
                // Only a switch to "auto" whose response has errorCode exactly "Forbidden" shows
                // the server's errorMessage and asks the view to undo the auto state. Any other
                // errorCode, or any other behaviour, goes straight to setState.
                if (behaviour.equals("auto") && (result.errorCode != null && result.errorCode.equals("Forbidden"))) {
                    mView.showError(result?.errorMessage)
                    mView.reverseStateAuto(result?.errorMessage)
                }
                setState(serial)
            }
        }))

    }

    // Reads the hub state through getAutoSentence and asks the view to refresh whatever the body
    // holds. The returned HubResponse is not inspected here.
    override fun setState(serial: String) {
        mView.showLoading()
        Log.e("kek", "2")
        addSubscribe(mRetrofitHelper.getAutoSentence(serial).compose(rxSchedulerHelper()).subscribe(object : Observer<HubResponse> {
            override fun onCompleted() {
                mView.hideLoading()
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
                Log.e("kek", "error")
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(e: HubResponse) {
                mView.hideLoading()
                mView.refresh()

            }
        }))

    }

    // Wraps name in a NewName request body. On success the view receives the same name that was
    // sent, not a value read back from the server.
    override fun renameHub(serial: String, name: String) {
        mView.showLoading()
        var nName = NewName()
        nName.name = name
        addSubscribe(mRetrofitHelper.renameHub(serial, nName).compose(rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {
                mView.hideLoading()
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(e: Void?) {
                mView.hideLoading()
                mView.updateName(name)

            }
        }))

    }

    // Stores the returned plannings in App's allProgHub before handing them to the view, so that
    // field always holds the last list fetched here. dismissAddDialog is passed through unchanged.
    override fun getHubPlannings(serial: String, dismissAddDialog: Boolean) {
        addSubscribe(mRetrofitHelper.getHubPlannings(serial).compose(rxSchedulerHelper()).subscribe(object : Observer<AddPlanning> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(result: AddPlanning) {
                App.getInstance().allProgHub = result.plannings
                mView.updatePlannings(result.plannings, dismissAddDialog)
            }
        }))
    }

    // After a successful add, the plannings are reloaded with getHubPlannings and dismissAddDialog
    // is passed on. The view is therefore updated from the server's list and not from the request.
    override fun addPlannings(serial: String, plannings: AddPlanning, dismissAddDialog : Boolean) {
        addSubscribe(mRetrofitHelper.addPlannings(serial, plannings).compose(rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {

            }

            override fun onError(e: Throwable) {
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(result: Void?) {
                getHubPlannings(serial, dismissAddDialog)
            }
        }))
    }

    // Shows the loader and hands BleAction.activateHub to the BLE helper. Nothing in this method
    // hides the loader.
    override fun activate() {
        mView.showLoading()
        mBleHelper.perform(BleAction.activateHub)
    }

    // Deletes planning id on the hub. On success the plannings are reloaded with dismissAddDialog
    // set to true.
    override fun deletePlanning(serial: String, id: Int) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.deletePlanning(serial, id).compose(rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {
                mView.hideLoading()
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(result: Void?) {
                mView.hideLoading()
                getHubPlannings(serial, true)
            }
        }))
    }

    // Removes the share for email on the place, then reloads the place list with
    // onlyRefreshPlaceList set to false.
    override fun deleteShare(place_id: String, email: String) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.deleteShare(place_id, email).compose(rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {
                mView.hideLoading()
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(t: Void?) {
                mView.hideLoading()
                getMultiPlacesList(false)
            }
        }))
    }

    // Wraps email in AddShare. Once the invitation is accepted, the place list is reloaded with
    // onlyRefreshPlaceList set to true.
    override fun acceptInvitation(place_id: String, email: String) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.acceptInvitation(place_id, AddShare(email)).compose(rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {
                mView.hideLoading()
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(t: Void?) {
                mView.hideLoading()
                getMultiPlacesList(true)
            }
        }))
    }

    // Shows the loader and requests the pool details of the place in the device language.
    // onCompleted leaves the loader alone because onNext has already hidden it.
    override fun getPlaceInfo(placeId: String) {
        mView.showLoading()
        val language = Locale.getDefault().language
        addSubscribe(mRetrofitHelper.getPlaceInfo(placeId, language).compose(rxSchedulerHelper()).subscribe(object : Observer<PlacePool> {
            override fun onCompleted() {

            }

            // Errors hide the loader and pass the message to ErrorUtil.
            override fun onError(e: Throwable) {
                mView.hideLoading()
                ErrorUtil.catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(pPool: PlacePool) {
                mView.hideLoading()
                mView.setPlaceInfo(pPool)
            }
        }))
    }

    // Sends the manual entry. data is stored under "manualEntryData" only after the server accepts
    // it, so a failed upload leaves any earlier stored entry in place.
    override fun addManualEntry(data: ManualEntryData) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.addManualEntry(data).compose(rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {
                mView.hideLoading()
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
                if (e is HttpException) {

                    val asError = ErrorUtil.parseError(e.response())
                    mView.showError(asError.message)

                } else {
                    mView.showError(e.message)
                }
            }

            override fun onNext(t: Void?) {
                Hawk.put("manualEntryData", data)
                mView.hideLoading()
                mView.setManualEntry()
            }
        }))
    }

    // Asks the server whether announcements should be shown and forwards the Boolean to the view
    // unchanged.
    override fun checkToShowAnnouncements() {
        addSubscribe(mRetrofitHelper.checkAnnouncements().compose(rxSchedulerHelper()).subscribe(object : Observer<Boolean> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(t: Boolean) {
                mView.resultToCheckAnnouncements(t)
            }
        }))
    }

    // Sends announcement id to the server. The loader is hidden in onNext and onError, and
    // onCompleted does nothing.
    override fun updateAnnouncements(id: Int) {
        mView.showLoading()
        addSubscribe(mRetrofitHelper.updateAnnouncements(id).compose(rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(t: Void?) {
                mView.hideLoading()
                mView.updateAnnouncementsResult()
            }
        }))
    }

    // Requests the additional-alert state for the place id stored under "select_place_id".
    // calibNotification, stripTestNotification and stockNotification each call it again after
    // their own request succeeds.
    override fun checkAdditionalAlerts() {
        val id = Hawk.get<Int>("select_place_id")
        addSubscribe(mRetrofitHelper.checkAdditionalAlerts(id).compose(rxSchedulerHelper()).subscribe(object : Observer<AdditionalAlertCheck> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(t: AdditionalAlertCheck) {
                mView.checkAdditionalAlertsResult(t)
            }
        }))
    }

    // Sends the calibNotification request for the stored place id, then re-checks additional
    // alerts so the view gets a fresh result. This method never shows the loader itself, and its
    // errors only hide the loader without showing a message.
    override fun calibNotification() {
        val id = Hawk.get<Int>("select_place_id")
        addSubscribe(mRetrofitHelper.calibNotification(id).compose(rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
            }

            override fun onNext(response: Void?) {
                checkAdditionalAlerts()
                mView.hideLoading()
            }
        }))
    }

    // Same flow as calibNotification, but against the strip notification call. Here the loader is
    // hidden before checkAdditionalAlerts is started.
    override fun stripTestNotification() {
        val id = Hawk.get<Int>("select_place_id")
        addSubscribe(mRetrofitHelper.stripNotification(id).compose(rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
            }

            override fun onNext(response: Void?) {
                mView.hideLoading()
                checkAdditionalAlerts()
            }
        }))
    }

    // Same flow as stripTestNotification, applied to the stock notification call.
    override fun stockNotification() {
        val id = Hawk.get<Int>("select_place_id")
        addSubscribe(mRetrofitHelper.stockNotification(id).compose(rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
            }

            override fun onNext(response: Void?) {
                mView.hideLoading()
                checkAdditionalAlerts()
            }
        }))
    }

    // The other methods pass the stored place id straight to the request. This one asserts it with
    // !!, so a missing "select_place_id" throws before any request is made. On success the view
    // gets getReactivateResponse, as in reactivationNotification.
    override fun activateAlert() {
        mView.showLoading()
        val id = Hawk.get<Int>("select_place_id")
        addSubscribe(mRetrofitHelper.activateAlert(id!!).compose(rxSchedulerHelper()).subscribe(object : Observer<Void> {
            override fun onCompleted() {
                mView.hideLoading()
            }

            override fun onError(e: Throwable) {
                mView.hideLoading()
                catchErrorMessage(e.localizedMessage, mView)
            }

            override fun onNext(result: Void?) {
                mView.hideLoading()
                mView.getReactivateResponse()
            }
        }))
    }

}
