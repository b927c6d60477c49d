/*
 * Backs a RecyclerView list of gateway serial strings: each row inflates a layout, shows one
 * serial in its text view and passes that serial to the constructor's callback when the row is
 * tapped.
 */
package com.selmetia.flipr.features.settings.gateway.gatewayscan.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selmetia.flipr.R

class GatewayAdapter(private val listener: (String) -> Unit) : RecyclerView.Adapter<GatewayAdapter.ViewHolder>() {
    var dataset: ArrayList<String> = ArrayList()

    /**
     * Swaps in the caller's list as-is, without copying. Rows only update after the adapter is
     * refreshed, for example with notifyDataSetChanged.
     */
    fun setDatas(datas: ArrayList<String>) {
        dataset = datas
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_gateway, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.sn?.text = dataset[position]

        // The click reads the dataset at the position bound here, so the callback gets the serial
        // shown in that row.
        holder.itemView.setOnClickListener {
            listener(dataset[position])
        }
    }

    override fun getItemCount(): Int = dataset.size

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The cast is nullable, so if the layout has no tv_sn view, sn stays null and binding
         * skips the text.
         */
        var sn: TextView? = v.findViewById<View>(R.id.tv_sn) as TextView?
    }

}
