/*
 * Shows one row per day with its average redox value as a rounded integer, the date as dd/MM, and
 * an arrow comparing that day with the next row. onCreateViewHolder inflates item_redox_list and
 * caches the value, day and arrow views in a ViewHolder. onBindViewHolder then fills them from the
 * shared list by position, looking one item ahead for the arrow. The list is only read here, so
 * any change to it needs an adapter notification.
 */
package com.selmetia.flipr.features.dashboard.fragment.adapter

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

class RedoxAdapter(val list: ArrayList<ListWeatherOneDayUnit>) :
    RecyclerView.Adapter<RedoxAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_redox_value: TextView = view.findViewById(R.id.tv_redox_value)
        val tv_day: TextView = view.findViewById(R.id.tv_day)
        val iv_status_arrow: ImageView = view.findViewById(R.id.iv_status_arrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_redox_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null average shows NA. Unlike the other values, it is not counted as missing here, but
        // in the arrow comparison below it is treated as 0.
        if (list[position].moyRX == null) {
            holder.tv_redox_value.text = "NA"
        } else {
            // roundToInt rounds half up, so any value from -0.5 up to just under 0.5 becomes 0 and
            // gets the padded text " 0 ". Any other value shows its rounded integer, so 412.6
            // shows 413.
            if (list[position].moyRX!!.roundToInt().toString() == "0") {
                holder.tv_redox_value.text = " 0 "
            } else {
                holder.tv_redox_value.text = list[position].moyRX!!.roundToInt().toString()
            }
        }
        holder.tv_day.text = DateUtil.dateToString(list[position].Date, "dd/MM")

        // The arrow compares this day's value with the following item's value
        val nextPosition = position + 1
        // The last position has nothing after it to compare with, so its arrow image is cleared.
        // This also removes any arrow left on a recycled holder.
        if (nextPosition != list.size) {

            // Values are compared as rounded integers, with null counting as 0; 650.4 and
            // 649.6 both give 650 and show the equal arrow.
            val current = if (list[position].moyRX==null) 0 else list[position].moyRX!!.roundToInt()
            val next =  if (list[nextPosition].moyRX==null) 0 else list[nextPosition].moyRX!!.roundToInt()

            // For example, 640 followed by 655 shows the up arrow. A null next value counts as 0,
            // so a current value of 640 then shows the down arrow.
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
     * The row count always matches the list's current size.
     */
    override fun getItemCount() = list.size

}
