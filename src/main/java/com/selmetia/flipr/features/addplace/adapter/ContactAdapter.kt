/*
 * Lists contacts by first and last name and hands a contact to contactAdd when its icon is
 * pressed; tapping elsewhere on the row does nothing. The backgrounds give the list rounded ends.
 * A single contact gets a card curved on all sides. Otherwise the first row is curved on top, the
 * last row at the bottom, and the rest stay plain white.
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

class ContactAdapter(
    private val context: Context, val contacts: List<Contacts>,val contactAdd: (Contacts) -> Unit):
    RecyclerView.Adapter<ContactAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_contact_info, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A single row is both first and last, so it gets its own fully curved background instead
        // of one of the two half curves.
        if (contacts.size == 1){
            holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_curve_white))

        } else {
            holder.itemView.setBackgroundColor(context.getColor(R.color.white))
                if(position==0){
                    holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_upper_curve_white))
                }
                if(position==contacts.size-1){
                    holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_down_curve_white))
                }
        }
        // The names are joined with one space, so "Ann" and "Lee" give "Ann Lee".
        holder.contactName.text = contacts.get(position).firstName+" "+contacts.get(position).lastName
        holder.contactIcon.setOnClickListener {
            contactAdd.invoke(contacts.get(position))

        }
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contactIcon: ImageView = view.findViewById(R.id.iv_contact)
        val contactName: TextView = view.findViewById(R.id.tv_contact_name)
        /**
         * Holds the layout found by R.id.item in the inflated row; the bind code sets the row
         * backgrounds through holder.itemView.
         */
        val itemView:ConstraintLayout = view.findViewById(R.id.item)
    }
}
