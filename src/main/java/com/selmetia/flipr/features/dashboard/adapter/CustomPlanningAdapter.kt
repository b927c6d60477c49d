/*
 * Shows a list of HubPlanning entries, one row per planning, with its name, an on/off switch and
 * seven weekday labels. The list is handed over through setData and read by getItemCount and
 * onBindViewHolder, while onCreateViewHolder inflates item_planning_list and the ViewHolder caches
 * its views. The switch depends on both the planning's own flag and the behavior of the equipment
 * given to the constructor, so that one equipment value affects every row. Binding also stores the
 * planning as the tag of the switch and of the row.
 */
package com.selmetia.flipr.features.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.selmetia.flipr.R
import com.selmetia.flipr.features.dashboard.DashboardPresenter
import com.selmetia.flipr.model.HubEquipment1
import com.selmetia.flipr.model.HubPlanning

class CustomPlanningAdapter(private val context: Context, val equipment: HubEquipment1, val mPresenter: DashboardPresenter) :
    RecyclerView.Adapter<CustomPlanningAdapter.ViewHolder>() {

    /**
     * Set only by setData; reading it before the first call, as getItemCount does, throws because
     * the property is lateinit.
     */
    private lateinit var result: List<HubPlanning>

    /**
     * Only swaps the list reference and does not notify the RecyclerView, so a caller that changes
     * the data of an attached adapter has to trigger the rebind itself.
     */
    fun setData(data: List<HubPlanning>) {
        result = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_planning_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {

        viewHolder.tv_title.text = result[i].name
        // A planning marked activated still shows as off unless the equipment's behavior is
        // exactly "planning"; comparing with true means any other value shows as off.
        viewHolder.sw_pgm.isChecked = result[i].isActivated == true && equipment.behavior == "planning"

        // Each digit of days flags one weekday, starting on Monday; 0 greys the day out
        for (j in result[i].days.indices) {
            // Each element is turned into text and parsed as an Int, so a non-numeric character
            // throws, and positions past index 6 match no branch and are skipped; for days of
            // 1,0,1,0,0,0,0, Monday and Wednesday get new_black and the other five get
            // new_dashboard_grey.
            when (j) {
                0 -> {
                    if (result[i].days[j].toString().toInt() == 0) {
                        viewHolder.monday.setTextColor(ContextCompat.getColor(context, R.color.new_dashboard_grey))
                    } else {
                        viewHolder.monday.setTextColor(ContextCompat.getColor(context, R.color.new_black))
                    }
                }
                1 -> {
                    if (result[i].days[j].toString().toInt() == 0) {
                        viewHolder.tuesday.setTextColor(ContextCompat.getColor(context, R.color.new_dashboard_grey))
                    } else {
                        viewHolder.tuesday.setTextColor(ContextCompat.getColor(context, R.color.new_black))
                    }
                }
                2 -> {
                    if (result[i].days[j].toString().toInt() == 0) {
                        viewHolder.wednesday.setTextColor(ContextCompat.getColor(context, R.color.new_dashboard_grey))
                    } else {
                        viewHolder.wednesday.setTextColor(ContextCompat.getColor(context, R.color.new_black))
                    }
                }
                3 -> {
                    if (result[i].days[j].toString().toInt() == 0) {
                        viewHolder.thursday.setTextColor(ContextCompat.getColor(context, R.color.new_dashboard_grey))
                    } else {
                        viewHolder.thursday.setTextColor(ContextCompat.getColor(context, R.color.new_black))
                    }
                }
                4 -> {
                    if (result[i].days[j].toString().toInt() == 0) {
                        viewHolder.friday.setTextColor(ContextCompat.getColor(context, R.color.new_dashboard_grey))
                    } else {
                        viewHolder.friday.setTextColor(ContextCompat.getColor(context, R.color.new_black))
                    }
                }
                5 -> {
                    if (result[i].days[j].toString().toInt() == 0) {
                        viewHolder.saturday.setTextColor(ContextCompat.getColor(context, R.color.new_dashboard_grey))
                    } else {
                        viewHolder.saturday.setTextColor(ContextCompat.getColor(context, R.color.new_black))
                    }
                }
                6 -> {
                    if (result[i].days[j].toString().toInt() == 0) {
                        viewHolder.sunday.setTextColor(ContextCompat.getColor(context, R.color.new_dashboard_grey))
                    } else {
                        viewHolder.sunday.setTextColor(ContextCompat.getColor(context, R.color.new_black))
                    }
                }
            }
        }
        // The tags carry the bound planning so code handling the switch or the row can read it
        // back from the view; they are rewritten on every bind, so a recycled holder does not keep
        // an older row's planning.
        viewHolder.sw_pgm.tag = result[i]
        viewHolder.cell.tag = result[i]
    }


    override fun getItemCount(): Int {
        return result.size
    }

    /**
     * Looks up the title, the weekday labels, the switch and the row container once per holder, so
     * binding only updates them.
     */
    class ViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
        val tv_title: TextView = v.findViewById(R.id.tv_title)

        val monday: TextView = v.findViewById(R.id.monday)
        val tuesday: TextView = v.findViewById(R.id.tuesday)
        val wednesday: TextView = v.findViewById(R.id.wednesday)
        val thursday: TextView = v.findViewById(R.id.thursday)
        val friday: TextView = v.findViewById(R.id.friday)
        val saturday: TextView = v.findViewById(R.id.saturday)
        val sunday: TextView = v.findViewById(R.id.sunday)

        val sw_pgm: SwitchCompat = v.findViewById(R.id.sw_pgm)
        val cell: ConstraintLayout = v.findViewById(R.id.cell)

    }
}
