/*
 * Feeds a RecyclerView with sticker ParseObjects, building StickerItem holders from the
 * sticker_item layout. The row whose position equals selectedIndex is drawn as selected. setData
 * replaces the whole list and redraws every row.
 */
package com.selmetia.flipr.features.cameraview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.parse.ParseObject

class StickersAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var stickers: MutableList<ParseObject> = ArrayList()
    /**
     * Position of the highlighted sticker, starting at the first item. Changing it refreshes no
     * rows by itself, so a rebind is needed before the new selection shows.
     */
    var selectedIndex = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StickerItem) {
            // Stores the row position on the view, where anything reading the tag can recover
            // which sticker it is.
            holder.itemView.tag = position
            holder.setData(stickers[position], selectedIndex == position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // RecyclerView attaches item views itself, so inflate only uses the parent for layout
        // params.
        val shouldAttachToParentImmediately = false
        return StickerItem(
            layoutInflater.inflate(
                R.layout.sticker_item,
                parent,
                shouldAttachToParentImmediately
            )
        )
    }

    override fun getItemCount(): Int {
        return stickers.size
    }

    fun setData(data: List<ParseObject>) {
        // Clears and refills the same list rather than swapping the reference, so the adapter
        // keeps reading one list object.
        stickers.clear()
        stickers.addAll(data)
        notifyDataSetChanged()
    }
}
