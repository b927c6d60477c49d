/*
 * Shows up to two hubs from a list passed in the arguments as one dashboard page, each with an
 * icon, a name and a mode button, and passes mode-button taps on to the host activity. onCreate
 * reads the list, place id and permission level. onCreateView inflates the binding and calls
 * initEventAndData, which picks icons from each hub's code and state and lets hub1StateCheck or
 * hub2StateCheck store a string tag on each mode button. The click handlers read and rewrite that
 * tag as a small state machine, so the tag, not the list, decides what a tap does. Only the
 * permission level "Admin" may act; any other level only sees a toast.
 */
package com.selmetia.flipr.features.dashboard.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.ViewpagerHubBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.dashboard.DashboardActivity
import com.selmetia.flipr.model.HubEquipment1
import com.selmetia.flipr.model.MultiPlaces
import com.orhanobut.hawk.Hawk

class DashboardHubFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window throws
     * through the !! accessor.
     */
    private var _binding: ViewpagerHubBinding? = null
    private val binding: ViewpagerHubBinding
        get() = _binding!!

    /**
     * Hubs shown on this page, filled from the ARG_NAME argument in onCreate. Only indices 0 and 1
     * are read, and any further entries are ignored. If the fragment has no arguments this stays
     * uninitialized, and initEventAndData throws on its first access.
     */
    lateinit var finalList: ArrayList<HubEquipment1>
    /**
     * Taken from the PLACE_ID argument; it stays 0 when there are no arguments.
     */
    var placeId: Int = 0
    /**
     * Set in onAttach only when the host activity implements ClickHubMode. While it is null, mode
     * taps still change the icon and tag, but no callback runs.
     */
    var listener: ClickHubMode? = null
    /**
     * Set in newInstance, or in onCreate when recreated, and only when Hawk holds "select_place".
     * If it is unset, the first click on a mode button throws UninitializedPropertyAccessException.
     */
    lateinit var permissionLevel: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself. _binding must be set before initEventAndData runs, since that method
        // reads every view through binding.
        _binding = ViewpagerHubBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateView, so finalList is ready by the time initEventAndData
        // reads it.
        arguments?.let {
            finalList = it.getSerializable(ARG_NAME) as ArrayList<HubEquipment1>
            placeId = it.getInt(PLACE_ID)
        }
        // The isInitialized check keeps a value that newInstance already set. After the system
        // recreates the fragment, the field starts empty and is read again from Hawk, because
        // permissionLevel is not stored in the arguments bundle.
        if (!::permissionLevel.isInitialized && Hawk.get<Any?>("select_place") != null) {
            permissionLevel = Hawk.get<MultiPlaces>("select_place").permissionLevel
        }
    }

    fun initEventAndData() {
        // With no hubs, both slots show placeholder icons and tag "add", so a tap on either opens
        // the electrical setup screen.
        if (finalList.isEmpty()) {
            binding.ivHub1.setImageResource(R.drawable.ic_hub_filtration_pump)
            binding.ivHub1Mode.setImageResource(R.drawable.ic_hub_add)
            binding.ivHub1Mode.tag = "add"
            binding.ivHub2Mode.tag = "add"
            binding.ivHub2.setImageResource(R.drawable.ic_hub_light)
            binding.ivHub2Mode.setImageResource(R.drawable.ic_hub_add)
        } else if (finalList.size == 1) {
            // With one hub, only slot 1 gets a name. For code 84, slot 2 gets an "add"
            // placeholder. For codes 85 and 86, slot 2's mode tag stays null, so no click listener
            // is attached to it below.
            val hubEquipment1 = finalList.get(0)
            val hubState1 = finalList.get(0).state
            binding.tvHubName1.text = hubEquipment1.name


            // This when has no else branch. A code other than 84, 85 or 86 leaves the icon and the
            // mode tag untouched, so with no earlier tag that slot's button gets no listener.
            when (hubEquipment1.code) {
                84 -> {
                    hub1StateCheck(hubEquipment1)
                    if (hubState1 == 0) {
                        binding.ivHub1.setImageResource(R.drawable.ic_hub_light)
                    } else {
                        binding.ivHub1.setImageResource(R.drawable.ic_hub_light_active)
                    }
                    binding.ivHub2.setImageResource(R.drawable.ic_hub_filtration_pump)
                    binding.ivHub2Mode.setImageResource(R.drawable.ic_hub_add)
                    binding.ivHub2Mode.tag = "add"
                }
                85 -> {
                    binding.ivHub1.setImageResource(R.drawable.ic_hub_heat_pump)
                    hub1StateCheck(hubEquipment1)
                }
                86 -> {
                    if (hubState1 == 0) {
                        binding.ivHub1.setImageResource(R.drawable.ic_hub_filtration_pump)
                    } else {
                        binding.ivHub1.setImageResource(R.drawable.ic_hub_filtration_pump_active)
                    }
                    hub1StateCheck(hubEquipment1)
                }
            }

        } else if (finalList.size >= 2) {
            // Two or more hubs: slots 1 and 2 are filled from indices 0 and 1 in the same way.
            // Codes 84 and 86 choose an idle or active icon by state, and code 85 always shows one
            // icon.
            val hubEquipment1 = finalList.get(0)
            val hubState1 = finalList.get(0).state
            binding.tvHubName1.text = hubEquipment1.name


            when (hubEquipment1.code) {
                84 -> {
                    if (hubState1 == 0) {
                        binding.ivHub1.setImageResource(R.drawable.ic_hub_light)
                    } else {
                        binding.ivHub1.setImageResource(R.drawable.ic_hub_light_active)
                    }
                    hub1StateCheck(hubEquipment1)
                }
                85 -> {
                    binding.ivHub1.setImageResource(R.drawable.ic_hub_heat_pump)
                    hub1StateCheck(hubEquipment1)
                }
                86 -> {
                    if (hubState1 == 0) {
                        binding.ivHub1.setImageResource(R.drawable.ic_hub_filtration_pump)
                    } else {
                        binding.ivHub1.setImageResource(R.drawable.ic_hub_filtration_pump_active)
                    }
                    hub1StateCheck(hubEquipment1)
                }
            }

            val hubEquipment2 = finalList.get(1)
            val hubState2 = finalList.get(1).state
            binding.tvHubName2.text = hubEquipment2.name


            when (hubEquipment2.code) {
                84 -> {
                    if (hubState2 == 0) {
                        binding.ivHub2.setImageResource(R.drawable.ic_hub_light)
                    } else {
                        binding.ivHub2.setImageResource(R.drawable.ic_hub_light_active)
                    }
                    hub2StateCheck(hubEquipment2)
                }
                85 -> {
                    binding.ivHub2.setImageResource(R.drawable.ic_hub_heat_pump)
                    hub2StateCheck(hubEquipment2)
                }
                86 -> {
                    if (hubState2 == 0) {
                        binding.ivHub2.setImageResource(R.drawable.ic_hub_filtration_pump)
                    } else {
                        binding.ivHub2.setImageResource(R.drawable.ic_hub_filtration_pump_active)
                    }
                    hub2StateCheck(hubEquipment2)
                }
            }
        }

        // A listener is attached only if a tag was set above. The handlers later switch the tag
        // only between non-null values.
        if (binding.ivHub1Mode.tag != null) {
            binding.ivHub1Mode.setOnClickListener {
                // The permission level is compared as an exact, case-sensitive string with
                // "Admin".
                if (permissionLevel == "Admin") {

                    if (binding.ivHub1Mode.tag == "add") {
                        Navigator.openHubElectricalSetup(requireContext(), "dashboard")
                    } else if (binding.ivHub1Mode.tag == "manual_off") {
                        binding.ivHub1Mode.setImageResource(R.drawable.ic_manual_enable)
                        binding.ivHub1Mode.tag = "manual_on"
                        listener?.clickHubManual(finalList[0].serial, true)
                    } else if (binding.ivHub1Mode.tag == "manual_on") {
                        binding.ivHub1Mode.setImageResource(R.drawable.ic_manual_pause)
                        binding.ivHub1Mode.tag = "manual_off"
                        listener?.clickHubManual(finalList[0].serial, false)
                    } else if (binding.ivHub1Mode.tag == "planning_off" || binding.ivHub1Mode.tag == "planning_on") {
                        DashboardActivity.hubSelect1 = finalList[0]
                        listener?.getHubPlannings(finalList[0].serial)
                    } else if (binding.ivHub1Mode.tag == "auto_off") {
                        binding.ivHub1Mode.setImageResource(R.drawable.ic_auto_enable)
                        binding.ivHub1Mode.tag = "auto_on"
                        // Selects and updates the slot-1 hub itself.
                        DashboardActivity.hubSelect1 = finalList[0]
                        finalList[0].behavior = "auto"
                        listener?.switchHubModeState(finalList[0].serial, "auto")
                    } else if (binding.ivHub1Mode.tag == "auto_on") {
                        binding.ivHub1Mode.setImageResource(R.drawable.ic_auto_pause)
                        binding.ivHub1Mode.tag = "auto_off"
                        DashboardActivity.hubSelect1 = finalList[0]
                        finalList[0].behavior = "manual"
                        listener?.switchHubModeState(finalList[0].serial, "manual")
                    }
                } else {
                    Toast.makeText(context, context?.getString(R.string.no_privilage_to_perform), Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Mirrors slot 1 using finalList[1], and also writes DashboardActivity.hubSelect1.
        // finalList[1] is read only for tags that are not "add", and those come only from
        // hub2StateCheck, which runs only when the list has at least two entries.
        if (binding.ivHub2Mode.tag != null) {
            binding.ivHub2Mode.setOnClickListener {
                if (permissionLevel == "Admin") {

                    if (binding.ivHub2Mode.tag == "add") {
                        Navigator.openHubElectricalSetup(requireContext(), "dashboard")
                    } else if (binding.ivHub2Mode.tag == "manual_off") {
                        binding.ivHub2Mode.setImageResource(R.drawable.ic_manual_enable)
                        binding.ivHub2Mode.tag = "manual_on"
                        listener?.clickHubManual(finalList[1].serial, true)
                    } else if (binding.ivHub2Mode.tag == "manual_on") {
                        binding.ivHub2Mode.setImageResource(R.drawable.ic_manual_pause)
                        binding.ivHub2Mode.tag = "manual_off"
                        listener?.clickHubManual(finalList[1].serial, false)
                    } else if (binding.ivHub2Mode.tag == "planning_off" || binding.ivHub2Mode.tag == "planning_on") {
                        DashboardActivity.hubSelect1 = finalList[1]
                        listener?.getHubPlannings(finalList[1].serial)
                    } else if (binding.ivHub2Mode.tag == "auto_off") {
                        binding.ivHub2Mode.setImageResource(R.drawable.ic_auto_enable)
                        binding.ivHub2Mode.tag = "auto_on"
                        DashboardActivity.hubSelect1 = finalList[1]
                        finalList[1].behavior = "auto"
                        listener?.switchHubModeState(finalList[1].serial, "auto")
                    } else if (binding.ivHub2Mode.tag == "auto_on") {
                        binding.ivHub2Mode.setImageResource(R.drawable.ic_auto_pause)
                        binding.ivHub2Mode.tag = "auto_off"
                        DashboardActivity.hubSelect1 = finalList[1]
                        finalList[1].behavior = "manual"
                        listener?.switchHubModeState(finalList[1].serial, "manual")
                    }
                } else {
                    Toast.makeText(context, context?.getString(R.string.no_privilage_to_perform), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * Maps a hub to slot 1's mode tag and icon. State 0 gives a "_off" tag with a pause icon; any
     * other state gives "_on" with an enable icon. Example: state 1 with behavior "planning" gives
     * ic_program_enable and tag "planning_on". An unknown behavior leaves the tag and icon as they
     * were.
     */
    private fun hub1StateCheck(hubEquipment1: HubEquipment1) {
        if (hubEquipment1.state == 0) {
            when (hubEquipment1.behavior) {
                "auto" -> {
                    binding.ivHub1Mode.tag = "auto_off"
                    binding.ivHub1Mode.setImageResource(R.drawable.ic_auto_pause)
                }
                "manual" -> {
                    binding.ivHub1Mode.setImageResource(R.drawable.ic_manual_pause)
                    binding.ivHub1Mode.tag = "manual_off"
                }
                "planning" -> {
                    binding.ivHub1Mode.setImageResource(R.drawable.ic_program_pause)
                    binding.ivHub1Mode.tag = "planning_off"
                }
            }
        } else {
            when (hubEquipment1.behavior) {
                "auto" -> {
                    binding.ivHub1Mode.setImageResource(R.drawable.ic_auto_enable)
                    binding.ivHub1Mode.tag = "auto_on"
                }
                "manual" -> {
                    binding.ivHub1Mode.setImageResource(R.drawable.ic_manual_enable)
                    binding.ivHub1Mode.tag = "manual_on"
                }
                "planning" -> {
                    binding.ivHub1Mode.setImageResource(R.drawable.ic_program_enable)
                    binding.ivHub1Mode.tag = "planning_on"
                }
            }
        }
    }

    /**
     * Same mapping as hub1StateCheck, applied to slot 2's mode button.
     */
    private fun hub2StateCheck(hubEquipment2: HubEquipment1) {
        if (hubEquipment2.state == 0) {
            when (hubEquipment2.behavior) {
                "auto" -> {
                    binding.ivHub2Mode.setImageResource(R.drawable.ic_auto_pause)
                    binding.ivHub2Mode.tag = "auto_off"
                }
                "manual" -> {
                    binding.ivHub2Mode.setImageResource(R.drawable.ic_manual_pause)
                    binding.ivHub2Mode.tag = "manual_off"
                }
                "planning" -> {
                    binding.ivHub2Mode.setImageResource(R.drawable.ic_program_pause)
                    binding.ivHub2Mode.tag = "planning_off"
                }
            }
        } else {
            when (hubEquipment2.behavior) {
                "auto" -> {
                    binding.ivHub2Mode.setImageResource(R.drawable.ic_auto_enable)
                    binding.ivHub2Mode.tag = "auto_on"
                }
                "manual" -> {
                    binding.ivHub2Mode.setImageResource(R.drawable.ic_manual_enable)
                    binding.ivHub2Mode.tag = "manual_on"
                }
                "planning" -> {
                    binding.ivHub2Mode.setImageResource(R.drawable.ic_program_enable)
                    binding.ivHub2Mode.tag = "planning_on"
                }
            }
        }
    }

    /**
     * Callbacks that the host activity implements. serial identifies the hub. status is true when
     * manual mode is switched on. behaviour is "auto" or "manual" as sent by the handlers above.
     */
    interface ClickHubMode {
        fun clickHubManual(serial: String, status: Boolean)
        fun switchHubModeState(serial: String, behaviour: String)
        fun getHubPlannings(serial: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment is attached to its activity before onAttach is called, so activity is
        // available to cast here.
        if (activity is ClickHubMode) {
            listener = activity as ClickHubMode
        }
    }

    override fun onDestroyView() {
        // Drops the view references once the view is gone. A click handler that ran after this
        // would throw through the binding getter.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // onDestroyView normally runs first, so _binding is usually already null here.
        _binding = null
        super.onDestroy()
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        const val ARG_NAME = "hub_list"
        const val PLACE_ID = "place_id"

        @JvmStatic
        fun newInstance(list: ArrayList<HubEquipment1>, placeId: Int) =
            DashboardHubFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_NAME, list)
                    putInt(PLACE_ID, placeId)
                }
                // The untyped get is checked for null first, so the typed get below never has to
                // cast a missing value to MultiPlaces.
                if(Hawk.get<Any?>("select_place") != null){
                    val place = Hawk.get<MultiPlaces>("select_place")
                    permissionLevel = place.permissionLevel
                }
            }
    }
}
