/*
 * Runs the sign-in screen. On creation it calls deleteAll on the Realm helper and SPUtil, shows
 * LoginFragment and forwards the login and password-reset requests from its fragments to the
 * presenter. After the presenter stores the fetched user, onRequestCompleted checks activation and
 * requests the place list. multiPlacesList then saves that list and chooses the next screen from
 * the profile names, the saved settings and the non-pending places. One ProgressDialog serves
 * every request, and it is hidden on back and on pause.
 */
package com.selmetia.flipr.features.signin

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivitySigninBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.signin.fragment.ForgotPasswordFragment
import com.selmetia.flipr.features.signin.fragment.LoginFragment
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.model.ResetPassword
import com.selmetia.flipr.util.CustomErrorDialog
import com.selmetia.flipr.util.ProgressDialog
import com.selmetia.flipr.util.SPUtil
import com.orhanobut.hawk.Hawk

class SignInActivity : BaseActivity<SignInPresenter, ActivitySigninBinding>(), SignInContract.View,
    LoginFragment.ClickAction, ForgotPasswordFragment.ClickForgotAction {
    /**
     * Created in initEventAndData. showLoading and hideLoading skip it while it is null and only
     * print any exception, so a failed show or hide never propagates.
     */
    private var dialog: ProgressDialog? = null
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun initEventAndData() {
        // Both deleteAll calls run each time this activity is created, before the login fragment
        // is added.
        App.getAppComponent().realmHelper().deleteAll()
        SPUtil.deleteAll(mContext)
        dialog = ProgressDialog()
        // The fragment is added without addToBackStack, so it is not a back stack entry and
        // onBackPressed falls through to super while it is showing.
        supportFragmentManager.beginTransaction().add(R.id.layout_fragment,LoginFragment::class.java, null).commit()
        binding.ivBack.setOnClickListener{
            onBackPressed()
        }
    }

    override fun getViewBinding(): ActivitySigninBinding {
        return ActivitySigninBinding.inflate(layoutInflater)
    }


    override fun showLoading() {
        try {
            if (dialog != null) dialog!!.showProgress(this)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            if (dialog != null) dialog!!.hideProgress()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun showSuccess(title: String, content: String) {
        CustomSuccessDialog(title, content).showDialog(this)
    }

    override fun showError(msg: String) {
        // The presenter turns any trimmed, case-insensitive match of this text into exactly this
        // string. The exact equality here therefore catches those sign-in 400 responses and shows
        // them as a wrong email or password. Any other message is shown as the dialog content
        // under the same title.
        if (msg == "HTTP 400 Bad Request") {
            val title = resources.getString(R.string.connection_impossible)
            val content = resources.getString(R.string.incorrect_password_email)
            CustomErrorDialog(title, content).showDialog(this)
        } else {
            val title = resources.getString(R.string.connection_impossible)
            CustomErrorDialog(title, msg).showDialog(this)
        }
    }

    override fun login(email: String, password: String) {
        mPresenter!!.signIn(email, password)
    }

     /**
      * Called by the presenter once the fetched user has been saved. Only an activated user goes
      * on to the place list request.
      */
     override fun onRequestCompleted(){
         if (App.getCurrentUser().isActivated) {
             mPresenter!!.getMultiPlacesList()
         } else {
             val title = resources.getString(R.string.connection_impossible)
             val content = resources.getString(R.string.not_validated)
             CustomErrorDialog(title, content).showDialog(this)
         }
    }

    /**
     * The checks run in order. For example, a user with both names, with "system" and "theme"
     * saved, and with places [pending, non-pending with 0 modules] gets promo holding only the
     * second place. Its 0 modules sets the dashboard flag to true, and the dashboard opens.
     */
    override fun multiPlacesList(places: ArrayList<MultiPlaces>) {
        // The list is stored before any branch is taken, whichever screen opens next.
        Hawk.put("places_list",places)
        val user = App.getCurrentUser()
        // A null or empty first or last name opens profile completion, whatever the places are.
        if (user.firstName == null || user.firstName == "" || user.lastName == null || user.lastName == "") {
            Navigator.openCompleteProfile(this)
        } else if (Hawk.get<Any>("system") == null || Hawk.get<Any>("theme") == null) {
            Navigator.openSystemSettings(this)
        } else {
            if(places.isEmpty()) {
                Navigator.openAddPlaceBoard(this)
            }else{
                val promo = places.filter { !it.isPending }
                if(promo.isNotEmpty()) {
                    // Only the first non-pending place decides the dashboard flag.
                    if (promo[0].numberOfModules == 0) {
                        SPUtil.setDashboardPlaceShow(this, true)
                    } else {
                        SPUtil.setDashboardPlaceShow(this, false)
                    }
                    Navigator.openDashboardScreen(this)
                }else{
                    Navigator.openAddPlaceBoard(this)
                }
            }
        }
    }

    override fun clickReset(email: String) {
        val `object` = ResetPassword(email)
        mPresenter!!.forgotPassword(`object`)
    }

    /**
     * Closing the dialog replaces whatever is in layout_fragment with a new LoginFragment, so the
     * user returns to login after a reset. The context must be an AppCompatActivity, or the cast
     * throws ClassCastException.
     */
    class CustomSuccessDialog(val titleText: String, val contentText: String) {
        private var mDialog: Dialog? = null
        fun showDialog(context: Context) {
            mDialog = Dialog(context)
            // no title for the dialog
            mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mDialog!!.setContentView(R.layout.custom_error_layout)
            mDialog!!.show()
            mDialog!!.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
            val title = mDialog!!.findViewById<TextView>(R.id.tv_title)
            val content = mDialog!!.findViewById<TextView>(R.id.tv_content)
            val close = mDialog!!.findViewById<TextView>(R.id.tv_close)
            title.text = titleText
            content.text = contentText
            // Back and outside taps are ignored, so only the close view dismisses the dialog.
            mDialog!!.setCancelable(false)
            close.setOnClickListener {
                mDialog!!.dismiss()
                (context as AppCompatActivity).supportFragmentManager.beginTransaction().replace(R.id.layout_fragment,LoginFragment::class.java, null).commit()
            }
            val window: Window? = mDialog!!.window
            window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

    }

    /**
     * Loading is hidden first so that the dialog does not outlive the screen being left. Back pops
     * a back stack entry if there is one, and otherwise runs the default behaviour.
     */
    override fun onBackPressed() {
        hideLoading()
        if (supportFragmentManager.backStackEntryCount > 0)
            supportFragmentManager.popBackStack()
        else {
            super.onBackPressed()
        }
    }

    /**
     * Hides the progress dialog whenever the activity pauses.
     */
    override fun onPause() {
        hideLoading()
        super.onPause()
    }
}
