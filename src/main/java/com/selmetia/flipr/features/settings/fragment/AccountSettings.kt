/*
 * Shows the signed-in user's account details and karma level, and lets them edit their names,
 * change their password or delete the account. Name edits are posted to the parent fragment
 * manager as a "callAccountAPI" result. Deletion goes through a confirmation dialog and then
 * through the host activity, if that activity implements DeleteAccount. The view binding exists
 * only between onCreateView and onDestroyView, so all view work must happen in that window.
 */
package com.selmetia.flipr.features.settings.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.databinding.FragmentAccountSettingsBinding
import com.selmetia.flipr.features.Navigator
import com.orhanobut.hawk.Hawk

/**
 * A simple [Fragment] subclass.
 */
class AccountSettings : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; the getter below throws outside that
     * window.
     */
    private var _binding: FragmentAccountSettingsBinding? =null
    private val binding get() = _binding!!

    /**
     * Set in onAttach only when the host activity implements DeleteAccount. Otherwise it stays
     * null, and confirming deletion just closes the dialog.
     */
    var listener: DeleteAccount? = null

    interface DeleteAccount {
        fun accountDelete()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountSettingsBinding.inflate(inflater, container, false)
        initEventAndData()
        return requireNotNull(binding.root)
    }

    fun initEventAndData() {
        // Writes the screen title into a view owned by the host activity; nothing happens if the
        // activity or that view is absent.
        activity?.findViewById<TextView>(R.id.tv_title)?.text = resources.getString(R.string.account)
        val user = App.getCurrentUser()
        if (user != null) {
            binding.tvEmail.text = user.email
            binding.tvFirstname.text = user.firstName
            binding.tvLastname.text = user.lastName
            // The shown count comes from Hawk storage under "karma", while the level below is
            // computed from user.karma.
            binding.tvKarma.text =  "${Hawk.get<Any>("karma", )}"
            // user.karma must be non-null here. Levels map as follows: 0 is Flipster, 1–5 Fan,
            // 6–20 Ambassador, 21–50 VIP, and anything else, including negatives and values of 51
            // or more, is King. For example, karma 12 shows Ambassador.
            when(user.karma!!) {
                0 -> {
                    binding.tvKarmaStatus.text = "Flipster"
                    binding.tvKarmaStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flipster, 0, 0, 0)
                }
                in 1 .. 5 -> {
                    binding.tvKarmaStatus.text = "Flipster Fan"
                    binding.tvKarmaStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flipster_fan, 0, 0, 0)
                }
                in 6 .. 20 -> {
                    binding.tvKarmaStatus.text = "Flipster Ambassador"
                    binding.tvKarmaStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flipster_ambassador, 0, 0, 0)
                }
                in 21..50 -> {
                    binding.tvKarmaStatus.text = "Flipster VIP"
                    binding.tvKarmaStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flipster_vip, 0, 0, 0)
                }
                else -> {
                    binding.tvKarmaStatus.text ="Flipster King"
                    binding.tvKarmaStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.flipster_king, 0, 0, 0)
                }
            }
        }
        binding.tvTapPasswordChange.setOnClickListener {
            Navigator.openPasswordScreen(requireContext())
        }
        // The keyboard action on either name field sends both current names; returning true
        // consumes the event.
        binding.tvFirstname.setOnEditorActionListener { _, _, _ ->
            setValues()
            true
        }
        binding.tvLastname.setOnEditorActionListener { _, _, _ ->
            setValues()
            true
        }

        binding.tvDeleteAccount.setOnClickListener {
            showDialog(requireContext())
        }
    }


    /**
     * Passing Data to Parent Activity From Child.
     * Set Result.
     */
    private fun setValues() {
        // Both names are always bundled together under the keys "fName" and "lName", so the result
        // listener receives the full pair on each edit.
        parentFragmentManager.setFragmentResult("callAccountAPI",
            bundleOf("fName" to binding.tvFirstname.text.toString(), "lName" to binding.tvLastname.text.toString()))

    }

    fun showDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_delete_account_layout)
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
        val noBtn: TextView = dialog.findViewById(R.id.tv_cancel)
        val yesBtn: TextView = dialog.findViewById(R.id.tv_delete)
        noBtn.setOnClickListener {
            dialog.dismiss()
        }
        yesBtn.setOnClickListener {
            // The listener runs before the dialog is dismissed; with no listener, the dialog only
            // closes.
            listener?.accountDelete()
            dialog.dismiss()
        }
        // Not cancelable, so back presses and outside taps leave it open, and only the two buttons
        // close it.
        dialog.setCancelable(false)
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        if (activity is DeleteAccount) {
            listener = activity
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

}
