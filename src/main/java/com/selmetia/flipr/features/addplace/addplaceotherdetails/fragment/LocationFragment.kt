/*
 * Lets the user choose the place's city, either by typing a name into a search box or by tapping
 * the current-location control. Typed text goes to the Places autocomplete service, limited to
 * cities, and each response rebuilds the suggestion list through showValues. The location path
 * reads the fused provider's last known fix and reverse-geocodes it into a City stored on
 * AddPlaceDetailsActivity.poolDetails. Both paths end in the same state: the chosen name shown in
 * tvLocation, the set button visible and the search box cleared. The set button then swaps the
 * container to VolumeFragment.
 */
package com.selmetia.flipr.features.addplace.addplaceotherdetails.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.selmetia.flipr.databinding.FragmentLocationBinding
import com.selmetia.flipr.features.addplace.adapter.LocationAdapter
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsActivity
import com.selmetia.flipr.model.City
import com.selmetia.flipr.permission.Permission
import com.selmetia.flipr.util.DividerItemDecorator
import com.selmetia.flipr.util.NetworkUtil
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
import com.google.android.libraries.places.api.net.PlacesClient

import com.selmetia.flipr.R

import java.util.ArrayList
import java.util.Locale

class LocationFragment : Fragment() {
    /**
     * Created in initEventAndData and dereferenced with !! in getLastLocation, so it is only
     * usable after onCreateView has run.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Created alongside fusedLocationClient; searchCity also dereferences it with !!.
     */
    private var placesClient: PlacesClient? = null
    private var _binding: FragmentLocationBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window _binding is null and this
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be inflated before initEventAndData, because every listener set up
        // there goes through binding, which throws while _binding is null.
        _binding = FragmentLocationBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData(){
        // Places is initialized before a client is created from it. This runs on every view
        // creation, so returning from the back stack initializes the SDK again and replaces both
        // clients.
        Places.initialize(requireContext(), resources.getString(R.string.GOOGLE_API_KEY))
        placesClient = Places.createClient(requireContext())
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext());
        // Only afterTextChanged reacts. Any non-empty text starts a search and swaps the label and
        // set button for the suggestion list. Empty text swaps them back.
        binding.inputPlacesValue.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(newText: Editable?) {
                if(newText.toString() != ""){
                    // Each keystroke sends its own request. For example, typing "Pa" and then
                    // "Par" issues two searches, and each response replaces the list being shown.
                    searchCity(newText.toString())
                    if(binding.rvListPlaces != null && binding.rvListPlaces.visibility == View.GONE){
                        binding.rvListPlaces.visibility = View.VISIBLE
                        binding.tvLocation.visibility = View.GONE
                        binding.bnSet.visibility = View.GONE
                    }
                }else{
                    // Clearing the text from code also lands here. After a tapped prediction the
                    // list is already GONE, so nothing changes. After reverse geocoding, a list
                    // that is still visible is hidden here.
                    if(binding.rvListPlaces.visibility == View.VISIBLE){
                        binding.rvListPlaces.visibility = View.GONE
                        binding.tvLocation.visibility = View.VISIBLE
                        binding.bnSet.visibility = View.VISIBLE
                    }
                }
            }
        })
        binding.tvCurrentLocation.setOnClickListener {
            getLastLocation()
        }

        binding.bnSet.setOnClickListener {
            // Because this is a replace, this fragment's view is destroyed and _binding is
            // cleared. Pressing back pops the transaction and rebuilds the view through
            // onCreateView.
            parentFragmentManager.beginTransaction().replace(R.id.container, VolumeFragment::class.java, null).addToBackStack(null).commit()
        }
    }

    /**
     * The suppression rests on the branch below: lastLocation is only reached after
     * checkLocationPermission returns true.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        if(Permission.checkLocationPermission(requireContext())){
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only the GPS provider is checked. If it is off, the user is sent to the system
            // location settings, and nothing here repeats the lookup on return, so the control
            // must be tapped again.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // lastLocation is a cached fix and can be null when no recent fix exists. A null
                // result is dropped with no message.
                fusedLocationClient!!.lastLocation.addOnSuccessListener { currentLocation ->
                    if(currentLocation != null){
                        reverseGeocoding(currentLocation)
                    }
                }.addOnFailureListener {
                    Log.d("Exception", "${it.localizedMessage}")
                }
            } else {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }else {
            // The request uses code 1 and goes through the activity. Nothing in this class handles
            // the result, so the user taps again after granting.
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION

                ), 1
            )
        }

    }

    private fun reverseGeocoding(currentLocation: Location){
        val geocoder: Geocoder
        var addresses: List<Address>?
        geocoder = Geocoder(requireActivity(), Locale.getDefault())
        // With no connection, only a toast is shown and poolDetails keeps whatever city it already
        // had.
        if (NetworkUtil.checkForInternet(requireActivity())) {
            try {
                // Asks for at most one address, which is why only index 0 is read below.
                addresses = geocoder.getFromLocation(currentLocation.latitude, currentLocation.longitude, 1)
                // An empty list throws an index error and a null list throws at !!. Both are
                // caught below, so nothing is stored. The parts are joined without spaces:
                // locality "Lyon", adminArea "Auvergne-Rhône-Alpes" and country "France" give
                // "Lyon,Auvergne-Rhône-Alpes,France". A null part prints as "null".
                val name = addresses!![0].locality+","+addresses!![0].adminArea+","+addresses!![0].countryName

                val city = City()
                city.latitude = currentLocation.latitude
                city.longitude = currentLocation.longitude
                city.name = name
                // Written to the activity-level field that the rest of the flow reads. This
                // fragment keeps no copy of its own.
                AddPlaceDetailsActivity.poolDetails.city = city
                binding.tvLocation.visibility = View.VISIBLE
                binding.tvLocation.text = name
                binding.bnSet.visibility = View.VISIBLE
                // Clearing the box after the label is set re-enters afterTextChanged with empty
                // text.
                binding.inputPlacesValue.setText("")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(requireActivity(), R.string.error_check_internet_connexion_link, Toast.LENGTH_LONG).show()
        }

    }

    private fun searchCity(query: String) {
        // A new token for every call makes each keystroke its own autocomplete session.
        val token = AutocompleteSessionToken.newInstance()
        // This is a location bias, not a restriction: predictions outside the rectangle can still
        // be returned.
        val bounds = RectangularBounds.newInstance(
            LatLng(-33.880490, 151.184363),
            LatLng(-33.858754, 151.229596)
        )
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setLocationBias(bounds)
                .setCountry("")
                .setTypeFilter(TypeFilter.CITIES)
                .setSessionToken(token)
                .setQuery(query)
                .build()


        // The response can arrive after onDestroyView, so _binding is tested directly, because
        // binding would throw.
        placesClient!!.findAutocompletePredictions(request).addOnSuccessListener { response ->
            if (_binding == null) return@addOnSuccessListener
            // The predictions are copied into a mutable list to match showValues' parameter type.
            val predictionList: MutableList<AutocompletePrediction> = ArrayList()
            for (prediction in response.autocompletePredictions) {
                predictionList.add(prediction)
            }
            showValues(predictionList)
        }.addOnFailureListener { exception: Exception? ->
            if (exception is ApiException) {
                // A failed search leaves the current list unchanged
            }
            // Every failure, whether an ApiException or not, is shown as a toast, but only while
            // the view still exists.
            if (_binding != null) Toast.makeText(requireContext(), exception?.localizedMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Replaces the list's adapter on every result. The adapter stores a tapped prediction's city
     * in poolDetails before this callback updates the label.
     */
    private fun showValues(predictionList: MutableList<AutocompletePrediction>){
        Log.d("jordan predictionList", "${predictionList.size}")
        // The parameter it is the tapped item. Hiding the list before clearing the box means the
        // resulting empty-text event finds the list GONE and leaves the label as set here.
        val adapter = LocationAdapter{
            binding.tvLocation.visibility = View.VISIBLE
            binding.tvLocation.text = it.name
            binding.bnSet.visibility = View.VISIBLE
            binding.rvListPlaces.visibility = View.GONE
            binding.inputPlacesValue.setText("")
            hideKeyboard(requireActivity())
        }
        adapter.setValues(requireContext(),predictionList)
        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_line)
        val itemDecorator = DividerItemDecorator(divider)
        if(binding.rvListPlaces != null){
            // The RecyclerView outlives individual searches, so without this check each result set
            // would stack one more divider on every row.
            if (binding.rvListPlaces.itemDecorationCount == 0)
                binding.rvListPlaces.addItemDecoration(itemDecorator)
            // A fresh layout manager and adapter are attached on every result.
            binding.rvListPlaces.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL, false)
            binding.rvListPlaces.adapter = adapter
        }
    }

    override fun onDestroyView() {
        // Clearing this makes late Places or location callbacks see null instead of a detached
        // view.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
