/*
 * Lets the user add a place, log out, delete the account, or answer pending invitations. Every
 * onResume asks the presenter for the user's places, and the answer comes back through
 * multiPlacesList. If any place is accepted, the activity moves to the dashboard; otherwise it
 * lists invitations to accept or refuse. The refuse, logout and delete actions go through
 * non-cancelable dialogs. Logging out and a successful account deletion both clear Realm data and
 * preferences, then restart at the splash screen.
 */
package com.selmetia.flipr.features.addplace.addplaceboarding

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityAddPlaceBoardBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.dashboard.adapter.InvitationAdapter
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.util.ProgressDialogNoCancel
import com.selmetia.flipr.util.SPUtil

class AddPlaceBoardActivity :
    BaseActivity<AddPlaceBoardPresenter, ActivityAddPlaceBoardBinding>(),
    AddPlaceBoardContract.View {

    /**
     * One dialog instance is shared by showLoading and hideLoading. Exceptions from either are
     * only printed.
     */
    var progressDialog = ProgressDialogNoCancel()
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun initEventAndData() {

        binding.bnAddPlace.setOnClickListener { Navigator.openAddPlace(this) }
        binding.tvDisconnect.setOnClickListener {
            showDialogLogout(this)
        }
        binding.tvDeleteUser.setOnClickListener {
            showDialogAccountDelete(this)
        }
    }
    override fun getViewBinding(): ActivityAddPlaceBoardBinding {
        return ActivityAddPlaceBoardBinding.inflate(
            layoutInflater
        )
    }

    override fun showLoading() {
        try {
            progressDialog.showProgress(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            progressDialog.hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: [pending Guest, accepted Admin] gives a non-empty placesList, so the dashboard
     * opens and the invitations are ignored. If every entry is pending with level "Admin", both
     * lists are empty and the visibility of the views stays unchanged.
     */
    override fun multiPlacesList(places: ArrayList<MultiPlaces>) {
        if (places.isNotEmpty()) {
            // The "Admin" comparison is exact and case-sensitive.
            val invitationList = places.filter { it.isPending && !(it.permissionLevel=="Admin") }
            val placesList = places.filter { !it.isPending }
            if (placesList.isNotEmpty()) {
                // The dashboard preference is written before navigating, so the next screen sees
                // it as false.
                SPUtil.setDashboardPlaceShow(this,false)
                Navigator.openDashboardScreen(this)
            } else if (invitationList.isNotEmpty()) {
                binding.tvLabelInvitations.visibility = View.VISIBLE
                binding.rvInvitations.visibility = View.VISIBLE
                val adapter = InvitationAdapter() { flag, invitation ->
                    if (flag == 1) {
                        mPresenter.acceptInvitation(
                            invitation.placeId.toString(),
                            invitation.guestUser
                        )
                    } else {
                        deleteShare(invitation.placeId, invitation.guestUser, false)
                    }
                }
                adapter.invitationList(invitationList as ArrayList<MultiPlaces>)
                binding.rvInvitations.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                binding.rvInvitations.adapter = adapter
            }
        } else {
            binding.tvLabelInvitations.visibility = View.GONE
            binding.rvInvitations.visibility = View.GONE
        }
    }

    override fun showDeleteSuccess() {
        // Account deletion ends with the same local cleanup as a manual logout.
        logout(this)
    }

    override fun showSuccess(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun showError(msg: String?) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show()
    }
    override fun onResume() {
        // The list is requested before super.onResume on every return to this screen, for example
        // after coming back from add place.
        mPresenter.getMultiPlacesList()
        super.onResume()
    }

    fun deleteShare(placeId: Int, email: String, exitShare: Boolean) {
        showDeleteShareDialog(this, placeId, email, exitShare)
    }
    /**
     * When state is true the title and button read as exit sharing; when false they read as refuse
     * sharing. Confirming sends the id as a string together with the email. Since the dialog is
     * not cancelable, only Cancel or the action button closes it.
     */
    private fun showDeleteShareDialog(context: Context, id: Int, email: String, state:Boolean) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_delete_share)
        dialog.show()
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
        val title = dialog.findViewById<TextView>(R.id.tv_title)
        val cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val delete = dialog.findViewById<TextView>(R.id.tv_delete)
        if (state){
            title.text = getString(R.string.exit_sharing)
            delete.text = getString(R.string.exit_sharing)
        }
        else{
            title.text = getString(R.string.refuse_sharing)
            delete.text = getString(R.string.refuse_sharing)
        }

        cancel.setOnClickListener {
            dialog.dismiss()
        }
        delete.setOnClickListener {
            dialog.dismiss()
            mPresenter.deleteShare(id.toString(),email)

        }
        dialog.setCancelable(false)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT
        )
    }
   /**
    * Confirming clears local data directly, without calling the presenter.
    */
   fun showDialogLogout(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_logout_layout)
        dialog.show()
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
        val cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val logout = dialog.findViewById<TextView>(R.id.tv_logout)
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        logout.setOnClickListener {
            dialog.dismiss()
            logout(context)

        }
        dialog.setCancelable(false)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT
        )
    }

    /**
     * Clears all Realm data and shared preferences, opens the splash screen, then finishAffinity
     * closes this activity and those below it in the task. The cast requires context to be an
     * Activity.
     */
    private fun logout(context: Context) {
        App.getAppComponent().realmHelper().deleteAll()
        SPUtil.deleteAll(context)
        Navigator.openSplashScreen(context)
        (context as Activity).finishAffinity()
    }

    fun showDialogAccountDelete(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_delete_account_layout)
        dialog.show()
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
        val cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val delete = dialog.findViewById<TextView>(R.id.tv_delete)
        cancel.setOnClickListener {
            dialog.dismiss()
        }
        delete.setOnClickListener {
            // This click only starts the request; local data is cleared later in
            // showDeleteSuccess.
            mPresenter.deleteAccount()
            dialog.dismiss()

        }
        dialog.setCancelable(false)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT
        )
    }

}
