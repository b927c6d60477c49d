/*
 * Shows the settings home screen: the user's name, the stored theme and unit choices, the alert
 * switch and the subscription state, all read from Hawk each time the view is created. Taps on
 * account, theme and units swap a sub-screen into the shared container and push it on the back
 * stack, while equipment and gateway open other screens through Navigator. Alert toggles and the
 * purchase request are forwarded to the host activity through the Switch interface, picked up in
 * onAttach. Logout goes through a modal dialog that wipes the Realm data and shared preferences
 * before restarting at the splash screen.
 */
package com.selmetia.flipr.features.settings.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.android.billingclient.api.SkuDetails
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.databinding.FragmentAppSettingsBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.settings.AppSettingsActivity
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.util.SPUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk

/**
 * App Settings Fragment
 *
 */
class AppSettings : Fragment() {

    private var _binding: FragmentAppSettingsBinding?=null
    /**
     * Throws once _binding has been cleared, so it may only be used between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Stays null unless the host activity implements Switch; every callback below is then silently
     * skipped.
     */
    var listener: Switch? = null

    var subscribe: Boolean?=null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Runs again each time the screen comes back from the back stack, so the title and all
        // values are re-read from Hawk after a sub-screen has changed them.
        _binding = FragmentAppSettingsBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }


    fun initEventAndData() {

        activity?.findViewById<TextView>(R.id.tv_title)?.text = resources.getString(R.string.settings)
        binding.tvName.text = App.getCurrentUser().firstName + " " + App.getCurrentUser().lastName

        // With no stored theme neither branch matches and the row keeps whatever text the layout
        // gives it.
        when (Hawk.get<String>("theme")){
            "blue" -> binding.tvTheme.text = getString(R.string.blue_caps)
            "pink" -> binding.tvTheme.text = getString(R.string.pink_caps)
        }

        // Any value other than "metric", including none at all, is shown as imperial.
        when (Hawk.get<String>("system")){
            "metric" -> binding.tvSystem.text = resources.getString(R.string.metric_celcius)
            else -> binding.tvSystem.text = resources.getString(R.string.imperial_farenheit)
        }



        // A missing subscription flag counts as not subscribed.
        subscribe = Hawk.get<Boolean>("flipr_plus_subscription") ?: false

        val notification: Boolean? = Hawk.get("notification")
        binding.swAlert.isChecked = notification!!

        if (Hawk.get<MultiPlaces>("select_place") != null) {
            // Only an Admin of the selected place may toggle alerts; with no selected place the
            // switch keeps its layout default.
            binding.swAlert.isEnabled = Hawk.get<MultiPlaces>("select_place").permissionLevel == "Admin"
        }

        // Set after isChecked above, so loading the stored value does not fire a callback; only
        // later changes reach the host.
        binding.swAlert.setOnCheckedChangeListener { _, _ ->
            listener?.switchAlert(binding.swAlert.isChecked)
        }

        if(subscribe == true){
            binding.layoutUnsubscribe.visibility = View.GONE
            binding.layoutActive.visibility = View.VISIBLE
        } else{
            binding.layoutUnsubscribe.visibility = View.VISIBLE
            binding.layoutActive.visibility = View.GONE
        }

        binding.cv1.setOnClickListener {
            // Added to the back stack so Back returns here, which recreates this view and restores
            // the settings title.
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.container_fragment, AccountSettings::class.java,null)?.addToBackStack("")?.commit()
        }

        binding.layoutTheme.setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.container_fragment, ThemeSettings::class.java,null)?.addToBackStack("")?.commit()
        }

        binding.layoutSystem.setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.container_fragment, SystemSettings::class.java,null)?.addToBackStack("")?.commit()
        }

        binding.layoutEquipment.setOnClickListener {
            Navigator.openDevicesScreen(requireContext())
        }

        binding.layoutGateway.setOnClickListener {
            Navigator.openGatewayScreen(requireContext())
        }

        binding.tvUnsubscribe.setOnClickListener {
            showSubscribeDialog(AppSettingsActivity.skuFliprPlus)
        }

        binding.tvLogout.setOnClickListener {
            MyCustomLogoutDialog().showDialog(requireContext())
        }

    }


    /**
     * Casts the activity only when it implements Switch, so a host without it leaves listener null
     * instead of failing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is Switch) {
            listener = activity as Switch?
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }


    private fun showSubscribeDialog(skuFliprPlus: SkuDetails?) {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)

        dialog.setContentView(R.layout.layout_flipr_plus_subscribe)

        val bnSubscribe = dialog.findViewById<Button>(R.id.bn_subscribe)
        val tvPrice = dialog.findViewById<TextView>(R.id.tv_price)

        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // E.g. code "EUR" and price "€9.99" give "EUR €9.99/" followed by the year string.
        // Without the product (no store answered) the sheet asks to check the connection.
        tvPrice?.text = if (skuFliprPlus == null) resources.getString(R.string.error_check_internet_connexion)
            else skuFliprPlus.priceCurrencyCode+" "+skuFliprPlus.price+"/"+resources.getString(R.string.year)

        // The sheet only closes and hands the purchase to the host; the price text plays no part
        // in it.
        bnSubscribe?.setOnClickListener {
            dialog.dismiss()
            listener?.subscribe()
        }

        dialog.show()

    }

    /**
     * Callbacks the host activity implements to act on the alert switch and to start the
     * subscription purchase.
     */
    interface Switch{
        fun switchAlert(checked: Boolean)
        fun subscribe()
    }


    class MyCustomLogoutDialog {
        fun showDialog(context : Context) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.custom_logout_layout)
            dialog.show()

            dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)


             val tvCancel=dialog.findViewById<TextView>(R.id.tv_cancel)
             val tvLogout=dialog.findViewById<TextView>(R.id.tv_logout)

             tvCancel.setOnClickListener{
                 dialog.dismiss()
             }

             tvLogout.setOnClickListener{
                 dialog.dismiss()
                 logout(context)

             }

            // Back presses and outside touches do nothing, so the dialog ends only through Cancel
            // or Logout.
            dialog.setCancelable(false)
            dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        /**
         * The context must be an Activity, as passed in from requireContext(); finishAffinity then
         * closes it and the activities below it in its task so the splash screen starts fresh.
         */
        private fun logout(context : Context) {

            //delete db
            App.appComponent.realmHelper().deleteAll()
            SPUtil.deleteAll(context)
            Navigator.openSplashScreen(context)
            (context as Activity).finishAffinity()
        }
    }

}
