/*
 * Shows one row per day with its water temperature rounded to a whole degree, the date as dd/MM,
 * and an arrow comparing that day with the next row. onCreateViewHolder inflates item_temp_list
 * and holds its three child views in a ViewHolder. onBindViewHolder fills them for each position
 * from the shared list, reading the next item to choose the arrow. The list is read but not
 * modified here, so changes made elsewhere need an adapter notification.
 */
package com.selmetia.flipr.features.dashboard.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.selmetia.flipr.model.ListWeatherOneDayUnit
import com.selmetia.flipr.util.DateUtil
import kotlin.math.roundToInt

class TempAdapter(context: Context, val list: ArrayList<ListWeatherOneDayUnit>) :
    RecyclerView.Adapter<TempAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_temp_value: TextView = view.findViewById(R.id.tv_temp_value)
        val tv_day: TextView = view.findViewById(R.id.tv_day)
        val iv_status_arrow: ImageView = view.findViewById(R.id.iv_status_arrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_temp_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (list[position].WaterTemperature == null) {
            holder.tv_temp_value.text = "NA"
        } else {
            // roundToInt rounds half up and a degree sign is appended, so 26.5 shows 27° and 26.4
            // shows 26°.
            holder.tv_temp_value.text = list[position].WaterTemperature!!.roundToInt().toString() + "°"
        }
        holder.tv_day.text = DateUtil.dateToString(list[position].Date, "dd/MM")

        // The arrow compares this day's value with the following item's value
        val nextPosition = position + 1
        // With no following day, the arrow is cleared. Clearing it matters because holders are
        // recycled between positions.
        if (nextPosition != list.size) {

            // Rounding before comparing means 25.6 and 26.4 both become 26 and show the equal
            // arrow. A missing value counts as 0, so a null next day after 20° shows the down
            // arrow.
            val current = if (list[position].WaterTemperature==null) 0 else list[position].WaterTemperature!!.roundToInt()
            val next =  if (list[nextPosition].WaterTemperature==null) 0 else list[nextPosition].WaterTemperature!!.roundToInt()

            if (current < next) {
                holder.iv_status_arrow.setImageResource(R.drawable.ic_grey_up)
            } else if (current == next) {
                holder.iv_status_arrow.setImageResource(R.drawable.ic_grey_equal)
            } else if (current > next) {
                holder.iv_status_arrow.setImageResource(R.drawable.ic_grey_down)
            }
        } else {
            holder.iv_status_arrow.setImageDrawable(null)
        }

    }

    /**
     * The row count is the live size of the list.
     */
    override fun getItemCount() = list.size

}
