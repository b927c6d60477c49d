/*
 * Shows a list of integers as white rows with a tick on the chosen one. A tap stores that integer
 * as builtYear on AddPlaceDetailsActivity.poolDetails and then passes it to clickAdapter. The
 * selection is held as the row's position in decimal text; it is compared on each bind and
 * rewritten on each tap. After a tap every row is rebound, so only the new row keeps its tick.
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

class ConstructionAdapter(
    private val context: Context,
    val values: ArrayList<Int>,
    selectItem: String,
    private val clickAdapter: (String, String) -> Unit
) : RecyclerView.Adapter<ConstructionAdapter.ViewHolder>() {
    /**
     * Holds the ticked row's position as text and is seeded from selectItem, so a caller restores
     * an earlier choice by passing, for example, "0" for the first value.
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

        holder.tv_value.setText(values.get(position).toString())
        holder.itemView.setBackgroundColor(context.getColor(R.color.white))
        // The first and last rows swap the white colour for a curved drawable; in a one-item list
        // the down curve wins because it is applied last.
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
            holder.iv_tick.setVisibility(View.VISIBLE)
            // The shared pool details are written before the callback runs, so clickAdapter
            // already sees the new builtYear.
            AddPlaceDetailsActivity.poolDetails.builtYear = values[position]
            // The callback receives the value itself as text, for example "1998", along with the
            // row's position as text.
            clickAdapter(values[position].toString(), selecteditem)
            notifyDataSetChanged()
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
