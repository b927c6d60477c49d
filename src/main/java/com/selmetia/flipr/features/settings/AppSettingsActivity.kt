/*
 * Runs the settings screen: it adds the AppSettings fragment, passes fragment results and
 * callbacks to SettingsPresenter, and drives the in-app subscription purchase. On start it
 * connects a BillingClient and queries the "flipr_plus_12" subscription details into the shared
 * companion field skuFliprPlus, and subscribe() needs that field filled before it can launch the
 * billing flow. A finished purchase arrives in onPurchasesUpdated and goes to the server through
 * sendPurchase. Then purchaseCompleted asks for the subscription state, and getPurchase stores it
 * in Hawk and re-creates the AppSettings fragment. A successful account deletion ends in logout,
 * which clears local data and restarts at the splash screen.
 */
package com.selmetia.flipr.features.settings

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityAppSettingsBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.settings.fragment.AccountSettings
import com.selmetia.flipr.features.settings.fragment.AppSettings
import com.selmetia.flipr.model.PurchaseData
import com.selmetia.flipr.model.UpdateAccount
import com.selmetia.flipr.model.response.SubscriptionData
import com.selmetia.flipr.util.ProgressDialogNoCancel
import com.selmetia.flipr.util.SPUtil
import com.google.gson.GsonBuilder
import com.orhanobut.hawk.Hawk

/**
 * Implements the presenter's View and the fragment callbacks AppSettings.Switch and
 * AccountSettings.DeleteAccount. It is also its own PurchasesUpdatedListener, so billing results
 * come back to onPurchasesUpdated.
 */
class AppSettingsActivity : BaseActivity<SettingsPresenter, ActivityAppSettingsBinding>(),
    SettingsContract.View, AppSettings.Switch, AccountSettings.DeleteAccount, PurchasesUpdatedListener {

    companion object {
        /**
         * Lives in the companion, so it outlives this activity instance and is shared by all
         * instances. It stays null until a details query returns the product, and setSkuList
         * overwrites it after each successful query.
         */
        var skuFliprPlus: SkuDetails? = null
    }

    /**
     * Built and connected in initEventAndData, which must run before subscribe because subscribe
     * dereferences it with !!.
     */
    private var billingClient: BillingClient? = null
    var dialog = ProgressDialogNoCancel()

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getViewBinding(): ActivityAppSettingsBinding {
        return ActivityAppSettingsBinding.inflate(layoutInflater)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun initEventAndData() {
        binding.ivBack.setOnClickListener { onBackPressed() }

        supportFragmentManager.beginTransaction()
            .add(R.id.container_fragment, AppSettings::class.java, null).commit()

        // Fragments post the edited names under the key "callAccountAPI" as the strings "fName"
        // and "lName". A result missing either key throws at the !!.
        supportFragmentManager.setFragmentResultListener(
            "callAccountAPI",
            this
        ) { requestKey, result ->
            val fName = result.getString("fName")!!
            val lName = result.getString("lName")!!
            mPresenter.updateAccount(UpdateAccount(fName, lName))
        }

        // setListener(this) routes every purchase update to onPurchasesUpdated, and pending
        // purchases are enabled on the builder.
        billingClient = BillingClient
            .newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()

        //start the connection after initializing the billing client
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The product query runs only when setup reports OK. On any other code, or on a
                // disconnect, nothing is queried and skuFliprPlus keeps its previous value.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val ids: MutableList<String> = ArrayList()
                    ids.add("flipr_plus_12")
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(ids).setType(BillingClient.SkuType.SUBS)
                    billingClient!!.querySkuDetailsAsync(
                        params.build()
                    ) { billingResult, skuDetailsList ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            // A failed answer or a null list leaves skuFliprPlus untouched.
                            if (skuDetailsList != null) setSkuList(skuDetailsList)
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun setSkuList(skuList: List<SkuDetails>) {
        skuFliprPlus = null
        // lastOrNull keeps the last entry whose sku equals "flipr_plus_12". If the list holds only
        // other skus, the field ends up null.
        skuFliprPlus = skuList.lastOrNull { it.sku.equals("flipr_plus_12") }
    }

    override fun showLoading() {
        // Any exception from the dialog is printed and swallowed, so a loading call never
        // propagates an error to its caller; hideLoading does the same.
        try {
            dialog.showProgress(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            dialog.hideProgress()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun showDeleteSuccess() {
        // Deletion succeeded on the server, so the local session is wiped through logout.
        logout(this)
    }

    override fun showSuccess(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun purchaseCompleted() {
        mPresenter.getPurchaseResponse()
    }

    /**
     * Only the first element of response is read, so the list must hold at least one entry. The
     * Gson round trip serializes that element and parses it back into a new SubscriptionData. Its
     * hasTheSub value is stored under "flipr_plus_subscription", and the fragment is then replaced
     * with a new AppSettings.
     */
    override fun getPurchase(response: java.util.ArrayList<SubscriptionData>) {
        val gson = GsonBuilder().create()
        val subscriptionData = gson.fromJson(
            gson.toJson(
                response[0],
                SubscriptionData::class.java
            ), SubscriptionData::class.java
        )
        Hawk.put("flipr_plus_subscription", subscriptionData.hasTheSub)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_fragment, AppSettings::class.java, null)
            .commit()
    }

    private fun logout(context: Context) {
        // The local database and the shared preferences are cleared before the splash screen
        // opens. finishAffinity then closes this activity and the ones below it in the task, so
        // back cannot return to a signed-in screen. The context must be an Activity, or the cast
        // throws.
        App.getAppComponent().realmHelper().deleteAll()
        SPUtil.deleteAll(context)
        Navigator.openSplashScreen(context)
        (context as Activity).finishAffinity()
    }

    override fun showError(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        // The loading dialog is hidden first so it does not outlive the screen. Fragment
        // back-stack entries are popped before the activity itself is left.
        hideLoading()
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
        else super.onBackPressed()
    }

    override fun switchAlert(checked: Boolean) {
        // Does nothing when the current user has no currentNewModule. When one exists, its serial
        // must be non-null, or the !! throws.
        App.getCurrentUser().currentNewModule?.let {
            mPresenter.reactivationNotification(it.serial!!, checked)
        }
    }

    override fun subscribe() {
        // Without the SKU from the query in initEventAndData (no store answered) nothing can be bought.
        if (skuFliprPlus == null) {
            showError(resources.getString(R.string.error_check_internet_connexion))
            return
        }
        // The purchase outcome does not come back here. The store reports it later through
        // onPurchasesUpdated.
        val billingFlowParamsBuilder = BillingFlowParams.newBuilder().setSkuDetails(skuFliprPlus!!)
        val responseCode = billingClient!!.launchBillingFlow(
            this,
            billingFlowParamsBuilder.build()
        ).responseCode


    }

    override fun accountDelete() {
        mPresenter.deleteAccount()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Acts only on OK with a non-null list, so a cancelled or failed purchase triggers
        // nothing. Only the first purchase is sent. It goes out with test set to false, the fixed
        // subscription id and typeId 2.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            val purchase = purchases[0]
            val purchaseData = PurchaseData()
            purchaseData.token = purchase.purchaseToken
            purchaseData.test = false
            purchaseData.subscriptionId = "flipr_plus_12"
            purchaseData.typeId = 2
            mPresenter.sendPurchase(purchaseData)
        }
    }
}
