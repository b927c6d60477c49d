/*
 * Shows a list of strings in a RecyclerView, one row per entry, and passes the tapped row's string
 * to a callback from the caller. onCreateViewHolder inflates a row, and ViewHolder looks up its
 * text views once. onBindViewHolder then writes the string at a position into that row and sets
 * its click handler, while getItemCount bounds positions to the list size.
 */
package com.selmetia.flipr.features.startDevicePair.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R

class CustomAdapter(private val dataset: ArrayList<String>, private val listener: (String)->Unit) :
    RecyclerView.Adapter<CustomAdapter.ViewHolder>() {

    interface OnClick {
        fun click(value: String)
    }

    /**
     * Caches the view lookups so that binding a recycled row does not search the view tree again.
     * The fields are nullable because findViewById returns null for an id absent from the row
     * layout.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var sn: TextView? = null

        var tv_type: TextView? = null

        init {
            sn = v.findViewById(R.id.tv_sn)
            tv_type = v.findViewById(R.id.tv_type)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_flipr, parent, false)

        return ViewHolder(adapterLayout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: String = dataset[position]

        holder.sn?.text = data

        // Set on every bind, because a recycled holder would otherwise still report the string of
        // the row it showed before.
        holder.itemView.setOnClickListener{
            listener(dataset[position])
        }
    }

    override fun getItemCount(): Int {
        return dataset.size
    }
}
