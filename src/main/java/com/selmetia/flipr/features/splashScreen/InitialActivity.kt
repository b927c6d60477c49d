/*
 * Runs the splash screen. It first asks Play's app update service whether an update exists; if one
 * does, it opens the update screen and finishes, and otherwise, or when the check fails, it
 * continues with normalFlow. normalFlow waits five seconds, then routes: without network to the
 * service alert; without a user, a non-empty token or activation to the welcome screen after
 * another 1.4 seconds; otherwise to the presenter's place request. The presenter answers through
 * multiPlacesList, which caches the places and picks the next screen. All delayed steps go through
 * one handler, whose callbacks are removed after routing and on destroy.
 */
package com.selmetia.flipr.features.splashScreen

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity2
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.util.NetworkUtil
import com.selmetia.flipr.util.SPUtil
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.orhanobut.hawk.Hawk
import com.pixplicity.easyprefs.library.Prefs

class InitialActivity : BaseActivity2<SplashPresenter>(), SplashContract.View {
    /**
     * Bound to the calling thread's looper; if that thread has none the handler is null and every
     * posted step is skipped.
     */
    var handler = Looper.myLooper()?.let { Handler(it) }
    companion object {
        val TAG = "minitha" + InitialActivity::class.simpleName
    }
    override fun getLayout() = R.layout.activity_splash

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        Log.d(TAG,"inside initEventAndData")
        val appUpdateManager = AppUpdateManagerFactory.create(this@InitialActivity)
        // The update lookup is asynchronous, so normalFlow starts from one of the two listeners,
        // not from this method.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
           Log.d(TAG,"inside updateAppManager")
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // There is an update available
                Navigator.openUpdateApp(this@InitialActivity,0)
                finish()
            } else {
                // No update available
                Log.d(TAG,"inside no update ")
               normalFlow()
            }
        }
            .addOnFailureListener {
                Log.d(TAG,it.message.toString())
                normalFlow()
            }
    }



    override fun multiPlacesList(places: ArrayList<MultiPlaces>) {
        Hawk.put("places_list", places)
        val user = App.getCurrentUser()
        // A user without both names goes to profile completion regardless of the places.
        if (!user.firstName.isNullOrEmpty() && !user.lastName.isNullOrEmpty()) {
            // Both "system" and "theme" must already be stored in Hawk, otherwise the system
            // settings screen opens.
            if (Hawk.get<Any>("system") != null && Hawk.get<Any>("theme") != null) {
                if (places.isEmpty()) {
                    Navigator.openAddPlaceBoard(this)
                } else {
                    // Example: [pending A, B with 0 modules] leaves [B], so the dashboard flag is
                    // set true and the dashboard opens; if every place is pending the add-place
                    // board opens instead.
                    val inProgressPlaces = places.filter { !it.isPending }
                    if (inProgressPlaces.isNotEmpty()) {
                        if (inProgressPlaces[0].numberOfModules == 0) {
                            SPUtil.setDashboardPlaceShow(this@InitialActivity, true)
                        } else {
                            SPUtil.setDashboardPlaceShow(this@InitialActivity, false)
                        }
                        Navigator.openDashboardScreen(this)
                    } else {
                        Navigator.openAddPlaceBoard(this)
                    }
                }
            } else {
                Navigator.openSystemSettings(this)
            }
        } else {
            Navigator.openCompleteProfile(this)
        }
          // Cancels any delayed step still queued so it cannot navigate again after routing.
          handler?.removeCallbacksAndMessages(null)
    }

    override fun showError(msg: String?) {
        // An empty message means no server text was available, so the generic internet-connection
        // string is shown instead.
        if (msg == "") Toast.makeText(
            this,
            R.string.error_check_internet_connexion,
            Toast.LENGTH_LONG
        ).show()
        else Toast.makeText(this, "" + msg, Toast.LENGTH_LONG).show()
    }

    override fun onDestroy() {
        // Prevents a queued delayed step from navigating after the activity is gone.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    fun normalFlow(){
        handler?.postDelayed(
            {
                // Set on every start, before any routing decision.
                Hawk.put("showUpgradeDialog",true)

                Prefs.Builder()
                    .setContext(this)
                    .setMode(Context.MODE_PRIVATE)
                    .setPrefsName(packageName)
                    .setUseDefaultSharedPreference(true)
                    .build()
                if (NetworkUtil.checkForInternet(this)) {
                    val user = App.getCurrentUser()
                    val token = SPUtil.getToken(App.getAppComponent().context)
                    // The token must be non-null and not empty; an empty token counts as logged
                    // out.
                    if (user != null && token != null && !token.equals("", ignoreCase = true)) {
                        if (user.isActivated) {
                            // This branch does not finish the activity; navigation happens later
                            // in multiPlacesList or an error toast is shown.
                            mPresenter.getMultiPlacesList()
                        } else {
                            // Adds 1400 ms on top of the initial 5000 ms delay before the welcome
                            // screen.
                            handler?.postDelayed(
                                {
                                    Navigator.openWelcomeScreen(this)
                                    finish()
                                }, 1400
                            )
                        }
                    } else {
                        handler?.postDelayed(
                            {
                                Navigator.openWelcomeScreen(this)
                                finish()
                            }, 1400
                        )
                    }
                } else {
                    // Without connectivity no user or token check is made.
                    Navigator.openServiceAlertScreen(this)
                    finish()
                }
            },
            5000
        )
    }
}
