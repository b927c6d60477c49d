/*
 * Binds a list of hub equipment entries to cards in a RecyclerView, showing each entry's name,
 * mode, message and type icon, with manual, auto and program toggles and a settings button.
 * setDatas copies the list and reads the stored permission level. onBindViewHolder then uses that
 * level to decide which controls appear, and whether a tap acts or only shows a toast. Taps flip
 * icons and string tags locally, record the entry in DashboardActivity.hubSelect1 and pass the
 * request to the DashboardPresenter listener. Drag reordering goes through onRowMoved, which
 * reorders the dataset, saves the order through SPUtil and asks the presenter to reload the hubs.
 */
package com.selmetia.flipr.features.dashboard.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.dashboard.DashboardActivity
import com.selmetia.flipr.features.dashboard.DashboardPresenter
import com.selmetia.flipr.features.dashboard.commonUtils.ItemMoveCallback
import com.selmetia.flipr.model.HubEquipment1
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.util.SPUtil
import com.orhanobut.hawk.Hawk
import java.util.Collections

/**
 * Implements ItemMoveCallback's contract so a touch helper can call onRowMoved during drags.
 * selectPlace supplies the place id for the manual and mode switch requests and for the saved
 * order, and it is declared nullable.
 */
class CustomAdapter(private val context: Context, private val listener: DashboardPresenter, private val selectPlace: MultiPlaces?) : RecyclerView.Adapter<CustomAdapter.ViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {

    /**
     * The adapter owns this copy. setDatas replaces its contents rather than keeping the caller's
     * list, so later changes to that list don't reach the adapter.
     */
    private val dataset: ArrayList<HubEquipment1> = ArrayList()
    /**
     * Compared against the exact string "Admin" everywhere. Any other value, including the empty
     * default before setDatas runs, makes the manual, auto and program taps show a no-privilege
     * toast instead of acting.
     */
    var permissionLevel: String = ""

    /**
     * Calls no notify method, so the caller must refresh the RecyclerView after replacing the
     * data.
     */
    fun setDatas(list: ArrayList<HubEquipment1>) {
        this.dataset.clear()
        this.dataset.addAll(list)

        // The level comes from the place stored by Hawk under select_place, not from the
        // selectPlace constructor argument. If nothing is stored, the previous level stays.
        val place = Hawk.get<MultiPlaces>("select_place")
        if(place != null) {
            permissionLevel = place.permissionLevel
        }
    }

    /**
     * Changes only one entry's message and doesn't notify, so the new text appears on that row's
     * next bind. The position must lie inside the dataset, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    fun setFiltrationDatas(msg: String, position: Int) {
        this.dataset[position].message = msg
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_hub_list, parent, false)
        return ViewHolder(v)
    }

    /**
     * Rebuilds the card in a fixed order: admin visibility first, then the icons and tags for the
     * behavior, then the type icon and auto visibility for the code, which can override earlier
     * steps, then the click listeners. The string tags on the three toggles hold their current
     * on/off state, and the listeners read these tags to choose the next action.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Admins get settings, program and manual. They get auto only when the current user has a
        // currentNewModule, and the code block below can hide auto again.
        if(permissionLevel == "Admin") {
            holder.iv_settings.visibility = View.VISIBLE
            if (App.getCurrentUser() != null && App.getCurrentUser().currentNewModule != null) {
                holder.iv_auto.visibility = View.VISIBLE
            }
            holder.iv_program.visibility = View.VISIBLE
            holder.iv_manual.visibility = View.VISIBLE
        }


        val state = dataset[position].state

        holder.tv_hub_name.text = dataset[position].name
        val behavior = dataset[position].behavior

        // Each branch shows the active mode's icon from state, 0 paused and 1 enabled, and gives
        // the other two buttons their off images. For non-admins, only the active mode's button
        // stays visible.
        when (behavior) {
            "planning" -> {
                // The filtration message is shown for planning and auto and hidden for manual.
                holder.tv_filtration_msg.visibility = View.VISIBLE

                if(permissionLevel != "Admin") {
                    holder.iv_manual.visibility = View.GONE
                    holder.iv_auto.visibility = View.GONE
                }

                holder.iv_program.visibility = View.VISIBLE
                // Resetting these tags makes the next tap on auto or manual in this row start from
                // the off case.
                holder.iv_auto.tag = "auto_off"
                holder.iv_manual.tag = "manual_off"

                holder.tv_my_programs.visibility = View.GONE

                holder.iv_manual.setImageResource(R.drawable.ic_manual_off)
                holder.iv_auto.setImageResource(R.drawable.ic_auto_off)

                if (state == 0) {
                    holder.iv_program.setImageResource(R.drawable.ic_program_pause)
                    holder.iv_program.tag = "planning_off"
                } else if (state == 1) {
                    holder.iv_program.setImageResource(R.drawable.ic_program_enable)
                    holder.iv_program.tag = "planning_on"
                }

            }

            "auto" -> {
                holder.tv_filtration_msg.visibility = View.VISIBLE

                if(permissionLevel != "Admin") {
                    holder.iv_manual.visibility = View.GONE
                    holder.iv_program.visibility = View.GONE
                }

                holder.iv_auto.visibility = View.VISIBLE
                holder.iv_manual.tag = "manual_off"

                holder.tv_my_programs.visibility = View.GONE
                holder.iv_manual.setImageResource(R.drawable.ic_manual_off)
                holder.iv_program.setImageResource(R.drawable.ic_program_off)


                if (state == 0) {
                    holder.iv_auto.setImageResource(R.drawable.ic_auto_pause)
                    holder.iv_auto.tag = "auto_off"
                } else if (state == 1) {
                    holder.iv_auto.setImageResource(R.drawable.ic_auto_enable)
                    holder.iv_auto.tag = "auto_on"
                }
            }

            "manual" -> {
                holder.tv_filtration_msg.visibility = View.GONE

                if(permissionLevel != "Admin") {
                    holder.iv_program.visibility = View.GONE
                    holder.iv_auto.visibility = View.GONE
                }
                holder.iv_manual.visibility = View.VISIBLE
                holder.iv_auto.tag = "auto_off"
                holder.tv_my_programs.visibility = View.GONE


                holder.iv_program.setImageResource(R.drawable.ic_program_off)
                holder.iv_auto.setImageResource(R.drawable.ic_auto_off)

                if (state == 0) {
                    holder.iv_manual.setImageResource(R.drawable.ic_manual_pause)
                    holder.iv_manual.tag = "manual_off"
                } else if (state == 1) {
                    holder.iv_manual.setImageResource(R.drawable.ic_manual_enable)
                    holder.iv_manual.tag = "manual_on"
                }
            }

        }



        // Equipment codes: 84 light, 85 heat pump, 86 filtration pump
        when (dataset[position].code) {
            84 -> {


                if (state == 0) {
                    holder.iv_hub_type.setImageResource(R.drawable.ic_hub_light)
                } else {
                    holder.iv_hub_type.setImageResource(R.drawable.ic_hub_light_active)
                }

                // Runs after the behavior block, so light entries never show auto, even for admins
                // or in auto behavior. The heat pump branch does the same.
                holder.iv_auto.visibility = View.GONE
            }

            85 -> {
                holder.iv_hub_type.setImageResource(R.drawable.ic_hub_heat_pump)
                holder.iv_auto.visibility = View.GONE
            }
            86 -> {

                if (state == 0) {
                    holder.iv_hub_type.setImageResource(R.drawable.ic_hub_filtration_pump)
                } else {
                    holder.iv_hub_type.setImageResource(R.drawable.ic_hub_filtration_pump_active)
                }

                // For filtration pumps, admins see auto when the module serial starts with F3 and
                // otherwise only when DashboardActivity.flipr_subscribe is true. For non-admins,
                // the visibility from the behavior block stays.
                if (App.getCurrentUser() != null && App.getCurrentUser().currentNewModule != null) {

                    if(permissionLevel == "Admin") {
                        val serialName = App.getCurrentUser().currentNewModule.serial

                        if (serialName.startsWith("F3")) {
                            holder.iv_auto.visibility = View.VISIBLE
                        } else {
                            if (DashboardActivity.flipr_subscribe)
                                holder.iv_auto.visibility = View.VISIBLE
                            else
                                holder.iv_auto.visibility = View.GONE
                        }
                    }
                }


            }
        }


        // Listeners are set again on every bind and read holder.adapterPosition at tap time, so
        // they act on the row's current position after drags. NO_POSITION, which occurs while a
        // row is being removed or before layout, is ignored.
        holder.iv_manual.setOnClickListener {

            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener

            if(permissionLevel == "Admin") {
                DashboardActivity.hubSelect1 = dataset[pos]
                // The toggle follows the tag, not the entry's state. manual_on turns manual off,
                // and any other tag turns it on and sets the auto tag to off so the next auto tap
                // enables auto.
                if (holder.iv_manual.tag == "manual_on") {
                    holder.iv_manual.setImageResource(R.drawable.ic_manual_pause)
                    holder.iv_manual.tag = "manual_off"
                    listener.switchHubManualState(dataset[pos].serial, false, selectPlace!!.placeId)
                } else {
                    holder.iv_manual.setImageResource(R.drawable.ic_manual_enable)
                    holder.iv_manual.tag = "manual_on"
                    // hubSelect1 refers to the same object as dataset[pos], so this assignment
                    // also changes the adapter's entry.
                    DashboardActivity.hubSelect1!!.behavior = "manual"
                    listener.switchHubManualState(dataset[pos].serial, true, selectPlace!!.placeId)
                    holder.iv_auto.tag = "auto_off"
                }
            } else {
                Toast.makeText(context, context.getString(R.string.no_privilage_to_perform), Toast.LENGTH_SHORT).show()
            }

        }



        holder.iv_auto.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener

            if(permissionLevel == "Admin") {
                DashboardActivity.hubSelect1 = dataset[pos]
                // Only auto_off and auto_on trigger an action, and any other tag does nothing.
                val status = holder.iv_auto.tag
                if (status == "auto_off") {

                    holder.iv_manual.tag = "manual_off"

                    DashboardActivity.hubSelect1!!.behavior = "auto"

                    holder.iv_auto.setImageResource(R.drawable.ic_auto_enable)
                    holder.iv_auto.tag = "auto_on"

                    listener.switchHubModeState(dataset[pos].serial, "auto",  selectPlace!!.placeId)
                } else if (status == "auto_on") {
                    // Turning auto off requests manual mode rather than a separate off mode.
                    DashboardActivity.hubSelect1!!.behavior = "manual"
                    listener.switchHubModeState(dataset[pos].serial, "manual",  selectPlace!!.placeId)
                    holder.iv_auto.setImageResource(R.drawable.ic_auto_pause)
                    holder.iv_auto.tag = "auto_off"
                }

            } else {
                Toast.makeText(context, context.getString(R.string.no_privilage_to_perform), Toast.LENGTH_SHORT).show()
            }

        }

        // Program does not switch the mode here. It clears the other two tags and asks the
        // presenter for this hub's plannings.
        holder.iv_program.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener

            if(permissionLevel == "Admin") {
                holder.iv_manual.tag = "manual_off"
                holder.iv_auto.tag = "auto_off"
                DashboardActivity.hubSelect1 = dataset[pos]
                listener.getHubPlannings(dataset[pos].serial, false)
            } else {
                Toast.makeText(context, context.getString(R.string.no_privilage_to_perform), Toast.LENGTH_SHORT).show()
            }


        }

        // Unlike the toggles, this tap has no permission check. All three behavior branches above
        // hide this view.
        holder.tv_my_programs.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener

            DashboardActivity.hubSelect1 = dataset[pos]
            listener.getHubPlannings(dataset[pos].serial, false)


        }

        // Capitalizes the first letter and lowercases the rest, so "planning" or "PLANNING"
        // becomes "Planning".
        val finalBehavior = behavior.substring(0, 1).uppercase() + behavior.substring(1).lowercase()
        holder.tv_hub_mode.text = finalBehavior

        holder.tv_filtration_msg.text = dataset[position].message

        holder.iv_settings.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            Navigator.openHubSettings(context,  dataset[pos].serial)
        }
        holder.iv_settings.tag = dataset[position]
        holder.cell.background = AppCompatResources.getDrawable(context, R.drawable.rect_fill_white)

    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    /**
     * Looks up each child view once when the holder is created, so later binds reuse the same
     * references.
     */
    class ViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val iv_hub_type: ImageView = mView.findViewById(R.id.iv_hub_type)
        val cell: CardView = mView.findViewById(R.id.cell)
        val tv_hub_name: TextView = mView.findViewById(R.id.tv_hub_name)
        val tv_hub_mode: TextView = mView.findViewById(R.id.tv_hub_mode)
        val tv_filtration_msg: TextView = mView.findViewById(R.id.tv_filtration_msg)
        val iv_settings: ImageView = mView.findViewById(R.id.iv_settings)
        val iv_manual: ImageView = mView.findViewById(R.id.iv_manual)
        val iv_program: ImageView = mView.findViewById(R.id.iv_program)
        val iv_auto: ImageView = mView.findViewById(R.id.iv_auto)
        val tv_my_programs: TextView = mView.findViewById(R.id.tv_my_programs)

    }

    /**
     * Moves the entry by adjacent swaps so the items in between shift by one, which matches what
     * notifyItemMoved animates. For example, a move from 1 to 3 swaps (1,2) and then (2,3), which
     * puts the old item 1 at 3 and the old items 2 and 3 at 1 and 2.
     */
    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        try {

            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(dataset, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(dataset, i, i - 1)
                }
            }

            notifyItemMoved(fromPosition, toPosition)
            Log.d("from position", "$fromPosition $toPosition")

            // The whole order is saved on every move step, so the stored order matches the list
            // after each swap. The saved place id lets the order be tied to a place.
            SPUtil.setOrderedItems(context, dataset)
            SPUtil.setOrderedHubPlaceId(context, selectPlace!!.placeId)

            if(selectPlace != null)
                listener.getHubs(selectPlace.placeId)

        } catch (e:Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Left empty, so picking up and releasing a row change nothing beyond the touch helper's
     * default handling.
     */
    override fun onRowSelected(myViewHolder: ViewHolder?) {
    }

    override fun onRowClear(myViewHolder: ViewHolder) {
    }


}
