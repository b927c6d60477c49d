/*
 * Edits one attribute of a place, chosen by the "select_type" extra, and returns the new value to
 * the calling screen through setResult. initEventAndData sets up the layout for that type. List
 * types ask the presenter for options, which come back through the View callbacks (shapeList,
 * coatingList and the rest) and fill rvListPattern. Numeric and name types show a text field, and
 * Location wires up a Places autocomplete search and a current-location lookup. List and location
 * picks set the result as soon as an item is chosen, while typed values are checked and returned
 * only in onBackPressed, which the confirm button also goes through. The Volume and Surface checks
 * read PlaceFeatureActivity.placePool, so it must be non-null before this screen validates.
 */
package com.selmetia.flipr.features.addplace.placedata

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import android.widget.Toast.LENGTH_SHORT

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityPlaceDataFetchBinding
import com.selmetia.flipr.features.addplace.adapter.AddPlaceTypeAdapter
import com.selmetia.flipr.features.addplace.adapter.ListPatternNoImageAdapter
import com.selmetia.flipr.features.addplace.adapter.LocationAdapter
import com.selmetia.flipr.features.addplace.placefeature.PlaceFeatureActivity
import com.selmetia.flipr.model.City
import com.selmetia.flipr.model.MultiPlaceType
import com.selmetia.flipr.model.PoolValue
import com.selmetia.flipr.model.Shape
import com.selmetia.flipr.permission.Permission
import com.selmetia.flipr.util.DividerItemDecorator
import com.selmetia.flipr.util.NetworkUtil
import com.selmetia.flipr.util.ProgressDialog
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.orhanobut.hawk.Hawk

import java.util.Locale

class PlaceDataFetchActivity : BaseActivity<PlacesDataPresenter, ActivityPlaceDataFetchBinding>(), PlacesDataContract.View {

    lateinit var adapter: AddPlaceTypeAdapter
    private lateinit var adapterNoImage: ListPatternNoImageAdapter
    private lateinit var locationAdapter: LocationAdapter
    /**
     * Created in initEventAndData and dereferenced with !! in getLastLocation, so initEventAndData
     * must run before any location lookup.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Mode read from the intent. It picks the setup branch in initEventAndData and the validation
     * branch in onBackPressed, and it is also the extra key the list results are stored under.
     */
    private var selectType = ""
    /**
     * Current value passed in by the caller. Typed modes put it in the text field; list modes
     * compare it with each option's id to mark the preselected row.
     */
    private var selectValue = ""
    /**
     * Only the Location branch of initEventAndData creates this, and searchCity dereferences it
     * with !!.
     */
    private var placesClient: PlacesClient? = null

    var places = arrayListOf<MultiPlaceType>()
    var progressDialog = ProgressDialog()
    /**
     * Index of the preselected row as a string, or "" when no id matches. Each list callback
     * recomputes it before building its adapter.
     */
    var selectPosition = ""

    /**
     * Errors from the dialog are printed and dropped, so a failed show or hide never stops the
     * screen; hideLoading is also called at the start of onBackPressed.
     */
    override fun showLoading() {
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

    /**
     * An empty message selects the generic connection error text. searchCity passes "" when an
     * exception has no message, so that case lands here too; a null msg takes the else branch and
     * shows the text "null".
     */
    override fun showError(msg: String?) {
        if (msg == "") {
            Toast.makeText(this, getString(R.string.error_check_internet_connexion), LENGTH_LONG).show()
        } else {
            Toast.makeText(this, "${msg}", LENGTH_SHORT).show()
        }
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun getViewBinding(): ActivityPlaceDataFetchBinding {
        return ActivityPlaceDataFetchBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initEventAndData() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // getStringExtra returns null for a missing extra, and toString() on null gives the string
        // "null". In that case the when below matches no branch and no per-type setup runs.
        selectType = intent.getStringExtra("select_type").toString()
        selectValue = intent.getStringExtra("select_value").toString()

        // Besides the title and icon, each branch decides which confirm button shows: bnSetPattern
        // for the option lists, bnSetWintering for Mode, bnSetInput for typed values and
        // bnSetLocation for Location. HUB_NAME shows none of them.
        when (selectType) {
            "Shape" -> {
                binding.image.setImageResource(R.drawable.ic_shape_icon)
                // The options are drawn when the presenter calls shapeList; the other list types
                // below work the same way with their own callback.
                mPresenter.shapeList()
                binding.tvTitle.text = resources.getString(R.string.shape)
                binding.rvListPattern.visibility = VISIBLE
                binding.bnSetInput.visibility = GONE
                binding.bnSetPattern.visibility = VISIBLE
                binding.bnSetLocation.visibility = GONE
                binding.bnSetWintering.visibility = GONE
            }
            "Coating" -> {
                binding.image.setImageResource(R.drawable.ic_coating_icon)
                mPresenter.coatingList()
                binding.tvTitle.text = resources.getString(R.string.coating)
                binding.rvListPattern.visibility = VISIBLE
                binding.bnSetInput.visibility = GONE
                binding.bnSetPattern.visibility = VISIBLE
                binding.bnSetLocation.visibility = GONE
                binding.bnSetWintering.visibility = GONE
            }
            "Integration" -> {
                binding.image.setImageResource(R.drawable.ic_integration_icon)
                mPresenter.integrationList()
                binding.tvTitle.text = resources.getString(R.string.integration)
                binding.rvListPattern.visibility = VISIBLE
                binding.bnSetInput.visibility = GONE
                binding.bnSetLocation.visibility = GONE
                binding.bnSetPattern.visibility = VISIBLE
                binding.bnSetWintering.visibility = GONE
            }
            "Mode" -> {
                binding.layoutActive.visibility = VISIBLE
                binding.layoutPassive.visibility = VISIBLE
                binding.image.setImageResource(R.drawable.ic_status_icon)
                mPresenter.modeList()
                binding.tvTitle.text = resources.getString(R.string.mode)
                binding.rvListPattern.visibility = VISIBLE
                binding.bnSetInput.visibility = GONE
                binding.bnSetPattern.visibility = GONE
                binding.bnSetLocation.visibility = GONE
                binding.bnSetWintering.visibility = VISIBLE
            }
            "Filtration" -> {
                binding.image.setImageResource(R.drawable.ic_filtration_icon)
                mPresenter.filtrationList()
                binding.tvTitle.text = resources.getString(R.string.filtration)
                binding.rvListPattern.visibility = VISIBLE
                binding.bnSetInput.visibility = GONE
                binding.bnSetLocation.visibility = GONE
                binding.bnSetPattern.visibility = VISIBLE
                binding.bnSetWintering.visibility = GONE
            }
            "Treatment" -> {
                binding.image.setImageResource(R.drawable.ic_treatment_icon)
                mPresenter.treatmentList()
                binding.tvTitle.text = resources.getString(R.string.treatment)
                binding.rvListPattern.visibility = VISIBLE
                binding.bnSetInput.visibility = GONE
                binding.bnSetLocation.visibility = GONE
                binding.bnSetPattern.visibility = VISIBLE
                binding.bnSetWintering.visibility = GONE
            }
            "Volume" -> {
                binding.image.setImageResource(R.drawable.ic_volume_icon)
                // Any "system" value other than "metric", including an unset key, selects the
                // non-metric title. onBackPressed uses the same test to decide whether to convert.
                if (Hawk.get<String>("system") == "metric") {
                    binding.tvTitle.text = getString(R.string.volume_m3)
                } else {
                    binding.tvTitle.text = getString(R.string.volume_gal)
                }
                binding.inputValue.setText(selectValue)
                binding.inputValue.hint = resources.getString(R.string.volume)
                binding.inputValue.inputType = InputType.TYPE_CLASS_NUMBER
                binding.inputLayout.visibility = VISIBLE
                binding.bnSetInput.visibility = VISIBLE
                binding.bnSetLocation.visibility = GONE
                binding.bnSetPattern.visibility = GONE
                binding.bnSetWintering.visibility = GONE
            }
            "Surface" -> {
                binding.image.setImageResource(R.drawable.ic_surface_icon)
                if (Hawk.get<String>("system") == "metric") {
                    binding.tvTitle.text = getString(R.string.surface_m2)
                } else {
                    binding.tvTitle.text = getString(R.string.surface_f2)
                }
                binding.inputValue.setText(selectValue)
                binding.inputValue.hint = resources.getString(R.string.surface)
                binding.inputValue.inputType = InputType.TYPE_CLASS_NUMBER
                binding.inputLayout.visibility = VISIBLE
                binding.bnSetInput.visibility = VISIBLE
                binding.bnSetLocation.visibility = GONE
                binding.bnSetPattern.visibility = GONE
                binding.bnSetWintering.visibility = GONE
            }
            "PLACE_NAME" -> {
                binding.image.visibility = GONE
                binding.tvTitle.text = resources.getString(R.string.wording)
                binding.inputValue.requestFocus()
                binding.inputValue.setTextSize(COMPLEX_UNIT_SP, 20f)
                binding.inputValue.gravity = Gravity.CENTER_VERTICAL
                binding.inputValue.setText(selectValue)
                binding.inputValue.hint = resources.getString(R.string.location_name)
                binding.inputLayout.visibility = VISIBLE
                // Moves the caret after the prefilled name so typing extends it instead of
                // inserting at the start.
                binding.inputValue.setSelection(selectValue.length)
                binding.bnSetInput.visibility = VISIBLE
                binding.bnSetLocation.visibility = GONE
                binding.bnSetPattern.visibility = GONE
                binding.bnSetWintering.visibility = GONE
            }
            "HUB_NAME" -> {
                binding.tvTitle.text = resources.getString(R.string.wording)
                binding.inputValue.setText(selectValue)
                binding.inputLayout.visibility = VISIBLE
                // With no confirm button, the name is returned only through the back arrow or
                // system back, and both end in onBackPressed.
                binding.bnSetInput.visibility = GONE
                binding.bnSetLocation.visibility = GONE
                binding.bnSetPattern.visibility = GONE
                binding.bnSetWintering.visibility = GONE
            }
            "Location" -> {
                binding.tvTitle.text = resources.getString(R.string.location)
                binding.view1.visibility = VISIBLE
                binding.view2.visibility = VISIBLE
                binding.tvCurrentLocation.visibility = VISIBLE
                // The search field appears only in this mode, and only this branch initialises the
                // Places SDK and creates placesClient. That is why searchCity can use
                // placesClient!!.
                binding.inputPlacesLayout.visibility = VISIBLE
                /*Initialize the SDK*/
                Places.initialize(this, resources.getString(R.string.GOOGLE_API_KEY))
                /*Create a new PlacesClient instance*/
                placesClient = Places.createClient(this)
                binding.bnSetInput.visibility = GONE
                binding.bnSetLocation.visibility = VISIBLE
                binding.bnSetPattern.visibility = GONE
                binding.bnSetWintering.visibility = GONE
            }
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Each non-empty edit runs a new autocomplete query and shows the suggestion list;
        // emptying the field hides it. Code that clears the field after a pick also triggers this
        // watcher.
        binding.inputPlacesValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(newText: Editable?) {
                if (newText.toString() != "") {
                    searchCity(newText.toString())
                    if (binding.rvListPlaces.visibility == GONE) {
                        binding.rvListPlaces.visibility = VISIBLE
                    }
                } else {
                    if (binding.rvListPlaces.visibility == VISIBLE) {
                        binding.rvListPlaces.visibility = GONE
                    }
                }
            }
        })

        binding.tvCurrentLocation.setOnClickListener {
            getLastLocation()
        }

        // The adapter callback has already set the result when a row was tapped, so closing
        // returns the last tapped option. With no tap, this screen sets no result.
        binding.bnSetPattern.setOnClickListener {
            finish()
        }

        // Goes through onBackPressed so the typed value is checked and, for non-metric units,
        // converted before it is returned.
        binding.bnSetInput.setOnClickListener {
            onBackPressed()
        }

        binding.bnSetWintering.setOnClickListener {
            finish()
        }

        // Returns whichever location was last set, either by reverseGeocoding or by a picked
        // suggestion.
        binding.bnSetLocation.setOnClickListener {
            finish()
        }
    }

    /**
     * There are three outcomes. Without location permission it requests ACCESS_FINE_LOCATION with
     * request code 1 and does nothing more. With the GPS provider off it opens the system location
     * settings. Otherwise it reads the fused client's last known fix. A null fix (none cached) is
     * ignored, and a failure is only logged.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        if (Permission.checkLocationPermission(this)) {
            val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                fusedLocationClient!!.lastLocation.addOnSuccessListener { location ->
                    if (location != null) {
                        reverseGeocoding(location)
                    }
                }.addOnFailureListener { exception ->
                    Log.d("Exception",""+exception.localizedMessage)
                }
            } else {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
        }
    }

    /**
     * Turns a fix into "locality,adminArea,countryName", wraps it with the coordinates in a City
     * and sets it as the "Location" result, then shows it in tvLocation. For parts A, B and C the
     * name is "A,B,C"; a missing part is concatenated as the text "null". Offline it shows a toast
     * and sets nothing.
     */
    private fun reverseGeocoding(currentLocation : Location){
        val currentAddress : String
        val geocoder = Geocoder(this, Locale.getDefault())
        if(!NetworkUtil.checkForInternet(this)) {
            Toast.makeText(this, R.string.error_check_internet_connexion_link, LENGTH_LONG).show()
        } else {
            try {
                // Asks for at most one address. An empty list makes [0] throw; the catch prints it
                // and leaves the earlier result and label untouched.
                val addresses = geocoder.getFromLocation(currentLocation.latitude, currentLocation.longitude, 1)
                currentAddress  = addresses!![0].locality + "," +
                        addresses[0].adminArea + "," +
                        addresses[0].countryName
                val locationData = City()
                locationData.latitude = currentLocation.latitude
                locationData.longitude = currentLocation.longitude
                locationData.name = currentAddress
                val resultIntent = Intent()
                resultIntent.putExtra("Location", locationData)
                setResult(Activity.RESULT_OK, resultIntent)
                binding.tvLocation.visibility = VISIBLE
                binding.tvLocation.text = currentAddress
                // Clearing the search field fires the text watcher, which hides the suggestion
                // list.
                binding.inputPlacesValue.setText("")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each call makes a new session token, so every keystroke is its own autocomplete session. The
     * rectangle only biases the ranking, and the type filter keeps results to cities. Predictions
     * go to showValues on success and the error text goes to showError on failure.
     */
    private fun searchCity(query: String) {
        // Create a new token for the autocomplete session.
        val token = AutocompleteSessionToken.newInstance()

        // Create a RectangularBounds object.
        val bounds = RectangularBounds.newInstance(
                LatLng(-33.880490, 151.184363),
                LatLng(-33.858754, 151.229596))
        // Use the builder to create a FindAutocompletePredictionsRequest.
        val request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(bounds)
                .setCountry("")
                .setTypeFilter(TypeFilter.CITIES)
                .setSessionToken(token)
                .setQuery(query)
                .build()

        val task = placesClient!!.findAutocompletePredictions(request)
        task.addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
            val predictionList = mutableListOf<AutocompletePrediction>()
            for (prediction in response.autocompletePredictions) {
                predictionList.add(prediction)
            }
            showValues(predictionList)
        }.addOnFailureListener { exception: Exception ->
            if (exception is ApiException) {

            }
            // A null message becomes "", which makes showError show the generic connection
            // message.
            showError(exception.localizedMessage ?: "")
        }
    }

    /**
     * Builds a new LocationAdapter for each result set. When a row is picked, its callback stores
     * the location under "Location" as the result, shows its name, hides the list, clears the
     * field and closes the keyboard. The screen stays open until the location button closes it.
     */
    private fun showValues(predictionList: List<AutocompletePrediction>) {
        locationAdapter = LocationAdapter { location ->
            val resultIntent = Intent()
            resultIntent.putExtra("Location", location)
            setResult(Activity.RESULT_OK, resultIntent)
            binding.tvLocation.visibility = VISIBLE
            binding.tvLocation.text = location.name
            binding.rvListPlaces.visibility = GONE
            binding.inputPlacesValue.setText("")
            hideKeyboard(this)
        }
        locationAdapter.setValues(this, predictionList)
        val dividerItemDecoration = DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.divider_line))
        // Searches run on every keystroke, so this check keeps a single divider decoration instead
        // of adding one for each set of results.
        if (binding.rvListPlaces.itemDecorationCount == 0) {
            binding.rvListPlaces.addItemDecoration(dividerItemDecoration)
        }
        binding.rvListPlaces.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvListPlaces.adapter = locationAdapter
    }

    /**
     * Hides the soft keyboard using the focused view's window token. When nothing has focus it
     * uses a new View that is not attached to any window, so its token is null.
     */
    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        var view: View? = activity.getCurrentFocus()
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view?.getWindowToken(), 0)
    }

    /**
     * Marks the row whose id equals selectValue. For example, ids 3, 7 and 9 with selectValue "7"
     * give "1"; if no id matches, the result is ""; if several match, the last one wins. Tapping a
     * row stores the PoolValue under "Shape" without closing; bnSetPattern closes the screen.
     */
    override fun shapeList(shapes: ArrayList<Shape>) {
        selectPosition = ""
        for (i in shapes.indices) {
            if(shapes[i].id.toString() == selectValue) {
                selectPosition = i.toString()
            }
        }
        adapterNoImage = ListPatternNoImageAdapter(this, shapes, selectPosition, selectType) { poolValue: PoolValue, s: String ->
            val resultIntent = Intent()
            resultIntent.putExtra("Shape", poolValue)
            setResult(Activity.RESULT_OK, resultIntent)
        }
        val dividerItemDecoration = DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.divider_line))
        binding.rvListPattern.addItemDecoration(dividerItemDecoration)
        binding.rvListPattern.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvListPattern.adapter = adapterNoImage
    }

    /**
     * Same selection and adapter flow as shapeList, with the picked value stored under "Coating".
     */
    override fun coatingList(coatings: ArrayList<Shape>) {
        selectPosition = ""
        for (i in coatings.indices) {
            if(coatings[i].id.toString() == selectValue) {
                selectPosition = i.toString()
            }
        }
        adapterNoImage = ListPatternNoImageAdapter(this, coatings, selectPosition, selectType) { poolValue: PoolValue, s: String ->
            val resultIntent = Intent()
            resultIntent.putExtra("Coating", poolValue)
            setResult(Activity.RESULT_OK, resultIntent)
        }
        val dividerItemDecoration = DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.divider_line))
        binding.rvListPattern.addItemDecoration(dividerItemDecoration)
        binding.rvListPattern.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvListPattern.adapter = adapterNoImage
    }

    /**
     * Same selection and adapter flow as shapeList, with the picked value stored under
     * "Integration".
     */
    override fun integrationList(integrations: ArrayList<Shape>) {
        selectPosition = ""
        for (i in integrations.indices) {
            if(integrations[i].id.toString() == selectValue) {
                selectPosition = i.toString()
            }
        }
        adapterNoImage = ListPatternNoImageAdapter(this, integrations, selectPosition, selectType) { poolValue: PoolValue, s: String ->
            val resultIntent = Intent()
            resultIntent.putExtra("Integration", poolValue)
            setResult(Activity.RESULT_OK, resultIntent)
        }
        val dividerItemDecoration = DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.divider_line))
        binding.rvListPattern.addItemDecoration(dividerItemDecoration)
        binding.rvListPattern.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvListPattern.adapter = adapterNoImage
    }

    /**
     * Same selection and adapter flow as shapeList, with the picked value stored under
     * "Treatment".
     */
    override fun treatmentList(treatment: ArrayList<Shape>) {
        selectPosition = ""
        for (i in treatment.indices) {
            if(treatment[i].id.toString() == selectValue) {
                selectPosition = i.toString()
            }
        }
        adapterNoImage = ListPatternNoImageAdapter(this, treatment, selectPosition, selectType) { poolValue: PoolValue, s: String ->
            val resultIntent = Intent()
            resultIntent.putExtra("Treatment", poolValue)
            setResult(Activity.RESULT_OK, resultIntent)
        }
        val dividerItemDecoration = DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.divider_line))
        binding.rvListPattern.addItemDecoration(dividerItemDecoration)
        binding.rvListPattern.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvListPattern.adapter = adapterNoImage
    }

    /**
     * Same selection and adapter flow as shapeList, with the picked value stored under
     * "Filtration".
     */
    override fun filtrationList(filtration: ArrayList<Shape>) {
        selectPosition = ""
        for (i in filtration.indices) {
            if(filtration[i].id.toString() == selectValue) {
                selectPosition = i.toString()
            }
        }
        adapterNoImage = ListPatternNoImageAdapter(this, filtration, selectPosition, selectType) { poolValue: PoolValue, s: String ->
            val resultIntent = Intent()
            resultIntent.putExtra("Filtration", poolValue)
            setResult(Activity.RESULT_OK, resultIntent)
        }
        val dividerItemDecoration = DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.divider_line))
        binding.rvListPattern.addItemDecoration(dividerItemDecoration)
        binding.rvListPattern.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvListPattern.adapter = adapterNoImage
    }

    /**
     * Same selection and adapter flow as shapeList, with the picked value stored under "Mode";
     * here the screen is closed by bnSetWintering.
     */
    override fun modeList(modes: ArrayList<Shape>) {
        selectPosition = ""
        for (i in modes.indices) {
            if(modes[i].id.toString() == selectValue) {
                selectPosition = i.toString()
            }
        }
        adapterNoImage = ListPatternNoImageAdapter(this, modes, selectPosition, selectType) { poolValue: PoolValue, s: String ->
            val resultIntent = Intent()
            resultIntent.putExtra("Mode", poolValue)
            setResult(Activity.RESULT_OK, resultIntent)
        }
        val dividerItemDecoration = DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.divider_line))
        binding.rvListPattern.addItemDecoration(dividerItemDecoration)
        binding.rvListPattern.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvListPattern.adapter = adapterNoImage
    }

    /**
     * Typed modes check their input first. When the check passes, the method sets the result and
     * finishes; when it fails, a toast appears and the screen stays open, because super is never
     * reached. Every other mode goes straight to super, which returns any result already set by a
     * list or location pick.
     */
    override fun onBackPressed() {
        hideLoading()
        when (selectType) {
            "Volume" -> {
                if (binding.inputValue.text.toString() != "") {
                    val value = if (Hawk.get<String>("system") == "metric") {
                        // Accepts the volume only if it is greater than the stored place surface.
                        // A non-metric entry is first divided by 264.172052: for example,
                        // 26417.2052 becomes 100, which passes when the stored surface is below
                        // 100.
                        binding.inputValue.text.toString().toDouble() > PlaceFeatureActivity.placePool!!.place.surface
                    } else {
                        (binding.inputValue.text.toString().toDouble() / 264.172052) > PlaceFeatureActivity.placePool!!.place.surface
                    }
                    if (value) {
                        val returnIntent = Intent()
                        if (Hawk.get<String>("system") == "metric") {
                            // Metric stores the typed text as is, for example "150". Non-metric
                            // stores the converted Double as text, for example "100.0".
                            returnIntent.putExtra("Volume", binding.inputValue.text.toString())
                        } else {
                            var value = binding.inputValue.text.toString().toDouble() / 264.172052
                            returnIntent.putExtra("Volume", "" + value)
                        }
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                        super.onBackPressed()
                    } else {
                        Toast.makeText(this, getString(R.string.volume_not_smaller_surface), LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, getString(R.string.invalid_form), LENGTH_SHORT).show()
                }
            }
            "Surface" -> {
                val surface = binding.inputValue.text.toString()
                if (surface != "") {
                    val value = if (Hawk.get<String>("system") == "metric") {
                        // Accepts the surface only if it is less than the stored place volume. A
                        // non-metric entry is first divided by 10.76391: for example, 1076.391
                        // becomes 100, which passes when the stored volume is above 100.
                        surface.toDouble() < PlaceFeatureActivity.placePool!!.place.volume
                    } else {
                        (surface.toDouble() / 10.76391) < PlaceFeatureActivity.placePool!!.place.volume
                    }
                    if (value) {
                        val returnIntent = Intent()
                        if (Hawk.get<String>("system") == "metric") {
                            // Metric returns the raw text, while non-metric returns the divided
                            // value as a Double string such as "100.0".
                            returnIntent.putExtra("Surface", surface)
                        } else {
                            var value = surface.toDouble() / 10.76391
                            returnIntent.putExtra("Surface", "" + value)
                        }
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                        super.onBackPressed()
                    } else {
                        Toast.makeText(this, getString(R.string.surface_not_greater_volume), LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, getString(R.string.invalid_form), LENGTH_SHORT).show()
                }
            }
            "PLACE_NAME" -> {
                // The only check is that the field is not empty, so text made only of spaces is
                // accepted and returned as typed.
                if (binding.inputValue.text.toString() != "") {
                    val returnIntent = Intent()
                    returnIntent.putExtra("PLACE_NAME", binding.inputValue.text.toString())
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                    super.onBackPressed()
                } else {
                    Toast.makeText(this, getString(R.string.invalid_form), LENGTH_SHORT).show()
                }
            }
            "HUB_NAME" -> {
                // Same non-empty check as PLACE_NAME; this is the only way a HUB_NAME value gets
                // returned.
                if (binding.inputValue.text.toString() != "") {
                    val returnIntent = Intent()
                    returnIntent.putExtra("HUB_NAME", binding.inputValue.text.toString())
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                    super.onBackPressed()
                } else {
                    Toast.makeText(this, getString(R.string.invalid_form), LENGTH_SHORT).show()
                }
            }
            else -> {
                // List and location modes need no checks here, because their result was set when
                // the user picked an item.
                super.onBackPressed()
            }
        }
    }
}
