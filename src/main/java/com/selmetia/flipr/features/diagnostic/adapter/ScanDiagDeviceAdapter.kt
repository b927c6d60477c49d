/*
 * Backs a device ListView with one row per string in the list, each row showing "Diagnostic "
 * followed by that string. A row layout is inflated only when the ListView has no view to recycle,
 * and a ViewHolder kept in the view's tag saves the TextView lookup on later reuse. Row count and
 * row text both read the list directly, so the list must be non-null.
 */
package com.selmetia.flipr.features.diagnostic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.selmetia.flipr.R
import java.util.ArrayList

class ScanDiagDeviceAdapter(val context: Context, val list: ArrayList<String>?) : BaseAdapter() {

    override fun getCount(): Int {
        // A null list makes this throw, so count, and every caller relying on it, needs a real
        // list.
        return list!!.size
    }

    override fun getItem(i: Int): Any {
        // The device name at this position, falling back to the position itself
        return list?.getOrNull(i) ?: i
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        val viewHolder: ViewHolder
        var currentView: View? = view
        if (currentView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            currentView = layoutInflater.inflate(R.layout.list_item_diag_device, viewGroup, false)
            viewHolder = ViewHolder()
            viewHolder.deviceName = currentView.findViewById<View>(R.id.device_name) as TextView?
            currentView.tag = viewHolder
        } else {
            // A recycled row already carries the ViewHolder stored in its tag when it was
            // inflated, so findViewById runs only once per inflated row.
            viewHolder = view!!.tag as ViewHolder
        }
        // For example, the entry "Flipr" is shown as "Diagnostic Flipr".
        viewHolder.deviceName!!.text = "Diagnostic ${list!![i]}"
        return currentView!!
    }

    private class ViewHolder {
        var deviceName: TextView? = null
    }
}
