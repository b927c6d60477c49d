/*
 * Shows the pool water balance for the place id stored in Hawk and picks one of three layouts from
 * the stored subscription flag and whether the server response carries an analysis. Users without
 * a subscription see blurred placeholder text, and a Play Billing connection looks up the yearly
 * product for the subscribe sheet. A completed purchase goes to the presenter; purchaseComplete
 * then fetches the subscription status, stores the flag and reloads the analysis. Subscribers with
 * a report see the full values, the analysis texts, the LSI gauge and a report image. That image
 * is decoded, shown and written to a JPEG, which the share button sends through a FileProvider.
 */
package com.selmetia.flipr.features.waterBalance

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.net.Uri
import android.os.Environment
import android.text.Html
import android.text.TextPaint
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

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
import com.selmetia.flipr.databinding.ActivityWaterBalanceBinding
import com.selmetia.flipr.databinding.BlurWaterBalBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.model.PurchaseData
import com.selmetia.flipr.model.WaterBalance
import com.selmetia.flipr.model.response.SubscriptionData
import com.selmetia.flipr.util.DateUtil
import com.selmetia.flipr.util.ProgressDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.orhanobut.hawk.Hawk

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat

import kotlin.math.roundToInt

/**
 * Deprecation is suppressed for calls such as SkuDetails, Html.fromHtml(String) and
 * getExternalStoragePublicDirectory used below.
 */
@Suppress("DEPRECATION")
class WaterBalanceActivity :
    BaseActivity<WaterBalancePresenter, ActivityWaterBalanceBinding>(),
    WaterBalanceContract.View, PurchasesUpdatedListener {
    /**
     * Set only in callOtherLayout from the Hawk flag, where a missing flag counts as false; it
     * stays null until the first response arrives.
     */
    var subscribe: Boolean? = null
    /**
     * True when the last response carried a waterBalanceAnalysis object.
     */
    var aiReport: Boolean? = null
    /**
     * Created only in callBillingClient, so it exists only after the no-subscription layout has
     * been shown. subscribe() reaches it only once skuFliprPlus is set, which needs this client.
     */
    private var billingClient: BillingClient? = null
    /**
     * Stays null until the asynchronous product query returns the matching SKU; both the sheet and
     * subscribe() treat null as an unreachable store.
     */
    var skuFliprPlus: SkuDetails? = null
    var uri: Uri? = null
    /**
     * Read once from Hawk and dereferenced with !! in every request, so a missing stored id throws
     * at the first use.
     */
    private var placeId: Int? = null


    /**
     * One ProgressDialog is shared by showLoading and hideLoading, so every show must be matched
     * by a hide on the same instance.
     */
    private var dialog = ProgressDialog()
    /**
     * Holds the JPEG written by storeImage; it is null until a report image has loaded or after a
     * failed write.
     */
    private var file: File? = null

    override fun initInject() {
        activityComponent!!.inject(this)
    }

    override fun initEventAndData() {
        // If nothing is stored under this key, placeId is null and the !! two lines below throws.
        placeId = Hawk.get("select_place_id")
        App.initRetrofitInstance1()
        // The answer comes back through onRequestCompleted or onRequestError, which choose the
        // layout.
        mPresenter.getWaterBalanceAnalysis(placeId!!)

        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvSubToFliprPlus.setOnClickListener {
            showSubscribeDialog(skuFliprPlus)
        }
        binding.tvNewStripTest.setOnClickListener {
            Navigator.openStripScreen(this)
        }
        binding.tvGenerateAiReport.setOnClickListener {
            mPresenter.postWaterBalanceAnalysis(placeId!!)
        }
        binding.tvNewStripTestReport.setOnClickListener {
            Navigator.openStripScreen(this)
        }

        binding.tvShareData.setOnClickListener {
            // Sharing needs imageLoaded to have written the file first; before that, a tap does
            // nothing.
            if (file != null) {

                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    this,
                    "com.selmetia.flipr.provider",
                    file!!
                )
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(Intent.EXTRA_STREAM, photoURI)
                share.putExtra(Intent.EXTRA_TEXT, "Water Balance")
                // The MIME type matches the JPEG format that storeImage writes.
                share.type = "image/jpeg"
                // If no app can handle the chooser, the exception is only logged and the user sees
                // no feedback.
                try {
                    startActivity(
                        Intent.createChooser(
                            share,
                            resources.getString(R.string.water_balance)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }

        }


    }

    private fun storeImage(bm: Bitmap) {

        try {
            // A fixed file name means each loaded image overwrites the previous one. file is
            // assigned before the write and cleared again if writing fails.
            file = File(getPublicAlbumStorageDir(), "Image.jpeg")
            val os = FileOutputStream(file)
            // Quality is 90 on the 0–100 JPEG scale, and the stream writes over any earlier
            // Image.jpeg.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, os)
            os.flush()
            os.close()

        } catch (e: Exception) {
            file = null
            e.printStackTrace()
        }

    }

    /**
     * Builds Pictures/<app label> in public external storage. mkdirs also returns false when the
     * directory already exists, so the log line appears on every call after the first; the path is
     * returned either way.
     */
    private fun getPublicAlbumStorageDir(): File {
        // Get the directory for the user's public pictures directory.
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), applicationInfo.loadLabel(packageManager).toString()
        )
        if (!file.mkdirs()) {
            Log.e("PublicAlbumStorageDir", "Directory not created")
        }
        return file
    }


    private fun callOtherLayout(waterBal: WaterBalance) {
        // A missing flag reads as false; otherwise the key is read a second time, so subscribe is
        // never null after this line.
        subscribe = if (Hawk.get<Boolean?>("flipr_plus_subscription") == null) {
            false
        } else {
            Hawk.get("flipr_plus_subscription")
        }

        aiReport = waterBal.waterBalanceAnalysis != null
        Log.d("jordan", aiReport.toString())
        // Three cases follow. Not subscribed shows the subscribe screen. Subscribed without an
        // analysis shows the values with blurred placeholder text. Subscribed with an analysis
        // shows the full report and requests its image.
        if (subscribe != null && subscribe == false) {
            callNoSubLayout()
        } else if (subscribe == true && aiReport == false) {
            binding.apply {
                layoutNoSub.visibility = View.GONE
                layoutSub.visibility = View.VISIBLE
                layoutAiReport.visibility = View.GONE
            }
            setDataSub(waterBal)
        } else if (subscribe == true && aiReport == true) {
            binding.apply {
                layoutNoSub.visibility = View.GONE
                layoutSub.visibility = View.GONE
                layoutAiReport.visibility = View.VISIBLE
                // The share button appears only when the stored place has permissionLevel "Admin".
                // With no stored place, the button keeps its layout visibility.
                if(Hawk.get<MultiPlaces?>("select_place")!=null){
                    if(Hawk.get<MultiPlaces?>("select_place")!!.permissionLevel == "Admin"){
                        tvShareData.visibility = View.VISIBLE
                    }else{
                        tvShareData.visibility = View.GONE
                    }
                }

            }
            setDataAnalysis(waterBal)
            // The image arrives later in imageLoaded, which also writes the file that sharing
            // needs.
            mPresenter.loadImage(placeId!!)
        }
    }

    /**
     * The blur radius is a third of the text size: a 42 px label gets a 14 px radius. The radius
     * taken from the stabilisation label applies to every label, and the one from its content view
     * applies to every content view. Setting the mask filter on a view's paint keeps the blur on
     * that view for later draws.
     */
    private fun blurFun(layoutBinding: BlurWaterBalBinding) {
        Log.d("jo", "blurFun")

        val size = layoutBinding.tvDummyStabAnalysisLabel.textSize
        val size1 = layoutBinding.tvDummyStabAnalysisContent.textSize
        val radius: Float = size / 3
        val radius1: Float = size1 / 3
        // create the blur effect with the blur radius
        val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
        val filter1 = BlurMaskFilter(radius1, BlurMaskFilter.Blur.NORMAL)
        val paint: TextPaint = layoutBinding.tvDummyStabAnalysisLabel.paint
        paint.setMaskFilter(filter)
        val paint1: TextPaint = layoutBinding.tvDummyStabAnalysisContent.paint
        paint1.setMaskFilter(filter1)

        layoutBinding.tvDummyAlkalinityAnalysisLabel.paint.setMaskFilter(filter)
        layoutBinding.tvDummyAlkalinityAnalysisContent.paint.setMaskFilter(filter1)
        layoutBinding.tvHardnessAnalysisLabelDummy.paint.setMaskFilter(filter)
        layoutBinding.tvHardnessAnalysisContentDummy.paint.setMaskFilter(filter1)
        layoutBinding.tvWaterBalanceLabelDummy.paint.setMaskFilter(filter)
        layoutBinding.tvWaterBalanceContentDummy.paint.setMaskFilter(filter1)
        layoutBinding.tvMineralityLabelDummy.paint.setMaskFilter(filter)
        layoutBinding.tvMineralityContentDummy.paint.setMaskFilter(filter1)
        layoutBinding.tvLsiLabelReport1Dummy.paint.setMaskFilter(filter)
        layoutBinding.tvLsiContentReportDummy.paint.setMaskFilter(filter1)
    }

    @SuppressLint("SetTextI18n")
    private fun setDataAnalysis(waterBal: WaterBalance) {
        binding.apply {
            val testDate = DateUtil.dateToString(
                waterBal.stripDate,
                "dd/MM/yyyy"
            )

            // The date is rendered as day/month/year, for example 05/07/2024.
            tvTestDateReport.text = resources.getString(R.string.test_date) + " " + testDate
            // Hardness, alkalinity and stabiliser values are rounded to whole ppm, so 152.6 shows
            // as "153 ppm".
            tvTacValueReport.text =
                "${waterBal.tac?.roundToInt()} ${resources.getString(R.string.ppm)}"
            tvThValueReport.text =
                "${waterBal.th?.roundToInt()} ${resources.getString(R.string.ppm)}"
            tvStabValueReport.text =
                "${waterBal.stab?.roundToInt()} ${resources.getString(R.string.ppm)}"
            tvTempValueReport.text =
                "${String.format("%.1f", waterBal.temp)}${resources.getString(R.string.celcius_degree)}"
            tvPhValueReport.text = "${String.format("%.1f", waterBal.pH)}"
            tvPhsValueReport.text = "${String.format("%.2f", waterBal.pHs)}"
            tvMinfValueReport.text = "${waterBal.minf?.roundToInt()}"
            tvLsiValueReport.text = "${String.format("%.2f", waterBal.lsi)}"
            tvStabAnalysisContent.text = waterBal.waterBalanceAnalysis?.stabilizationAnalysis
            tvAlkalinityAnalysisContent.text = waterBal.waterBalanceAnalysis?.alkalinityAnalysis
            tvHardnessAnalysisContent.text = waterBal.waterBalanceAnalysis?.hardnessAnalysis
            tvWaterBalanceContent.text = waterBal.waterBalanceAnalysis?.waterBalance
            tvMineralityContent.text = waterBal.waterBalanceAnalysis?.minerality
            // lsiSlider values 1 to 9 pick one of nine gauge images; any other value leaves the
            // current image unchanged.
            when (waterBal.lsiSlider) {
                1 -> {
                    binding.ivLsiReport.setImageResource(R.drawable.hori_pb1)
                }
                2 -> {
                    binding.ivLsiReport.setImageResource(R.drawable.hori_pb2)
                }
                3 -> {
                    binding.ivLsiReport.setImageResource(R.drawable.hori_pb3)
                }
                4 -> {
                    binding.ivLsiReport.setImageResource(R.drawable.hori_pb4)
                }
                5 -> {
                    binding.ivLsiReport.setImageResource(R.drawable.hori_pb5)
                }
                6 -> {
                    binding.ivLsiReport.setImageResource(R.drawable.hori_pb6)
                }
                7 -> {
                    binding.ivLsiReport.setImageResource(R.drawable.hori_pb7)
                }
                8 -> {
                    binding.ivLsiReport.setImageResource(R.drawable.hori_pb8)
                }
                9 -> {
                    binding.ivLsiReport.setImageResource(R.drawable.hori_pb9)
                }
            }

            // The pattern gives at least one integer digit and exactly two decimals: 0.05 gives
            // "0.05" and -0.3 gives "-0.30".
            val df = DecimalFormat("#0.00")

            binding.tvLsiValueReport1.text = waterBal.lsi?.let { df.format(it) } ?: ""

            val lsiStatus = when (waterBal.lsiStr) {
                "BalancedWater" -> {
                    val lsi = waterBal.lsi
                    if (lsi == null) {
                        ""
                    } else if (lsi <= 0.1) {
                        resources.getString(R.string.balanced_water)
                    } else if (lsi > 0.1) {
                        resources.getString(R.string.balanced_water_)
                    } else {
                        ""
                    }
                }
                "MinorScaling" -> {
                    resources.getString(R.string.minor_scaling)
                }
                "MinorCorrosion" -> {
                    resources.getString(R.string.minor_corrosion)
                }
                "CorrosionDanger" -> {
                    resources.getString(R.string.corrosion_danger)
                }
                "ScalingDanger" -> {
                    resources.getString(R.string.scaling_danger)
                }
                "IdealyBalancedWater" -> {
                    resources.getString(R.string.ideal_balanced_water)
                }
                else -> {
                    ""
                }
            }

            val lsi_is = resources.getString(R.string.your_lsi_is)
            // The LSI number is wrapped in <b> so that Html.fromHtml renders it bold between the
            // localized prefix and the status text.
            val content = "$lsi_is <b>${waterBal.lsi?.let { df.format(it) } ?: ""}</b> : ${lsiStatus}"


            binding.tvLsiMainContent.text = Html.fromHtml(content)

            // An empty string leaves the summary views in the state the layout gave them; any
            // other value makes them visible and fills the text.
            if (waterBal.globalAnalysis != "") {
                binding.tvSummaryLabel.visibility = View.VISIBLE
                binding.tvSummaryContent.visibility = View.VISIBLE
                binding.tvSummaryContent.text = waterBal.globalAnalysis
            }

            // The cart link is shown only for a non-empty checkout URL. The URL is captured when
            // the data is bound, so the click opens the value from this response.
            if (waterBal.waterBalanceAnalysis?.checkoutURL != null && waterBal.waterBalanceAnalysis?.checkoutURL != "") {
                binding.layoutChemicalCart.visibility = View.VISIBLE
                val link = waterBal.waterBalanceAnalysis?.checkoutURL
                binding.layoutChemicalCart.setOnClickListener {
                    Navigator.openWebViewScreen(this@WaterBalanceActivity, link!!)
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setDataSub(waterBal: WaterBalance) {
        binding.apply {
            val testDate = DateUtil.dateToString(
                waterBal.stripDate,
                "dd/MM/yyyy"
            )

            tvTestDate.text = resources.getString(R.string.test_date) + " " + testDate
            tvTacValue.text =
                "${waterBal.tac?.roundToInt()} ${resources.getString(R.string.ppm)}"
            tvThValue.text =
                "${waterBal.th?.roundToInt()} ${resources.getString(R.string.ppm)}"
            tvStabValue.text =
                "${waterBal.stab?.roundToInt()} ${resources.getString(R.string.ppm)}"
            tvTempValue.text =
                "${String.format("%.1f", waterBal.temp)}${resources.getString(R.string.celcius_degree)}"
            tvPhValue.text = "${String.format("%.1f", waterBal.pH)}"
            tvPhsValue.text = "${String.format("%.2f", waterBal.pHs)}"
            tvMinfValue.text = "${waterBal.minf?.roundToInt()}"
            tvLsiValue.text = "${String.format("%.2f", waterBal.lsi)}"

            // The real measured values are shown here, but the analysis area uses the blurred
            // placeholder texts of the included layout.
            val layoutSubBlurBinding = binding.layoutSubBlur

            blurFun(layoutSubBlurBinding)
        }
    }

    /**
     * onRequestError also lands here, so a failed request shows the subscribe screen. Each call
     * builds a new BillingClient and starts a new connection.
     */
    private fun callNoSubLayout() {
        binding.apply {
            layoutNoSub.visibility = View.VISIBLE
            layoutSub.visibility = View.GONE
            layoutAiReport.visibility = View.GONE
        }

        callBillingClient()

        val layoutNoSubBlurBinding = binding.layoutNoSubBlur

        blurFun(layoutNoSubBlurBinding)
    }


    private fun callBillingClient(
    ) {

        // The billing library requires enablePendingPurchases before build; purchase results are
        // delivered to this activity's onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this).build()
        // The connection is asynchronous. Only a successful setup queries the yearly subscription
        // product. A disconnect leaves skuFliprPlus as it was, so the sheet keeps showing the
        // connection error until a product is found.
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val skuList = ArrayList<String>()
                    skuList.add("flipr_plus_12")
                    val params = SkuDetailsParams.newBuilder()
                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                    // The SKU result arrives in its own callback; a non-OK code or a null list
                    // leaves skuFliprPlus unchanged.
                    billingClient!!.querySkuDetailsAsync(
                        params.build()
                    ) { skuResult, skuDetailsList ->
                        if (skuResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            if (skuDetailsList != null) {
                                setSkuList(skuDetailsList)
                            }
                        }
                    }

                }
            }

            override fun onBillingServiceDisconnected() {
            }

        })
    }

    override fun getViewBinding(): ActivityWaterBalanceBinding {
        return ActivityWaterBalanceBinding.inflate(layoutInflater)
    }

    override fun getLayout(): Int {
        return R.layout.activity_water_balance
    }

    override fun showLoading() {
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

    /**
     * Expects the stream to hold a decodable image. decodeByteArray returns null otherwise, and a
     * null byte array from getBytesFromInputStream makes the first !! throw.
     */
    override fun imageLoaded(inputStream: InputStream) {
        val bytesFromInputStream = getBytesFromInputStream(inputStream)
        val b = BitmapFactory.decodeByteArray(
            bytesFromInputStream!!,
            0,
            bytesFromInputStream.size
        )
        binding.ivWaterBalanceLoad.setImageBitmap(b)
        storeImage(b!!)
    }

    override fun showError(msg: String) {
        // The empty-string prefix turns the message into a plain String for the toast.
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show()
    }

    @Throws(IOException::class)
    fun getBytesFromInputStream(inputStream: InputStream): ByteArray? {
        var bytesResult: ByteArray? = null
        try {
            // Create a big, empty buffer and read the stream into it
            val bufferSize = 8192
            val buffer = ByteArray(bufferSize)
            val baos = ByteArrayOutputStream()
            var len = 0
            while (inputStream.read(buffer).also { len = it } > -1) {
                baos.write(buffer, 0, len)
            }
            baos.flush()
            bytesResult = baos.toByteArray()
        } catch (e: OutOfMemoryError) {
            // Out of memory: no bytes are returned
        }
        return bytesResult
    }


    /**
     * Resets the product first, so a list without the yearly SKU leaves skuFliprPlus null.
     */
    private fun setSkuList(skuList: List<SkuDetails>) {
        skuFliprPlus = null
        for (i in skuList) {
            when (i.sku) {
                "flipr_plus_12" -> skuFliprPlus = i
            }
        }
    }

    private fun showSubscribeDialog(
        skuFliprPlus: SkuDetails?
    ) {
        // A new sheet is built on each tap, using whatever product the last query has stored.
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialog.setContentView(R.layout.layout_flipr_plus_subscribe)
        val subscribe = dialog.findViewById<Button>(R.id.bn_subscribe)
        val tvPrice = dialog.findViewById<TextView>(R.id.tv_price)

        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // SkuDetails.price already includes the currency symbol, so this reads like "EUR
        // €59.99/year".
        // Without the product (no store answered) the sheet asks to check the connection.
        tvPrice?.text = if (skuFliprPlus == null) resources.getString(R.string.error_check_internet_connexion) else
            "${skuFliprPlus.priceCurrencyCode} ${skuFliprPlus.price}/${resources.getString(
                R.string.year
            )}"
        // The sheet is dismissed before the billing flow starts, so the Play purchase screen opens
        // over the activity and not over the sheet.
        subscribe?.setOnClickListener {
            dialog.dismiss()
            this@WaterBalanceActivity.subscribe()
        }
        dialog.show()
    }

    /**
     * Called after the presenter has sent a purchase; the subscription status then arrives in
     * getPurchase.
     */
    override fun purchaseComplete() {
        mPresenter.getPurchaseResponse()
    }

    override fun onRequestError() {
        callNoSubLayout()
    }

    override fun onRequestCompleted(waterBal: WaterBalance) {
        callOtherLayout(waterBal)
    }

    /**
     * Only hasTheSub of the first element is stored; an empty list makes response[0] throw. The
     * Gson round trip builds a fresh SubscriptionData of the same type before the field is read.
     */
    override fun getPurchase(response: java.util.ArrayList<SubscriptionData>) {
        val gson: Gson = GsonBuilder().create()
        Hawk.put(
            "flipr_plus_subscription",
            gson.fromJson(gson.toJson(response[0], SubscriptionData::class.java), SubscriptionData::class.java).hasTheSub
        )

        // Reloading the analysis makes callOtherLayout read the updated flag and switch layouts.
        mPresenter.getWaterBalanceAnalysis(placeId!!)
    }

    /**
     * Needs the SKU query to have finished; without its SKU (no store answered) nothing can be bought.
     */
    fun subscribe() {
        if (skuFliprPlus == null) {
            showError(resources.getString(R.string.error_check_internet_connexion))
            return
        }
        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setSkuDetails(skuFliprPlus!!)
                .build()
        // Opens the Play purchase screen; the outcome arrives in onPurchasesUpdated, not in this
        // return value.
        val responseCode = billingClient!!.launchBillingFlow(
            this,
            billingFlowParams
        ).responseCode
    }


    /**
     * On success, each purchase is forwarded with its token under the fixed subscription id and
     * type id. A non-OK result or a null list sends nothing to the server.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                val response = PurchaseData()
                response.token = purchase.purchaseToken
                response.test = false
                response.subscriptionId = "flipr_plus_12"
                response.typeId = 2
                mPresenter.sendPurchase(response)
            }
        } else {
            billingResult.responseCode

        }

    }
}
