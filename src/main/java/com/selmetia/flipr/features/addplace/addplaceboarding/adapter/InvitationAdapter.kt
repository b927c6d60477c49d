/*
 * Shows invitations in a RecyclerView, one item_invitation row per MultiPlaces entry, and forwards
 * accept or decline taps to the callback given at construction. invitationList(list) swaps the
 * backing list and rebinds the rows. onBindViewHolder fills the icon, name and owner line from the
 * entry at that position.
 */
package com.selmetia.flipr.features.addplace.addplaceboarding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selmetia.flipr.R
import com.selmetia.flipr.model.MultiPlaces

class InvitationAdapter(
    private val clickAcceptDecline: (Int,MultiPlaces) -> Unit
) : RecyclerView.Adapter<InvitationAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until a list is set.
     */
    var invitationList: ArrayList<MultiPlaces> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_invitation, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // typeIcon is matched against file names. Any other value clears the image, so a recycled
        // holder does not keep the image it already had.
        when(invitationList[position].typeIcon) {
            "spa.png" -> {
                holder.placeImage.setImageResource(R.drawable.ic_spa)
            }
            "piscine.png" -> {
                holder.placeImage.setImageResource(R.drawable.ic_pool)
            }
            "aquaponie.png" -> {
                holder.placeImage.setImageResource(R.drawable.ic_aquaponics)
            }
            "jardin.png" -> {
                holder.placeImage.setImageResource(R.drawable.ic_garden)
            }
            "lac.png" -> {
                holder.placeImage.setImageResource(R.drawable.ic_lake)
            }
            "aquarium.png" -> {
                holder.placeImage.setImageResource(R.drawable.ic_aquarium)
            }
            else -> {
                holder.placeImage.setImageDrawable(null)
            }

        }
        holder.placeName.text = invitationList[position].privateName
        // Puts a space between the owner's first and last name and a comma, with no space, before
        // the city: A, B and C give "A B,C".
        holder.nameLocation.text = "${invitationList[position].placeOwnerFirstName} ${invitationList[position].placeOwnerLastName},${invitationList[position].placeCity}"

        // 1 = accept, 0 = decline
        holder.accept.setOnClickListener {
            // The listener captures the bind-time position and reads the item from invitationList
            // only when tapped.
            clickAcceptDecline.invoke(1,invitationList[position])
        }
        holder.decline.setOnClickListener {
            clickAcceptDecline.invoke(0,invitationList[position])
        }


    }

    override fun getItemCount() = invitationList.size

    fun invitationList(list: ArrayList<MultiPlaces>) {
        // Keeps the caller's list object, so later changes the caller makes to it show up at the
        // next bind.
        invitationList = list
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val placeImage: ImageView = view.findViewById(R.id.iv_place)
        val placeName: TextView = view.findViewById(R.id.tv_place)
        val nameLocation: TextView = view.findViewById(R.id.tv_name_location)
        val decline: TextView = view.findViewById(R.id.tv_decline)
        val accept: TextView = view.findViewById(R.id.tv_accept)

    }



}
