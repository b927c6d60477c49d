package com.selmetia.flipr.features.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.ItemMultiPlacesBinding
import com.selmetia.flipr.model.MultiPlaces

/**
 * The dashboard's list of places the user owns or shares. A tap selects the place; the settings
 * icon, shown only where the user is Admin, opens the place's characteristics.
 */
class MultiPlacesAdapter(
    private val onSelect: (MultiPlaces) -> Unit,
    private val onSettings: (MultiPlaces) -> Unit
) : RecyclerView.Adapter<MultiPlacesAdapter.ViewHolder>() {

    private val places: ArrayList<MultiPlaces> = arrayListOf()
    var selectedPlaceId: Int = -1

    fun setPlaces(list: List<MultiPlaces>, selected: Int) {
        places.clear()
        places.addAll(list)
        selectedPlaceId = selected
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMultiPlacesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val place = places[position]
        val context = holder.binding.root.context
        holder.binding.ivPlace.setImageResource(placeIcon(place.typeIcon))
        holder.binding.tvPlace.text = place.privateName
        // Owner's name and town, as in the invitation rows: "First Last,Town".
        holder.binding.tvNameLocation.text =
            place.placeOwnerFirstName + " " + place.placeOwnerLastName + "," + place.placeCity
        holder.binding.item.background = AppCompatResources.getDrawable(
            context,
            if (place.placeId == selectedPlaceId) R.drawable.rect_fill_grey else R.drawable.rect_fill_white
        )
        holder.binding.ivSettings.visibility = if (place.permissionLevel == "Admin") View.VISIBLE else View.GONE
        holder.binding.item.setOnClickListener { onSelect(place) }
        holder.binding.ivSettings.setOnClickListener { onSettings(place) }
    }

    override fun getItemCount(): Int = places.size

    class ViewHolder(val binding: ItemMultiPlacesBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Icon for a place type as the API names it; an unknown name shows the pool.
         */
        fun placeIcon(typeIcon: String?): Int {
            return when (typeIcon) {
                "spa.png" -> R.drawable.ic_spa
                "aquaponie.png" -> R.drawable.ic_aquaponics
                "jardin.png" -> R.drawable.ic_garden
                "lac.png" -> R.drawable.ic_lake
                "aquarium.png" -> R.drawable.ic_aquarium
                "tanker.png" -> R.drawable.tanker
                else -> R.drawable.ic_pool
            }
        }
    }
}
