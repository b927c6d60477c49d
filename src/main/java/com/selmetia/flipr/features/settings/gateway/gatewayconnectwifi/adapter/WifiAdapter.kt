/*
 * Shows Wi-Fi network names in a RecyclerView, one text row each, and passes the tapped name to
 * the listener given at construction. Callers replace the names through setDatas and then notify
 * the adapter.
 */
package com.selmetia.flipr.features.settings.gateway.gatewayconnectwifi.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selmetia.flipr.R

import java.util.ArrayList

class WifiAdapter(private val listener: (String) -> Unit) : RecyclerView.Adapter<WifiAdapter.ViewHolder>() {
    var dataset = ArrayList<String>()

    /**
     * Keeps the caller's list itself rather than a copy, and does not refresh the view on its own.
     */
    fun setDatas(datas: ArrayList<String>) {
        dataset = datas
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_wifi, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.sn?.text = dataset[position]
        holder.itemView.setOnClickListener { listener(dataset[position]) }
    }

    override fun getItemCount() = dataset.size

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v){
        var sn: TextView? = v.findViewById<View>(R.id.tv_wifi_name) as TextView
    }


}
