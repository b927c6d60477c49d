/*
 * Lists gateway devices by serial number and opens a gateway's settings when its settings icon is
 * tapped. devicesList swaps in a new list and refreshes it. Each bound row captures its own
 * Device, so a click uses that device's serial.
 */
package com.selmetia.flipr.features.settings.gateway.gatewaylist.adapter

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
import com.orhanobut.hawk.Hawk

import java.util.ArrayList

class DevicesAdapter(val context: Context) : RecyclerView.Adapter<DevicesAdapter.ViewHolder>() {
    var devices: ArrayList<Device> = ArrayList()

    /**
     * replace the shown devices and refresh the list
     */
    fun devicesList(list: ArrayList<Device>) {
        this.devices = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevicesAdapter.ViewHolder {
        // Inflates with the adapter's own context, passing parent with attachToRoot false so the
        // row gets its layout params without being attached here.
        val view = LayoutInflater.from(context).inflate(R.layout.item_gateway, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: DevicesAdapter.ViewHolder, position: Int) {
        val device = devices[position]
        holder.serialDevice.text = device.serial

        // The serial is saved in Hawk under the key select_gateway before the settings screen is
        // opened with that same serial.
        holder.imageSettings.setOnClickListener {
            Hawk.put("select_gateway", device.serial)
            Navigator.openGatewaySettingsScreen(this.context, device.serial)
        }
    }

    override fun getItemCount(): Int {
        return devices.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val serialDevice: TextView = view.findViewById(R.id.tv_device_serial)
        val imageSettings: ImageView = view.findViewById(R.id.iv_settings)
    }
}
