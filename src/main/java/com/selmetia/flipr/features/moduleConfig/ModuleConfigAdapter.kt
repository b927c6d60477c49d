/*
 * Shows one row per `Wifi`: each row is inflated from `itemLayout`, displays the SSID, and reports
 * taps to `listener`. The adapter keeps the caller's list by reference, so the caller adds items
 * directly and must then call a notify method.
 */
package com.selmetia.flipr.features.moduleConfig

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.selmetia.flipr.model.Wifi

class ModuleConfigAdapter(
	val items: ArrayList<Wifi>,
	val itemLayout: Int,
	private val listener: (Wifi) -> Unit,
) :
	RecyclerView.Adapter<ModuleConfigAdapter.ViewHolder>() {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val v = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
		return ViewHolder(v)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val item = items[position]
		val ssid: String = item.ssid
		// The card's tag carries the bound `Wifi` object.
		holder.card.tag = item
		holder.wifi.text = ssid
		// The listener is reattached on every bind, so a recycled row reports the item it
		// currently shows.
		holder.itemView.setOnClickListener { listener(item) }
	}

	override fun getItemCount(): Int {
		return items.size
	}

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		var wifi: TextView = itemView.findViewById(R.id.tv_wifi_name)
		var card: CardView = itemView.findViewById(R.id.cv_wifi)
	}
}
