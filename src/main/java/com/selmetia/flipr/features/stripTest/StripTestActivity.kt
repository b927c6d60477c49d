/*
 * Runs a pool strip-test screen and a manual-entry bottom sheet, routing user input to the
 * presenter and presenter answers back to navigation. On start it reads the selected place id from
 * Hawk and adds the intro fragment; the fragments then call back here to set the title, to submit
 * an old or new strip, or to skip. Submitted strips are tagged with a version and the stored place
 * id, checked locally, and only valid ones go to the presenter. The presenter's View callbacks
 * decide what comes next: `onRequestCompleted` navigates by the stored "navigation" value and
 * finishes, `setPlaceInfo` opens the manual-entry sheet, and `setManualEntry` closes it and
 * navigates. The sheet's values live as text in its TextViews. Each value opens a picker dialog
 * that writes back into that text, and the validate button parses the text into a
 * `ManualEntryData`.
 */
package com.selmetia.flipr.features.stripTest

import android.app.Dialog
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast

import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityStripTestBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.stripTest.fragment.StripNewTestFragment
import com.selmetia.flipr.features.stripTest.fragment.StripOldTestFragment
import com.selmetia.flipr.features.stripTest.fragment.StripTestChooseFragment
import com.selmetia.flipr.features.stripTest.fragment.StripTestIntroFragment
import com.selmetia.flipr.model.ManualEntryData
import com.selmetia.flipr.model.NewStrip
import com.selmetia.flipr.model.PlacePool
import com.selmetia.flipr.util.CustomErrorDialog
import com.selmetia.flipr.util.ProgressDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk

import kotlin.math.roundToInt

class StripTestActivity : BaseActivity<StripTestPresenter, ActivityStripTestBinding>(),
    StripTestContract.View,
    StripOldTestFragment.ClickValidator,
    StripNewTestFragment.ClickNewValidator,
    StripNewTestFragment.SetTitleStrip7,
    StripTestChooseFragment.SetTitleStripTest,
    StripOldTestFragment.SetTitleStrip6,
    StripTestIntroFragment.ClickListener {
    /**
     * One progress dialog shared by `showLoading` and `hideLoading`, so hiding closes the same
     * instance that was shown.
     */
    private var dialog: ProgressDialog = ProgressDialog()
    /**
     * Loaded once in `initEventAndData`. The strip callbacks copy it as is, while the navigation
     * and skip paths unwrap it with !!, so they expect "select_place_id" to be stored before this
     * screen opens.
     */
    private var placeId: Int? = null
    /**
     * Mirrors whatever text was last put in the toolbar title. It is written by the three title
     * callbacks and read nowhere else here.
     */
    private var stripTitle: String = ""
    /**
     * Kept as a field so that `setManualEntry` can dismiss the sheet later. Each call to
     * `showManualEntryDialog` replaces it with a fresh sheet.
     */
    private var manualEntryDialog: BottomSheetDialog? = null

    override fun getLayout(): Int {
        return R.layout.activity_strip_test
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {

        // The place id must be read before any fragment can call back, because the strip and skip
        // callbacks use it.
        placeId = Hawk.get("select_place_id")
        // The intro fragment is added without `addToBackStack`, so it does not count in
        // `backStackEntryCount`. Back with nothing else pushed leaves the activity.
        supportFragmentManager.beginTransaction()
            .add(R.id.layout_fragment, StripTestIntroFragment::class.java, null)
            .commit()
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun getViewBinding(): ActivityStripTestBinding {
        return ActivityStripTestBinding.inflate(layoutInflater)
    }

    /**
     * An exception from showing or hiding the progress dialog is printed and swallowed, so a
     * loading call can never abort the request flow.
     */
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
     * Routes by the "navigation" value stored in Hawk. "default" opens module selection for the
     * stored place, "dashboard" opens the dashboard, and "timeline" and "expertview" go back
     * through `onBackPressed`, which pops a fragment first if any is stacked. With any other
     * value, including null, no navigation happens. `finish` runs after whichever branch was
     * taken.
     */
    override fun onRequestCompleted() {
        when {
            Hawk.get<String>("navigation") == "default" -> {
                Navigator.openModuleSelectScreen(this, placeId!!)
            }
            Hawk.get<String>("navigation") == "dashboard" -> {

                Navigator.openDashboardScreen(this)
            }
            Hawk.get<String>("navigation") == "timeline" -> {

                onBackPressed()
            }
            Hawk.get<String>("navigation") == "expertview" -> {

                onBackPressed()
            }
        }

        finish()
    }

    /**
     * A null message goes through Kotlin's nullable `toString`, so the dialog then shows the text
     * "null".
     */
    override fun showError(msg: String?) {

        CustomErrorDialog(
            resources.getString(R.string.error_text), msg.toString()
        ).showDialog(this)
    }

    /**
     * Old-format strips are tagged as version 0 and given the stored place id before validation.
     * An invalid strip shows the strip error dialog and is never sent to the presenter.
     */
    override fun clickValidate(strip: NewStrip) {
        strip.stripVersion = 0
        strip.placeId = placeId

        if (strip.isValid) {

            mPresenter.addStrip(strip)
        } else {
            showError(resources.getString(R.string.error_strip))

        }

    }


    /**
     * Same flow as `clickValidate`, but strips from the new-strip fragment are tagged as version
     * 20 and checked with `isValidNewStrip` instead.
     */
    override fun clickNewValidate(strip: NewStrip) {
        strip.stripVersion = 20
        strip.placeId = placeId

        if (strip.isValidNewStrip) {

            mPresenter.addStrip(strip)
        } else {
            showError(resources.getString(R.string.error_strip))

        }

    }


    /**
     * Closes any progress dialog first. Then it pops one fragment if the back stack has entries,
     * and only with an empty stack does the activity itself go back. The toolbar back icon and
     * `onRequestCompleted` both come through here.
     */
    override fun onBackPressed() {
        hideLoading()
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }


    /**
     * Title callbacks from the fragments. The two strip titles are literal strings, and the choose
     * screen uses a localized resource.
     */
    override fun setTitleStrip7() {

        stripTitle = "Strip7"
        binding.tvTitle.text = stripTitle
    }


    override fun setTitleStrip6() {
        stripTitle = "Strip6"
        binding.tvTitle.text = stripTitle
    }


    override fun setTitleStripTest() {

        stripTitle = resources.getString(R.string.strip_test)
        binding.tvTitle.text = stripTitle
    }

    /**
     * Forwards a place lookup to the presenter. Its answer is expected back through
     * `setPlaceInfo`.
     */
    override fun getPlaceInfo(placeId: String) {
        mPresenter.getPlaceInfo(placeId)
    }

    /**
     * Passes the place's treatment id, which picks chlorine or bromine wording (3 means bromine),
     * and the place's own id. Inside the sheet that id is the one saved with the entry.
     */
    override fun setPlaceInfo(place: PlacePool) {
        showManualEntryDialog(place.place.treatment.id, place.place.id)
    }

    /**
     * Dismisses the sheet if one exists, then navigates. "default" goes to module selection for
     * the stored place, and any other value goes to the dashboard. Unlike `onRequestCompleted`,
     * this does not finish the activity.
     */
    override fun setManualEntry() {
        if (manualEntryDialog != null) {
            manualEntryDialog!!.dismiss()
        }


        if (Hawk.get<String>("navigation") == "default") {
            Navigator.openModuleSelectScreen(this, placeId!!)
        } else {
            Navigator.openDashboardScreen(this)
        }
    }


    /**
     * Builds the manual-entry sheet. It seeds stored defaults once, shows them converted for the
     * unit system, wires each value to its picker, and on validate turns the text back into
     * numbers for the presenter. The `placeId` parameter shadows the field, so every use of
     * `placeId` in this method refers to the argument, not to the id read from Hawk.
     */
    private fun showManualEntryDialog(id: Int, placeId: Int) {
        manualEntryDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        manualEntryDialog!!.setContentView(R.layout.layout_manual_entry)
        // Not cancelable by back or outside touch. It closes only through the close icon or
        // through `setManualEntry`.
        manualEntryDialog!!.setCancelable(false)

        manualEntryDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent);
        // These lookups may return null if a view is missing from the layout, which is why every
        // use below is null-checked.
        val ivClose = manualEntryDialog!!.findViewById<ImageView>(R.id.iv_close)
        val layoutManualEntry = manualEntryDialog!!.findViewById<LinearLayout>(R.id.layout_manual_entry)
        val layoutScan = manualEntryDialog!!.findViewById<LinearLayout>(R.id.layout_scan)

        val tvPhValue = manualEntryDialog!!.findViewById<TextView>(R.id.tv_ph_value)
        val tvTempValue = manualEntryDialog!!.findViewById<TextView>(R.id.tv_temp_value)
        val tvTempUnit = manualEntryDialog!!.findViewById<TextView>(R.id.tv_temp_unit)
        val tvTacValue = manualEntryDialog!!.findViewById<TextView>(R.id.tv_tac_value)
        val tvTacTemp = manualEntryDialog!!.findViewById<TextView>(R.id.tv_tac_temp)
        val tvThValue = manualEntryDialog!!.findViewById<TextView>(R.id.tv_th_value)
        val tvThTemp = manualEntryDialog!!.findViewById<TextView>(R.id.tv_th_temp)
        val tvStabilizerValue = manualEntryDialog!!.findViewById<TextView>(R.id.tv_stabilizer_value)
        val tvClBr = manualEntryDialog!!.findViewById<TextView>(R.id.tv_cl_br)
        val tvFreeClValue = manualEntryDialog!!.findViewById<TextView>(R.id.tv_free_cl_value)
        val tvClBrValue = manualEntryDialog!!.findViewById<TextView>(R.id.tv_cl_br_value)

        val btValidate = manualEntryDialog!!.findViewById<Button>(R.id.bn_validate)

        if (layoutManualEntry != null) {
            layoutManualEntry.isEnabled = true //active layout_manual_entry
        }
        if (layoutScan != null) {
            layoutScan.isEnabled = false //disable layout_scan
        }

        // Expected to be "metric" or "imperial". With any other value the unit label keeps its
        // layout text.
        val system = Hawk.get<String>("system")

        if (system == "metric") {
            if (tvTempUnit != null) {
                tvTempUnit.text = resources.getString(R.string.celcius_degree)

            }

        } else if (system == "imperial") {
            if (tvTempUnit != null) {
                tvTempUnit.text = resources.getString(R.string.farenheit_degree)

            }

        }


        // The defaults are written only when the key is absent. Values confirmed in this sheet go
        // to the presenter in a new object and are not stored back under this key by this method.
        if (Hawk.get<ManualEntryData>("manualEntryData") == null) {
            val manuelEntry = ManualEntryData()
            manuelEntry.setPH(7.3f)
            // Temperature is seeded in Celsius. TAC 150, TH 175, stabilizer 40, free chlorine 2
            // and total bromine 4 or total chlorine 2 each match an entry in their picker lists.
            manuelEntry.setTemp(6)
            manuelEntry.setTAC(150)
            manuelEntry.setTH(175)

            manuelEntry.setStabilizer(40)
            manuelEntry.setFreeChlorine(2.0f)


            manuelEntry.setTotalBr(4.0f)
            manuelEntry.setTotalCh(2.0f)
            Hawk.put("manualEntryData", manuelEntry)
        }

        // Read again after seeding so one path handles both a fresh default and an earlier stored
        // entry.
        val manualEntry = Hawk.get<ManualEntryData>("manualEntryData")

        if (manualEntry != null) {
            if (tvPhValue != null) {
                tvPhValue.text = manualEntry.getPH().toString()

            }
            // The stored temperature is Celsius. Any system other than metric shows it converted
            // to Fahrenheit and rounded to the nearest even degree, matching the picker's 2-degree
            // steps: 6 gives 6 * 9 / 5 + 32 = 42.8, shown as 42.
            if (system == "metric") {
                if (tvTempValue != null) {
                    tvTempValue.text = manualEntry.getTemp().toString()
                }


            } else {
                val fahrenheit =
                    ((manualEntry.getTemp().toString().toDouble() * 9 / 5 + 32) / 2).roundToInt() * 2

                if (tvTempValue != null) {
                    tvTempValue.text = fahrenheit.toString()
                }

            }

            if (tvTacValue != null) {
                tvTacValue.text = manualEntry.getTAC().toString()
            }

            // The companion TAC label is the TAC value divided by 10 and formatted as a float: 150
            // shows as "15.0".
            if (tvTacTemp != null) {
                tvTacTemp.text =
                    String.format(
                        "%s",
                        (if (tvTacValue != null) tvTacValue.text.toString() else null).toString().toFloat() / 10
                    )
            }
            if (tvThValue != null) {
                tvThValue.text = manualEntry.getTH().toString()
            }
            // Same tenth-value display for TH: 175 shows as "17.5".
            if (tvThTemp != null) {
                tvThTemp.text = String.format(
                    "%s",
                    (if (tvThValue != null) tvThValue.text.toString() else null).toString().toFloat() / 10
                )
            }
            if (tvStabilizerValue != null) {
                tvStabilizerValue.text = manualEntry.getStabilizer().toString()
            }

            if (tvFreeClValue != null) {
                // Removing ".0" turns 2.0 into "2", which is the exact string in the picker list.
                // The pickers match the current value by string equality, so "2.0" would not be
                // found. "0.5" keeps its decimals.
                tvFreeClValue.text = manualEntry.getFreeChlorine().toString().removeSuffix(".0")
            }

            // Treatment 3 shows the stored total bromine, and any other treatment shows total
            // chlorine. Only one of the two is displayed.
            if (id == 3) {
                if (tvClBrValue != null) {
                    tvClBrValue.text = manualEntry.getTotalBr().toString().removeSuffix(".0")
                }
            } else {
                if (tvClBrValue != null) {
                    tvClBrValue.text = manualEntry.getTotalCh().toString().removeSuffix(".0")
                }
            }


        }



        // pH and temperature share one picker dialog, so tapping either one opens both. Each
        // listener unwraps the partner view with !!.
        if (tvPhValue != null) {
            tvPhValue.setOnClickListener {
                showpHTempDialog(tvPhValue, tvTempValue!!)
            }
        }


        if (tvTempValue != null) {
            tvTempValue.setOnClickListener {
                showpHTempDialog(tvPhValue!!, tvTempValue)
            }
        }


        if (tvTacValue != null) {
            tvTacValue.setOnClickListener {
                showTACDialog(tvTacValue, tvTacTemp!!)
            }
        }

        if (tvThValue != null) {
            tvThValue.setOnClickListener {
                showTHDialog(tvThValue, tvThTemp!!)
            }
        }
        if (tvStabilizerValue != null) {
            tvStabilizerValue.setOnClickListener {
                showStabilizerDialog(tvStabilizerValue)
            }
        }
        if (tvFreeClValue != null) {
            tvFreeClValue.setOnClickListener {
                showFreeClDialog(tvFreeClValue)
            }
        }


        // Sets the label that `showTotalClBrDialog` later copies as its title.
        if (id == 3) {

            if (tvClBr != null) {
                tvClBr.text = resources.getString(R.string.total_bromine)

            }
        } else {
            if (tvClBr != null) {
                tvClBr.text = resources.getString(R.string.total_chlorine)

            }
        }

        if (tvClBrValue != null) {
            tvClBrValue.setOnClickListener {
                showTotalClBrDialog(tvClBrValue, tvClBr!!, id)
            }
        }


        if (ivClose != null) {
            ivClose.setOnClickListener {
                // Closing only dismisses the sheet. Nothing typed or picked is saved.
                manualEntryDialog!!.dismiss()

            }
        }

        if (btValidate != null) {
            btValidate.setOnClickListener {

                // Safe calls followed by `toString` give the text "null" for a missing view. That
                // text is not "0", so it passes the check below and then fails to parse.
                val phValue = tvPhValue?.text.toString()
                val tempValue = tvTempValue?.text.toString()
                val tacValue = tvTacValue?.text.toString()
                val thValue = tvThValue?.text.toString()

                val stabilizerValue = tvStabilizerValue?.text.toString()
                val freeClValue = tvFreeClValue?.text.toString()
                val clBr = tvClBrValue?.text.toString()




                // "0" marks an unset value. Every picker list starts with "0", so choosing zero
                // for any field blocks submission with a short toast instead of sending.
                if (
                    phValue != "0" && tempValue != "0" && tacValue != "0" && thValue != "0"
                    && stabilizerValue != "0" && freeClValue != "0" && clBr != "0"
                ) {


                    val manualEntryData = ManualEntryData()

                    // With "default" navigation the serial is an empty string. Otherwise it comes
                    // from the current user's new module, and it stays unset if there is none.
                    if (Hawk.get<String>("navigation") == "default") {
                        manualEntryData.setSerial("")

                    } else {
                        if (App.getCurrentUser().currentNewModule != null) {
                            manualEntryData.setSerial(App.getCurrentUser().currentNewModule.serial)

                        }


                    }

                    manualEntryData.setPlaceId(placeId)
                    // pH text comes from the picker list, such as "7.3", and is parsed as a float.
                    manualEntryData.setPH(phValue.toFloat())

                    val system = Hawk.get<String>("system")

                    // Converts the Fahrenheit text back to whole Celsius. The division is done in
                    // floating point and then rounded to the nearest degree: 43 gives 55 / 9 =
                    // 6.1, so 6, and 42 gives 50 / 9 = 5.6, so 6. If the system is neither metric
                    // nor imperial, no temperature is set.
                    if (system == "metric") {

                        manualEntryData.setTemp(tempValue.toInt())

                    } else if (system == "imperial") {
                        val celcius = String.format(
                            "%s",
                            (tempValue.toInt() - 32) * 5 / 9.0
                        ).toFloat().roundToInt()

                        manualEntryData.setTemp(celcius)

                    }

                    // TAC, TH and stabilizer are whole-number strings in their pickers, so `toInt`
                    // is used. The tenth-value companions are display only and are not sent.
                    manualEntryData.setTAC(tacValue.toInt())

                    manualEntryData.setTH(thValue.toInt())

                    manualEntryData.setStabilizer(stabilizerValue.toInt())


                    // Free chlorine allows "0.5", so it is parsed as a float.
                    manualEntryData.setFreeChlorine(freeClValue.toFloat())

                    // Exactly one total is filled, according to treatment, and the other is
                    // explicitly nulled.
                    if (id == 3) {

                        manualEntryData.setTotalCh(null)
                        manualEntryData.setTotalBr(clBr.toFloat())
                    } else {

                        manualEntryData.setTotalBr(null)
                        manualEntryData.setTotalCh(clBr.toFloat())
                    }


                    // The presenter receives the entry. `setManualEntry` is the View callback that
                    // closes this sheet and navigates.
                    mPresenter.addManualEntry(manualEntryData)

                } else {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.invalid_form),
                        Toast.LENGTH_SHORT
                    ).show()
                }


            }
        }

        // Shown only after every listener is attached, so no tap can reach an unwired view.
        manualEntryDialog!!.show()
    }


    /**
     * One dialog edits both pH and temperature. Confirm writes both TextViews, and cancelling
     * leaves both unchanged.
     */
    private fun showpHTempDialog(tvPhValue: TextView, tvTempValue: TextView) {

        // This local `dialog` shadows the progress-dialog field inside this method only.
        var dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.custom_layout_ph_temp)
        val window = dialog.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val tvTempUnit: TextView = dialog.findViewById(R.id.tv_temp_unit)
        val npPh: NumberPicker = dialog.findViewById(R.id.np_ph)
        val npTemp: NumberPicker = dialog.findViewById(R.id.np_temp)
        val btConfirm: Button = dialog.findViewById(R.id.bn_confirm)

        // Twenty-nine pH steps of 0.1 from 5.8 to 8.6. Index 15 is "7.3", the seeded default.
        val digitalPH = arrayOf(
            "5.8",
            "5.9",
            "6.0",
            "6.1",
            "6.2",
            "6.3",
            "6.4",
            "6.5",
            "6.6",
            "6.7",
            "6.8",
            "6.9",
            "7.0",
            "7.1",
            "7.2",
            "7.3",
            "7.4",
            "7.5",
            "7.6",
            "7.7",
            "7.8",
            "7.9",
            "8.0",
            "8.1",
            "8.2",
            "8.3",
            "8.4",
            "8.5",
            "8.6"
        )
        val celciusArr: MutableList<String> = ArrayList()
        val farenheitArr: MutableList<String> = ArrayList()


        // Forty Celsius entries, 0 to 39, where each index equals its value. Index 6 is "6",
        // matching the seed.
        for (i in 0..39) {
            celciusArr.add("" + i)
        }
        // Thirty-six Fahrenheit entries, 32 to 102 in steps of 2. Index 5 is 32 + 2 × 5 = 42, the
        // value 6 °C converts to in the sheet.
        for (i in 32..102 step 2) {
            farenheitArr.add("" + i)
        }


        val finalCelciusVal = celciusArr.toTypedArray()
        val finalFahrenVal = farenheitArr.toTypedArray()

        npPh.displayedValues = digitalPH

        npPh.wrapSelectorWheel = false
        npPh.minValue = 0
        npPh.maxValue = digitalPH.size - 1
        // The current text selects the matching index. If nothing matches, the picker keeps the
        // position it already had, and "0" jumps to the default of 7.3.
        if (tvPhValue.text.toString() != "0") {
            for (i in digitalPH.indices) {
                if (digitalPH[i] == tvPhValue.text.toString()) {
                    npPh.value = i
                }

            }

        } else {
            npPh.value = 15
        }


        // With a system other than metric or imperial, the temperature picker is left unconfigured
        // and confirm does not touch the temperature text.
        val system = Hawk.get<String>("system")

        if (system == "metric") {

            npTemp.minValue = 0
            npTemp.maxValue = finalCelciusVal.size - 1
            npTemp.displayedValues = finalCelciusVal
            if (tvTempValue.text.toString() != "0") {
                for (i in finalCelciusVal.indices) {
                    if (finalCelciusVal[i] == tvTempValue.text.toString()) {
                        npTemp.value = i
                    }
                }

            } else {
                npTemp.value = 6
            }


            tvTempUnit.setText(resources.getString(R.string.celcius_degree))
        } else if (system == "imperial") {
            npTemp.minValue = 0
            npTemp.maxValue = finalFahrenVal.size - 1
            npTemp.displayedValues = finalFahrenVal
            if (tvTempValue.text.toString() != "0") {

                for (i in 0 until finalFahrenVal.size) {
                    if (finalFahrenVal[i] == tvTempValue.text.toString()) {
                        npTemp.value = i
                    }
                }

            } else {
                // Index 5 is "42", the Fahrenheit form of the 6 °C default.
                npTemp.value = 5
            }


            tvTempUnit.setText(resources.getString(R.string.farenheit_degree))

        }

        // The system is read again at click time, and the index is mapped back through the same
        // array the picker displayed.
        btConfirm.setOnClickListener {
            tvPhValue.text = (digitalPH[npPh.value])

            val system = Hawk.get<String>("system")

            if (system == "metric") {
                tvTempValue.text = finalCelciusVal.get(npTemp.value)
            } else if (system == "imperial") {
                tvTempValue.text = finalFahrenVal.get(npTemp.value)

            }

            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showTACDialog(tvTacValue: TextView, tvTacTemp: TextView) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.custom_layout_tac)
        val window = dialog.window

        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val tvTitle: TextView = dialog.findViewById(R.id.tv_title)

        val npGeneral: NumberPicker = dialog.findViewById(R.id.np_general)
        val btConfirm: Button = dialog.findViewById(R.id.bn_confirm)

        tvTitle.text = resources.getString(R.string.tac_alcalinity)
        // Twenty-two TAC levels with uneven steps. Index 10 is "150", the seeded default.
        val valuesArray = arrayOf(
            "0",
            "20",
            "30",
            "40",
            "50",
            "60",
            "70",
            "80",
            "100",
            "125",
            "150",
            "175",
            "200",
            "250",
            "300",
            "400",
            "500",
            "600",
            "700",
            "800",
            "900",
            "1000"
        )

        npGeneral.displayedValues = valuesArray
        npGeneral.wrapSelectorWheel = false
        npGeneral.minValue = 0
        npGeneral.maxValue = valuesArray.size - 1
        if (tvTacValue.text.toString() != "0") {
            for (i in valuesArray.indices) {
                if (valuesArray[i] == tvTacValue.text.toString()) {
                    npGeneral.value = i
                }
            }
        } else {
            npGeneral.value = 10
        }

        btConfirm.setOnClickListener {
            tvTacValue.text = (valuesArray.get(npGeneral.value))
            // The tenth-value companion label is refreshed along with the value: picking "125"
            // shows "12.5".
            tvTacTemp.text = (String.format("%s", tvTacValue.text.toString().toFloat() / 10))
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Reuses the TAC layout and value list with a TH title. Index 11 is "175", the seeded default.
     */
    private fun showTHDialog(tvThValue: TextView, tvThTemp: TextView) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.custom_layout_tac)
        val window = dialog.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val tvTitle: TextView = dialog.findViewById(R.id.tv_title)

        val npGeneral: NumberPicker = dialog.findViewById(R.id.np_general)
        val btConfirm: Button = dialog.findViewById(R.id.bn_confirm)
        tvTitle.text = resources.getString(R.string.th_total_hardness)

        val valuesArray = arrayOf(
            "0",
            "20",
            "30",
            "40",
            "50",
            "60",
            "70",
            "80",
            "100",
            "125",
            "150",
            "175",
            "200",
            "250",
            "300",
            "400",
            "500",
            "600",
            "700",
            "800",
            "900",
            "1000"
        )
        npGeneral.displayedValues = valuesArray
        npGeneral.wrapSelectorWheel = false
        npGeneral.minValue = 0
        npGeneral.maxValue = valuesArray.size - 1
        if (tvThValue.text.toString() != "0") {
            for (i in valuesArray.indices) {
                if (valuesArray[i] == tvThValue.text.toString()) {
                    npGeneral.value = i
                }
            }
        } else {
            npGeneral.value = 11
        }

        btConfirm.setOnClickListener {
            tvThValue.text = (valuesArray.get(npGeneral.value))
            // Keeps the companion label at a tenth of TH, as in the sheet: "200" shows "20.0".
            tvThTemp.text = (String.format("%s", tvThValue.text.toString().toFloat() / 10))
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Ten stabilizer levels, with index 2 ("40") as the default. A stored value missing from the
     * list leaves the picker where it started.
     */
    private fun showStabilizerDialog(tvStabilizerValue: TextView) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.custom_layout_tac)
        val window = dialog.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val tvTitle: TextView = dialog.findViewById(R.id.tv_title)

        val npGeneral: NumberPicker = dialog.findViewById(R.id.np_general)
        val btConfirm: Button = dialog.findViewById(R.id.bn_confirm)
        tvTitle.text = resources.getString(R.string.stabilizer)

        val valuesArray = arrayOf("0", "20", "40", "100", "120", "140", "150", "200", "300", "400")
        npGeneral.displayedValues = valuesArray
        npGeneral.wrapSelectorWheel = false
        npGeneral.minValue = 0
        npGeneral.maxValue = valuesArray.size - 1
        if (tvStabilizerValue.text.toString() != "0") {
            for (i in valuesArray.indices) {
                if (valuesArray[i] == tvStabilizerValue.text.toString()) {
                    npGeneral.value = i
                }
            }
        } else {
            npGeneral.value = 2
        }
        btConfirm.setOnClickListener {
            tvStabilizerValue.text = (valuesArray.get(npGeneral.value))
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Twelve free-chlorine levels. Index 3 is "2", matching the seeded 2.0 once the sheet removes
     * ".0".
     */
    private fun showFreeClDialog(tvFreeClValue: TextView) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.custom_layout_tac)
        val window = dialog.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val tvTitle: TextView = dialog.findViewById(R.id.tv_title)

        val npGeneral: NumberPicker = dialog.findViewById(R.id.np_general)
        val btConfirm: Button = dialog.findViewById(R.id.bn_confirm)
        tvTitle.text = resources.getString(R.string.free_chlorine)

        val valuesArray = arrayOf("0", "0.5", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
        npGeneral.displayedValues = valuesArray
        npGeneral.wrapSelectorWheel = false
        npGeneral.minValue = 0
        npGeneral.maxValue = valuesArray.size - 1
        if (tvFreeClValue.text.toString() != "0") {
            for (i in valuesArray.indices) {
                if (valuesArray[i] == tvFreeClValue.text.toString()) {
                    npGeneral.value = i
                }
            }
        } else {
            npGeneral.value = 3
        }

        btConfirm.setOnClickListener {
            tvFreeClValue.text = (valuesArray.get(npGeneral.value))
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * The title copies the sheet's label, so it reads total bromine or total chlorine. The
     * treatment id chooses the list, with 3 meaning bromine.
     */
    private fun showTotalClBrDialog(tvClBrValue: TextView, tvClBr: TextView, treatmentId: Int) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.custom_layout_tac)
        val window = dialog.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val tvTitle: TextView = dialog.findViewById(R.id.tv_title)

        val npGeneral: NumberPicker = dialog.findViewById(R.id.np_general)
        val btConfirm: Button = dialog.findViewById(R.id.bn_confirm)
        tvTitle.text = tvClBr.text.toString()

        val valuesArrayCl = arrayOf("0", "0.5", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10")
        // The bromine list runs to 17 in nineteen entries, while chlorine stops at 10 in twelve.
        // Index 5 is "4", the seeded total bromine.
        val valuesArrayBr =
            arrayOf(
                "0",
                "0.5",
                "1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "7",
                "8",
                "9",
                "10",
                "11",
                "12",
                "13",
                "14",
                "15",
                "16",
                "17"
            )

        // treatment 3 is bromine, everything else chlorine
        if (treatmentId == 3) {
            npGeneral.displayedValues = valuesArrayBr
            npGeneral.wrapSelectorWheel = false
            npGeneral.minValue = 0
            npGeneral.maxValue = valuesArrayBr.size - 1
            if (tvClBrValue.text.toString() != "0") {
                for (i in valuesArrayBr.indices) {
                    if (valuesArrayBr[i] == tvClBrValue.text.toString()) {
                        npGeneral.value = i
                    }
                }
            } else {
                npGeneral.value = 5
            }


        } else {
            npGeneral.displayedValues = valuesArrayCl
            npGeneral.wrapSelectorWheel = false
            npGeneral.minValue = 0
            npGeneral.maxValue = valuesArrayCl.size - 1
            if (tvClBrValue.text.toString() != "0") {
                for (i in valuesArrayCl.indices) {
                    if (valuesArrayCl[i] == tvClBrValue.text.toString()) {
                        npGeneral.value = i
                    }
                }
            } else {
                // Index 3 is "2", the seeded total chlorine.
                npGeneral.value = 3
            }


        }


        // Uses the same treatment test as the setup above, so the picker index is read from the
        // array that was actually displayed.
        btConfirm.setOnClickListener {
            if (treatmentId == 3) {
                tvClBrValue.text = (valuesArrayBr.get(npGeneral.value))
            } else {
                tvClBrValue.text = (valuesArrayCl.get(npGeneral.value))
            }

            dialog.dismiss()
        }
        dialog.show()

    }


    /**
     * The intro fragment's skip action asks the presenter for a default strip for the stored
     * place. The id is unwrapped with !!, so it must have been stored.
     */
    override fun skipOk() {

        mPresenter.defaultStrip(placeId!!)

    }


}
