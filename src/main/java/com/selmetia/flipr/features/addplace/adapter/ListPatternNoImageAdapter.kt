/*
 * Shows a list of Shape options as white rows with a tick on the chosen one. Tapping a row builds
 * a PoolValue with that option's id and writes it into the field of
 * AddPlaceDetailsActivity.poolDetails chosen by selectType. The adapter then requests a rebind of
 * all rows and passes the value to clickAdapter. The selection is held as the row's position in
 * decimal text, is compared on each bind and is rewritten on each tap.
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
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsActivity
import com.selmetia.flipr.model.PoolValue
import com.selmetia.flipr.model.Shape

class ListPatternNoImageAdapter(
    private val context: Context,
    val values: List<Shape>,
    selectItem: String,
    val selectType:String,
    val clickAdapter: (PoolValue, String) -> Unit
) : RecyclerView.Adapter<ListPatternNoImageAdapter.ViewHolder>() {
    /**
     * Holds the ticked row's position as text, so "1" ticks the second row; it is seeded from
     * selectItem.
     */
    var selecteditem: String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_list_noimage_pattern, parent, false)
        return ViewHolder(itemView)
    }

    init {
        selecteditem = selectItem

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tv_value.setText(values.get(position).name)
        holder.itemView.setBackgroundColor(context.getColor(R.color.white))
        // The first and last rows replace the white colour with a curved drawable; in a one-item
        // list the down curve wins because it is applied last.
        if (position == 0) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_upper_curve_white))
        }
        if (position == values.size - 1) {
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_down_curve_white))
        }

        if (selecteditem.equals(position.toString())) {
            holder.iv_tick.setVisibility(View.VISIBLE)
        } else {
            holder.iv_tick.setVisibility(View.INVISIBLE)
        }
        holder.itemView.setOnClickListener {
            selecteditem = position.toString()
            // Only the id is taken from the tapped Shape.
            var value = PoolValue()
            value.id = values.get(position).id
            holder.iv_tick.setVisibility(View.VISIBLE)
            // poolDetails must be non-null at tap time, because each branch dereferences it with
            // !!, which throws otherwise.
            when(selectType){
                "Coating"->AddPlaceDetailsActivity.poolDetails!!.coating = value
                "Shape"->AddPlaceDetailsActivity.poolDetails!!.shape = value
                "Integration"->AddPlaceDetailsActivity.poolDetails!!.integration = value
                "Mode"->AddPlaceDetailsActivity.poolDetails!!.mode = value
                "Filtration"->AddPlaceDetailsActivity.poolDetails!!.filtration = value
                "Treatment"->AddPlaceDetailsActivity.poolDetails!!.treatment = value
            }

            // The rebind hides the previous row's tick. clickAdapter then receives the value and
            // the new position text.
            notifyDataSetChanged()
            clickAdapter(value, selecteditem)
        }


    }

    override fun getItemCount(): Int {
        return values.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_value: TextView = view.findViewById(R.id.tv_values)
        val iv_tick: ImageView = view.findViewById(R.id.iv_tick)


    }
}
