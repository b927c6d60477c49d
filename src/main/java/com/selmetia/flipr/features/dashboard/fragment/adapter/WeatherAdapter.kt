/*
 * Shows a short forecast, one row per list entry. Each row has the day formatted with the EEE
 * pattern, a weather icon set as text, the rounded minimum and maximum temperature, and a
 * separator view. onCreateViewHolder inflates item_weather_list and caches those four views.
 * onBindViewHolder fills them from the shared list by position. The list is only read, so edits to
 * it need an adapter notification.
 */
package com.selmetia.flipr.features.dashboard.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.selmetia.flipr.model.WeatherNext3Days
import com.selmetia.flipr.util.DateUtil
import com.selmetia.flipr.util.WeatherUtil
import kotlin.math.roundToInt

class WeatherAdapter(val context: Context, val list: ArrayList<WeatherNext3Days>) :
    RecyclerView.Adapter<WeatherAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_day: TextView = view.findViewById(R.id.tv_day)
        /**
         * The weather icon is shown as text set from WeatherUtil's result, so this is a TextView
         * rather than an ImageView.
         */
        val iv_weather: TextView = view.findViewById(R.id.iv_weather)
        val tv_min_max_temp: TextView = view.findViewById(R.id.tv_min_max_temp)
        val view: View = view.findViewById(R.id.view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_weather_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tv_day.text = DateUtil.dateToString(list[position].Day,"EEE")
        holder.iv_weather.text= WeatherUtil.climaconsCharWithIcon(list[position].WeatherIcon)
        // TempMin and TempMax must both be non-null, because !! throws otherwise. For example,
        // 12.4 and 21.6 show as "12 | 22°".
        holder.tv_min_max_temp.text= list[position].TempMin!!.roundToInt().toString() + " | " + list[position].TempMax!!.roundToInt().toString() + "°"

        // The separator is hidden after the last item
        if(position==list.size-1){
            // INVISIBLE keeps the separator's space in the layout, unlike GONE. The VISIBLE branch
            // restores the separator on holders recycled from the last position.
            holder.view.visibility=View.INVISIBLE
        }else{
            holder.view.visibility=View.VISIBLE
        }
    }

    /**
     * The row count follows the list's current size.
     */
    override fun getItemCount() = list.size

}
