/*
 * Renders place types as rows with an icon, a name and a tick, and reports a tap on an available
 * row to the caller. The chosen row is kept in selecteditem as its position written in decimal.
 * Each bind compares that text with the row's position. Each accepted tap rewrites it, calls
 * clickAdapter and asks for every row to be rebound, so only one tick stays visible. Rows whose
 * isAvailableAsPlace is false are greyed, have their tick disabled and ignore taps.
 */
package com.selmetia.flipr.features.addplace.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.selmetia.flipr.model.MultiPlaceType
import com.selmetia.flipr.model.Type

class AddPlaceTypeAdapter(private val context: Context,val places: List<MultiPlaceType>,selectItem:String,
                          val clickAdapter:(Type,String)-> Unit) :
    RecyclerView.Adapter<AddPlaceTypeAdapter.ViewHolder>() {
    /**
     * Holds the ticked row's position as text, so "2" ticks the third row; a value that matches no
     * position leaves every tick hidden. It is seeded from selectItem in init.
     */
    var selecteditem: String
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_multi_places_type, parent, false)
        return ViewHolder(itemView)
    }
    init {
        selecteditem = selectItem
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Maps the icon file name to a bundled drawable; a name not listed here clears the image.
        when (places.get(position).typeIcon) {
            "spa.png" -> holder.placeImage.setImageResource(R.drawable.ic_spa)
            "piscine.png" -> holder.placeImage.setImageResource(R.drawable.ic_pool)
            "aquaponie.png" -> holder.placeImage.setImageResource(R.drawable.ic_aquaponics)
            "jardin.png" -> holder.placeImage.setImageResource(R.drawable.ic_garden)
            "lac.png" -> holder.placeImage.setImageResource(R.drawable.ic_lake)
            "aquarium.png" -> holder.placeImage.setImageResource(R.drawable.ic_aquarium)
            "tanker.png" -> holder.placeImage.setImageResource(R.drawable.tanker)
            else -> holder.placeImage.setImageDrawable(null)
        }
        holder.placeType.setText(places.get(position).name)
        // The flat colour set here is the default; the first and last rows then replace it with a
        // curved drawable in the matching grey or white shade.
        if (!places.get(position).isAvailableAsPlace) {
            holder.tick.setEnabled(false)
            holder.itemView.setBackgroundColor(context.getColor(R.color.new_place_grey))

        }else{
            holder.tick.setEnabled(true)
            holder.itemView.setBackgroundColor(context.getColor(R.color.white))
        }

        if(position==0){
            if (!places.get(position).isAvailableAsPlace) {
                holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_upper_curve_grey))

            }else{
                holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_upper_curve_white))
            }
        }
        // This check runs after the first-row check, so in a one-item list the down curve replaces
        // the upper curve.
        if(position==places.size-1){
            if (!places.get(position).isAvailableAsPlace) {
                holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_down_curve_grey))

            }else{
                holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_down_curve_white))
            }
        }

        if (selecteditem.equals(position.toString())) {
            holder.tick.setVisibility(View.VISIBLE)
        } else {
            holder.tick.setVisibility(View.INVISIBLE)
        }
        // Taps on unavailable rows do nothing: selecteditem keeps its value and clickAdapter is
        // not called.
        holder.itemView.setOnClickListener {
            if (places.get(position).isAvailableAsPlace) {
                selecteditem = position.toString()
                // Only the id is copied from the tapped item into the Type that is passed to
                // clickAdapter.
                var type: Type = Type()
                type.id = places.get(position).id
                holder.tick.setVisibility(View.VISIBLE)
                clickAdapter(type, selecteditem)
                // Rebinding every row hides the tick on the previous selection, which the direct
                // setVisibility call above cannot reach.
                notifyDataSetChanged()
            }
        }


    }

    override fun getItemCount(): Int {
        return places.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val placeImage: ImageView = view.findViewById(R.id.iv_place)
        val placeType: TextView = view.findViewById(R.id.tv_place)
        val tick: ImageView = view.findViewById(R.id.iv_tick)


    }
}
