/*
 * Lists place invitations, each row showing an icon picked from the invitation's typeIcon name,
 * the place's private name, the owner's name with the city, and accept and decline buttons. The
 * whole list is replaced through invitationList, which redraws every row. The two buttons report
 * back through the constructor's callback with a code and the invitation, leaving the actual
 * accept or decline to the caller.
 */
package com.selmetia.flipr.features.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selmetia.flipr.R
import com.selmetia.flipr.model.MultiPlaces

import java.util.ArrayList

class InvitationAdapter(private val clickAcceptDecline: (Int, MultiPlaces) -> Unit) :
    RecyclerView.Adapter<InvitationAdapter.ViewHolder>() {

    var invitationList: ArrayList<MultiPlaces> = arrayListOf()

    /**
     * Keeps the given list itself rather than a copy, then redraws all rows since no per-item
     * change is known.
     */
    fun invitationList(list: ArrayList<MultiPlaces>) {
        invitationList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_invitation, parent, false)

        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {

        // A typeIcon with no matching name clears the image in this call.
        when (invitationList[i].typeIcon) {
            "spa.png" -> {
                viewHolder.placeImage.setImageResource(R.drawable.ic_spa)
            }
            "piscine.png" -> {
                viewHolder.placeImage.setImageResource(R.drawable.ic_pool)
            }
            "aquaponie.png" -> {
                viewHolder.placeImage.setImageResource(R.drawable.ic_aquaponics)
            }
            "jardin.png" -> {
                viewHolder.placeImage.setImageResource(R.drawable.ic_garden)
            }
            "lac.png" -> {
                viewHolder.placeImage.setImageResource(R.drawable.ic_lake)
            }
            "aquarium.png" -> {
                viewHolder.placeImage.setImageResource(R.drawable.ic_aquarium)
            }
            else -> {
                viewHolder.placeImage.setImageDrawable(null)
            }
        }

        viewHolder.placeName.text = invitationList[i].privateName
        // First and last name are joined by a space and the city follows a comma with no space, so
        // first name A, last name B and city C give "A B,C".
        viewHolder.nameLocation.text =
            invitationList[i].placeOwnerFirstName + " " + invitationList[i].placeOwnerLastName + "," + invitationList[i].placeCity

        // The callback gets 1 for accept and 0 for decline, together with the invitation at the
        // position this row was bound for.
        viewHolder.accept.setOnClickListener {

            clickAcceptDecline.invoke( 1, invitationList[i])
        }
        viewHolder.decline.setOnClickListener {
            clickAcceptDecline.invoke( 0, invitationList[i])
        }
    }


    override fun getItemCount(): Int {
        return invitationList.size
    }

    class ViewHolder(v: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {

        val placeImage: ImageView = v.findViewById(R.id.iv_place)
        val placeName: TextView = v.findViewById(R.id.tv_place)
        val nameLocation: TextView = v.findViewById(R.id.tv_name_location)
        val decline: TextView = v.findViewById(R.id.tv_decline)
        val accept: TextView = v.findViewById(R.id.tv_accept)


    }

}
