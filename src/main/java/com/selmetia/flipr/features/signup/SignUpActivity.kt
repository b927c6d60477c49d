/*
 * Hosts the sign-up flow as three fragments in R.id.layout_fragment and passes their callbacks to
 * SignUpPresenter. The email fragment calls clickAccount, and a presenter success brings up
 * VerifyEmailFragment through showSuccess. Confirmed activation moves to SignUpPersonalFragment
 * through showEmailActivationSuccess, and clickNext submits the user. When the request completes
 * for an activated user, the places list is fetched, cached in Hawk and used to choose the next
 * screen. Each forward step goes on the back stack, so back walks the steps in reverse.
 */
package com.selmetia.flipr.features.signup

import android.os.Bundle

import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivitySignupBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.signup.fragment.SignUpEmailFragment
import com.selmetia.flipr.features.signup.fragment.SignUpPersonalFragment
import com.selmetia.flipr.features.signup.fragment.VerifyEmailFragment
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.model.NewUserDetails
import com.selmetia.flipr.util.CustomErrorDialog
import com.selmetia.flipr.util.ProgressDialog
import com.selmetia.flipr.util.SPUtil
import com.orhanobut.hawk.Hawk

import java.util.ArrayList

class SignUpActivity : BaseActivity<SignUpPresenter, ActivitySignupBinding>(),
    SignUpContract.View,
    SignUpEmailFragment.ClickAction,
    VerifyEmailFragment.ClickActivation,
    SignUpPersonalFragment.ClickNext {

    /**
     * A single progress dialog shared by showLoading and hideLoading.
     */
    var dialog = ProgressDialog()

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun initEventAndData() {
        // Null only when no fragment is in the container yet; after recreation the restored
        // fragment stays and no new one is added.
        if (supportFragmentManager.findFragmentById(R.id.layout_fragment) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.layout_fragment, SignUpEmailFragment::class.java, null)
                .commit()
            // Both deleteAll calls run only when the sign-up flow starts fresh.
            App.getAppComponent().realmHelper().deleteAll()
            SPUtil.deleteAll(mContext)
        }
        // Sends the arrow through onBackPressed so the progress dialog is hidden before navigating
        // back.
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun getViewBinding(): ActivitySignupBinding = ActivitySignupBinding.inflate(layoutInflater)


    override fun showLoading() {
        // Failures while showing or hiding the dialog are printed and swallowed, so they never
        // reach the presenter.
        try {
            dialog.showProgress(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun hideLoading() {
        try {
            dialog.hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showSuccess(mailAddress: String) {
        // The address travels under the key "email" as the fragment's arguments.
        val bundle = Bundle()
        bundle.putString("email", mailAddress)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.layout_fragment, VerifyEmailFragment::class.java, bundle)
            .addToBackStack(SignUpActivity::class.java.simpleName)
            .commit()
    }

    override fun showEmailActivationSuccess(mail: String) {
        val bundle = Bundle()
        bundle.putString("email", mail)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.layout_fragment, SignUpPersonalFragment::class.java, bundle)
            .addToBackStack(SignUpActivity::class.java.simpleName)
            .commit()
    }

    override fun onRequestCompleted() {
        // Places are fetched only once the current user is activated; otherwise nothing follows
        // from this callback.
        if (App.getCurrentUser().isActivated)
            mPresenter.getMultiPlacesList()
    }

    override fun multiPlacesList(places: ArrayList<MultiPlaces>) {
        // The list is cached before routing, whichever screen comes next.
        Hawk.put("places_list", places)
        // Missing "system" or "theme" entries send the user to system settings before any place
        // logic runs.
        if (Hawk.get<Any>("system") != null
            && Hawk.get<Any>("theme") != null
        ) {
            if (places.isEmpty()) {
                Navigator.openAddPlaceBoard(this)
            } else {
                val list = ArrayList<MultiPlaces>()
                // Pending places are dropped. Example: for [pending A, B with 0 modules], only B
                // is kept, the dashboard flag is set true and the dashboard opens.
                for (multiPlaces: MultiPlaces in places) {
                    if (!multiPlaces.isPending)
                        list.add(multiPlaces)
                }
                if (list.isNotEmpty()) {
                    // Only the first non-pending place decides the flag.
                    if (list.get(0).numberOfModules == 0) {
                        SPUtil.setDashboardPlaceShow(this, true)
                    } else {
                        SPUtil.setDashboardPlaceShow(this, false)
                    }
                    Navigator.openDashboardScreen(this)
                } else {
                    Navigator.openAddPlaceBoard(this)
                }
            }
        } else {
            Navigator.openSystemSettings(this)
        }
    }

    override fun showError(msg: String) {
        // The dialog title is always the cannot_register string, and msg supplies the detail.
        val error = resources.getString(R.string.cannot_register)
        CustomErrorDialog(error, msg).showDialog(this)
    }

    override fun clickAccount(email: String) {
        mPresenter.signUpWithEmail(email)
    }

    override fun emailActivation(email: String, from: String) {
        mPresenter.emailActivationStatus(email, from)
    }

    override fun clickNext(user: NewUserDetails, pass: String) {
        mPresenter.signUp(user, pass)
    }


    override fun onBackPressed() {
        // Hides any progress dialog before the fragment back stack or the activity is popped.
        hideLoading()
        super.onBackPressed()
    }

}
