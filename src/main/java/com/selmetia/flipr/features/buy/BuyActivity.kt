/*
 * Runs the purchase screen: it connects to Google Play Billing, asks for four products by id as
 * subscriptions, lets the user pick one pack, starts the Play purchase flow for it and forwards
 * each resulting purchase token to the presenter. Data moves from the async product query into the
 * four SkuDetails fields through setSkuList, then into the views through setPrice, which each pack
 * handler calls before restyling the cells. The pack handlers record the chosen id in Selected,
 * and both buyButton and onPurchasesUpdated read that field, so a pack should be tapped before
 * buying for the request to carry the intended id. Until the query has answered, setPrice shows a
 * connection dialog instead of prices.
 */
package com.selmetia.flipr.features.buy

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityBuyBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.PurchaseData
import java.util.regex.Matcher
import java.util.regex.Pattern

class BuyActivity : BaseActivity<BuyPresenter, ActivityBuyBinding>(), BuyContract.View, PurchasesUpdatedListener {

    /**
     * Created in initEventAndData; every later use dereferences it with !!, so buyButton and the
     * query callback assume it has already been built.
     */
    private var billingClient: BillingClient? = null
    /**
     * Product id of the last tapped pack, one of the four ids queried in initEventAndData, and
     * null until a pack handler runs. buyButton picks what to launch from it and
     * onPurchasesUpdated sends it as the subscription id.
     */
    var Selected: String? = null
    /**
     * The four fields hold the SkuDetails returned for their ids; each stays null while the query
     * is pending, has failed or omitted that id, and setPrice treats any null as a connection
     * problem.
     */
    var skuMonth1: SkuDetails? = null
    var skuMonth3: SkuDetails? = null
    var skuMonth12: SkuDetails? = null
    var skuLife: SkuDetails? = null

    // ISO 8601 period: years, weeks and days, each number captured whole
    private val REGEX = "^P((\\d*)Y)?((\\d*)W)?((\\d*)D)?"

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getViewBinding() : ActivityBuyBinding {
        val binding = ActivityBuyBinding.inflate(layoutInflater)
        return binding
    }

    override fun initEventAndData() {

        binding!!.ivClose.setOnClickListener { onBackPressed() } //close button

        // These two views are hidden for every pack; no handler below makes them visible again.
        binding!!.percent1.visibility = View.INVISIBLE
        binding!!.price11.visibility = View.INVISIBLE

        // Passing this as the listener routes every purchase result to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
            .setListener(this).build()
        // Connection is asynchronous: the product query runs only once setup reports OK, and any
        // other response leaves all four SkuDetails fields null.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {}
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                    val skuIds = ArrayList<String>()
                    skuIds.add("1_month")
                    skuIds.add("3_month")
                    skuIds.add("12_month")
                    skuIds.add("life")
                    // All four ids, including life, are requested with the SUBS type; an id the
                    // store does not return as a subscription is absent from the list and its
                    // field stays null.
                    val params = SkuDetailsParams.newBuilder().setSkusList(skuIds)
                        .setType(BillingClient.SkuType.SUBS)
                    billingClient!!.querySkuDetailsAsync(
                        params.build()
                    ) { billingResult12: BillingResult, skuDetailsList: List<SkuDetails>? ->
                        if (billingResult12.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                            // Only stores the details; the prices reach the screen the next time a
                            // pack handler calls setPrice.
                            setSkuList(skuDetailsList)
                        }
                    }
                }
            }
        })
    }
    /* =========================================================================
       filter SkuDetails list
       ========================================================================= */
    fun setSkuList(skuList: List<SkuDetails>) {
        // Clearing first means a refreshed list that lacks an id also drops that id's old details.
        // Ids are compared exactly; with duplicate entries the last one wins, and unknown ids are
        // ignored.
        skuMonth1 = null
        skuMonth3 = null
        skuMonth12 = null
        skuLife = null
        for (skuDetails in skuList) {
            if (skuDetails.sku == "1_month") {
                skuMonth1 = skuDetails
            }
            if (skuDetails.sku == "3_month") {
                skuMonth3 = skuDetails
            }
            if (skuDetails.sku == "12_month") {
                skuMonth12 = skuDetails
            }
            if (skuDetails.sku == "life") {
                skuLife = skuDetails
            }
        }
    }

    /**
     * All-or-nothing: prices are written only when all four products are known. Otherwise a dialog
     * is shown whose OK opens the dashboard, and the caller keeps running after it, so the pack
     * styling still changes.
     */
    fun setPrice() {
        if (skuMonth1 == null || skuMonth3 == null || skuMonth12 == null || skuLife == null) {
            MaterialDialog.Builder(this).title(R.string.error_check_internet_connexion)
                .content(R.string.error_check_internet_connexion_link).positiveText(R.string.ok)
                .onPositive { dialog: MaterialDialog?, which: DialogAction? -> Navigator.openDashboardScreen(this@BuyActivity) }
                .show()
        } else {
            binding!!.price1.text = skuMonth1!!.price
            binding!!.price2.text = skuMonth3!!.price
            val ie = resources.getString(R.string.ie)
            val month = resources.getString(R.string.month)
            // priceAmountMicros is a Long, so dividing by 3,000,000 turns micros into whole units
            // per month and truncates: 29,990,000 micros gives 9.
            val price22 =
                "(" + ie + " " + skuMonth3!!.priceAmountMicros / 3000000 + "/" + month + ")"
            binding!!.price3.text = skuMonth12!!.price
            // Same per-month figure over twelve months: 59,990,000 micros divided by 12,000,000
            // gives 4.
            val price33 =
                "(" + ie + " " + skuMonth12!!.priceAmountMicros / 12000000 + "/" + month + ")"
            // The life price is shown with the month label appended after a slash.
            val priceFull = skuLife!!.price + "/" + month
            binding!!.priceFull.text = priceFull
            binding!!.price22.text = price22
            binding!!.price33.text = price33
            // Always writes the 12-month trial length here; the pack handlers that call setPrice
            // then overwrite it with their own product's trial when its period is non-null.
            binding!!.tvFreeTrial.text = parseDuration(skuMonth12!!.freeTrialPeriod).toString() + " " + resources.getString(R.string.free_trial_days) + " " + resources.getString(R.string.free_trial)
        }
    }

    /* =========================================================================
       Pack 1 Display only
       ========================================================================= */
    fun pack1Display(v: View?) {
        // Selected is set before setPrice, so a later buyButton tap targets this pack even if
        // setPrice reports missing products. Styling rule shared by all four handlers: the chosen
        // cell gets the filled drawable and white text, the others the bordered drawable and
        // new_cyan.
        Selected = "1_month"
        setPrice()
        binding!!.cell1.background = ContextCompat.getDrawable(this, R.drawable.full_color_blue)
        binding!!.cell2.background = ContextCompat.getDrawable(this, R.drawable.border_color_blue)
        binding!!.cell3.background = ContextCompat.getDrawable(this, R.drawable.border_color_blue)
        binding!!.cell4.background = ContextCompat.getDrawable(this, R.drawable.border_color_blue)
        binding!!.number1.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.number2.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.number3.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.month1.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.month2.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.month3.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.price1.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.price2.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.price3.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.price22.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.price33.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.priceFull.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.percent2.visibility = View.INVISIBLE
        binding!!.percent3.visibility = View.INVISIBLE
        // Runs after setPrice, so this pack's trial length replaces the 12-month text; while
        // skuMonth1 is still null the text keeps whatever was there before.
        if (skuMonth1 != null && skuMonth1!!.freeTrialPeriod != null) {
            binding!!.tvFreeTrial.text = (parseDuration(skuMonth1!!.freeTrialPeriod).toString() + " " + resources.getString(R.string.free_trial_days) + " " + resources.getString(R.string.free_trial))
        }
        binding!!.textFull.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.textFull2.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
    }

    /* =========================================================================
       Pack 2 Display only
       ========================================================================= */
    fun pack2Display(v: View?) {
        // Same layout as pack1Display with the second cell highlighted; percent2 is the only badge
        // shown.
        Selected = "3_month"
        setPrice()
        binding!!.cell1.background = ContextCompat.getDrawable(this, R.drawable.border_color_blue)
        binding!!.cell2.background = ContextCompat.getDrawable(this, R.drawable.full_color_blue)
        binding!!.cell3.background = ContextCompat.getDrawable(this, R.drawable.border_color_blue)
        binding!!.cell4.background = ContextCompat.getDrawable(this, R.drawable.border_color_blue)
        binding!!.number1.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.number2.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.number3.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.month1.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.month2.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.month3.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.price1.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.price2.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.price3.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.price22.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.price33.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.priceFull.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.percent2.visibility = View.VISIBLE
        binding!!.percent3.visibility = View.INVISIBLE
        // Replaces the 12-month trial text from setPrice with the 3-month product's trial length.
        if (skuMonth3 != null && skuMonth3!!.freeTrialPeriod != null) {
            binding!!.tvFreeTrial.text = (parseDuration(skuMonth3!!.freeTrialPeriod).toString() + " " + resources.getString(R.string.free_trial_days) + " " + resources.getString(R.string.free_trial))
        }
        binding!!.textFull.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.textFull2.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
    }

    /* =========================================================================
       Pack 3 Display only
       ========================================================================= */
    fun pack3Display(v: View?) {
        // Third cell highlighted with percent3 shown; its trial text is the same 12-month value
        // setPrice already wrote.
        Selected = "12_month"
        setPrice()
        binding!!.cell1.background = ContextCompat.getDrawable(this, R.drawable.border_color_blue)
        binding!!.cell2.background = ContextCompat.getDrawable(this, R.drawable.border_color_blue)
        binding!!.cell3.background = ContextCompat.getDrawable(this, R.drawable.full_color_blue)
        binding!!.cell4.background = ContextCompat.getDrawable(this, R.drawable.border_color_blue)
        binding!!.number1.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.number2.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.number3.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.month1.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.month2.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.month3.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.price1.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.price2.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.price3.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.price22.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.price33.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.priceFull.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.percent2.visibility = View.INVISIBLE
        binding!!.percent3.visibility = View.VISIBLE
        if (skuMonth12 != null && skuMonth12!!.freeTrialPeriod != null) {
            binding!!.tvFreeTrial.text = (parseDuration(skuMonth12!!.freeTrialPeriod).toString() + " " + resources.getString(R.string.free_trial_days) + " " + resources.getString(R.string.free_trial))
        }
        binding!!.textFull.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.textFull2.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
    }

    /* =========================================================================
       Pack 4 Display only
       ========================================================================= */
    fun cell4Display(v: View?) {
        Selected = "life"
        setPrice()
        binding!!.cell1.background = ContextCompat.getDrawable(this, R.drawable.border_color_blue)
        binding!!.cell2.background = ContextCompat.getDrawable(this, R.drawable.border_color_blue)
        binding!!.cell3.background = ContextCompat.getDrawable(this, R.drawable.border_color_blue)
        binding!!.cell4.background = ContextCompat.getDrawable(this, R.drawable.full_color_blue)
        binding!!.number1.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.number2.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.number3.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.month1.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.month2.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.month3.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.price1.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.price2.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.price3.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.priceFull.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.price22.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.price33.setTextColor(ContextCompat.getColor(this, R.color.new_cyan))
        binding!!.percent2.visibility = View.INVISIBLE
        // GONE, unlike the INVISIBLE used elsewhere, also removes percent3's space from the layout
        // until another handler sets it back to VISIBLE or INVISIBLE.
        binding!!.percent3.visibility = View.GONE
        // The lifetime trial text is fixed at 1 with the month label rather than parsed from
        // skuLife.
        binding!!.tvFreeTrial.text = (1.toString() + " " + resources.getString(R.string.free_trial_month) +" "+resources.getString(R.string.free_trial))
        binding!!.textFull.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding!!.textFull2.setTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /* =========================================================================
       Buy Button
       ========================================================================= */
    fun buyButton(v: View?) {
        // Without the selected product (no store answered) setPrice shows the connection error.
        if (when (Selected) { "1_month" -> skuMonth1; "3_month" -> skuMonth3; "12_month" -> skuMonth12; else -> skuLife } == null) {
            setPrice()
            return
        }
        // The purchase outcome is not known here: launchBillingFlow only opens the Play screen,
        // and the final result arrives in onPurchasesUpdated.
        val result: BillingResult
        // A Selected that matches none of the three ids, including null when no pack was tapped,
        // takes the final branch, as in the guard above, and launches skuLife.
        if (Selected == "1_month") {
            result = billingClient!!.launchBillingFlow(
                this,
                BillingFlowParams.newBuilder().setSkuDetails(skuMonth1!!).build()
            )
            val REPONSE = result.responseCode
        } else if (Selected == "3_month") {
            result = billingClient!!.launchBillingFlow(
                this,
                BillingFlowParams.newBuilder().setSkuDetails(skuMonth3!!).build()
            )
            val REPONSE = result.responseCode
        } else if (Selected == "12_month") {
            if (skuMonth12 != null) {
                result = billingClient!!.launchBillingFlow(
                    this,
                    BillingFlowParams.newBuilder().setSkuDetails(skuMonth12!!).build()
                )
                val REPONSE = result.responseCode
            }
        } else if (skuLife != null) {
            result = billingClient!!.launchBillingFlow(
                this,
                BillingFlowParams.newBuilder().setSkuDetails(skuLife!!).build()
            )
            val REPONSE = result.responseCode
        }
    }

    override fun PurchaseComplete() {

        // Overrides the view contract; the dialog's OK button opens the dashboard screen.
        MaterialDialog.Builder(this)
            .title(R.string.reload_title)
            .content(R.string.reload_text)
            .positiveText(R.string.ok)
            .onPositive { dialog: MaterialDialog?, which: DialogAction? -> Navigator.openDashboardScreen(this) }
            .show()
    }

    override fun showError(msg: String?) {

        // A null msg does not equal the empty string, so it takes the else branch, where ""+msg
        // shows the text null.
        if(msg.equals("")){ //empty message
            Toast.makeText(this, R.string.error_check_internet_connexion, Toast.LENGTH_LONG).show()

        }else{
            Toast.makeText(this, ""+msg, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Converts an ISO 8601 period to days by adding 365 per year, 7 per week and 1 per day; months
     * are not in the pattern, so "P1M" matches only P and returns 0. Example: "P1W3D" gives 7 + 3
     * = 10 and "P7D" gives 7. Input not starting with P matches nothing and returns 0, and a null
     * duration makes matcher throw NullPointerException.
     */
    fun parseDuration(duration: String?): Int {

        val pm = Pattern.compile(REGEX)
        val m: Matcher = pm.matcher(duration)
        var anneenombre = 0
        var moisnombre = 0
        // The pattern is anchored with ^, so find succeeds at most once and the body runs zero or
        // one time. A unit letter with no digits before it, as in "PY", hands an empty group to
        // Integer.valueOf, which throws NumberFormatException.
        while (m.find()) {
            // Odd groups hold a whole component such as 1Y and even groups its digits; moisnombre
            // holds the current component's number and anneenombre the running day total.
            if (m.group(1) != null) {
                moisnombre = Integer.valueOf(m.group(2))
                anneenombre += 365 * moisnombre
            }
            if (m.group(3) != null) {
                moisnombre = Integer.valueOf(m.group(4))
                anneenombre += 7 * moisnombre
            }
            if (m.group(5) != null) {
                moisnombre = Integer.valueOf(m.group(6))
                anneenombre += moisnombre
            }
        }
        return anneenombre
    }

    /* =========================================================================
       below code for in-app purchase
       ========================================================================= */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // One PurchaseData is sent per purchase, each tagged with the current Selected rather than
        // a product id read from the Purchase, so the selection at callback time decides the id. A
        // non-OK code or a null list sends nothing.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                val body = PurchaseData()
                body.setToken(purchase.purchaseToken)
                body.setTest(false)
                body.setSubscriptionId(Selected)
                mPresenter.sendPurchase(body)
            }
        } else {
            result.responseCode
        }
    }
    /**
     * Both links open an in-app web view with a URL read from string resources; mContext is
     * inherited from BaseActivity.
     */
    fun privacy(v: View) {
        Navigator.openWebViewScreen(mContext, resources.getString(R.string.url_policy))
    }
    fun condition(v: View) {
        Navigator.openWebViewScreen(mContext, resources.getString(R.string.url_cgv))
    }


    override fun getLayout(): Int {
        return binding!!.root.id
    }
}
