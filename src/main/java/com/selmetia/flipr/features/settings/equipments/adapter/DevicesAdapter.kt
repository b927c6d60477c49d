/*
 * Binds a list of devices to rows, each showing an icon, the serial and a settings button.
 * devicesList replaces the whole list and redraws every row. onBindViewHolder uses the device's
 * moduleType both to pick the icon and to choose the settings screen, and it handles the same
 * three values, 1, 2 and 4, in both places.
 */
package com.selmetia.flipr.features.settings.equipments.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.Device

/**
 * A simple [RecyclerView.Adapter] subclass.
 */
class DevicesAdapter(val context: Context) : RecyclerView.Adapter<DevicesAdapter.ViewHolder>() {

    /**
     * devicesList assigns the caller's list by reference, so later changes to that list appear
     * only after another notify.
     */
    var devices: ArrayList<Device> = ArrayList()

    fun devicesList(list: ArrayList<Device>) {
        devices = list
        // All rows are redrawn because the old and new lists are never compared.
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
       val imageDevice: ImageView = view.findViewById(R.id.iv_device)
       val serialDevice: TextView = view.findViewById(R.id.tv_device_serial)
       val imageSettings: ImageView = view.findViewById(R.id.iv_settings)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View  = LayoutInflater.from(context).inflate(R.layout.item_device, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = devices[position]
        // Only moduleType 1, 2 and 4 set an icon; any other value clears the image here.
        when (device.moduleType) {
            1 -> holder.imageDevice.setImageResource(R.drawable.ic_analysr)
            2 -> holder.imageDevice.setImageResource(R.drawable.ic_controlr)
            4 -> holder.imageDevice.setImageResource(R.drawable.trackr)
            else -> holder.imageDevice.setImageDrawable(null)
        }

        holder.serialDevice.text = device.serial
        // The listener captures this row's device, so the serial passed is the one bound at this
        // position. A click on a device whose moduleType is not 1, 2 or 4 does nothing.
        holder.imageSettings.setOnClickListener {
            when(device.moduleType) {
                1 -> Navigator.openFliprSettings(context, device.serial)
                2 -> Navigator.openHubSettings(context, device.serial)
                4 -> Navigator.openTrackRSettings(context, device.serial)
            }
        }

    }

    override fun getItemCount(): Int {
        return devices.size
    }

}
