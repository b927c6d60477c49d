/*
 * Binds one sticker row: Glide loads the image found through the ParseObject's linked media file.
 * The border turns white when the row is the selected one and black otherwise.
 */
package com.selmetia.flipr.features.cameraview

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selmetia.flipr.R
import com.parse.ParseObject

class StickerItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var image: ImageView? = null
    private var border: LinearLayout? = null

    init {
        image = itemView.findViewById(R.id.image)
        border = itemView.findViewById(R.id.border)
    }

    /**
     * The URL comes through the "media" pointer and then its "file". If either is missing, the
     * safe calls pass null to Glide. Both branches set a color because recycled holders would
     * otherwise keep the previous row's border.
     */
    fun setData(parseObject: ParseObject, selected:Boolean) {
        image?.let { Glide.with(it).load(parseObject.getParseObject("media")?.getParseFile("file")?.url).into(it) }
        if (selected) {
            border?.setBackgroundColor(Color.parseColor("#ffffff"))
        } else {
            border?.setBackgroundColor(Color.parseColor("#000000"))
        }
    }
}
