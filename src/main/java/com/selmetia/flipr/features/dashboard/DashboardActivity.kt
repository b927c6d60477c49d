/*
 * Acts as the view side of DashboardContract. It asks DashboardPresenter for places, the module
 * summary, thresholds, alerts and Hub equipment, and the presenter answers through the overridden
 * View methods, which fill the bindings. selectPlace stores the place in Hawk, drops per-place
 * state when the id changes and starts four independent loads. updateMetrics, refreshScreen and,
 * for a Hub-only place, setupHub rebuild the pager, while updateEquipmentViews picks the visible
 * blocks from the user's module, the Hub rows and the tab. BLE results arrive as EventBus events
 * between onStart and onStop and are used only while bleMeasureRunning or hubActivationSerial
 * marks a pending request.
 */
package com.selmetia.flipr.features.dashboard

import android.app.Dialog
import android.app.TimePickerDialog
import android.bluetooth.BluetoothManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import com.selmetia.flipr.BuildConfig
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.app.Constants
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityDashboardBinding
import com.selmetia.flipr.databinding.LayoutAddPlanningBinding
import com.selmetia.flipr.databinding.LayoutQuickMenuBinding
import com.selmetia.flipr.databinding.LayoutRatingBinding
import com.selmetia.flipr.databinding.LayoutRatingNoBinding
import com.selmetia.flipr.databinding.LayoutRatingYesBinding
import com.selmetia.flipr.databinding.LayoutServerSwitchBinding
import com.selmetia.flipr.databinding.LayoutSettingsBinding
import com.selmetia.flipr.databinding.LayoutSettingsRenameBinding
import com.selmetia.flipr.databinding.LayoutSideExpertmodeBinding
import com.selmetia.flipr.databinding.LayoutSideMenuBinding
import com.selmetia.flipr.databinding.LayoutUpgradeBinding
import com.selmetia.flipr.features.AppReview
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.dashboard.adapter.CustomAdapter
import com.selmetia.flipr.features.dashboard.adapter.CustomPlanningAdapter
import com.selmetia.flipr.features.dashboard.adapter.DashboardPagerAdapter
import com.selmetia.flipr.features.dashboard.adapter.InvitationAdapter
import com.selmetia.flipr.features.dashboard.adapter.MultiPlacesAdapter
import com.selmetia.flipr.features.dashboard.commonUtils.ItemMoveCallback
import com.selmetia.flipr.features.dashboard.fragment.DashboardHubFragment
import com.selmetia.flipr.features.dashboard.fragment.PHFragment
import com.selmetia.flipr.features.dashboard.fragment.Redoxfragment
import com.selmetia.flipr.features.dashboard.fragment.TempFragment
import com.selmetia.flipr.features.dashboard.fragment.WeatherFragment
import com.selmetia.flipr.model.AdditionalAlertCheck
import com.selmetia.flipr.model.Alert
import com.selmetia.flipr.model.FliprAIObj
import com.selmetia.flipr.model.HubEquipment
import com.selmetia.flipr.model.HubEquipment1
import com.selmetia.flipr.model.HubPlanning
import com.selmetia.flipr.model.ListWeatherOneDayUnit
import com.selmetia.flipr.model.ManualEntryData
import com.selmetia.flipr.model.ModuleResume
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.model.PlacePool
import com.selmetia.flipr.model.SendMeasure
import com.selmetia.flipr.model.Thresholds
import com.selmetia.flipr.model.WeatherNext3Days
import com.selmetia.flipr.model.WeatherNext5Hours
import com.selmetia.flipr.model.ble.BleData
import com.selmetia.flipr.model.ble.BleError
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.model.request.AddPlanning
import com.selmetia.flipr.permission.Permission
import com.selmetia.flipr.util.BleUtil
import com.selmetia.flipr.util.ProgressDialogNoCancel
import com.selmetia.flipr.util.SPUtil
import com.selmetia.flipr.util.WaveUtil
import com.selmetia.flipr.util.WeatherUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * The main screen. It shows the places of the account (and pending invitations), and for the
 * selected place the analyser's last measure, the weather, the alerts and the Hub equipment with
 * their modes and schedules. The side menu, the quick menu and the expert menu lead to every other
 * feature. Data comes from DashboardPresenter; sensor measures come over BLE as EventBus events.
 *
 * Hawk values stored here for other screens: "select_place_id" and "select_place" (the selected
 * place), "places_list", "karma", "notification", "currentTemperature", "pager_select",
 * "layout_flipr_tag", and the rating keys.
 */
class DashboardActivity : BaseActivity<DashboardPresenter, ActivityDashboardBinding>(),
    DashboardContract.View, DashboardHubFragment.ClickHubMode {

    /**
     * These values are static, so they outlive this activity and other classes read them without a
     * reference to it. Module summaries and Hub actions overwrite them; a place change does not
     * reset them.
     */
    companion object {
        /**
         * The Hub equipment the last mode, program or rename action was about. Shared with
         * CustomAdapter and DashboardHubFragment.
         */
        var hubSelect1: HubEquipment1? = null

        /**
         * Whether the current analyser's subscription is valid, as the server reports it in the
         * module summary. CustomAdapter offers the filtration "auto" mode to subscribers.
         */
        var flipr_subscribe: Boolean = false

        /**
         * From the module summary's fliprSection: 1 when firmware updates are offered, the
         * firmware the fleet runs and the one this analyser runs.
         */
        var enableFliprFirmwareUpgrade: Int = 0
        var fleetCurrentSoftwareVersion: String = ""
        var moduleSoftwareVersion: String = ""
    }

    /**
     * Shared by showLoading and hideLoading; onDestroy hides it so no progress window is left
     * after the activity.
     */
    private val progressDialog = ProgressDialogNoCancel()

    /**
     * Both lateinit adapters are created in setupLists, which initEventAndData calls before the
     * first places request, so multiPlacesList and selectPlace always find them set.
     */
    private lateinit var placesAdapter: MultiPlacesAdapter
    private lateinit var invitationAdapter: InvitationAdapter
    /**
     * setupHubAdapter replaces this adapter whenever the selected place changes. It stays null
     * until a place is first chosen, so every call on it is null-safe.
     */
    private var hubAdapter: CustomAdapter? = null
    /**
     * The adapter of the current pager; showWeatherPage reads its item count to find the last
     * page.
     */
    private var pagerAdapter: DashboardPagerAdapter? = null
    /**
     * Kept so the previous drag helper can be detached from rvHubList before the next one is
     * attached.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * The place the screen shows. Its placeId is compared to detect a change, and its permission
     * level drives isAdmin().
     */
    private var selectPlace: MultiPlaces? = null
    /**
     * Set once the first place list has arrived; onResume reloads only after that.
     */
    private var placesLoaded = false
    /**
     * The last module summary, or null after a place change or for a place without analyser.
     * checkOutOfRange needs it together with thresholds.
     */
    private var moduleResume: ModuleResume? = null
    /**
     * Thresholds arrive separately from the summary, and whichever of the two comes second
     * triggers the range check.
     */
    private var thresholds: Thresholds? = null
    /**
     * The current place's Hub equipment in display order; setupHub replaces it as a whole.
     */
    private var hubs: ArrayList<HubEquipment1> = arrayListOf()

    /**
     * These dialogs are held so onDestroy can dismiss them; opening a menu again replaces the
     * reference.
     */
    private var sideMenu: Dialog? = null
    private var quickMenu: BottomSheetDialog? = null
    private var expertMenu: Dialog? = null
    /**
     * Non-null only while the program sheet is open. Its dismiss listener clears it together with
     * planningAdapter and planningTitle, and updatePlannings uses it to refresh the open sheet
     * instead of opening another.
     */
    private var planningSheet: BottomSheetDialog? = null
    private var planningAdapter: CustomPlanningAdapter? = null
    private var planningTitle: TextView? = null
    /**
     * The create/edit program sheet; updatePlannings closes it when its answer asks for that.
     */
    private var addPlanningSheet: BottomSheetDialog? = null
    /**
     * updateName closes it once the rename has succeeded.
     */
    private var renameDialog: Dialog? = null
    /**
     * setManualEntry closes it after the entry has been saved.
     */
    private var manualEntryDialog: BottomSheetDialog? = null

    /**
     * Set while a measure read over BLE is expected (module summary was empty).
     */
    private var bleMeasureRunning = false

    /**
     * Set while the Hub's Wi-Fi settings are being opened over BLE, with that Hub's serial.
     */
    private var hubActivationSerial: String? = null

    /**
     * The manual entry sheet opens once the place (for its treatment) has been read.
     */
    private var manualEntryRequested = false
    /**
     * Makes checkAdditionalAlerts run once per selected place; selectPlace clears it when the
     * place changes.
     */
    private var additionalAlertsChecked = false
    /**
     * The "calibration needed" question is asked once per visit of a place.
     */
    private var calibrationAsked = false
    /**
     * False during the first onResume, which follows initEventAndData; that method has already
     * requested the places.
     */
    private var resumedOnce = false

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun getViewBinding(): ActivityDashboardBinding {
        return ActivityDashboardBinding.inflate(layoutInflater)
    }

    override fun initEventAndData() {
        // AppSettings reads "notification" without a null check; it is refreshed from the module
        // summary.
        if (!Hawk.contains("notification")) {
            Hawk.put("notification", true)
        }
        // Recorded on the first run only; showRatingIfDue counts its waiting period from this
        // time.
        if (!Hawk.contains("first_install_time")) {
            Hawk.put("first_install_time", Date().time)
        }

        // Adapters and listeners must exist before the first presenter answer tries to fill them.
        setupLists()
        setupClicks()

        binding.adView.setAdListener(BannerAdListener())
        binding.adView.loadAd(AdRequest.Builder().build())

        WaveUtil(binding.waveViewFlipr).start()
        WaveUtil(binding.waveViewHub).start()

        // Every page change is stored, including the first page a new adapter reports, so
        // buildPager can reopen the same page.
        binding.dashboardViewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                Hawk.put("pager_select", position)
            }
        })

        // Whether the place list or the selected place shows first is remembered across launches.
        showPlaceList(SPUtil.getDashboardPlaceShow(this))
        // Any stored value other than "hub", or no value at all, opens the sensor tab.
        showFliprTab(Hawk.get("layout_flipr_tag", "flipr") != "hub")

        mPresenter.updateLang()
        val token = SPUtil.getFCMToken(this)
        if (!token.isNullOrEmpty()) {
            mPresenter.updateToken(token)
        }
        // The profile's karma count, also for a user without a sensor (whose resume never comes).
        App.getCurrentUser()?.karma?.let { Hawk.put("karma", it) }
        mPresenter.checkToShowAnnouncements()
        // false asks for a full load, so the answer selects a place and loads it instead of only
        // refreshing the list.
        mPresenter.getMultiPlacesList(false)

        // showRatingIfDue runs first. When it shows its own question, the review prompt is skipped
        // for this launch, and it is also skipped once the user has rated or declined.
        if (!showRatingIfDue() && Hawk.get("no_rating", false) != true && Hawk.get("after_rating", false) != true) {
            AppReview.getInstance(this).appOpened()
        }
    }

    // ---------------------------------------------------------------- lists

    private fun setupLists() {
        // The first callback selects the tapped place, switches back to that place's view and
        // remembers the choice. The second callback opens the place's characteristics.
        placesAdapter = MultiPlacesAdapter({ place ->
            selectPlace(place)
            SPUtil.setDashboardPlaceShow(this, false)
            showPlaceList(false)
        }, { place ->
            Navigator.openPlaceCharacteristics(this, place.placeId)
        })
        binding.rvPlaces.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvPlaces.adapter = placesAdapter

        // 1 accepts the invitation; anything else asks before refusing it.
        invitationAdapter = InvitationAdapter { flag, invitation ->
            if (flag == 1) {
                mPresenter.acceptInvitation(invitation.placeId.toString(), invitation.guestUser)
            } else {
                showDeleteShareDialog(invitation.placeId, invitation.guestUser)
            }
        }
        binding.rvInvitations.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvInvitations.adapter = invitationAdapter

        // rvHubList gets its adapter per place, in setupHubAdapter.
        binding.rvHubList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * A new adapter per place: CustomAdapter keeps the place it was made for.
     */
    private fun setupHubAdapter(place: MultiPlaces) {
        val adapter = CustomAdapter(this, mPresenter, place)
        // The old helper is detached first so that two drag helpers never act on one list. The new
        // callback is bound to the new adapter, so drags reorder that place's rows.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(ItemMoveCallback(adapter))
        itemTouchHelper?.attachToRecyclerView(binding.rvHubList)
        binding.rvHubList.adapter = adapter
        hubAdapter = adapter
    }

    private fun setupClicks() {
        binding.apply {
            tvMenu.setOnClickListener { showSideMenu() }
            ivQuickMenu.setOnClickListener { showQuickMenu() }
            tvPlaceOwnerLocation.setOnClickListener { showPlaceList(true) }
            tvAddPlace.setOnClickListener { Navigator.openAddPlace(this@DashboardActivity) }

            layoutFlipr.setOnClickListener { showFliprTab(true) }
            ivFlipr.setOnClickListener { showFliprTab(true) }
            layoutHub.setOnClickListener { showFliprTab(false) }
            ivHub.setOnClickListener { showFliprTab(false) }

            // Adding equipment: an analyser, a Hub, or the choice of both.
            layoutAddFlipr.setOnClickListener { openAddFlipr() }
            layoutAddFlipr1.setOnClickListener { openAddFlipr() }
            layoutAddHub.setOnClickListener {
                // Adding equipment needs Admin rights on the selected place; other users only see
                // the no-privilege message.
                if (isAdmin()) Navigator.openHubElectricalSetup(this@DashboardActivity, "dashboard") else noPrivilege()
            }
            cvChooseEquipment.setOnClickListener {
                // Does nothing until a place has been selected.
                val place = selectPlace ?: return@setOnClickListener
                if (isAdmin()) {
                    // "navigation" is set to "dashboard" before each flow started from here, as
                    // the other entry points in this class do.
                    Hawk.put("navigation", "dashboard")
                    Navigator.openModuleSelectScreen(this@DashboardActivity, place.placeId)
                } else noPrivilege()
            }

            ivFliprSettings.setOnClickListener { openModuleSettings() }
            ivThreshold.setOnClickListener { openExpertView() }
            ivShare.setOnClickListener { Navigator.openCameraScreen(this@DashboardActivity) }
            ivWeatherAlert.setOnClickListener { Navigator.openVigilanceScreen(this@DashboardActivity) }
            linkWeather.setOnClickListener { showWeatherPage() }
            layoutAir.setOnClickListener { showWeatherPage() }
            layoutUv.setOnClickListener { showWeatherPage() }

            // Measures lead to their history; an old measure offers a new one.
            cvMeasurement.setOnClickListener { Navigator.openHistoryScreen(this@DashboardActivity) }
            layoutWater.setOnClickListener { Navigator.openHistoryScreen(this@DashboardActivity) }
            layoutPh.setOnClickListener { Navigator.openHistoryScreen(this@DashboardActivity) }
            layoutChlorine.setOnClickListener { Navigator.openHistoryScreen(this@DashboardActivity) }
            layoutOldMeasure.setOnClickListener { openStartMeasure() }

            ivMuteNotification.setOnClickListener { reactivateNotifications() }

            tvStore.setOnClickListener { openUrl(R.string.url_shop) }
            tvFindMore.setOnClickListener { openUrl(R.string.url_blog) }
        }
    }

    // ---------------------------------------------------------------- places

    override fun multiPlacesList(places: java.util.ArrayList<MultiPlaces>, onlyRefreshPlaceList: Boolean) {
        // The full list, pending entries included, is stored for other screens before it is split.
        Hawk.put("places_list", places)
        // A pending entry with Admin permission lands in neither list: it is not offered as an
        // invitation and not shown as a place.
        val invitations = places.filter { it.isPending && it.permissionLevel != "Admin" }
        val activePlaces = places.filter { !it.isPending }

        invitationAdapter.invitationList(ArrayList(invitations))
        val showInvitations = if (invitations.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvLabelInvitations.visibility = showInvitations
        binding.rvInvitations.visibility = showInvitations

        // No active place at all leaves this screen for the add-place board, and the rest of the
        // method is skipped.
        if (activePlaces.isEmpty()) {
            // Without a place of its own or an accepted share there is nothing to show here.
            Navigator.openAddPlaceBoard(this)
            finish()
            return
        }

        // The current selection wins over the stored id. On a first run storedId may be null, and
        // then nothing matches.
        val storedId = Hawk.get<Int>("select_place_id")
        val current = activePlaces.firstOrNull { it.placeId == (selectPlace?.placeId ?: storedId) }
        // -1 marks no row as selected when neither id is in the list.
        placesAdapter.setPlaces(activePlaces, current?.placeId ?: -1)
        placesLoaded = true

        // A full load, or a refresh in which the selected place has disappeared, selects a place
        // (the matched one, else the first) and loads it. A refresh that still finds the place
        // only takes the new entry and its title.
        if (!onlyRefreshPlaceList || current == null) {
            selectPlace(current ?: activePlaces[0])
        } else {
            // Keep the selection but take the refreshed entry (name, permission).
            selectPlace = current
            Hawk.put("select_place", current)
            binding.tvPlaceOwnerLocation.text = current.privateName + " - " + current.placeCity
        }
    }

    /**
     * Makes the place the current one for the whole app and loads everything about it.
     */
    private fun selectPlace(place: MultiPlaces) {
        // Computed before the field is overwritten. On the first call selectPlace is null, so that
        // call counts as a change.
        val changed = selectPlace?.placeId != place.placeId
        selectPlace = place
        Hawk.put("select_place_id", place.placeId)
        Hawk.put("select_place", place)
        placesAdapter.selectedPlaceId = place.placeId
        // The whole list is redrawn so both the old and the new row show their state.
        placesAdapter.notifyDataSetChanged()

        binding.tvPlaceOwnerLocation.text = place.privateName + " - " + place.placeCity
        // isAdmin reads the field set just above, so these views follow the new place's
        // permission.
        binding.ivThreshold.visibility = if (isAdmin()) View.VISIBLE else View.GONE
        binding.cvChooseEquipment.visibility = if (isAdmin()) View.VISIBLE else View.GONE

        // Selecting the same place again keeps the summary, thresholds and Hub rows. Another place
        // drops them, so nothing from the old place is shown or range-checked against the new one.
        if (changed) {
            moduleResume = null
            thresholds = null
            additionalAlertsChecked = false
            calibrationAsked = false
            hubs = arrayListOf()
            setupHubAdapter(place)
        }
        // The place is reloaded every time, also when it has not changed.
        loadPlace(place)
    }

    private fun loadPlace(place: MultiPlaces) {
        // The four requests do not depend on each other; their answers come back through the View
        // methods in whatever order they finish.
        mPresenter.getModuleSerial(place)
        mPresenter.getHubs(place.placeId)
        mPresenter.getCurrentAlert(place.placeId.toString())
        mPresenter.getIconAlerts(place.placeId.toString())
    }

    private fun showPlaceList(show: Boolean) {
        binding.placeDashboard.visibility = if (show) View.VISIBLE else View.GONE
        binding.mainDashboard.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * The sensor tab shows the analyser's measures (or the card to add one), the Hub tab the Hub
     * equipment (or the card to add a Hub). The choice is kept under "layout_flipr_tag".
     */
    private fun showFliprTab(flipr: Boolean) {
        Hawk.put("layout_flipr_tag", if (flipr) "flipr" else "hub")
        binding.layoutFlipr.isSelected = flipr
        binding.layoutHub.isSelected = !flipr
        binding.layoutMeasurement.visibility = if (flipr) View.VISIBLE else View.GONE
        binding.svHubList.visibility = if (flipr) View.GONE else View.VISIBLE
        updateEquipmentViews()
    }

    private fun isFliprTab(): Boolean = Hawk.get("layout_flipr_tag", "flipr") != "hub"

    /**
     * Shows what exists for the place: the analyser's block or the card to add one, the Hub list
     * or the card to add a Hub.
     */
    private fun updateEquipmentViews() {
        // The analyser comes from the current user, not from the place object. With "only_hubs"
        // set, the add card on the sensor tab is layoutAddFlipr1 instead of layoutAddFlipr; for
        // example, the sensor tab with no module and "only_hubs" true shows only layoutAddFlipr1.
        val module = App.getCurrentUser()?.currentNewModule
        val onlyHubs = Hawk.get("only_hubs", false) == true
        val flipr = isFliprTab()
        binding.layoutFliprExist.visibility = if (flipr && module != null) View.VISIBLE else View.GONE
        binding.layoutAddFlipr.visibility = if (flipr && module == null && !onlyHubs) View.VISIBLE else View.GONE
        binding.layoutAddFlipr1.visibility = if (flipr && module == null && onlyHubs) View.VISIBLE else View.GONE
        binding.layoutHubList.visibility = if (!flipr && hubs.isNotEmpty()) View.VISIBLE else View.GONE
        binding.layoutAddHub.visibility = if (!flipr && hubs.isEmpty()) View.VISIBLE else View.GONE
        // The settings icon ignores the tab: it needs an analyser and Admin rights.
        binding.ivFliprSettings.visibility = if (module != null && isAdmin()) View.VISIBLE else View.GONE
    }

    override fun setSelectPlaceData() {
        val module = App.getCurrentUser()?.currentNewModule
        binding.tvFlipr.text = module?.serial ?: ""
        updateEquipmentViews()
        // Additional alerts are asked for once per place; later calls only refresh the serial and
        // the blocks.
        if (!additionalAlertsChecked) {
            additionalAlertsChecked = true
            mPresenter.checkAdditionalAlerts()
        }
    }

    /**
     * The place has no analyser: its measure block is cleared.
     */
    override fun refreshScreen() {
        // With "only_hubs" set, the summary and the pager are kept, because the pager then carries
        // the Hub page.
        if (Hawk.get("only_hubs", false) != true) {
            moduleResume = null
            Hawk.delete("ModuleResume")
            binding.layoutOldMeasure.visibility = View.GONE
            binding.tvLastMeasure.text = ""
            // In this branch "only_hubs" is not set, so buildPager(null) finds no page and hides
            // the pager.
            buildPager(null)
            binding.layoutAir.visibility = View.GONE
            binding.layoutUv.visibility = View.GONE
        }
        updateEquipmentViews()
    }

    override fun setPlaceInfo(place: PlacePool) {
        // Only a request from requestManualEntry opens the sheet. The flag is cleared first, so a
        // later answer about the place does not open it again.
        if (manualEntryRequested) {
            manualEntryRequested = false
            // A place without treatment gets id 0, which is not the bromine treatment, so the
            // sheet asks for total chlorine.
            val treatmentId = place.place.treatment?.id ?: 0
            showManualEntryDialog(treatmentId, place.place.id)
        }
    }

    // ---------------------------------------------------------------- measures

    override fun updateMetrics(moduleResume: ModuleResume) {
        this.moduleResume = moduleResume

        // A summary without a subscription section leaves the previous value in place.
        moduleResume.subscription?.let { flipr_subscribe = it.isValid == true }
        moduleResume.fliprSection?.let {
            enableFliprFirmwareUpgrade = it.EnableFliprFirmwareUpgrade
            fleetCurrentSoftwareVersion = it.FleetCurrentSoftwareVersion ?: ""
            moduleSoftwareVersion = it.ModuleSoftwareVersion ?: ""
        }
        moduleResume.userSection?.let { section ->
            section.Karma?.let { karma ->
                Hawk.put("karma", karma)
                val user = App.getCurrentUser()
                // The Realm copy of the user is written only when the karma has actually changed.
                if (user != null && user.karma != karma) {
                    user.karma = karma
                    App.getAppComponent().realmHelper().createOrUpdateUser(user)
                }
            }
            // A missing status counts as notifications on.
            val notification = section.NotificationStatus ?: true
            Hawk.put("notification", notification)
            // postponed is true only for a report date in the future. For example, notifications
            // on with a date tomorrow show the muted icon, and the same date yesterday hides it.
            val postponed = section.NotificationReportDate?.after(Date()) == true
            binding.ivMuteNotification.visibility = if (notification && !postponed) View.GONE else View.VISIBLE
            // Subscribers see no advertising.
            binding.adView.visibility = if (section.HasFliprPlusSub == true) View.GONE else View.VISIBLE
        }

        showMeasure(moduleResume)
        showWeather(moduleResume)
        buildPager(moduleResume)
        // Runs after the measure is in place; it uses the summary stored above and does nothing
        // until thresholds have also arrived.
        checkOutOfRange()
        offerFirmwareUpgrade()
        // calibrationAsked limits this question to one per place selection, however many summaries
        // arrive.
        if (moduleResume.fliprSection?.NeedCalib == true && isAdmin() && !calibrationAsked) {
            calibrationAsked = true
            showCalibrationNeededDialog()
        }
        // The Hub rows are redrawn because CustomAdapter reads flipr_subscribe, which may have
        // changed above.
        hubAdapter?.notifyDataSetChanged()
    }

    private fun showMeasure(resume: ModuleResume) {
        // A summary without a current measure leaves the previous values on screen.
        val current = resume.currentMeasure ?: return
        val unit = temperatureUnit()

        binding.tvWaterTemp.text = temperatureText(current.temperature)
        binding.tvWaterDegree.text = unit
        binding.tvWaterTempFlipr.text = temperatureText(current.temperature)
        binding.tvWaterDegreeFlipr.text = unit
        // tendencyIcon looks only at the sign: a positive value gives up, a negative value down,
        // zero equal.
        binding.ivWaterTendency.setImageResource(tendencyIcon(current.tendancy.toDouble()))

        current.pH?.let {
            // Locale.ROOT keeps a dot as the decimal separator in every locale, and one decimal is
            // kept, so 7.25 shows "7.3".
            binding.tvPhValue.text = String.format(Locale.ROOT, "%.1f", it.value)
            binding.tvPh.text = it.label ?: getString(R.string.ph)
            // The status text falls back from the message to the deviation sector, then to empty.
            binding.tvPhStatus.text = it.message ?: it.deviationSector ?: ""
        }
        current.desinfectant?.let {
            // trimZero drops a zero fraction: 2.0 shows "2", while 1.5 stays "1.5".
            binding.tvChlorine.text = trimZero(it.value.toFloat())
            binding.tvChlorineStatus.text = it.message ?: it.deviationSector ?: ""
        }

        val date = current.dateTime
        if (date != null) {
            binding.tvLastMeasure.text = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(date)
            // A measure more than a day old is flagged, with the offer to take a new one.
            val old = Date().time - date.time > Constants.after1day
            // The age in milliseconds is compared with Constants.after1day; an age exactly equal
            // to it does not count as old.
            binding.layoutOldMeasure.visibility = if (old) View.VISIBLE else View.GONE
            binding.tvOldMeasure.text = binding.tvLastMeasure.text
        } else {
            binding.tvLastMeasure.text = ""
            binding.layoutOldMeasure.visibility = View.GONE
        }
    }

    private fun showWeather(resume: ModuleResume) {
        val weather = resume.weatherNew
        if (weather == null) {
            binding.layoutAir.visibility = View.GONE
            binding.layoutUv.visibility = View.GONE
            binding.ivWeatherAlert.visibility = View.GONE
            return
        }
        binding.layoutAir.visibility = View.VISIBLE
        binding.layoutUv.visibility = View.VISIBLE
        val air = weather.currentTemperature
        Hawk.put("currentTemperature", air)
        binding.tvAirTemp.text = if (air != null) temperatureText(air) else "-"
        binding.tvAirDegree.text = temperatureUnit()
        binding.tvAir.text = if (air != null) temperatureText(air) + temperatureUnit() else "-"
        binding.tvCurrentWeather.text = WeatherUtil.climaconsCharWithIcon(weather.currentWeatherIcon ?: "")
        binding.tvFutureWeather.text = WeatherUtil.climaconsCharWithIcon(weather.nextHourWeatherIcon ?: "")
        // roundToInt rounds halves up, so a UV index of 5.5 shows 6.
        binding.tvUv.text = weather.uvIndex.roundToInt().toString()
        val next = weather.nextHourTemperature
        // The arrow compares the next hour with now: 24 then 22 degrees gives down. A missing
        // value on either side shows equal.
        binding.ivAirTendency.setImageResource(
            if (air != null && next != null) tendencyIcon(next - air) else R.drawable.ic_grey_equal
        )
        // Weather warning: strong sun or likely rain in the next hours.
        val rain = resume.WeatherNext5Hours?.maxOfOrNull { it.PrecipitationProbability ?: 0f } ?: 0f
        // A missing or empty forecast gives 0, and an hour without probability counts as 0, so
        // only UV decides then. For example, UV 4 with probabilities 0.2 and 0.6 shows the icon.
        binding.ivWeatherAlert.visibility = if (weather.uvIndex >= 6 || rain >= 0.5f) View.VISIBLE else View.GONE
    }

    /**
     * Pages: water temperature, pH and redox over the last week, then the forecast. A place with
     * only Hubs shows its first two Hub equipments instead of the measures.
     */
    private fun buildPager(resume: ModuleResume?) {
        // New fragments and a new adapter are built on every call; the old pages go with the old
        // adapter.
        val fragments = ArrayList<Fragment>()
        val place = selectPlace
        // With "only_hubs" set, one Hub page is added once Hubs are known. Otherwise the three
        // measure pages need a summary.
        if (Hawk.get("only_hubs", false) == true) {
            if (place != null && hubs.isNotEmpty()) {
                fragments.add(DashboardHubFragment.newInstance(ArrayList(hubs), place.placeId))
            }
        } else if (resume != null) {
            // All three measure pages share one copy of last week's list; a missing list gives
            // empty pages.
            val week = ArrayList<ListWeatherOneDayUnit>(resume.WeatherLastWeek?.ListWeatherOneDayUnit ?: emptyList())
            fragments.add(TempFragment.newInstance(week))
            fragments.add(PHFragment.newInstance(week))
            fragments.add(Redoxfragment.newInstance(week))
        }
        // Whenever there is a summary the forecast page comes last, also for a Hub-only place.
        if (resume != null) {
            fragments.add(
                WeatherFragment.newInstance(
                    ArrayList<WeatherNext3Days>(resume.WeatherNext3Days ?: emptyList()),
                    ArrayList<WeatherNext5Hours>(resume.WeatherNext5Hours ?: emptyList())
                )
            )
        }
        if (fragments.isEmpty()) {
            binding.dashboardViewpager.visibility = View.GONE
            return
        }
        binding.dashboardViewpager.visibility = View.VISIBLE
        // Read before the new adapter reports its first page.
        val page = Hawk.get("pager_select", 0)
        val adapter = DashboardPagerAdapter(this, fragments)
        pagerAdapter = adapter
        binding.dashboardViewpager.adapter = adapter
        // A stored page beyond the new count is ignored and page 0 stays. For example, stored page
        // 3 with only a Hub page and the forecast (2 pages) opens page 0.
        if (page in 0 until fragments.size) {
            binding.dashboardViewpager.setCurrentItem(page, false)
        }
    }

    private fun showWeatherPage() {
        // The last page is the forecast whenever a summary was given. With no pages, nothing
        // happens.
        val count = pagerAdapter?.itemCount ?: 0
        if (count > 0) binding.dashboardViewpager.currentItem = count - 1
    }

    override fun updateMetrics2(data: Thresholds) {
        // Thresholds may arrive before or after the summary, so the check runs on both arrivals.
        thresholds = data
        checkOutOfRange()
    }

    /**
     * Warns once a day at most when pH or water temperature is outside the place's thresholds.
     * Calibration and pairing reset the two dates, so a fresh sensor is not flagged at once.
     */
    private fun checkOutOfRange() {
        // Both the thresholds and a current measure are needed; if either is missing there is no
        // warning.
        val t = thresholds ?: return
        val current = moduleResume?.currentMeasure ?: return
        val now = Date().time
        val ph = current.pH?.value
        val phMin = t.phMinMeasure?.Value
        val phMax = t.phMaxMeasure?.Value
        // pH is checked first, and when it warns the method returns, so a temperature warning
        // waits for the next summary or thresholds. Example: pH 8.1, range 7.0 to 7.6 and no pH
        // warning within Constants.after1day shows "8.1 (7.0 - 7.6)".
        if (ph != null && phMin != null && phMax != null && (ph < phMin || ph > phMax)
            && now - Hawk.get("show_out_of_dialog_ph", 0L) > Constants.after1day
        ) {
            // The time is stored before the dialog opens, so a call coming right after does not
            // stack a second warning.
            Hawk.put("show_out_of_dialog_ph", now)
            showInfoDialog(
                getString(R.string.ph),
                getString(R.string.ph_thresholds) + ": " + String.format(Locale.ROOT, "%.1f", ph) +
                        " (" + String.format(Locale.ROOT, "%.1f - %.1f", phMin, phMax) + ")"
            )
            return
        }
        val temp = current.temperature
        val tMin = t.tempMeasure?.Value
        val tMax = t.tempMeasureMax?.Value
        // The measure and the limits are compared as given; temperatureText converts all three the
        // same way for display only.
        if (tMin != null && tMax != null && (temp < tMin || temp > tMax)
            && now - Hawk.get("show_out_of_dialog_temp", 0L) > Constants.after1day
        ) {
            Hawk.put("show_out_of_dialog_temp", now)
            showInfoDialog(
                getString(R.string.temperature),
                getString(R.string.temp_thresholds) + ": " + temperatureText(temp) + temperatureUnit() +
                        " (" + temperatureText(tMin) + " - " + temperatureText(tMax) + temperatureUnit() + ")"
            )
        }
    }

    private fun temperatureText(celsius: Double): String {
        // Any "system" value other than "imperial", or none, shows Celsius. For example, 25.0
        // gives "77" in imperial (whole degrees) and "25.0" otherwise.
        return if (Hawk.get<String>("system") == "imperial") {
            (celsius * 9 / 5 + 32).roundToInt().toString()
        } else {
            String.format(Locale.ROOT, "%.1f", celsius)
        }
    }

    private fun temperatureUnit(): String {
        return if (Hawk.get<String>("system") == "imperial") getString(R.string.farenheit_degree)
        else getString(R.string.celcius_degree)
    }

    private fun tendencyIcon(delta: Double): Int {
        return when {
            delta > 0 -> R.drawable.ic_grey_up
            delta < 0 -> R.drawable.ic_grey_down
            else -> R.drawable.ic_grey_equal
        }
    }

    // ---------------------------------------------------------------- BLE measure

    /**
     * The server has no summary for the analyser yet: a measure is read from it over BLE and
     * sent, after which the summary is asked again.
     */
    override fun launchBleMeasures() {
        // Each failed precondition returns silently: there is no message and the flag stays unset.
        val module = App.getCurrentUser()?.currentNewModule ?: return
        // Only module type 1 with a serial is read over BLE here.
        if (module.moduleTypeId != 1 || module.serial.isNullOrEmpty()) return
        val adapter = (getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
        if (adapter == null || !adapter.isEnabled) return
        if (!Permission.checkConnectPermission(this)) return
        // Below S, BLE scanning also needs the location permission, so it is checked only on those
        // versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !Permission.checkLocationPermission(this)) return
        // The flag is set before asking the presenter, so any BleData that arrives afterwards is
        // taken as the answer.
        bleMeasureRunning = true
        mPresenter.getDeviceDate()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: BleData) {
        // Events outside a request are ignored. Clearing the flag first makes a second BleData for
        // the same request a no-op.
        if (!bleMeasureRunning) return
        bleMeasureRunning = false
        val serial = App.getCurrentUser()?.currentNewModule?.serial ?: return
        // The time and the battery level are stored even when the measure is then rejected.
        SPUtil.setParam(this, "last_measure", Date().time)
        SPUtil.setBattery(this, BleUtil.getBattery(data.battery))
        val hex = BleUtil.bytesToHex(data.measures)
        // A rejected measure is only logged and nothing is sent.
        if (!isPlausible(hex, serial)) {
            Log.d("Dashboard", "implausible BLE measure $hex")
            return
        }
        val sendMeasure = SendMeasure()
        sendMeasure.data = hex
        sendMeasure.device = serial
        // Seconds since the epoch, narrowed to Int.
        sendMeasure.time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()).toInt()
        sendMeasure.callbackType = 0
        mPresenter.sendMetrics(sendMeasure, serial)
    }

    /**
     * Same pH decoding as the other measure screens: only a pH from 3 to 8 is sent.
     */
    private fun isPlausible(hex: String, serial: String): Boolean {
        // At least eight hex digits (four bytes) are needed. Each field is two hex digits, and a
        // pair of fields reads low byte first: value = second*256 + first.
        if (hex.length < 8) return false
        return try {
            val a = hex.substring(4, 6).toInt(16)
            val b = hex.substring(6, 8).toInt(16)
            // Serials starting with "F3" use the first formula. Example: bytes 20 07 give 7*256+32
            // = 1824, halved in integers to 912, then (912-900)/59.2 ≈ 0.20, so the pH is about
            // 6.80.
            val ph = if (serial.startsWith("F3")) {
                7.0 - (((b * 256 + a) / 2) - 900) / 59.2
            } else {
                // The other branch corrects for the temperature held in the first two bytes.
                // Example: 90 01 give (256+144)/16 = 25.0; with the same reading 1824, 7 +
                // (1026.337 - 912)/(0.18679*298.15) ≈ 9.05.
                val c = hex.substring(0, 2).toInt(16)
                val d = hex.substring(2, 4).toInt(16)
                val temp = (d * 256 + c) / 16.0
                7.0 + ((1026.337 - (b * 256 + a) / 2.0) / (0.1867876976641288 * (temp + 273.15)))
            }
            // toInt truncates toward zero before the range test: 6.80 becomes 6 and passes, 9.05
            // becomes 9 and fails.
            ph.toInt() in 3..8
        } catch (e: NumberFormatException) {
            false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(error: BleError) {
        // An error during a measure request ends that request and asks the presenter to drop the
        // connection.
        if (bleMeasureRunning) {
            bleMeasureRunning = false
            mPresenter.getDeviceDisconnect()
        }
        val serial = hubActivationSerial
        // A measure and a Hub activation can be pending at once; each one is handled on its own.
        if (serial != null) {
            // The Hub could not be reached over BLE: it can still be activated with its key.
            hubActivationSerial = null
            hideLoading()
            showError(error.error)
            Navigator.openHubKey(this, serial)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: BleMsg) {
        // Messages are read only during a Hub activation; any other message text leaves it
        // waiting.
        val serial = hubActivationSerial ?: return
        if (msg.message == "hub_activate") {
            hubActivationSerial = null
            hideLoading()
            Navigator.openModuleConfigScreen(this, "api", serial)
        }
    }

    // ---------------------------------------------------------------- alerts

    override fun dispatchAlerts(value: List<Alert>) {
        // Only the first alert goes into the banner. Its click listener is replaced on every call,
        // so the banner always opens the alert it currently shows.
        val alert = value.firstOrNull()
        if (alert == null) {
            binding.layoutAlert.visibility = View.GONE
        } else {
            binding.layoutAlert.visibility = View.VISIBLE
            binding.tvAlertText.text = alert.title
            binding.layoutAlert.setOnClickListener { openAlert(alert) }
        }
        // Called after every change of either block, so the outer area hides only when both blocks
        // are gone.
        updateAlertArea()
    }

    private fun updateAlertArea() {
        val any = binding.layoutAlert.visibility == View.VISIBLE || binding.alertsBlock.visibility == View.VISIBLE
        binding.mainAlertLayout.visibility = if (any) View.VISIBLE else View.GONE
    }

    /**
     * One line per open alert of the place, each opening that alert.
     */
    override fun dispatchIconAlerts(alerts: List<Alert>) {
        // The rows are rebuilt from scratch each time. At density 2.0, the 8 dp icon gap is 16 px
        // and the 6 dp padding is 12 px.
        binding.alertsBlock.removeAllViews()
        for (alert in alerts) {
            val row = TextView(this)
            row.text = alert.title
            row.setTextColor(ContextCompat.getColor(this, R.color.new_black))
            row.setCompoundDrawablesWithIntrinsicBounds(R.drawable.info_blue, 0, 0, 0)
            row.compoundDrawablePadding = (8 * resources.displayMetrics.density).toInt()
            val padding = (6 * resources.displayMetrics.density).toInt()
            row.setPadding(padding, padding, padding, padding)
            row.setOnClickListener { openAlert(alert) }
            binding.alertsBlock.addView(row)
        }
        binding.alertsBlock.visibility = if (alerts.isEmpty()) View.GONE else View.VISIBLE
        updateAlertArea()
    }

    private fun openAlert(alert: Alert) {
        val place = selectPlace ?: return
        // The alert is passed as JSON, with null as the second value and the plain alert type.
        Navigator.openAlertsScreen(this, Gson().toJson(alert), null, Constants.ALERTS_TYPE_ALERT, place.placeId)
    }

    /**
     * Calibration, stock and strip test reminders, asked one at a time: do it now, or postpone
     * (the presenter postpones it and checks again, which brings up the next one).
     */
    override fun checkAdditionalAlertsResult(additionAlertCheck: AdditionalAlertCheck) {
        // The reminders are only for Admins of the selected place.
        if (!isAdmin()) return
        // One reminder per answer: the first true flag in the order calibration, strip test,
        // stock.
        when {
            additionAlertCheck.CalibrationAlert -> showReminder(R.string.calibration_reminder, {
                Hawk.put("navigation", "dashboard")
                Navigator.openCalibrationStatus(this)
            }, { mPresenter.calibNotification() })
            additionAlertCheck.StripTestAlert -> showReminder(R.string.strip_test_reminder, {
                Hawk.put("navigation", "dashboard")
                Navigator.openStripScreen(this)
            }, { mPresenter.stripTestNotification() })
            additionAlertCheck.StockAlert -> showReminder(R.string.stock_dialog_title, {
                Navigator.openStocksScreen(this)
            }, { mPresenter.stockNotification() })
        }
    }

    /**
     * The dialog cannot be cancelled, so one of the two buttons must be chosen. Cancel shows the
     * progress dialog before calling later, which sends a request.
     */
    private fun showReminder(message: Int, now: () -> Unit, later: () -> Unit) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                now()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                showLoading()
                later()
            }
            .show()
    }

    /**
     * Unlike the reminders, this dialog can be cancelled, and Cancel does nothing more.
     */
    private fun showCalibrationNeededDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.calibration_reminder)
            .setPositiveButton(R.string.ok) { _, _ ->
                Hawk.put("navigation", "dashboard")
                Navigator.openCalibrationStatus(this)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * The muted icon means the account's notifications are off, or its alerts are postponed: a
     * tap switches them back on.
     */
    private fun reactivateNotifications() {
        val place = selectPlace ?: return
        // A stored false means the account's notifications are off, and they are switched back on
        // for this place. Any other value, a missing one included, leads to activateAlert.
        if (Hawk.get("notification", true) == false) {
            mPresenter.reactivationNotification(place.placeId.toString(), true)
        } else {
            mPresenter.activateAlert()
        }
    }

    /**
     * The muted icon is hidden at once and the banner alert of the selected place is reloaded.
     */
    override fun getReactivateResponse() {
        Hawk.put("notification", true)
        binding.ivMuteNotification.visibility = View.GONE
        selectPlace?.let { mPresenter.getCurrentAlert(it.placeId.toString()) }
    }

    // ---------------------------------------------------------------- hubs

    override fun setupHub(equipments: ArrayList<HubEquipment>) {
        // Answers that arrive while no place is selected are dropped.
        val place = selectPlace ?: return
        val list = ArrayList<HubEquipment1>()
        for (e in equipments) {
            // Missing fields get defaults: an empty serial and name, code and state 0, and
            // behavior "manual".
            list.add(
                HubEquipment1(
                    e.serial ?: "", e.name ?: "", e.code ?: 0, e.state ?: 0,
                    e.behavior ?: "manual", e.planningName ?: ""
                )
            )
        }
        // The order the user dragged the rows into, kept for that place.
        if (SPUtil.getOrderedHubPlaceId(this) == place.placeId) {
            // Example: saved order B, A with server rows A, C, B gives B, A, C. Serials that were
            // not saved go last in server order, because sortBy is stable.
            val order = SPUtil.getOrderedItems(this).map { it.serial }
            list.sortBy { val i = order.indexOf(it.serial); if (i < 0) Int.MAX_VALUE else i }
        }
        hubs = list
        // The selected Hub is re-pointed to the fresh row with the same serial, or cleared when
        // that Hub is gone, so later edits change the object on screen.
        hubSelect1 = hubSelect1?.let { selected -> list.firstOrNull { it.serial == selected.serial } }
        hubAdapter?.setDatas(list)
        hubAdapter?.notifyDataSetChanged()
        binding.waveViewHub.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        updateEquipmentViews()
        // For a Hub-only place the pager's Hub page is built from these rows.
        if (Hawk.get("only_hubs", false) == true) {
            buildPager(moduleResume)
        }
    }

    override fun refresh() {
        selectPlace?.let { mPresenter.getHubs(it.placeId) }
    }

    override fun reverseStateAuto(error: String?) {
        // The mode change was refused, so the local row goes back to manual before the reload
        // shows the server's state.
        hubSelect1?.behavior = "manual"
        refresh()
    }

    override fun showFiltrationTime(startDate: String, interval: Int) {
        val adapter = hubAdapter ?: return
        // The row whose code is 86 gets the text; for example, start 08:00 with interval 6 shows
        // "08:00 (6 h)". Without such a row nothing changes.
        val position = hubs.indexOfFirst { it.code == 86 }
        if (position >= 0) {
            adapter.setFiltrationDatas("$startDate ($interval h)", position)
            adapter.notifyItemChanged(position)
        }
    }

    override fun updateName(newUserName: String) {
        // The new name is applied locally and to the program sheet's title if it is open; then the
        // rename dialog closes and the Hubs are reloaded.
        hubSelect1?.name = newUserName
        planningTitle?.text = newUserName
        renameDialog?.dismiss()
        refresh()
    }

    override fun clickHubManual(serial: String, status: Boolean) {
        // Hub actions need a selected place; without one they are dropped.
        val place = selectPlace ?: return
        mPresenter.switchHubManualState(serial, status, place.placeId)
    }

    override fun switchHubModeState(serial: String, behaviour: String) {
        val place = selectPlace ?: return
        mPresenter.switchHubModeState(serial, behaviour, place.placeId)
    }

    override fun getHubPlannings(serial: String) {
        mPresenter.getHubPlannings(serial, false)
    }

    /**
     * The programs of hubSelect1, in a sheet: each row opens the program, its switch turns it on
     * or off; the title opens the Hub's settings.
     */
    override fun updatePlannings(plannings: List<HubPlanning>, dismissAddDialog: Boolean) {
        // The progress dialog is hidden first, whatever happens next.
        hideLoading()
        if (dismissAddDialog) {
            addPlanningSheet?.dismiss()
        }
        // Without a selected Hub the programs are not shown.
        val hub = hubSelect1 ?: return
        val sheet = planningSheet
        // An open sheet is refreshed in place instead of opening a second sheet.
        if (sheet != null && sheet.isShowing) {
            planningAdapter?.setData(plannings)
            planningAdapter?.notifyDataSetChanged()
            return
        }
        showPlanningSheet(hub, plannings)
    }

    private fun showPlanningSheet(hub: HubEquipment1, plannings: List<HubPlanning>) {
        val density = resources.displayMetrics.density
        // dp are turned into px: 16 dp at density 3.0 is 48 px.
        val padding = (16 * density).toInt()
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(padding, padding, padding, padding)
        root.setBackgroundResource(R.drawable.bg_curve_white)

        val title = TextView(this)
        title.text = hub.name
        title.textSize = 18f
        title.setTextColor(ContextCompat.getColor(this, R.color.new_black))
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_blue, 0)
        title.setOnClickListener { showHubSettingsDialog(hub) }
        // Keeping the title lets updateName change it while the sheet is open.
        planningTitle = title
        root.addView(title)

        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        val adapter = CustomPlanningAdapter(this, hub, mPresenter)
        adapter.setData(plannings)
        list.adapter = adapter
        planningAdapter = adapter
        // The rows carry their HubPlanning as the tag of the cell and of the switch.
        list.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // Listeners are set each time a row is attached, because rows are recycled and the tag
            // follows the program bound to the row. A row without a tag does nothing.
            override fun onChildViewAttachedToWindow(view: View) {
                view.findViewById<View>(R.id.cell)?.setOnClickListener { cell ->
                    val planning = cell.tag as? HubPlanning ?: return@setOnClickListener
                    showAddPlanningSheet(hub, planning)
                }
                // The switch is read after the click, so on is its new checked state.
                val sw = view.findViewById<SwitchCompat>(R.id.sw_pgm)
                sw?.setOnClickListener {
                    val planning = sw.tag as? HubPlanning ?: return@setOnClickListener
                    switchPlanning(hub, planning, sw.isChecked)
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val add = Button(this)
        add.text = "+"
        add.setOnClickListener {
            // Creating a program needs Admin rights.
            if (isAdmin()) showAddPlanningSheet(hub, null) else noPrivilege()
        }
        root.addView(add, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val sheet = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        sheet.setContentView(root)
        // Clearing the three fields makes updatePlannings open a fresh sheet next time and stops
        // updateName writing into a closed title.
        sheet.setOnDismissListener {
            planningSheet = null
            planningAdapter = null
            planningTitle = null
        }
        planningSheet = sheet
        sheet.show()
    }

    /**
     * Switching a program on puts the Hub in program mode; each change is saved at once.
     */
    private fun switchPlanning(hub: HubEquipment1, planning: HubPlanning, on: Boolean) {
        // Without a selected place nothing changes.
        val place = selectPlace ?: return
        if (!isAdmin()) {
            noPrivilege()
            // For non-Admins the list is redrawn, so the row is drawn again from its program.
            planningAdapter?.notifyDataSetChanged()
            return
        }
        // The program object is changed in place and sent on its own.
        planning.isActivated = on
        val body = AddPlanning()
        body.plannings = listOf(planning)
        mPresenter.addPlannings(hub.serial, body, false)
        // Turning a program on while the Hub is in another mode also switches the mode. Turning
        // one off leaves the mode as it is.
        if (on && hub.behavior != "planning") {
            hub.behavior = "planning"
            // hubSelect1 points at this Hub, so reverseStateAuto undoes a refused mode change on
            // it.
            hubSelect1 = hub
            mPresenter.switchHubModeState(hub.serial, "planning", place.placeId)
        }
    }

    /**
     * Creates (planning null) or edits a program: name, week days and the daily time ranges.
     */
    private fun showAddPlanningSheet(hub: HubEquipment1, planning: HubPlanning?) {
        val sheetBinding = LayoutAddPlanningBinding.inflate(LayoutInflater.from(this))
        val sheet = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        sheet.setContentView(sheetBinding.root)
        addPlanningSheet = sheet

        // Seven flags, Monday first, with '1' for on. A shorter value is padded and a longer one
        // cut: "10101" becomes "1010100".
        val days = (planning?.days ?: "0000000").padEnd(7, '0').take(7).toCharArray()
        // Maps start minute to duration, sorted by start so the ranges show in day order. A new
        // range with the same start replaces the old one.
        val ranges = sortedMapOf<Int, Int>()
        planning?.list_StartingMinute_duration?.let { ranges.putAll(it) }
        val dayViews = listOf(
            sheetBinding.tvMonday, sheetBinding.tvTuesday, sheetBinding.tvWednesday,
            sheetBinding.tvThursday, sheetBinding.tvFriday, sheetBinding.tvSaturday, sheetBinding.tvSunday
        )

        fun showDays() {
            for (i in dayViews.indices) {
                dayViews[i].setTextColor(
                    ContextCompat.getColor(this, if (days[i] == '0') R.color.new_dashboard_grey else R.color.new_black)
                )
            }
        }

        fun showRanges() {
            // Example: start 1320 with 240 minutes shows "22:00 - 02:00", the end wrapped past
            // midnight.
            sheetBinding.plage.text = if (ranges.isEmpty()) "--:-- - --:--" else ranges.entries.joinToString(", ") {
                minutesText(it.key) + " - " + minutesText((it.key + it.value) % (24 * 60))
            }
        }

        sheetBinding.apply {
            title.text = hub.name
            tvSubtitle.text = planning?.name ?: ""
            etPlanName.setText(planning?.name ?: "")
            ivNameEdit.setOnClickListener { etPlanName.requestFocus() }
            ivClose.setOnClickListener { sheet.dismiss() }
            for (i in dayViews.indices) {
                dayViews[i].setOnClickListener {
                    days[i] = if (days[i] == '0') '1' else '0'
                    showDays()
                }
            }
            // A tap adds a time range (start, then end); a long tap clears them.
            plage.setOnClickListener {
                // The end picker opens one hour after the chosen start: start 23:30 offers 00:30.
                // An end before the start runs past midnight, so 22:00 to 02:00 gives 120 + 1440 -
                // 1320 = 240 minutes, and an end equal to the start gives a full 1440.
                pickTime(8 * 60) { start ->
                    pickTime(start + 60) { end ->
                        val duration = if (end > start) end - start else end + 24 * 60 - start
                        ranges[start] = duration
                        showRanges()
                    }
                }
            }
            plage.setOnLongClickListener {
                ranges.clear()
                showRanges()
                true
            }
            // Delete is offered only for a program that already has an id.
            bnDelete.visibility = if (planning?.id != null) View.VISIBLE else View.GONE
            bnDelete.setOnClickListener {
                val id = planning?.id ?: return@setOnClickListener
                if (isAdmin()) mPresenter.deletePlanning(hub.serial, id) else noPrivilege()
            }
            bnSave.setOnClickListener {
                val name = etPlanName.text.toString().trim()
                // A program needs a name, at least one day and one range.
                if (name.isEmpty() || days.all { it == '0' } || ranges.isEmpty()) {
                    Toast.makeText(this@DashboardActivity, R.string.invalid_form, Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if (!isAdmin()) {
                    noPrivilege()
                    return@setOnClickListener
                }
                // Editing changes the given program in place; a new program starts empty.
                val saved = planning ?: HubPlanning()
                saved.name = name
                saved.days = String(days)
                // A copy is stored, so later changes to ranges in this sheet do not alter the
                // saved program.
                saved.list_StartingMinute_duration = HashMap(ranges)
                // A new program is on by default and is placed after the programs in the list, at
                // 0 when the list sheet is closed.
                if (saved.isActivated == null) saved.isActivated = true
                if (saved.order == null) saved.order = planningAdapter?.itemCount ?: 0
                val body = AddPlanning()
                body.plannings = listOf(saved)
                mPresenter.addPlannings(hub.serial, body, true)
            }
        }
        showDays()
        showRanges()
        // The field is cleared only when no newer sheet has replaced this one.
        sheet.setOnDismissListener { if (addPlanningSheet === sheet) addPlanningSheet = null }
        sheet.show()
    }

    /**
     * Example: 125 gives "02:05".
     */
    private fun minutesText(minutes: Int): String = String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60)

    private fun pickTime(initialMinutes: Int, picked: (Int) -> Unit) {
        // The start is wrapped to one day (1470 opens at 00:30), and the picker uses 24-hour mode.
        val initial = initialMinutes % (24 * 60)
        TimePickerDialog(this, { _, hour, minute -> picked(hour * 60 + minute) }, initial / 60, initial % 60, true).show()
    }

    /**
     * Hub settings: rename, Wi-Fi settings (over BLE, or with the Hub's key when BLE fails), and
     * removal (on the Hub settings screen, which confirms it).
     */
    private fun showHubSettingsDialog(hub: HubEquipment1) {
        val settings = LayoutSettingsBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialog.setContentView(settings.root)
        settings.apply {
            title.text = hub.name
            tvHubNameSetting.text = hub.serial
            ivClose.setOnClickListener { dialog.dismiss() }
            // The row and its label share one listener, and each closes the sheet first.
            val rename = View.OnClickListener {
                dialog.dismiss()
                if (isAdmin()) showRenameDialog(hub) else noPrivilege()
            }
            layoutRename.setOnClickListener(rename)
            tvRename.setOnClickListener(rename)
            val wifi = View.OnClickListener {
                dialog.dismiss()
                if (isAdmin()) {
                    // The serial is stored for other screens and kept in hubActivationSerial, so
                    // the BLE answer (BleMsg or BleError) knows which Hub it concerns.
                    Hawk.put("select_hub", hub.serial)
                    hubActivationSerial = hub.serial
                    mPresenter.activate()
                } else noPrivilege()
            }
            layoutChangeWifi.setOnClickListener(wifi)
            tvChangeWifi.setOnClickListener(wifi)
            val delete = View.OnClickListener {
                dialog.dismiss()
                Navigator.openHubSettings(this@DashboardActivity, hub.serial)
            }
            layoutDeleteHub.setOnClickListener(delete)
            tvDeleteHub.setOnClickListener(delete)
        }
        dialog.show()
    }

    private fun showRenameDialog(hub: HubEquipment1) {
        val rename = LayoutSettingsRenameBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rename.root)
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
        renameDialog = dialog
        rename.apply {
            title.text = hub.name
            etRename.setText(hub.name)
            ivRenameEdit.setOnClickListener { etRename.requestFocus() }
            ivClose.setOnClickListener { dialog.dismiss() }
            // In this dialog bnDelete only closes it.
            bnDelete.setOnClickListener { dialog.dismiss() }
            bnSave.setOnClickListener {
                val name = etRename.text.toString().trim()
                if (name.isEmpty()) {
                    Toast.makeText(this@DashboardActivity, R.string.invalid_form, Toast.LENGTH_SHORT).show()
                } else {
                    // hubSelect1 is set so updateName applies the new name to this Hub.
                    hubSelect1 = hub
                    mPresenter.renameHub(hub.serial, name)
                }
            }
        }
        dialog.setOnDismissListener { if (renameDialog === dialog) renameDialog = null }
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // ---------------------------------------------------------------- menus

    private fun showSideMenu() {
        val menu = LayoutSideMenuBinding.inflate(LayoutInflater.from(this))
        val dialog = sideDialog(menu.root)
        sideMenu = dialog
        val module = App.getCurrentUser()?.currentNewModule
        menu.apply {
            tvSn.text = module?.serial ?: ""
            // Rows about the analyser show only when the user has one; the buy row shows only when
            // there is none.
            val hasModule = if (module != null) View.VISIBLE else View.GONE
            ivFlipr.visibility = hasModule
            tvSn.visibility = hasModule
            viewSn.visibility = hasModule
            val noModule = if (module == null) View.VISIBLE else View.GONE
            tvBuyFlipr.visibility = noModule
            viewBuyFlipr.visibility = noModule
            val unsubscribed = if (showSubscribeOffer()) View.VISIBLE else View.GONE
            layoutFliprUnsubscribe.visibility = unsubscribed
            viewUnsubscribe.visibility = unsubscribed

            ivClose.setOnClickListener { dialog.dismiss() }
            menuItem(dialog, tvPoolHouse, viewPool) { Navigator.openStocksScreen(this@DashboardActivity) }
            menuItem(dialog, tvServiceBook, viewService) { Navigator.openTimelineScreen(this@DashboardActivity) }
            menuItem(dialog, tvFliprExpert, viewExpert) { showExpertMenu() }
            menuItem(dialog, tvFliprPredict, viewPredict) { Navigator.openHistoryScreen(this@DashboardActivity) }
            menuItem(dialog, tvFliprStore, viewStore) { openUrl(R.string.url_shop) }
            menuItem(dialog, tvBuyFlipr, viewBuyFlipr) { openUrl(R.string.url_shop) }
            menuItem(dialog, tvTips, viewTips) { openUrl(R.string.url_blog) }
            menuItem(dialog, tvHelp, viewHelp) { Navigator.openHelpScreen(this@DashboardActivity) }
            menuItem(dialog, tvSettings, viewSettings) { Navigator.openSettingsScreen(this@DashboardActivity) }
            menuItem(dialog, tvFliprUnsubscribe, layoutFliprUnsubscribe) { Navigator.openBuyScreen(this@DashboardActivity) }
            ivFliprUnsubscribe.setOnClickListener { dialog.dismiss(); Navigator.openBuyScreen(this@DashboardActivity) }
            tvLogout.setOnClickListener {
                dialog.dismiss()
                showDialogLogout()
            }
        }
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun showQuickMenu() {
        val menu = LayoutQuickMenuBinding.inflate(LayoutInflater.from(this))
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialog.setContentView(menu.root)
        quickMenu = dialog
        val module = App.getCurrentUser()?.currentNewModule
        val hasModule = module != null
        menu.apply {
            tvSn.text = module?.serial ?: ""
            val moduleViews = if (hasModule) View.VISIBLE else View.GONE
            ivFlipr.visibility = moduleViews
            tvSn.visibility = moduleViews
            viewSn.visibility = moduleViews
            layoutEnterManually.visibility = moduleViews
            viewManualEntry.visibility = moduleViews
            tvLastMeasurement.visibility = moduleViews
            viewTrigger.visibility = moduleViews
            tvExpertView.visibility = moduleViews
            viewExpert.visibility = moduleViews
            tvBuyFlipr.visibility = if (hasModule) View.GONE else View.VISIBLE
            viewBuyFlipr.visibility = if (hasModule) View.GONE else View.VISIBLE
            val unsubscribed = if (showSubscribeOffer()) View.VISIBLE else View.GONE
            layoutFliprUnsubscribe.visibility = unsubscribed
            viewUnsubscribe.visibility = unsubscribed
            llFliprUpgrade.visibility = if (firmwareUpgradeAvailable()) View.VISIBLE else View.GONE
            // Switching servers is a development tool.
            tvServerSwitch.visibility = if (BuildConfig.DEBUG) View.VISIBLE else View.GONE

            ivClose.setOnClickListener { dialog.dismiss() }
            // Manual entry first reads the place; the sheet then opens from setPlaceInfo.
            menuItem(dialog, layoutEnterManually, viewManualEntry) { requestManualEntry() }
            menuItem(dialog, layoutFliprAi, viewFliprAi) { mPresenter.getFliprAI() }
            menuItem(dialog, tvWaterBalance, viewWaterBalance) { Navigator.openWaterBalance(this@DashboardActivity) }
            menuItem(dialog, tvExpertView, viewExpert) { showExpertMenu() }
            // null means the row has no second view that also reacts.
            menuItem(dialog, tvLastMeasurement, null) { Navigator.openLastMeasure(this@DashboardActivity) }
            menuItem(dialog, viewTrigger, null) { openStartMeasure() }
            menuItem(dialog, llFliprUpgrade, tvFliprUpgrade) { Navigator.openUpdateScreen(this@DashboardActivity) }
            menuItem(dialog, tvBuyFlipr, viewBuyFlipr) { openUrl(R.string.url_shop) }
            menuItem(dialog, layoutFliprUnsubscribe, tvFliprUnsubscribe) { Navigator.openBuyScreen(this@DashboardActivity) }
            ivFliprUnsubscribe.setOnClickListener { dialog.dismiss(); Navigator.openBuyScreen(this@DashboardActivity) }
            menuItem(dialog, tvServerSwitch, null) { showServerSwitchDialog() }
        }
        dialog.show()
    }

    /**
     * The analyser's expert tools.
     */
    private fun showExpertMenu() {
        val menu = LayoutSideExpertmodeBinding.inflate(LayoutInflater.from(this))
        val dialog = sideDialog(menu.root)
        expertMenu = dialog
        val module = App.getCurrentUser()?.currentNewModule
        menu.apply {
            tvSn.text = module?.serial ?: ""
            // Calibration, strip test, manual entry and diagnostics need Admin rights and an
            // analyser.
            val adminOnly = if (isAdmin() && module != null) View.VISIBLE else View.GONE
            tvNewCalibration.visibility = adminOnly
            viewNewCalibration.visibility = adminOnly
            tvStripTest.visibility = adminOnly
            viewStripTest.visibility = adminOnly
            tvManualEntry.visibility = adminOnly
            viewManualEntry.visibility = adminOnly
            tvDiagnostic.visibility = adminOnly
            viewDiagnostic.visibility = adminOnly
            tvFirmwareUpdate.visibility = if (firmwareUpgradeAvailable()) View.VISIBLE else View.GONE
            tvBuyFlipr.visibility = if (module == null) View.VISIBLE else View.GONE
            viewBuyFlipr.visibility = if (module == null) View.VISIBLE else View.GONE
            val unsubscribed = if (showSubscribeOffer()) View.VISIBLE else View.GONE
            layoutFliprUnsubscribe.visibility = unsubscribed
            viewUnsubscribe.visibility = unsubscribed

            ivClose.setOnClickListener { dialog.dismiss() }
            menuItem(dialog, tvExpertView, viewExpert) { openExpertView() }
            menuItem(dialog, tvLastMeasurement, viewLastMeasurement) { Navigator.openLastMeasure(this@DashboardActivity) }
            menuItem(dialog, tvTriggerMeasurement, viewTriggerMeasurement) { openStartMeasure() }
            menuItem(dialog, tvManualEntry, viewManualEntry) { requestManualEntry() }
            menuItem(dialog, tvNewCalibration, viewNewCalibration) {
                Hawk.put("navigation", "dashboard")
                Navigator.openCalibrationStatus(this@DashboardActivity)
            }
            menuItem(dialog, tvStripTest, viewStripTest) {
                Hawk.put("navigation", "dashboard")
                Navigator.openStripScreen(this@DashboardActivity)
            }
            menuItem(dialog, tvDraining, viewDraining) { Navigator.openDrainingScreen(this@DashboardActivity) }
            menuItem(dialog, tvDiagnostic, viewDiagnostic) { Navigator.openDiagnostic(this@DashboardActivity) }
            menuItem(dialog, tvFliprPredict, viewFliprPredict) { Navigator.openHistoryScreen(this@DashboardActivity) }
            menuItem(dialog, tvFirmwareUpdate, null) { Navigator.openUpdateScreen(this@DashboardActivity) }
            menuItem(dialog, tvBuyFlipr, viewBuyFlipr) { openUrl(R.string.url_shop) }
            menuItem(dialog, tvFliprUnsubscribe, layoutFliprUnsubscribe) { Navigator.openBuyScreen(this@DashboardActivity) }
            ivFliprUnsubscribe.setOnClickListener { dialog.dismiss(); Navigator.openBuyScreen(this@DashboardActivity) }
        }
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * A menu row: its label and its row view both run the action, after closing the menu.
     */
    private fun menuItem(dialog: Dialog, label: View, row: View?, action: () -> Unit) {
        val listener = View.OnClickListener {
            dialog.dismiss()
            action()
        }
        label.setOnClickListener(listener)
        row?.setOnClickListener(listener)
    }

    private fun sideDialog(content: View): Dialog {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(content)
        // Gravity.START puts the window on the leading edge, the left side in left-to-right
        // languages; the callers then stretch it to full height.
        dialog.window?.setGravity(Gravity.START)
        return dialog
    }

    /**
     * The subscription offer is for analysers whose subscription is not valid and whose offer
     * does not include it (commercial type 3).
     */
    private fun showSubscribeOffer(): Boolean {
        // No analyser means no offer. A false flag, also the initial value before any summary,
        // shows it.
        val module = App.getCurrentUser()?.currentNewModule ?: return false
        if (module.commercialType?.id == 3) return false
        return !flipr_subscribe
    }

    private fun firmwareUpgradeAvailable(): Boolean {
        // Example: fleet version "2.1", module version "2.0", the flag at 1 and Admin rights give
        // true. An empty module version always gives false.
        return App.getCurrentUser()?.currentNewModule != null && isAdmin()
                && enableFliprFirmwareUpgrade == 1
                && moduleSoftwareVersion.isNotEmpty()
                && fleetCurrentSoftwareVersion != moduleSoftwareVersion
    }

    /**
     * Offered once per launch (InitialActivity sets "showUpgradeDialog"), unless declined for
     * good.
     */
    private fun offerFirmwareUpgrade() {
        if (!firmwareUpgradeAvailable()) return
        if (Hawk.get("showUpgradeDialog", false) != true || SPUtil.getNoUpgradeDialog(this)) return
        // The flag is cleared before the dialog shows, so it comes at most once until the flag is
        // set again. Declining for good is kept in the preferences.
        Hawk.put("showUpgradeDialog", false)
        val upgrade = LayoutUpgradeBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(upgrade.root)
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
        upgrade.tvDesc.text = "$moduleSoftwareVersion → $fleetCurrentSoftwareVersion"
        upgrade.tvUpdate.setOnClickListener {
            dialog.dismiss()
            Navigator.openUpdateScreen(this)
        }
        upgrade.tvRemind.setOnClickListener { dialog.dismiss() }
        upgrade.tvDontOffer.setOnClickListener {
            SPUtil.setNoUpgradeDialog(this, true)
            dialog.dismiss()
        }
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Live is the app's server; the development server's address is typed in (it must be an
     * http(s) URL ending with '/', as Retrofit requires).
     */
    private fun showServerSwitchDialog() {
        val serverSwitch = LayoutServerSwitchBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(serverSwitch.root)
        val live = getString(R.string.flipr_base_url)
        val current = SPUtil.getServerUrl(this)
        serverSwitch.tvTitle.text = current
        // The mark shows when the stored address equals the live one; INVISIBLE keeps its space in
        // the layout.
        serverSwitch.viewLiveServer.visibility = if (current == live) View.VISIBLE else View.INVISIBLE
        serverSwitch.ivClose.setOnClickListener { dialog.dismiss() }
        serverSwitch.tvLiveServer.setOnClickListener {
            dialog.dismiss()
            switchServer(live)
        }
        serverSwitch.tvDevServer.setOnClickListener {
            dialog.dismiss()
            val input = EditText(this)
            input.setText(if (current == live) "" else current)
            input.hint = "http://"
            AlertDialog.Builder(this)
                .setView(input)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val url = input.text.toString().trim()
                    // An https or http address ending with '/' is accepted. The same address
                    // without the slash, or one without a scheme, shows the invalid-form message.
                    if ((url.startsWith("http://") || url.startsWith("https://")) && url.endsWith("/")) {
                        switchServer(url)
                    } else {
                        Toast.makeText(this, R.string.invalid_form, Toast.LENGTH_SHORT).show()
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
        dialog.show()
    }

    /**
     * Accounts differ between servers: the session ends, and the app starts again on the other
     * server.
     */
    private fun switchServer(url: String) {
        // The same address changes nothing and keeps the session.
        if (url == SPUtil.getServerUrl(this)) return
        App.getAppComponent().realmHelper().deleteAll()
        SPUtil.deleteAll(this)
        // The new address is stored only after both local stores have been wiped.
        SPUtil.setServerUrl(this, url)
        App.initRetrofitInstance(url)
        Navigator.openSplashScreen(this)
        // finishAffinity closes every activity of the task, so no screen is left with the old
        // session.
        finishAffinity()
    }

    private fun openExpertView() {
        val module = App.getCurrentUser()?.currentNewModule
        // The expert screen is told whether the module type equals Constants.trackRModuleTypeId;
        // no analyser counts as not.
        Navigator.openModeExpertScreen(this, module?.moduleTypeId == Constants.trackRModuleTypeId)
    }

    private fun openModuleSettings() {
        val module = App.getCurrentUser()?.currentNewModule ?: return
        // The same type test picks which settings screen opens.
        if (module.moduleTypeId == Constants.trackRModuleTypeId) {
            Navigator.openTrackRSettings(this, module.serial)
        } else {
            Navigator.openFliprSettings(this, module.serial)
        }
    }

    /** A new measure of the current analyser: BleHelper finds it by the current module when not onboarding. */
    private fun openStartMeasure() {
        Hawk.put("navigation", "dashboard")
        Navigator.openStartActivity(this)
    }

    private fun openAddFlipr() {
        if (!isAdmin()) {
            noPrivilege()
            return
        }
        // Needs Admin rights. "navigation" and the "dashboard" argument both mark this screen as
        // the starting point.
        Hawk.put("navigation", "dashboard")
        Navigator.openStartDevicePairScreen(this, "dashboard")
    }

    private fun openUrl(url: Int) {
        Navigator.openWebViewScreen(this, getString(url))
    }

    // ---------------------------------------------------------------- the assistant

    override fun aiResponse(fliprAIObj: FliprAIObj) {
        hideLoading()
        // The chat needs the terms to have been accepted once.
        if (fliprAIObj.fliprAI?.hasAccept == true) {
            Navigator.openFliprAIChat(this, false)
        } else {
            Navigator.openFliprAITermsConditions(this)
        }
    }

    // ---------------------------------------------------------------- manual entry

    private fun requestManualEntry() {
        // Needs a selected place and Admin rights; the sheet itself opens from setPlaceInfo once
        // the place has been read.
        val place = selectPlace ?: return
        if (!isAdmin()) {
            noPrivilege()
            return
        }
        manualEntryRequested = true
        mPresenter.getPlaceInfo(place.placeId.toString())
    }

    /**
     * The values of a strip or a lab test, typed in. Treatment 3 (bromine) asks total bromine
     * instead of total chlorine. The last entry (or common defaults) fills the fields; the
     * temperature is kept in Celsius.
     */
    private fun showManualEntryDialog(treatmentId: Int, placeId: Int) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialog.setContentView(R.layout.layout_manual_entry)
        // The sheet cannot be cancelled: only the close button, the scan link or a successful save
        // closes it.
        dialog.setCancelable(false)
        manualEntryDialog = dialog
        val imperial = Hawk.get<String>("system") == "imperial"
        val bromine = treatmentId == 3

        val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
        val tvPh = dialog.findViewById<TextView>(R.id.tv_ph_value)
        val tvTemp = dialog.findViewById<TextView>(R.id.tv_temp_value)
        val tvTempUnit = dialog.findViewById<TextView>(R.id.tv_temp_unit)
        val tvTac = dialog.findViewById<TextView>(R.id.tv_tac_value)
        val tvTacTemp = dialog.findViewById<TextView>(R.id.tv_tac_temp)
        val tvTh = dialog.findViewById<TextView>(R.id.tv_th_value)
        val tvThTemp = dialog.findViewById<TextView>(R.id.tv_th_temp)
        val tvStabilizer = dialog.findViewById<TextView>(R.id.tv_stabilizer_value)
        val tvClBr = dialog.findViewById<TextView>(R.id.tv_cl_br)
        val tvFreeCl = dialog.findViewById<TextView>(R.id.tv_free_cl_value)
        val tvClBrValue = dialog.findViewById<TextView>(R.id.tv_cl_br_value)
        val bnValidate = dialog.findViewById<Button>(R.id.bn_validate)

        // Each missing earlier value falls back on its own, so an entry without a bromine total
        // still gets 2.0 for it.
        val last = Hawk.get<ManualEntryData>("manualEntryData")
        val ph = last?.getPH() ?: 7.3f
        val tempC = last?.getTemp() ?: 25
        val tac = last?.getTAC() ?: 150
        val th = last?.getTH() ?: 175
        val stabilizer = last?.getStabilizer() ?: 40
        val freeCl = last?.getFreeChlorine() ?: 2.0f
        val total = (if (bromine) last?.getTotalBr() else last?.getTotalCh()) ?: 2.0f

        tvTempUnit?.text = if (imperial) getString(R.string.farenheit_degree) else getString(R.string.celcius_degree)
        tvClBr?.text = getString(if (bromine) R.string.total_bromine else R.string.total_chlorine)
        tvPh?.text = ph.toString()
        // Example: 25 °C shows 77 in imperial, because 25*9 is the integer 225, /5.0 gives 45.0
        // and +32 gives 77.
        tvTemp?.text = if (imperial) (tempC * 9 / 5.0 + 32).roundToInt().toString() else tempC.toString()
        tvTac?.text = tac.toString()
        // The secondary TAC and TH texts are a tenth of the value, so 150 shows 15.0.
        tvTacTemp?.text = (tac / 10f).toString()
        tvTh?.text = th.toString()
        tvThTemp?.text = (th / 10f).toString()
        tvStabilizer?.text = stabilizer.toString()
        tvFreeCl?.text = trimZero(freeCl)
        tvClBrValue?.text = trimZero(total)

        // pH runs from 5.8 to 8.6 in steps of 0.1, formatted like tvPh so a stored 7.3 is found in
        // the list. A value such as 7.25 is not found, and the picker opens at 5.8.
        val phValues = (58..86).map { String.format(Locale.ROOT, "%.1f", it / 10.0) }
        // Imperial temperatures run from 32 to 102 °F in steps of 2, metric ones from 0 to 39 °C.
        val tempValues = if (imperial) (32..102 step 2).map { it.toString() } else (0..39).map { it.toString() }
        val hardnessValues = listOf("20", "30", "40", "50", "60", "70", "80", "100", "125", "150", "175", "200",
            "250", "300", "400", "500", "600", "700", "800", "900", "1000")
        val stabilizerValues = listOf("0", "20", "40", "100", "120", "140", "150", "200", "300", "400")
        val chlorineValues = listOf("0", "0.5", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
        // Bromine totals go up to 17, while chlorine stops at 10.
        val bromineValues = chlorineValues + (11..17).map { it.toString() }

        tvPh?.setOnClickListener { pickValue(R.string.ph, phValues, tvPh) }
        tvTemp?.setOnClickListener { pickValue(R.string.temperature, tempValues, tvTemp) }
        tvTac?.setOnClickListener {
            pickValue(R.string.tac_alcalinity, hardnessValues, tvTac) { tvTacTemp?.text = (it.toFloat() / 10).toString() }
        }
        tvTh?.setOnClickListener {
            pickValue(R.string.th_total_hardness, hardnessValues, tvTh) { tvThTemp?.text = (it.toFloat() / 10).toString() }
        }
        tvStabilizer?.setOnClickListener { pickValue(R.string.stabilizer, stabilizerValues, tvStabilizer) }
        tvFreeCl?.setOnClickListener { pickValue(R.string.free_chlorine, chlorineValues, tvFreeCl) }
        tvClBrValue?.setOnClickListener {
            pickValue(if (bromine) R.string.total_bromine else R.string.total_chlorine,
                if (bromine) bromineValues else chlorineValues, tvClBrValue)
        }
        ivClose?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.layout_scan)?.setOnClickListener {
            dialog.dismiss()
            Hawk.put("navigation", "dashboard")
            Navigator.openStripScreen(this)
        }

        bnValidate?.setOnClickListener {
            try {
                val data = ManualEntryData()
                data.setSerial(App.getCurrentUser()?.currentNewModule?.serial ?: "")
                data.setPlaceId(placeId)
                // An empty or non-numeric text throws NumberFormatException, which is caught below
                // with the invalid-form message, and then nothing is sent.
                data.setPH(tvPh?.text.toString().toFloat())
                val temp = tvTemp?.text.toString().toInt()
                // The temperature is stored in Celsius: 78 °F gives (46*5)/9.0 ≈ 25.6, rounded to
                // 26.
                data.setTemp(if (imperial) ((temp - 32) * 5 / 9.0).roundToInt() else temp)
                data.setTAC(tvTac?.text.toString().toInt())
                data.setTH(tvTh?.text.toString().toInt())
                data.setStabilizer(tvStabilizer?.text.toString().toInt())
                data.setFreeChlorine(tvFreeCl?.text.toString().toFloat())
                // Only one total is sent; the other is set to null.
                if (bromine) {
                    data.setTotalBr(tvClBrValue?.text.toString().toFloat())
                    data.setTotalCh(null)
                } else {
                    data.setTotalCh(tvClBrValue?.text.toString().toFloat())
                    data.setTotalBr(null)
                }
                mPresenter.addManualEntry(data)
            } catch (e: NumberFormatException) {
                Toast.makeText(this, R.string.invalid_form, Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }

    private fun trimZero(value: Float): String {
        // Example: 2.0 gives "2" and 0.5 gives "0.5", matching the picker labels so the current
        // value is found.
        return if (value == value.toInt().toFloat()) value.toInt().toString() else value.toString()
    }

    /**
     * A one-column picker over values, starting at the field's current text.
     */
    private fun pickValue(title: Int, values: List<String>, field: TextView, picked: ((String) -> Unit)? = null) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.custom_layout_tac)
        dialog.findViewById<TextView>(R.id.tv_title)?.setText(title)
        val picker = dialog.findViewById<NumberPicker>(R.id.np_general)
        val confirm = dialog.findViewById<Button>(R.id.bn_confirm)
        // The old labels are cleared before the range changes, so the picker never holds fewer
        // labels than its range while min and max are being set.
        picker.displayedValues = null
        picker.minValue = 0
        // Every caller passes a non-empty list, so the maximum is at least 0.
        picker.maxValue = values.size - 1
        picker.displayedValues = values.toTypedArray()
        picker.wrapSelectorWheel = false
        // The match is on exact text; no match opens the picker at the first value.
        val index = values.indexOf(field.text.toString())
        picker.value = if (index >= 0) index else 0
        confirm.setOnClickListener {
            val value = values[picker.value]
            field.text = value
            // The optional callback updates a text that depends on this one, such as the tenth of
            // TAC.
            picked?.invoke(value)
            dialog.dismiss()
        }
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun setManualEntry() {
        // The sheet closes and the place is reloaded, so the new entry shows.
        manualEntryDialog?.dismiss()
        manualEntryDialog = null
        selectPlace?.let { loadPlace(it) }
    }

    // ---------------------------------------------------------------- announcements, rating

    /**
     * The pending announcement is the tour of what is new in this version (announcement 1). Once
     * the tour has been seen (or skipped) it is only acknowledged.
     */
    override fun resultToCheckAnnouncements(status: Boolean) {
        // false means no announcement is pending, so there is nothing to do.
        if (!status) return
        // A missing key counts as true and opens the tour.
        if (Hawk.get("After Update Screen Show", true) == false) {
            mPresenter.updateAnnouncements(1)
        } else {
            Navigator.openUpdateApp(this, 1)
        }
    }

    override fun updateAnnouncementsResult() {
        // A later announcement is shown again.
        Hawk.put("After Update Screen Show", true)
    }

    /**
     * The rating question comes a week after installation, then at most every two weeks, until
     * the user rates the app or declines for good.
     */
    private fun showRatingIfDue(): Boolean {
        // Either flag stops the question for good.
        if (Hawk.get("no_rating", false) == true || Hawk.get("after_rating", false) == true) return false
        val now = Date().time
        // A missing install time counts as now, so the question is not yet due.
        val installed = Hawk.get("first_install_time", now)
        if (now - installed < Constants.after7days) return false
        val last = Hawk.get("rating_dialog_time", 0L)
        // 0 means the question was never asked. Example: asked on day 8, it needs
        // Constants.after14days more before it comes again, and "maybe later" restarts that wait.
        if (last != 0L && now - last < Constants.after14days) return false
        // The time is stored as soon as the question shows, so an unanswered question also waits.
        Hawk.put("rating_dialog_time", now)

        val rating = LayoutRatingBinding.inflate(LayoutInflater.from(this))
        val dialog = ratingDialog(rating.root)
        rating.tvYes.setOnClickListener {
            dialog.dismiss()
            showRatingYes()
        }
        rating.tvNo.setOnClickListener {
            dialog.dismiss()
            showRatingNo()
        }
        dialog.show()
        // true tells initEventAndData not to start the review prompt on this launch.
        return true
    }

    private fun showRatingYes() {
        val rating = LayoutRatingYesBinding.inflate(LayoutInflater.from(this))
        val dialog = ratingDialog(rating.root)
        rating.tvYes.setOnClickListener {
            dialog.dismiss()
            Hawk.put("after_rating", true)
            openStorePage()
        }
        rating.tvMaybeLater.setOnClickListener {
            dialog.dismiss()
            Hawk.put("rating_dialog_time", Date().time)
        }
        rating.tvNo.setOnClickListener {
            dialog.dismiss()
            Hawk.put("no_rating", true)
        }
        dialog.show()
    }

    private fun showRatingNo() {
        val rating = LayoutRatingNoBinding.inflate(LayoutInflater.from(this))
        val dialog = ratingDialog(rating.root)
        rating.tvYes.setOnClickListener {
            dialog.dismiss()
            Hawk.put("after_rating", true)
            sendFeedback()
        }
        rating.tvNo.setOnClickListener {
            dialog.dismiss()
            Hawk.put("no_rating", true)
        }
        dialog.show()
    }

    private fun ratingDialog(content: View): Dialog {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(content)
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
        return dialog
    }

    private fun openStorePage() {
        try {
            // The store app's link is tried first; when no app handles it, the web page opens
            // instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    private fun sendFeedback() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@support.example", null))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Flipr Android Feedback")
        // Without a mail app the intent fails, and only the stack trace is printed.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    // ---------------------------------------------------------------- shares, logout

    private fun showDeleteShareDialog(placeId: Int, email: String) {
        // Reuses the delete-share layout with the refuse texts; refusing deletes the share for
        // this place and this guest.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_delete_share)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
        val title = dialog.findViewById<TextView>(R.id.tv_title)
        val cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val delete = dialog.findViewById<TextView>(R.id.tv_delete)
        title.text = getString(R.string.refuse_sharing)
        delete.text = getString(R.string.refuse)
        cancel.setOnClickListener { dialog.dismiss() }
        delete.setOnClickListener {
            dialog.dismiss()
            mPresenter.deleteShare(placeId.toString(), email)
        }
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun showDialogLogout() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_logout_layout)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
        dialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(R.id.tv_logout).setOnClickListener {
            dialog.dismiss()
            logout()
        }
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Ends the session (also when the server refuses the token): local data is wiped and the app
     * starts again.
     */
    override fun logout() {
        // Realm and the preferences are wiped before the splash screen opens, so it starts without
        // a session.
        App.getAppComponent().realmHelper().deleteAll()
        SPUtil.deleteAll(this)
        Navigator.openSplashScreen(this)
        finishAffinity()
    }

    // ---------------------------------------------------------------- helpers

    private fun isAdmin(): Boolean = selectPlace?.permissionLevel == "Admin"

    private fun noPrivilege() {
        Toast.makeText(this, R.string.no_privilage_to_perform, Toast.LENGTH_SHORT).show()
    }

    private fun showInfoDialog(title: String, message: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    override fun showLoading() {
        // Any exception from showing or hiding the progress dialog is printed and ignored.
        try {
            progressDialog.showProgress(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            progressDialog.hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showError(msg: String?) {
        hideLoading()
        // Without a message, a generic connection error is shown instead.
        if (msg.isNullOrEmpty()) {
            Toast.makeText(this, R.string.error_check_internet_connexion, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        }
    }

    override fun onStart() {
        super.onStart()
        // The activity is registered only while started, so BLE events posted while it is stopped
        // are not delivered here, and a pending flag stays set until the next event.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before super.onStop, mirroring the order in onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Coming back from another screen (a new measure, a setting, a new device) reloads the place.
     */
    override fun onResume() {
        super.onResume()
        // The first resume follows initEventAndData, which has already asked for the places; later
        // resumes refresh the list and reload the place.
        if (resumedOnce && placesLoaded) {
            mPresenter.getMultiPlacesList(true)
            // a place deleted meanwhile (its screen clears "select_place_id") is not loaded again
            selectPlace?.takeIf { Hawk.get<Int>("select_place_id") == it.placeId }?.let { loadPlace(it) }
        }
        resumedOnce = true
    }

    /**
     * Back from the place list returns to the selected place; back from the place leaves.
     */
    override fun onBackPressed() {
        // With no place selected the list is the only content, so back leaves the activity.
        if (binding.placeDashboard.visibility == View.VISIBLE && selectPlace != null) {
            SPUtil.setDashboardPlaceShow(this, false)
            showPlaceList(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The open menus and sheets are dismissed while the window still exists.
        sideMenu?.dismiss()
        quickMenu?.dismiss()
        expertMenu?.dismiss()
        planningSheet?.dismiss()
        addPlanningSheet?.dismiss()
        manualEntryDialog?.dismiss()
        hideLoading()
        super.onDestroy()
    }
}
