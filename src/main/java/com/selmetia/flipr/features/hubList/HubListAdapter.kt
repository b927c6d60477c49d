/*
 * Shows one RecyclerView row per ModuleBle with its serial in tv_sn. The list is the caller's own
 * ArrayList, so the caller adds items and calls notifyDataSetChanged itself.
 */
package com.selmetia.flipr.features.hubList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.selmetia.flipr.R
import com.selmetia.flipr.model.ModuleBle

class HubListAdapter(private val items: ArrayList<ModuleBle>, private val itemLayout: Int) : RecyclerView.Adapter<HubListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val name = item.serial
        // HubListActivity.onSelectHub reads this tag to find the chosen hub. Because rows are
        // recycled, the tag is set again on every bind.
        holder.card.tag = item
        holder.name.text = name
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var card: CardView = itemView.findViewById(R.id.cv_hub)
        var name: TextView = itemView.findViewById(R.id.tv_sn)

    }
}
