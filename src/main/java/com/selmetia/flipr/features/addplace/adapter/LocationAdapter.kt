/*
 * Shows place autocomplete predictions as a tappable list and turns a tapped prediction into a
 * City with coordinates. setValues supplies the predictions and creates the PlacesClient. A tap
 * sends a fetch request by place ID. On success the adapter fills a City, stores it in
 * AddPlaceDetailsActivity.poolDetails and then passes it to onClick. On failure it shows a toast.
 */
package com.selmetia.flipr.features.addplace.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsActivity
import com.selmetia.flipr.model.City
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.PlacesClient

/**
 * onClick runs only after the place details arrive, not at the moment of the tap.
 */
class LocationAdapter(val onClick: (City) -> Unit) : RecyclerView.Adapter<LocationAdapter.ViewHolder>() {

    lateinit var values: List<AutocompletePrediction>
    lateinit var con: Context
    lateinit var placesClient: PlacesClient

    /**
     * Call this before the list is laid out: values, con and placesClient are lateinit, and
     * getItemCount and onBindViewHolder read them. Each call creates a new PlacesClient from the
     * given context.
     */
    fun setValues(context: Context, predictionList: List<AutocompletePrediction>) {
        this.con = context
        this.values = predictionList
        placesClient = Places.createClient(con)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val place: TextView = view.findViewById(R.id.tv_place)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_places, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getFullText(null) returns the plain full text with no style spans. The same string later
        // becomes the City name.
        val item = values[position].getFullText(null).toString()
        holder.place.text = item
        holder.itemView.setOnClickListener {
            val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                Place.Field.LAT_LNG)

            // Construct a request object, passing the place ID and fields array.
            val request = FetchPlaceRequest.builder(values[position].placeId, placeFields).build()

            // The fetch is asynchronous. Latitude and longitude come from the fetched place, while
            // the name comes from the row text. If the exception has no localized message, the
            // toast falls back to toString().
            placesClient.fetchPlace(request)
                .addOnSuccessListener { response: FetchPlaceResponse? ->
                    val city = City()
                    city.latitude = response?.place?.latLng!!.latitude
                    city.longitude = response.place.latLng!!.longitude
                    city.name = item
                    // The shared poolDetails is filled before onClick runs, so the callback
                    // already sees the city stored there.
                    AddPlaceDetailsActivity.poolDetails.city = city
                    onClick(city)
                }.addOnFailureListener { exception: Exception ->
                    exception.printStackTrace()
                    Toast.makeText(con, exception.localizedMessage ?: exception.toString(),
                        Toast.LENGTH_SHORT).show()
                }
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }
}
