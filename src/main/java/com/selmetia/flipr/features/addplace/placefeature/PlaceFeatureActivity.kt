/*
 * Shows and edits the characteristics of one saved place, and manages who it is shared with,
 * through the presenter held in mPresenter. On start it reads "place_id" from the intent and asks
 * the presenter for the place and its contacts, which come back through setPlaceInfo and
 * setContactsInfo. Tapping a characteristic row stores its kind in selectType and opens
 * PlaceDataFetchActivity. getResult writes the returned value into pool and sends the whole
 * PlacePool back through updatePlace. setValues copies the loaded place into local fields, and
 * setValidations paints each filled row and enables the finish button only when all eleven rows
 * are filled.
 */
package com.selmetia.flipr.features.addplace.placefeature

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityPlaceCharacteristicsBinding
import com.selmetia.flipr.features.addplace.adapter.ContactAdapter
import com.selmetia.flipr.features.addplace.adapter.ShareAdapter
import com.selmetia.flipr.features.addplace.placedata.PlaceDataFetchActivity
import com.selmetia.flipr.model.AddShare
import com.selmetia.flipr.model.City
import com.selmetia.flipr.model.Contacts
import com.selmetia.flipr.model.PlacePool
import com.selmetia.flipr.model.Pool
import com.selmetia.flipr.model.PoolValue
import com.selmetia.flipr.model.Type
import com.selmetia.flipr.util.DividerItemDecorator
import com.selmetia.flipr.util.ProgressDialog
import com.orhanobut.hawk.Hawk

class PlaceFeatureActivity: BaseActivity<PlacesFeaturesPresenter, ActivityPlaceCharacteristicsBinding>(), PlacesFeaturesContract.View {
    /**
     * Rebuilt on every setContactsInfo call, together with contactAdapter, so both always reflect
     * the latest contact list.
     */
    var adapter: ShareAdapter?=null
    var contactAdapter:ContactAdapter?=null
    companion object {
        /**
         * A companion property, so one value is shared by every instance of this activity and
         * outlives any single one. It stays null until setValues runs, and each updatePlace call
         * is skipped while it is null.
         */
        var placePool: PlacePool? = null
    }
    /**
     * Read from the intent with a default of 0. Most presenter calls receive it as a String, but
     * updatePlace receives the Int.
     */
    var placeId = 0
    override fun getLayout(): Int =
        binding.root.id

    var progressDialog = ProgressDialog()
    /**
     * Volume and surface are kept in the units held by pool, shown with m³ and m². A value of 0.0
     * counts as unset in setValidations.
     */
    private var surface = 0.0
    private var volume = 0.0
    private var type: Type = Type()
    private var placeName = ""
    private var location = ""
    private var shape: PoolValue = PoolValue()
    private var coating: PoolValue = PoolValue()
    private var integration: PoolValue = PoolValue()
    private var treatment: PoolValue = PoolValue()
    private var filtration: PoolValue = PoolValue()
    private var mode: PoolValue = PoolValue()
    /**
     * After setValues this is the same object as placePool.place, so a field written on pool is
     * already part of what updatePlace sends.
     */
    var pool = Pool()
    /**
     * The eleven status flags are only ever set to true, in setValidations, and never cleared. The
     * finish button is enabled only when all of them are true.
     */
    private var typeStatus = false
    private var poolNameStatus = false
    private var locationStatus = false
    private var volumeStatus = false
    private var surfaceStatus = false
    private var shapeStatus = false
    private var coatingStatus = false
    private var integrationStatus = false
    private var treatmentStatus = false
    private var filtrationStatus = false
    private var modeStatus = false

    // Applies the value picked in PlaceDataFetchActivity to the pool and saves the place
    private val getResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Routes the result by selectType, which the tapped row's listener sets just
                // before launching. Any other value changes nothing, but the update below still
                // runs.
                when (selectType) {
                    "Volume" -> {
                        val value = result.data?.getStringExtra("Volume")
                        // Expects the extra to be present and numeric. A missing extra throws at
                        // !!, and text that is not a number throws NumberFormatException.
                        pool.volume = value!!.toDouble()
                        volume = value.toDouble()
                    }
                    "Coating" -> {
                        // The cast is to a non-null PoolValue, so a missing extra throws instead
                        // of leaving coating unchanged. The same holds for every other
                        // serializable branch.
                        val value = result.data?.getSerializableExtra("Coating") as PoolValue
                        pool.coating = value
                        coating = value
                    }
                    "Integration" -> {
                        val value = result.data?.getSerializableExtra("Integration") as PoolValue
                        pool.integration = value
                        integration = value
                    }
                    "Surface" -> {
                        val value = result.data?.getStringExtra("Surface")
                        pool.surface = value!!.toDouble()
                        surface = value.toDouble()
                    }
                    "Mode" -> {
                        val value = result.data?.getSerializableExtra("Mode") as PoolValue
                        pool.mode = value
                        mode = value
                    }
                    "Type" -> {
                        val value = result.data?.getSerializableExtra("Type") as Type
                        pool.type = value
                        type = value
                    }
                    "Shape" -> {
                        val value = result.data?.getSerializableExtra("Shape") as PoolValue
                        pool.shape = value
                        shape = value
                    }
                    "PLACE_NAME" -> {
                        val value = result.data?.getStringExtra("PLACE_NAME")
                        // pool.privateName takes the value even if it is null, before the !! on
                        // the next line can throw.
                        pool.privateName = value
                        placeName = value!!
                    }
                    "Filtration" -> {
                        val value = result.data?.getSerializableExtra("Filtration") as PoolValue
                        pool.filtration = value
                        filtration = value
                    }
                    "Treatment" -> {
                        val value = result.data?.getSerializableExtra("Treatment") as PoolValue
                        pool.treatment = value
                        treatment = value
                    }
                    "Location" -> {
                        val city = result.data?.getSerializableExtra("Location") as City
                        pool.city = city
                        // Only the city name is kept locally. It is used for the header text and
                        // passed back as the select value on the next tap.
                        location = city.name
                    }
                }
                // Sends only after a place has loaded. Because pool is placePool.place, the field
                // written above is already included.
                if (placePool != null) {
                    mPresenter.updatePlace(placePool!!, placeId)
                }
            }
        }

    override fun showLoading() {
        // Any exception from showing the progress dialog is printed and swallowed, so a
        // loading-indicator failure does not end the activity.
        try {
            progressDialog.showProgress(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        // Failures while hiding are swallowed in the same way, so onBackPressed can call this
        // whether or not the dialog is showing.
        try {
            progressDialog.hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initInject() {
        activityComponent.inject(this)
    }
    /**
     * The current user's "first last" name, built in setValues. It is shown only when non-empty.
     */
    private var owner = ""
    override fun initEventAndData() {
        // Selects the parameters tab before any data arrives, so the settings panel is visible
        // first.
        parameterClick()
        placeId = intent.getIntExtra("place_id",0)
        // Both requests are asynchronous from here. Fields stay at their defaults until
        // setPlaceInfo delivers the place.
        mPresenter.getPlaceInfo(placeId.toString())
        mPresenter.getContacts(placeId.toString())
        binding.ivBack.setOnClickListener {
            this@PlaceFeatureActivity.onBackPressed()
        }
        binding.tvParameters.setOnClickListener {
            parameterClick()
        }
        binding.tvShare.setOnClickListener {
            // Switches to the shares tab: it swaps panel visibility and repaints the two tab
            // backgrounds, the selected one black and the other grey.
            binding.mainSettings.visibility = View.GONE
            binding.mainShares.visibility = View.VISIBLE
            (binding.tvShare.background as GradientDrawable).setColor(ContextCompat.getColor(this, R.color.new_black))
            (binding.tvParameters.background as GradientDrawable).setColor(ContextCompat.getColor(this, R.color.new_dashboard_grey))
        }
        binding.tvPoolName.setOnClickListener{
            // Each row sets selectType first, because getResult reads it to decide which field the
            // returned value belongs to.
            selectType = "PLACE_NAME"
            navigation("PLACE_NAME", placeName)
        }
        binding.tvTown.setOnClickListener {
            selectType = "Location"
            navigation("Location", location)
        }
        binding.tvVolume.setOnClickListener {
            selectType = "Volume"
            // If no "system" value is stored, Hawk returns null, which is not equal to "metric",
            // so the imperial branch is used. In imperial mode, for example, 50.0 m³ times
            // 264.172052 is 13208.6 and is passed as "13209".
            val vol = if (Hawk.get<String>("system") == "metric") {
                Math.rint(volume).toInt().toString()

            } else {
                (Math.rint(volume * 264.172052).toInt()).toString()

            }
            navigation(selectType, vol)
        }
        binding.tvSurface.setOnClickListener {
            selectType = "Surface"
            // Same rule as volume. In imperial mode, for example, 20.0 m² times 10.76391 is 215.28
            // and is passed as "215".
            val vol = if (Hawk.get<String>("system") == "metric") {
                Math.rint(surface).toInt().toString()

            } else {
                (Math.rint(surface * 10.76391).toInt()).toString()

            }
            navigation(selectType, vol)
        }
        binding.tvShape.setOnClickListener {
            selectType = "Shape"
            navigation("Shape", shape.id.toString())
        }
        binding.tvCoating.setOnClickListener {
            selectType = "Coating"
            navigation("Coating", coating.id.toString())
        }
        binding.tvIntegration.setOnClickListener {
            selectType = "Integration"
            navigation("Integration", integration.id.toString())
        }
        binding.tvTreatment.setOnClickListener {
            selectType = "Treatment"
            navigation("Treatment", treatment.id.toString())
        }
        binding.tvFiltration.setOnClickListener {
            selectType = "Filtration"
            navigation("Filtration", filtration.id.toString())
        }
        binding.tvMode.setOnClickListener {
            // Mode can be edited only once a place has loaded and it has analysRAssociated set.
            // Otherwise the tap is ignored without feedback.
            if (placePool != null && placePool!!.analysRAssociated) {
                selectType = "Mode"
                navigation("Mode", mode.id.toString())
            }
        }
        binding.tvPlaceDelete.visibility = View.VISIBLE
        binding.tvOtherDetails.visibility = View.VISIBLE
        binding.tvPlaceDelete.setOnClickListener {
            showPlaceDeleteDialog(this)
        }
        binding.swUsage.setOnClickListener {
            // In a click listener isChecked already holds the new state. pool.isPublic changes
            // even before a place has loaded, but nothing is sent until placePool exists.
            pool.isPublic = binding.swUsage.isChecked
            placePool?.place=pool
            placePool?.let { mPresenter.updatePlace(it,placeId) }
        }
        binding.swSituation.setOnClickListener {
            // Checked maps to location id 2 and unchecked to 1, matching setValues, which checks
            // the switch when the id is 2. Before load the safe call skips the write.
            if (binding.swSituation.isChecked){
                pool.location?.id=2
            }else
                pool.location?.id=1

            placePool?.place=pool
            placePool?.let { mPresenter.updatePlace(it,placeId) }
        }
        // Opens a dialog where any email can be typed to share the place.
        binding.tvAddShare.setOnClickListener {
            showShareAddDialog(this)
        }
    }

    override fun getViewBinding(): ActivityPlaceCharacteristicsBinding {
        return ActivityPlaceCharacteristicsBinding.inflate(layoutInflater)
    }

    /**
     * Passes the kind and current value as "select_type" and "select_value". The answer comes back
     * only through getResult, so every editor must be opened here.
     */
    private fun navigation(selectType:String, value:String){
        getResult.launch(
            Intent(this, PlaceDataFetchActivity::class.java)
                .putExtra("select_type",selectType)
                .putExtra("select_value",value)
        )
    }

    /**
     * Shows the parameters panel and colours the tabs. The casts require both tab backgrounds to
     * be GradientDrawable instances, or a ClassCastException is thrown.
     */
    private fun parameterClick() {
        binding.mainSettings.visibility = View.VISIBLE
        binding.mainShares.visibility = View.GONE
        (binding.tvParameters.background as GradientDrawable).setColor(ContextCompat.getColor(this,R.color.new_black))
        (binding.tvShare.background as GradientDrawable).setColor(ContextCompat.getColor(this,R.color.new_dashboard_grey))

    }

    override fun moveBack() {
        // Clears both stored selection keys by writing null before leaving.
        Hawk.put("select_place_id",null)
        Hawk.put("select_place",null)
        this@PlaceFeatureActivity.onBackPressed()
    }

    override fun setPlaceInfo(place: PlacePool) {
        setValues(place)
    }
    /**
     * Splits contacts into two lists. Invited contacts become guests, known but not invited ones
     * become suggested contacts, and contacts with neither flag are dropped. isInvited wins when
     * both flags are set. A null list gives two empty lists.
     */
    override fun setContactsInfo(contacts: List<Contacts>?) {
        val shares = arrayListOf<Contacts>()
        val sharesContact = arrayListOf<Contacts>()
        contacts?.forEach {
            if (it.isInvited){
                shares.add(it)
            }
            else if (it.isknow){
                sharesContact.add(it)
            }
        }

        if (shares.size>0)
            binding.tvGuestsLabel.visibility = View.VISIBLE
        else
            binding.tvGuestsLabel.visibility = View.GONE

        // Tapping a guest opens the removal dialog for that guest's email.
        adapter = ShareAdapter(this, shares){
            showShareDeleteDialog(this,it.email)
        }
        // One divider instance is used for both lists.
        val divider = DividerItemDecorator(
            ContextCompat.getDrawable(
                this,
                R.drawable.divider_line
            )
        )
        // This method runs again after each share add or delete, so the count check stops a second
        // divider from being stacked on each reload.
        if (binding.rvShares.itemDecorationCount == 0)
            binding.rvShares.addItemDecoration(divider)
        binding.rvShares.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvShares.adapter = adapter


        if (sharesContact.size>0)
            binding.tvContactsLabel.visibility = View.VISIBLE
        else
            binding.tvContactsLabel.visibility = View.GONE

        // Tapping a suggested contact offers to invite them by email.
        contactAdapter = ContactAdapter(this, sharesContact){
            contactAddDialog(it, this)

        }
        if (binding.rvContacts.itemDecorationCount == 0)
            binding.rvContacts.addItemDecoration(divider)
        binding.rvContacts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvContacts.adapter = contactAdapter

    }

    override fun showError(msg: String?) {
        // An empty message is treated as a connectivity failure and shows the generic text for
        // longer. A null message goes to the other branch, where "" + null shows the text "null".
        if (msg==""){
            val message = this.getString(R.string.error_check_internet_connexion)
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }else
            Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show()

    }

    private fun setValues(place: PlacePool) {
        // Stored in the companion, so later updates from any instance of this activity send this
        // object.
        placePool = place

        pool = place.place
        val user = App.getCurrentUser()
        // The owner name comes from the logged-in user, not from the place.
        owner = user.firstName + " " + user.lastName
        type = pool.type

        // Each nullable field overwrites its local copy only when present. Otherwise the earlier
        // value stays, which starts as an empty string or a default PoolValue.
        if (pool.privateName != null) {
            placeName = pool.privateName
        }
        if (pool.city != null)
            location = pool.city.name

        // Builds "name - first last - town". With an unset name or town the segment is empty, for
        // example " - A B - C".
        binding.tvOtherDetails.text = placeName + " - " + user.firstName + " " + user.lastName + " - " + location

        volume = pool.volume
        surface = pool.surface
        if (pool.shape != null)
            shape = pool.shape
        if (pool.coating != null)
            coating = pool.coating
        if (pool.integration != null)
            integration = pool.integration
        if (pool.treatment != null)
            treatment = pool.treatment
        if (pool.filtration != null)
            filtration = pool.filtration

        binding.swUsage.isChecked = pool.isPublic
        // A missing location is created with id 1, so the situation switch stays unchecked and its
        // listener later has an object to write into.
        if (pool.location != null) {
            binding.swSituation.isChecked = pool.location.id == 2
        } else {//By default
            pool.location = PoolValue()
            pool.location.id = 1
        }
        if (pool.mode != null){
            mode = pool.mode
        }
        setValidations()
    }

    /**
     * Holds the kind of the row last tapped. It is empty until the first tap, which matches no
     * branch in getResult.
     */
    private var selectType: String = ""

    /**
     * Paints each filled row in the label colour and raises its status flag. Empty rows keep the
     * layout's default colours and texts.
     */
    private fun setValidations() {

        if (owner.isNotEmpty())
            binding.tvOwner.text = owner

        if (type.name.isNotEmpty()) {
            typeStatus = true
            binding.tvLblType.setTextColor(ContextCompat.getColor(this,R.color.place_label))
            binding.tvType.text = type.name
            binding.tvType.setTextColor(ContextCompat.getColor(this,R.color.place_label))
        }

        if (placeName.isNotEmpty()) {
            poolNameStatus = true
            binding.tvLblPoolName.setTextColor(ContextCompat.getColor(this,R.color.place_label))
            binding.tvPoolName.text = placeName
            binding.tvPoolName.setTextColor(ContextCompat.getColor(this,R.color.place_label))
        }

        if (location.isNotEmpty()) {
            locationStatus = true
            binding.tvLblTown.setTextColor(ContextCompat.getColor(this,R.color.place_label))
            binding.tvTown.text = location
            binding.tvTown.setTextColor(ContextCompat.getColor(this,R.color.place_label))
        }

        // Only the volume label text is set again on each call. The other labels keep their layout
        // text.
        binding.tvLblVolume.text = getString(R.string.volume)
        // A volume of exactly 0.0 is treated as not entered, so that row stays unfilled and blocks
        // the finish button.
        if (volume!= 0.0) {
            volumeStatus = true
            binding.tvLblVolume.setTextColor(ContextCompat.getColor(this,R.color.place_label))

            if (Hawk.get<String>("system") == "metric") {
                binding.tvVolume.text = Math.rint(volume).toInt().toString() + " m\u00b3"
            } else {
                binding.tvVolume.text = (Math.rint(volume * 264.172052).toInt()).toString() + " gal"
            }
            binding.tvVolume.setTextColor(ContextCompat.getColor(this,R.color.place_label))
        }

        if (surface!= 0.0) {
            surfaceStatus = true
            binding.tvLblSurface.setTextColor(ContextCompat.getColor(this,R.color.place_label))

            if (Hawk.get<String>("system") == "metric") {
                binding.tvSurface.text = Math.rint(surface).toInt().toString() + " m\u00b2"
            } else {
                binding.tvSurface.text = (Math.rint(surface * 10.76391).toInt()).toString() + " ft\u00b2"
            }
            binding.tvSurface.setTextColor(ContextCompat.getColor(this,R.color.place_label))
        }

        // Known peEditorId values choose a localised label, and any other non-empty id shows the
        // "other" text. Only non-emptiness counts toward the status flag.
        if (shape.peEditorId.isNotEmpty()) {
            shapeStatus = true
            binding.tvLblShape.setTextColor(ContextCompat.getColor(this,R.color.place_label))
            var str = resources.getString(R.string.other)
            shape.peEditorId?.let {
                when (it) {
                    "8167:37252" -> str = resources.getString(R.string.circle)
                    "8167:37255" -> str = resources.getString(R.string.square)
                    "8167:37258" -> str = resources.getString(R.string.free_shape)
                    "8167:37261" -> str = resources.getString(R.string.hexagonal)
                    "8167:37264" -> str = resources.getString(R.string.octagonal)
                    "8167:37267" -> str = resources.getString(R.string.oval)
                    "8167:37270" -> str = resources.getString(R.string.egg_shaped)
                    "8167:37273" -> str = resources.getString(R.string.rectangle)

                }
            }
            binding.tvShape.text = str
            binding.tvShape.setTextColor(ContextCompat.getColor(this,R.color.place_label))
        }
        // Coating and integration check for a null id before testing it for emptiness. Shape,
        // treatment and filtration test emptiness directly.
        if (coating.peEditorId != null){
            if (coating.peEditorId?.isNotEmpty()!!) {
                coatingStatus = true
                binding.tvLblCoating.setTextColor(ContextCompat.getColor(this,R.color.place_label))
                var str = resources.getString(R.string.other)
                coating.peEditorId?.let {
                    when (it) {
                        "8167:37333" -> str = resources.getString(R.string.pvc)
                        "8443:37032" -> str = resources.getString(R.string.tiles)
                        "8443:37016" -> str = resources.getString(R.string.masonry)
                        "8443:37038" -> str = resources.getString(R.string.wood)
                        "8167:37324" -> str = resources.getString(R.string.liner)
                        "8167:37330" -> str = resources.getString(R.string.paint)
                        "8167:37336" -> str = resources.getString(R.string.shell)

                    }
                }
                binding.tvCoating.text = str
                binding.tvCoating.setTextColor(ContextCompat.getColor(this,R.color.place_label))
            }
        }

        if (integration.peEditorId != null){
            if (integration.peEditorId?.isNotEmpty()!!) {
                integrationStatus = true
                binding.tvLblIntegration.setTextColor(ContextCompat.getColor(this,R.color.place_label))
                var str = resources.getString(R.string.other)
                integration.peEditorId?.let {
                    when (it) {
                        "8167:37378" -> str =
                            resources.getString(R.string.above_ground)
                        "8167:37381" -> str =
                            resources.getString(R.string.in_ground)
                        "8468:37026" -> str =
                            resources.getString(R.string.semi_in_ground)
                        "8468:37023" -> str =
                            resources.getString(R.string.over_flow)
                        "8167:37384" -> str =
                            resources.getString(R.string.mirror)
                    }
                }
                binding.tvIntegration.text = str
                binding.tvIntegration.setTextColor(ContextCompat.getColor(this,R.color.place_label))
            }

        }

        // The same mapping pattern, where ids not in the table fall back to the "other" text.
        if (treatment.peEditorId?.isNotEmpty()!!) {
            treatmentStatus = true
            binding.tvLblTreatment.setTextColor(ContextCompat.getColor(this,R.color.place_label))
            var str = resources.getString(R.string.other)
            treatment.peEditorId?.let {
                when (it) {
                    "8167:37492" -> str = resources.getString(R.string.chlorine)
                    "8167:37489" -> str = resources.getString(R.string.bromine)
                    "8167:37495" -> str = resources.getString(R.string.salt)

                }
            }
            binding.tvTreatment.text = str
            binding.tvTreatment.setTextColor(ContextCompat.getColor(this,R.color.place_label))
        }

        if (filtration.peEditorId?.isNotEmpty()!!) {
            filtrationStatus = true
            binding.tvLblFiltration.setTextColor(ContextCompat.getColor(this,R.color.place_label))
            var str = resources.getString(R.string.other)
            filtration.peEditorId?.let {
                when (it) {
                    "8443:37056" -> str =
                        resources.getString(R.string.cartridge)
                    "8443:37062" -> str =
                        resources.getString(R.string.glass_marbles)
                    "8443:37068" -> str = resources.getString(R.string.sand)
                    "8443:37074" -> str =
                        resources.getString(R.string.zeolites)
                    "8443:37059" -> str = resources.getString(R.string.diatoms)
                    "8443:37071" -> str = resources.getString(R.string.sock)

                }
            }
            binding.tvFiltration.text = str
            binding.tvFiltration.setTextColor(ContextCompat.getColor(this,R.color.place_label))
        }

        // Without an associated analyser the mode row gets a grey background, which matches the
        // mode tap being ignored in initEventAndData.
        if (placePool != null && !placePool!!.analysRAssociated){
            Log.d("devlog", "false no analysr")
            binding.layoutMode.background = ContextCompat.getDrawable(this,R.drawable.bg_upper_curve_grey)
        }

        // Mode is considered filled by its name rather than by an editor id.
        if (mode.name.isNotEmpty()){
            modeStatus = true
            binding.tvLblMode.setTextColor(ContextCompat.getColor(this,R.color.place_label))
            binding.tvMode.text = mode.name
            binding.tvMode.setTextColor(ContextCompat.getColor(this,R.color.place_label))
        }

        // All eleven flags must be true. Only then does the button get its filled background and a
        // listener that leaves the screen. Because the flags never reset, once enabled the button
        // stays enabled for this instance.
        if (typeStatus && poolNameStatus && locationStatus && volumeStatus && surfaceStatus &&
            shapeStatus && coatingStatus && integrationStatus && treatmentStatus &&
            filtrationStatus && modeStatus
        )
            binding.bnNext.apply {
                background = ContextCompat.getDrawable(this@PlaceFeatureActivity, R.drawable.rect_fill_black)
                setOnClickListener {
                    onBackPressed()
                }
            }

    }
    /**
     * Confirms inviting a suggested contact. Invite sends their email through addShare, and the
     * refreshed lists arrive later through deleteAddActionResponse.
     */
    private fun contactAddDialog(contact:Contacts, context: Context) {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_contact_add)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)

        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tvContent = dialog.findViewById<TextView>(R.id.tv_content)
        val tvInvite = dialog.findViewById<TextView>(R.id.tv_invite)
        tvContent.text = contact.firstName+" "+contact.lastName
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        tvInvite.setOnClickListener {
            mPresenter.addShare(placeId.toString(), AddShare(contact.email))
            dialog.dismiss()
        }

        // With cancelable off, back presses and outside taps do not close the dialog, so only the
        // two buttons can dismiss it.
        dialog.setCancelable(false)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Asks for confirmation before calling deletePlace with the current place id. Cancel only
     * dismisses.
     */
    private fun showPlaceDeleteDialog(context: Context) {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_delete_location_layout)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)

        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tvDelete = dialog.findViewById<TextView>(R.id.tv_delete)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        tvDelete.setOnClickListener {
            mPresenter.deletePlace(placeId.toString())
            dialog.dismiss()
        }

        dialog.setCancelable(false)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The title shows the removal prompt followed by the guest's email. Delete calls deleteShare
     * for that email on this place.
     */
    private fun showShareDeleteDialog(context: Context,email:String) {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_delete_share)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)

        val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tvDelete = dialog.findViewById<TextView>(R.id.tv_delete)
        tvTitle.text = getString(R.string.remove_share_from)+"\n\n"+email
        tvDelete.text = getString(R.string.remove_share)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        tvDelete.setOnClickListener {
            mPresenter.deleteShare(placeId.toString(), email)
            dialog.dismiss()
        }

        dialog.setCancelable(false)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Invite requires a non-empty email and does no further format check. An empty field shows a
     * toast and keeps the dialog open.
     */
    private fun showShareAddDialog(context: Context) {

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_add_share)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)

        val tvCancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tvInvite = dialog.findViewById<TextView>(R.id.tv_invite)
        val etEmail = dialog.findViewById<EditText>(R.id.et_email)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        tvInvite.setOnClickListener {
            if (etEmail.text.toString().isNotEmpty()) {
                mPresenter.addShare(placeId.toString(), AddShare(etEmail.text.toString()))
                dialog.dismiss()
            }else
                Toast.makeText(this,getString(R.string.error_email_empty), Toast.LENGTH_SHORT).show()

        }

        dialog.setCancelable(false)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Reloads contacts after a share is added or removed, so setContactsInfo rebuilds both lists
     * with fresh adapters.
     */
    override fun deleteAddActionResponse() {
        mPresenter.getContacts(placeId.toString())
    }

    /**
     * Hides any visible progress dialog before the activity is left.
     */
    override fun onBackPressed() {

        if (progressDialog != null)
            hideLoading()
        super.onBackPressed()

    }
}
