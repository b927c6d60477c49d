/*
 * Shows one row per day with its average pH to two decimals, the date as dd/MM, and an arrow
 * comparing that day with the next row. RecyclerView calls onCreateViewHolder to inflate
 * item_ph_list and cache its three child views in a ViewHolder. It then calls onBindViewHolder for
 * each position, which reads the shared list and fills those views. The adapter only reads the
 * list, so whoever edits the list must notify the adapter afterwards.
 */
package com.selmetia.flipr.features.dashboard.fragment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.util.Locale
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.selmetia.flipr.model.ListWeatherOneDayUnit
import com.selmetia.flipr.util.DateUtil

class PHAdapter(val list: ArrayList<ListWeatherOneDayUnit>) :
    RecyclerView.Adapter<PHAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_ph_value: TextView = view.findViewById(R.id.tv_ph_value)
        val tv_day: TextView = view.findViewById(R.id.tv_day)
        val iv_status_arrow: ImageView = view.findViewById(R.id.iv_status_arrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_ph_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (list[position].moyPH == null) {
            holder.tv_ph_value.text = " NA "
        } else {
            // This display formatting uses the device locale, so 7.4567 shows as 7.46, or as 7,46
            // where the locale uses a comma as its decimal separator.
            holder.tv_ph_value.text = "%.2f".format(list[position].moyPH)
        }
        holder.tv_day.text = DateUtil.dateToString(list[position].Date, "dd/MM")

        // The arrow compares this day's value with the following item's value
        val nextPosition = position + 1
        // The last item has no following item, so it gets no arrow. The else branch clears the
        // image so that a recycled holder does not keep an old arrow.
        if (nextPosition != list.size) {

            // Values are compared as numbers rounded to two decimals, with null counting as 0.00;
            // 7.451 and 7.449 both give 7.45 and the equal arrow.
            val current = if (list[position].moyPH==null) 0.0 else "%.2f".format(Locale.ROOT, list[position].moyPH).toDouble()
            val next =  if (list[nextPosition].moyPH==null) 0.0 else "%.2f".format(Locale.ROOT, list[nextPosition].moyPH).toDouble()

            // For example, 7.20 followed by 7.35 gives the up arrow. If the next day is null, it
            // counts as 0.00, so any positive current value shows the down arrow.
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
     * The count is read live from the list, so rows added to it appear once the adapter is
     * notified.
     */
    override fun getItemCount() = list.size
}
