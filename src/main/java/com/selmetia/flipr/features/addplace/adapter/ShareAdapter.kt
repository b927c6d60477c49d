/*
 * Shows a fixed list of Contacts as share rows, each with a delete icon that hands its contact to
 * deleteAction. Row backgrounds are chosen by position so the rows together read as one rounded
 * card. A pending share gets a visible label and may show only an email.
 */
package com.selmetia.flipr.features.addplace.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.selmetia.flipr.model.Contacts

class ShareAdapter(
    private val context: Context,
    val shares: List<Contacts>,
    val deleteAction: (Contacts) -> Unit
) :
    RecyclerView.Adapter<ShareAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val shareDelete: ImageView = view.findViewById(R.id.iv_delete_share)
        val shareName: TextView = view.findViewById(R.id.tv_share_name)
        val itemView: ConstraintLayout = view.findViewById(R.id.item)
        val pendingLabel: TextView = view.findViewById(R.id.tv_pending_label)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_share_info, parent, false)
        return ViewHolder(view)
    }

    /**
     * Background example for 3 items: position 0 gets the upper curve, position 1 plain white,
     * position 2 the lower curve. A single item gets the fully curved background.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (shares.size == 1) {
            holder.itemView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_curve_white)
        } else {
            // White is set first because RecyclerView reuses holders, and a reused holder may
            // still carry a curved background from another position.
            holder.itemView.setBackgroundColor(context.getColor(R.color.white))
            if (position == 0) {
                holder.itemView.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_upper_curve_white)
            }
            if (position == shares.size - 1) {
                holder.itemView.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_down_curve_white)
            }
        }
        // An accepted contact shows its first and last name with the label hidden. A pending
        // contact shows its name only when isknow is true and its email otherwise, with the label
        // shown.
        if (!shares[position].isPending) {
            holder.shareName.text =
                shares[position].firstName + " " + shares[position].lastName

            holder.pendingLabel.visibility = View.GONE
        } else {
            if (shares[position].isknow) {
                holder.shareName.text =
                    shares[position].firstName + " " + shares[position].lastName
            } else {
                holder.shareName.text =
                    shares[position].email
            }
            holder.pendingLabel.visibility = View.VISIBLE
        }
        holder.shareDelete
            .setOnClickListener {
                // The adapter never changes shares itself, since it is a read-only List;
                // deleteAction only receives the contact bound at this position.
                deleteAction(shares[position])
            }
    }

    override fun getItemCount(): Int {
        return shares.size
    }
}
