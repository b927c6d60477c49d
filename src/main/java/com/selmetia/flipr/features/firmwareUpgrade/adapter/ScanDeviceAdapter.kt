/*
 * Backs a ListView of Bluetooth devices found by a scan. It keeps each device once, in the order
 * it was first seen, and stores its latest signal strength keyed by address. Callers feed
 * sightings to addDevice, the list reads rows through getCount and getView, and a click handler
 * can map a row back to its device with getDevice. Inflated rows are reused through a small holder
 * kept in each view's tag.
 */
package com.selmetia.flipr.features.firmwareUpgrade.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.selmetia.flipr.R

class ScanDeviceAdapter(val context: Context) : BaseAdapter() {
    private var mDevices: ArrayList<BluetoothDevice> = ArrayList<BluetoothDevice>()
    private var mDevRssiValues:HashMap<String,Int>? = null

    init{
        mDevRssiValues = HashMap<String, Int>()
    }

    /**
     * A repeated sighting updates the stored RSSI but adds no second row. The contains check
     * relies on BluetoothDevice equality, which compares addresses.
     */
    fun addDevice(device: BluetoothDevice, rssi: Int) {
        mDevRssiValues?.put(device.address, rssi)
        if (!mDevices.contains(device)) {
            mDevices.add(device)
        }
    }

    fun getDevice(position: Int): BluetoothDevice {
        return mDevices[position]
    }

    /**
     * Empties only the device list. RSSI entries stay in the map and are overwritten on the next
     * sighting.
     */
    fun clear() {
        mDevices.clear()
    }

    override fun getCount(): Int {
        return mDevices.size
    }

    override fun getItem(i: Int): Any {
        return mDevices[i]
    }

    /**
     * Row ids are simply positions, so they do not stay the same across a clear().
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View {
        var convert = convertView
        val viewHolder: ViewHolder
        // General ListView optimization code.
        if (convert == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convert = inflater.inflate(R.layout.listitem_device, viewGroup, false)
            viewHolder = ViewHolder()
            viewHolder.deviceName = convert.findViewById(R.id.device_name) as TextView
            convert.tag = viewHolder
        } else {
            viewHolder = convert.tag as ViewHolder
        }
        var device: BluetoothDevice = mDevices[position]
        var deviceName: String? = device.name
        // A named device needs a stored RSSI. A missing entry throws from the non-null assertion,
        // the catch prints the stack trace, and the label keeps its previous text.
        if (deviceName != null && deviceName.length > 0) {
            try{
                var rssi: Int = mDevRssiValues!![device.address]!!

                viewHolder.deviceName!!.text = ("Upgrade $deviceName")
            }catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // Devices whose name is null or empty get a fixed placeholder label.
            viewHolder.deviceName!!.text = ("DEVICE_NAME_UNKNOWN")
           viewHolder.deviceName!!.setSelected(true)
        }
        return convert!!
    }

    private class ViewHolder {
        var deviceName: TextView? = null
    }
}
