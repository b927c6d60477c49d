/*
 * Shows an expert view of the module of the selected place: last raw measurement, calibrations,
 * strip-test bands, raw data rows, offsets and alert thresholds. onResume asks the presenter for
 * the details and for the default thresholds, and the presenter answers through
 * viewExpertViewDetails, updateThreshold, updateDefaultThreshold and updateRawdata.
 * viewExpertViewDetails fills the screen and ends in updateThreshold, which wires the threshold
 * dialogs to one shared Thresholds instance. Each dialog offers fixed steps in a NumberPicker and
 * sends the chosen values back through the presenter. Hawk keys "system", "select_place" and
 * "select_place_id" choose units, edit rights and the place to load.
 */
package com.selmetia.flipr.features.expertModeNew

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityExpertmodeBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.expertModeNew.adapter.RawDataAdapter
import com.selmetia.flipr.model.ExpertView
import com.selmetia.flipr.model.ModifyRawData
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.model.NewModule
import com.selmetia.flipr.model.Offset
import com.selmetia.flipr.model.RawData
import com.selmetia.flipr.model.Thresholds
import com.selmetia.flipr.util.DateUtil
import com.selmetia.flipr.util.ProgressDialogNoCancel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * The presenter is reached through mPresenter, which may be null, so most calls use ?. and a null
 * presenter makes them do nothing.
 */
class ExpertModeNewActivity : BaseActivity<ExpertModeNewPresenter?, ActivityExpertmodeBinding>(),
    ExpertModeNewContract.View {
    /**
     * Replaced by a new adapter on each details load, so the list always reflects the latest
     * rawList.
     */
    private var rawDataAapter: RawDataAdapter? = null
    /**
     * Shared by showLoading and hideLoading so the same dialog instance is shown and hidden.
     */
    private var mProgressDialog = ProgressDialogNoCancel()

    /**
     * Two decimals, used for raw pH, calibration pH and the two temperature labels, e.g. 7.5
     * becomes "7.50".
     */
    val df: DecimalFormat = DecimalFormat("#0.00")
    /**
     * One decimal, used only for the pH threshold labels, e.g. 7 becomes "7.0".
     */
    val df1: DecimalFormat = DecimalFormat("#0.0")
    /**
     * Its decimal separator is set to '.' in initEventAndData before either format is used.
     */
    val dfs: DecimalFormatSymbols = DecimalFormatSymbols()
    /**
     * Starts as an empty Thresholds and is replaced when the presenter answers the onResume
     * request; the dialogs compare picked steps against it to set defaultValueBool.
     */
    var defaultThreshold: Thresholds = Thresholds()
    /**
     * Read from the "isTrackR" intent extra; defaults to false when the extra is missing.
     */
    var isTrackR: Boolean = false


    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    /**
     * Sets up visibility, edit rights and navigation clicks only; data arrives later from the
     * presenter calls made in onResume.
     */
    override fun initEventAndData() {
        isTrackR = intent.getBooleanExtra("isTrackR", false)
        // Hides raw data, battery, calibration, raw list and offset sections. The permission block
        // below only enables, disables or hides views and never shows any, so views hidden here
        // stay hidden for admins too.
        if(isTrackR){
            binding.tvSubtitle1.visibility = View.GONE
            binding.tvRawData.visibility = View.GONE

            binding.cvRawDataIndication.visibility = View.GONE
            binding.cvBattery.visibility = View.GONE
            binding.view1.visibility = View.GONE

            binding.tvCalibration.visibility = View.GONE
            binding.cvCalibrationDetails.visibility = View.GONE
            binding.cvSetFactoryCalibration.visibility = View.GONE
            binding.cvNewCalibration.visibility = View.GONE

            binding.tvLabelRawdata.visibility = View.GONE
            binding.scrollRawDataTitle.visibility = View.GONE
            binding.rvRawdata.visibility = View.GONE

            binding.tvOffset.visibility = View.GONE
            binding.tvOffsetContent.visibility = View.GONE
            binding.tvOffsetPh.visibility = View.GONE
            binding.tvOffsetPhValue.visibility = View.GONE
            binding.tvOffsetRedox.visibility = View.GONE
            binding.tvOffsetRedoxValue.visibility = View.GONE
            binding.tvOffsetTemp.visibility = View.GONE
            binding.tvOffsetTempValue.visibility = View.GONE


        }

        // Forces '.' as the separator so labels read "7.50" instead of "7,50" on locales that use
        // a comma.
        dfs.decimalSeparator = '.'
        df.decimalFormatSymbols = dfs
        df1.decimalFormatSymbols = dfs

        // Needs a MultiPlaces stored under "select_place"; the check is an exact, case-sensitive
        // match on "Admin".
        if(Hawk.get<MultiPlaces>("select_place").permissionLevel=="Admin")
        {
            // Enabled views take clicks, so admins can open the offset and threshold dialogs wired
            // later in viewExpertViewDetails and updateThreshold.
            binding.tvOffsetPhValue.isEnabled=true
            binding.tvOffsetRedoxValue.isEnabled=true
            binding.tvOffsetTempValue.isEnabled=true
            binding.tvPhMinValue.isEnabled =true
            binding.tvPhMaxValue.isEnabled=true
            binding.tvTempMinValue.isEnabled=true
            binding.tvTempMaxValue.isEnabled=true
            binding.tvRedoxMinValue.isEnabled=true
        }
        else{
            // Non-admins lose the calibration, water balance and strip test cards, and the value
            // views are disabled so their click listeners never open a dialog.
            binding.cvSetFactoryCalibration.visibility = View.GONE
            binding.cvNewCalibration.visibility = View.GONE
            binding.cvWaterBalAnalysis.visibility = View.GONE
            binding.cvNewStripTest.visibility = View.GONE
            binding.tvOffsetPhValue.isEnabled=false
            binding.tvOffsetRedoxValue.isEnabled=false
            binding.tvOffsetTempValue.isEnabled=false
            binding.tvPhMinValue.isEnabled =false
            binding.tvPhMaxValue.isEnabled=false
            binding.tvTempMinValue.isEnabled=false
            binding.tvTempMaxValue.isEnabled=false
            binding.tvRedoxMinValue.isEnabled=false
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Tapping the title only shows an information dialog whose OK button just closes it.
        binding.tvTitle.setOnClickListener{
            AlertDialog.Builder(this)
                .setTitle(R.string.expert_mode)
                .setMessage(R.string.expert_mode_info)
                .setPositiveButton(R.string.ok){_, _ ->

                }
                .show()

        }

        binding.cvNewCalibration.setOnClickListener {
            // The "navigation" key is written before the screen opens, so the flag is in place
            // when the calibration screen starts.
            Hawk.put("navigation", "expertview")
            Navigator.openCalibrationStatic(this)
        }

        binding.cvNewStripTest.setOnClickListener {
            // Same flag as the calibration card, written before the strip screen opens.
            Hawk.put("navigation", "expertview")
            Navigator.openStripScreen(this)
        }

        binding.cvWaterBalAnalysis.setOnClickListener{
            // Unlike the two cards above, this one opens its screen without writing the
            // "navigation" key.
            Navigator.openWaterBalance(this)
        }

    }

    /**
     * Inflates the layout binding that every binding.* reference in this activity uses.
     */
    override fun getViewBinding(): ActivityExpertmodeBinding =
        ActivityExpertmodeBinding.inflate(layoutInflater)

    /**
     * Edits pH min and max together in one dialog. Both pickers share the 31 steps from 6.0 to 9.0
     * in 0.1 steps, and confirming writes into the passed Thresholds, which is the same instance
     * updateThreshold holds.
     */
    private fun showpHDialog(context: Context, thresholds: Thresholds) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.custom_layout_ph_threshold)

        val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
        val np_mini = dialog.findViewById<NumberPicker>(R.id.np_mini)
        val np_maxi = dialog.findViewById<NumberPicker>(R.id.np_maxi)
        val tv_confirm = dialog.findViewById<TextView>(R.id.tv_confirm)

        tv_title.text = resources.getString(R.string.ph_thresholds)
        val minums = arrayOf(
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
            "8.6",
            "8.7",
            "8.8",
            "8.9",
            "9.0"
        )
        // The string array is the picker's visible text; the picker value is just an index into
        // it.
        np_mini.displayedValues = minums
        np_mini.wrapSelectorWheel = false
        np_mini.minValue = 0
        np_mini.maxValue = minums.size - 1
        // Preselects by string match, e.g. a stored 7.2 gives "7.2" at index 12. When no step
        // matches, the picker keeps index 0, showing 6.0.
        for (i in minums.indices) {
            if (minums[i] == thresholds.phMinMeasure?.Value.toString()) np_mini.value = i
        }

        np_maxi.minValue = 0
        np_maxi.maxValue = minums.size - 1
        np_maxi.displayedValues = minums
        np_maxi.wrapSelectorWheel = false
        for (i in minums.indices) {
            if (minums[i] == thresholds.phMaxMeasure?.Value.toString()) np_maxi.value = i
        }

        // Max must be strictly greater than min; equal steps such as 7.0 and 7.0 are refused with
        // a toast and nothing is sent.
        tv_confirm.setOnClickListener { view: View? ->
            if (minums[np_maxi.value].toDouble() > minums[np_mini.value].toDouble()) {
                // The shared Thresholds is changed in place before the presenter call, so the
                // screen's object already holds the new values.
                thresholds.phMinMeasure!!.Value = minums[np_mini.value].toDouble()
                // defaultValueBool marks whether the chosen step equals the default threshold. It
                // stays false while defaultThreshold has not been loaded by onResume.
                thresholds.phMinMeasure!!.defaultValueBool = minums[np_mini.value] ==
                        defaultThreshold.phMinMeasure?.Value.toString()
                thresholds.phMaxMeasure!!.Value = minums[np_maxi.value].toDouble()
                thresholds.phMaxMeasure!!.defaultValueBool = minums[np_maxi.value] ==
                        defaultThreshold.phMaxMeasure?.Value.toString()
                // Sends the whole Thresholds for the current module, not only the pH fields.
                mPresenter?.putThresholds(App.getCurrentUser().currentNewModule, thresholds)
                dialog.dismiss()
            } else {
                Toast.makeText(
                    this,
                    "You can't set pH Mini > pH Maxi",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }


    /**
     * Edits temperature min and max with the pH layout. mini and maxi are the rounded display
     * strings from updateThreshold, already in the unit given by "system", and are used only to
     * preselect.
     */
    private fun showTempDialog(
        context: Context,
        mini: String,
        maxi: String,
        threshold: Thresholds
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.custom_layout_ph_threshold)

        val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
        val np_mini = dialog.findViewById<NumberPicker>(R.id.np_mini)
        val np_maxi = dialog.findViewById<NumberPicker>(R.id.np_maxi)
        val tv_confirm = dialog.findViewById<TextView>(R.id.tv_confirm)

        // Picker wrap is turned off so scrolling stops at the first and last steps.
        tv_title.text = resources.getString(R.string.temp_thresholds)

        np_mini.wrapSelectorWheel = false
        np_maxi.wrapSelectorWheel = false

        // Metric: min from 0 to 35 (36 steps), max from 15 to 45 (31 steps). The ranges overlap,
        // so the confirm check decides whether a pair is valid.
        val degrees = (0..35).map { it.toString() }.toTypedArray()
        // Imperial min runs 32 to 94 in steps of 2, giving 32 even values; imperial max runs 95 to
        // 113 in steps of 2, giving 10 values.
        val farheies = (32..94 step 2).map { it.toString() }.toTypedArray()
        val metricMaxis = (15..45).map { it.toString() }.toTypedArray()
        val imperialMaxis = (95..113 step 2).map { it.toString() }.toTypedArray()

        // For any other "system" value, neither branch runs and the pickers keep their default
        // range and show no steps.
        val system = Hawk.get<String>("system")
        if (system == "metric") {
            np_mini.minValue = 0
            np_mini.maxValue = degrees.size - 1
            np_maxi.minValue = 0
            np_maxi.maxValue = metricMaxis.size - 1

            np_mini.displayedValues = degrees
            np_maxi.displayedValues = metricMaxis
            // Preselects by exact string match with the rounded value. If nothing matches, the
            // picker stays at index 0.
            for (i in degrees.indices) {
                if (degrees[i] == mini) np_mini.value = i
            }
            for (i in metricMaxis.indices) {
                if (metricMaxis[i] == maxi) np_maxi.value = i
            }

        } else if (system == "imperial") {
            np_mini.minValue = 0
            np_mini.maxValue = farheies.size - 1
            np_maxi.minValue = 0
            np_maxi.maxValue = imperialMaxis.size - 1

            np_mini.displayedValues = farheies
            np_maxi.displayedValues = imperialMaxis
            for (i in farheies.indices) {
                if (farheies[i] == mini) np_mini.value = i
            }
            for (i in imperialMaxis.indices) {
                if (imperialMaxis[i] == maxi) np_maxi.value = i
            }
        }

        tv_confirm.setOnClickListener {
            // "system" is read again at confirm time, so the units used to decode the picker
            // indexes come from that read.
            val confirmSystem = Hawk.get<String>("system")
            // For other systems, the check compares the stored values. If it passes, no branch
            // below changes anything and the unchanged Thresholds is sent.
            val isValid = when (confirmSystem) {
                "metric" -> metricMaxis[np_maxi.value].toInt() > degrees[np_mini.value].toInt()
                "imperial" -> imperialMaxis[np_maxi.value].toInt() > farheies[np_mini.value].toInt()
                else -> threshold.tempMeasureMax?.Value!! > threshold.tempMeasure?.Value!!
            }
            if (isValid) {
                when (confirmSystem) {
                    "metric" -> {
                        // Metric steps are stored as Celsius doubles, e.g. "24" becomes 24.0.
                        threshold.tempMeasure?.Value = degrees[np_mini.value].toDouble()
                        // Default match compares against the rounded default, e.g. a default of
                        // 27.6 matches the step "28".
                        threshold.tempMeasure?.defaultValueBool = degrees[np_mini.value] ==
                                defaultThreshold.tempMeasure?.Value?.roundToInt().toString()
                        threshold.tempMeasureMax?.Value = metricMaxis[np_maxi.value].toDouble()
                        threshold.tempMeasureMax?.defaultValueBool = metricMaxis[np_maxi.value] ==
                                defaultThreshold.tempMeasureMax?.Value?.roundToInt().toString()

                    }
                    "imperial" -> {
                        // Fahrenheit steps are stored as Celsius, e.g. 50 gives (50 - 32) * 5 / 9
                        // = 10.0.
                        threshold.tempMeasure?.Value = (farheies[np_mini.value].toDouble() - 32) * 5 / 9
                        // The default is converted to Fahrenheit and rounded before comparing,
                        // e.g. 28.0 °C gives 82.4 and then "82".
                        threshold.tempMeasure?.defaultValueBool = farheies[np_mini.value] ==
                                defaultThreshold.tempMeasure?.let { (it.Value * 9 / 5 + 32).roundToInt().toString() }

                        threshold.tempMeasureMax?.Value = (imperialMaxis[np_maxi.value].toDouble() - 32) * 5 / 9
                        threshold.tempMeasureMax?.defaultValueBool = imperialMaxis[np_maxi.value] ==
                                defaultThreshold.tempMeasureMax?.let { (it.Value * 9 / 5 + 32).roundToInt().toString() }
                    }

                }
                // Only reached when isValid is true; otherwise a toast is shown and the dialog
                // stays open.
                mPresenter?.putThresholds(App.getCurrentUser().currentNewModule, threshold)
                dialog.dismiss()
            } else {
                Toast.makeText(
                    this,
                    "You can't set Temp Mini > Temp Maxi",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /**
     * Edits only the redox minimum; there is no max, so confirm has no ordering check.
     */
    private fun showRedoxDialog(context: Context, threshold: Thresholds) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.custom_layout_redox_threshold)

        val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
        val np_mini = dialog.findViewById<NumberPicker>(R.id.np_mini)
        val tv_confirm = dialog.findViewById<TextView>(R.id.tv_confirm)

        tv_title.setText(resources.getString(R.string.redox_mini))
        // Displayed values are cleared before the range is set, because NumberPicker requires any
        // displayed array to cover maxValue - minValue + 1 entries.
        np_mini.displayedValues = null
        np_mini.minValue = 0
        // maxValue 30 matches the 31 strings built below, from 0 to 1500 in steps of 50.
        np_mini.maxValue = 30

        val list: MutableList<String> = ArrayList()
        for (i in 0..1500 step 50) {
            list.add("" + i)
        }
        val redoxMinums = list.toTypedArray()
        np_mini.wrapSelectorWheel = false
        np_mini.displayedValues = redoxMinums
        Log.d("value", "else")
        // The stored value is rounded before matching, e.g. 650.4 gives "650" at index 13. Values
        // between steps leave the picker at index 0.
        for (i in redoxMinums.indices) {
            if (redoxMinums[i] == threshold.redoxMeasure?.Value?.roundToInt().toString()) np_mini.value =
                i
        }

        // The value is written only when redoxMeasure exists, but putThresholds is called in
        // either case.
        tv_confirm.setOnClickListener {
            if (threshold.redoxMeasure != null)
                threshold.redoxMeasure!!.Value = redoxMinums[np_mini.value].toDouble()
            if (threshold.redoxMeasure != null)
                threshold.redoxMeasure!!.defaultValueBool = redoxMinums[np_mini.value] ==
                        defaultThreshold.redoxMeasure?.Value?.roundToInt().toString()
            // Sends the full Thresholds for the current module, like the other threshold dialogs.
            mPresenter?.putThresholds(App.getCurrentUser().currentNewModule, threshold)
            dialog.dismiss()
        }

        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        np_mini.isFocusableInTouchMode = true
        dialog.show()
    }

    /**
     * phRedoxTemp: = 0 is pH
     * phRedoxTemp: = 1 is Redox
     * phRedoxTemp: = 2 is temp
     */
    private fun showOffsetDialog(context: Context, offsets: Offset, phRedoxTemp: Int) {
        // One bottom sheet serves all three offsets. Each branch changes one field and copies the
        // other two from the passed offsets, so the shown Offset object is never changed.
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)

        @SuppressLint("InflateParams") val sheetView =
            layoutInflater.inflate(R.layout.custom_layout_offset, null)

        val tv_title = sheetView.findViewById<TextView>(R.id.tv_title)
        val iv_close = sheetView.findViewById<ImageView>(R.id.iv_close)
        val np_mini = sheetView.findViewById<NumberPicker>(R.id.np_mini)
        val tv_unit = sheetView.findViewById<TextView>(R.id.tv_unit)
        val tv_confirm = sheetView.findViewById<TextView>(R.id.tv_confirm)

        iv_close.setOnClickListener {
            dialog.dismiss()
        }
        // Cleared before any branch sets a range, for the same NumberPicker length rule as in
        // showRedoxDialog.
        np_mini.displayedValues = null

        // Filled only by the redox and temperature branches; one call runs one branch, so the list
        // starts empty each time.
        val list: MutableList<String> = ArrayList()

        //showing only for pH
        when (phRedoxTemp) {
            0 -> {
                tv_title.text = resources.getString(R.string.offset_ph)
                // Twenty steps from 1 down to -0.9; "0.0" sits at index 10.
                val phOffsetDeltas = arrayOf(
                    "1",
                    "0.9",
                    "0.8",
                    "0.7",
                    "0.6",
                    "0.5",
                    "0.4",
                    "0.3",
                    "0.2",
                    "0.1",
                    "0.0",
                    "-0.1",
                    "-0.2",
                    "-0.3",
                    "-0.4",
                    "-0.5",
                    "-0.6",
                    "-0.7",
                    "-0.8",
                    "-0.9"
                )
                np_mini.minValue = 0
                np_mini.maxValue = phOffsetDeltas.size - 1

                np_mini.wrapSelectorWheel = false
                np_mini.displayedValues = phOffsetDeltas
                // The pH offset has no unit, so the unit label is hidden. The redox branch leaves
                // the label's layout text unchanged.
                tv_unit.visibility = View.GONE
                for (i in phOffsetDeltas.indices) {
                    // Compares as Float, e.g. an offset of 0.1f matches "0.1" at index 9. A value
                    // with no matching step leaves index 0, showing "1".
                    if (phOffsetDeltas[i].toFloat() == offsets.ph) {
                        np_mini.value = i
                    }
                }
                tv_confirm.setOnClickListener {
                    // The Offset constructor takes orp, temperature and ph in that order, as in
                    // all three branches.
                    val offset = Offset(offsets.orp, offsets.temperature, phOffsetDeltas[np_mini.value].toFloat())
                    val currentUser = App.getCurrentUser()
                    val module: NewModule = currentUser.currentNewModule
                    // updateOffset needs the presenter and the current module's serial; the call
                    // is sent before the sheet closes.
                    mPresenter!!.updateOffset(module.serial, offset)
                    dialog.dismiss()
                }
            }

            1 -> {
                //showing only for Redox
                tv_title.text = resources.getString(R.string.offset_redox)
                np_mini.minValue = 0
                // maxValue 10 matches the 11 strings built below.
                np_mini.maxValue = 10
                np_mini.wrapSelectorWheel = false

                for (i in -500..500 step 100) {
                    list.add("" + i)
                }
                // Reversed so positive values come first: 500 at index 0, 0 at index 5, -500 at
                // index 10.
                val redoxOffsetDeltas = list.reversed().toTypedArray()
                np_mini.displayedValues = redoxOffsetDeltas

                // The listener reads the picker value at click time, so setting it before the
                // preselection loop below has no effect on the result.
                tv_confirm.setOnClickListener {
                    val offset = Offset(redoxOffsetDeltas[np_mini.value].toInt(), offsets.temperature, offsets.ph)
                    val currentUser = App.getCurrentUser()
                    val module: NewModule = currentUser.currentNewModule
                    mPresenter!!.updateOffset(module.serial, offset)
                    dialog.dismiss()
                }
                for (i in redoxOffsetDeltas.indices) {
                    // An orp of 100 matches "100" at index 4; other values leave index 0, showing
                    // 500.
                    if (redoxOffsetDeltas[i].toInt() == offsets.orp) {
                        np_mini.value = i
                    }
                }
            }
            2 -> {
                //showing only for Temp
                tv_title.text = resources.getString(R.string.offset_temp)
                np_mini.minValue = 0
                np_mini.maxValue = 10

                for (i in -5..5) {
                    list.add("" + i)
                }
                // Reversed as for redox: 5 at index 0, 0 at index 5, -5 at index 10. A temperature
                // offset of 2 matches index 3.
                val tempOffsetDeltas = list.reversed().toTypedArray()
                np_mini.wrapSelectorWheel = false
                np_mini.displayedValues = tempOffsetDeltas
                tv_unit.text = resources.getString(R.string.celcius_degree)

                tv_confirm.setOnClickListener {
                    val offset = Offset(offsets.orp, tempOffsetDeltas[np_mini.value].toInt(), offsets.ph)
                    val currentUser = App.getCurrentUser()
                    val module: NewModule = currentUser.currentNewModule
                    mPresenter!!.updateOffset(module.serial, offset)
                    dialog.dismiss()
                }

                for (i in tempOffsetDeltas.indices) {
                    if (tempOffsetDeltas[i].toInt() == offsets.temperature) {
                        np_mini.value = i
                    }
                }
            }
        }


        // With cancel turned off, back and outside taps do not close the sheet; only the close
        // icon or confirm does.
        dialog.setCancelable(false)
        dialog.setContentView(sheetView)
        dialog.show()
    }

    /**
     * The empty-string prefix turns the message into a String before it reaches the toast.
     */
    override fun showError(msg: String) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        // Any exception from the progress dialog is printed and dropped, so callers never see it.
        try {
            mProgressDialog.showProgress(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        // Same handling as showLoading, so hiding a dialog that is not showing does not stop the
        // caller.
        try {
            mProgressDialog.hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Main presenter callback. It fills every section in order, rebuilds the raw data adapter and
     * the offset listeners from the new data, and ends by passing the thresholds to
     * updateThreshold.
     */
    override fun viewExpertViewDetails(expertViewDetails: ExpertView) {
        hideLoading()
        binding.tvLastMeasure.text = resources.getString(R.string.last_measurement) + " : " +
                DateUtil.dateToString( expertViewDetails.lastMeasure?.dateTime,   "EEE dd/MM HH:mm" )
        // Raw pH with two decimals; redox is rounded to a whole number of mV.
        binding.tvPh.text = (df.format( expertViewDetails.lastMeasure?.rawPH ))
        binding.tvRedox.text = expertViewDetails.lastMeasure?.oxydoReducPotentiel?.roundToInt().toString() + " mV"
        binding.tvBattery.text = (expertViewDetails.lastMeasure?.rawBatteryLevel).toString() + "mV"

        // Read from Hawk rather than from the details; the metric and imperial branches require it
        // to be present.
        val currentTemperature: Double? = Hawk.get("currentTemperature")
        var waterTemp: Double
        // Requires lastMeasure and its temperature to be non-null.
        var temp = expertViewDetails.lastMeasure?.temperature!!
        var tempUnit: String

        // For a "system" value other than metric or imperial, both temperatures show as 0.00 with
        // no unit.
        when (Hawk.get<String>("system")) {
            "metric" -> {
                tempUnit  = getString(R.string.celcius_degree)
                waterTemp = currentTemperature!!
            }
            "imperial"  -> {
                tempUnit = getString(R.string.farenheit_degree)
                // Celsius to Fahrenheit, e.g. 25.0 becomes 77.0 and then "77.00".
                temp = temp * 9 / 5 + 32
                waterTemp = currentTemperature!! * 9 / 5 + 32
            }
            else->{
                tempUnit = ""
                waterTemp = 0.0
                temp = 0.0
            }
        }
        // tvAirTemp gets the value stored in Hawk and tvWaterTemp gets the measurement's
        // temperature.
        binding.tvAirTemp.text = df.format(waterTemp) + tempUnit
        binding.tvWaterTemp.text = df.format(temp) + tempUnit

        // The reset dialog uses the deviceId of the first calibration entry and needs that entry
        // to be non-null.
        binding.cvSetFactoryCalibration.setOnClickListener {
            if (expertViewDetails.lastCalibrations != null)
                showDialogResetCalibration(expertViewDetails.lastCalibrations[0]!!.deviceId)
        }

        // Needs at least two entries. Both must be non-null before either is shown.
        if (expertViewDetails.lastCalibrations[0] != null && expertViewDetails.lastCalibrations[1] != null) {
            val lastCalibration1 = expertViewDetails.lastCalibrations[0]
            val lastCalibration2 = expertViewDetails.lastCalibrations[1]

            // dataType 1 fills the pH 4 row and any other type fills the pH 7 row. If both entries
            // share a row, the second one written wins.
            if (lastCalibration1!!.dataType == 1) {
                binding.tvPh4Date.text = DateUtil.dateToString(
                    lastCalibration1.dateTime,
                    "dd/MM/yyyy HH:mm"
                )
                binding.tvPh4Value.text = df.format(lastCalibration1.rawPH)
            } else {
                binding.tvPh7Date.text = DateUtil.dateToString(
                    lastCalibration1.dateTime,
                    "dd/MM/yyyy HH:mm"
                )
                binding.tvPh7Value.text = df.format(lastCalibration1.rawPH)
            }

            if (lastCalibration2!!.dataType == 1) {
                binding.tvPh4Date.text = DateUtil.dateToString(
                    lastCalibration2.dateTime,
                    "dd/MM/yyyy HH:mm"
                )
                binding.tvPh4Value.text = df.format(lastCalibration2.rawPH)
            } else {
                binding.tvPh7Date.text = DateUtil.dateToString(
                    lastCalibration2.dateTime,
                    "dd/MM/yyyy HH:mm"
                )
                binding.tvPh7Value.text = df.format(lastCalibration2.rawPH)
            }
        }

        // orEmpty shows an empty date instead of "null" when there is no strip date.
        binding.tvStripTest.text = resources.getString(R.string.strip_test) + " : " + expertViewDetails.lastStripValues?.datetime.orEmpty()
        binding.tvAiAnalysisContent.text = expertViewDetails.lastStripValues?.analyze

        // A place with no strip test yet has no strip date: its bands stay hidden and the card
        // asking for a strip test stays shown.
        if (expertViewDetails.lastStripValues?.datetime != null) {
            // A strip test older than one year from today shows the warning card. A test exactly
            // one year old is not before the cutoff, so the card stays hidden.
            val now = LocalDate.now()
            val visibleTime = now.minusYears(1)
            // The date is read by position: day from characters 0 to 1, month from 3 to 4 and year
            // from 6 to 9, so the string must start in a day, month, year layout with one
            // separator between parts.
            val day = expertViewDetails.lastStripValues?.datetime.toString().substring(0,2).toInt()
            val month = expertViewDetails.lastStripValues?.datetime.toString().substring(3, 5).toInt()
            val year = expertViewDetails.lastStripValues?.datetime.toString().substring(6, 10).toInt()
            Log.d("ExpertModeLog", "$day $month $year")
            if(LocalDate.of(year, month, day).isBefore(visibleTime))
            {
                binding.cvNoValidStriptest.visibility = View.VISIBLE
            }
            else{
                binding.cvNoValidStriptest.visibility = View.GONE
            }

            // Every strip value must be non-null here. The counts are converted to Int and the
            // chlorine and pH readings to Float for the bands below.
            val hardness = expertViewDetails.lastStripValues?.totalHardness!!.toInt()
            val alkalinity = expertViewDetails.lastStripValues?.totalAlk!!.toInt()
            val stabilizer = expertViewDetails.lastStripValues?.stabilizer!!.toInt()
            val chlorine = expertViewDetails.lastStripValues?.totalClBr!!.toFloat()
            val freechlorine =expertViewDetails.lastStripValues?.freeChlorine!!.toFloat()
            val ph = expertViewDetails.lastStripValues?.pH!!.toFloat()
            Log.d("ExpertModeLog ", "hardness$ph")

            // Hides every band first, so a refresh with new values shows only the band chosen in
            // this call.
            hideStripBands()
            // Hardness bands are contiguous integer ranges: up to 30, then 31 to 50, up to 751 to
            // 900, and anything above 900 in band 9. For example, 180 falls in 101 to 200 and
            // shows band 4.
            if( hardness <= 30){
                binding.hardnessLayout1.visibility = View.VISIBLE
                binding.tvHardness1.setText(""+hardness)

            }else if(hardness in 31..50){
                binding.hardnessLayout2.visibility = View.VISIBLE
                binding.tvHardness2.setText(""+hardness)
            }else if(hardness in 51..100){
                binding.hardnessLayout3.visibility = View.VISIBLE
                binding.tvHardness3.setText(""+hardness)
            }else if(hardness in 101..200){
                binding.hardnessLayout4.visibility = View.VISIBLE
                binding.tvHardness4.setText(""+hardness)
            }else if(hardness in 201..500){
                binding.hardnessLayout5.visibility = View.VISIBLE
                binding.tvHardness5.setText(""+hardness)
            }else if(hardness in 501..600){
                binding.hardnessLayout6.visibility = View.VISIBLE
                binding.tvHardness6.setText(""+hardness)
            }else if(hardness in 601..750){
                binding.hardnessLayout7.visibility = View.VISIBLE
                binding.tvHardness7.setText(""+hardness)
            }else if(hardness in 751..900){
                binding.hardnessLayout8.visibility = View.VISIBLE
                binding.tvHardness8.setText(""+hardness)
            }else{
                binding.hardnessLayout9.visibility = View.VISIBLE
                binding.tvHardness9.setText(""+hardness)
            }

            // Alkalinity bands go up to 20, 21 to 30, 31 to 50, 51 to 80, 81 to 120, 121 to 200,
            // 201 to 300 and 301 to 500, and any larger value goes to band 9. For example, 100
            // shows band 5.
            if(alkalinity <= 20){
                binding.alkalinityLayout1.visibility = View.VISIBLE
                binding.tvAlkalinity1.setText(""+alkalinity)
            }
            else if(alkalinity in 21..30){
                binding.alkalinityLayout2.visibility = View.VISIBLE
                binding.tvAlkalinity2.setText(""+alkalinity)
            }
            else if(alkalinity in 31..50){
                binding.alkalinityLayout3.visibility = View.VISIBLE
                binding.tvAlkalinity3.setText(""+alkalinity)
            }
            else if(alkalinity in 51..80){
                binding.alkalinityLayout4.visibility = View.VISIBLE
                binding.tvAlkalinity4.setText(""+alkalinity)
            }
            else if(alkalinity in 81..120){
                binding.alkalinityLayout5.visibility = View.VISIBLE
                binding.tvAlkalinity5.setText(""+alkalinity)
            }
            else if(alkalinity in 121..200){
                binding.alkalinityLayout6.visibility = View.VISIBLE
                binding.tvAlkalinity6.setText(""+alkalinity)
            }
            else if(alkalinity in 201..300){
                binding.alkalinityLayout7.visibility = View.VISIBLE
                binding.tvAlkalinity7.setText(""+alkalinity)
            }
            else if(alkalinity in 301..500){
                binding.alkalinityLayout8.visibility = View.VISIBLE
                binding.tvAlkalinity8.setText(""+alkalinity)
            }
            else{
                binding.alkalinityLayout9.visibility = View.VISIBLE
                binding.tvAlkalinity9.setText(""+alkalinity)
            }

            // Stabilizer bands go up to 5, then up to 10, 20, 30, 50, 70, 90 and 120, with larger
            // values in band 9. For example, 40 shows band 5.
            if(stabilizer <= 5){
                binding.stabilizerLayout1.visibility = View.VISIBLE
                binding.tvStabilizer1.setText(""+stabilizer)
            }
            else if(stabilizer in 6..10){
                binding.stabilizerLayout2.visibility = View.VISIBLE
                binding.tvStabilizer2.setText(""+stabilizer)
            }
            else if(stabilizer in 11..20){
                binding.stabilizerLayout3.visibility = View.VISIBLE
                binding.tvStabilizer3.setText(""+stabilizer)
            }
            else if(stabilizer in 21..30){
                binding.stabilizerLayout4.visibility = View.VISIBLE
                binding.tvStabilizer4.setText(""+stabilizer)
            }
            else if(stabilizer in 31..50){
                binding.stabilizerLayout5.visibility = View.VISIBLE
                binding.tvStabilizer5.setText(""+stabilizer)
            }
            else if(stabilizer in 51..70){
                binding.stabilizerLayout6.visibility = View.VISIBLE
                binding.tvStabilizer6.setText(""+stabilizer)
            }
            else if(stabilizer in 71..90){
                binding.stabilizerLayout7.visibility = View.VISIBLE
                binding.tvStabilizer7.setText(""+stabilizer)
            }
            else if(stabilizer in 91..120){
                binding.stabilizerLayout8.visibility = View.VISIBLE
                binding.tvStabilizer8.setText(""+stabilizer)
            }
            else{
                binding.stabilizerLayout9.visibility = View.VISIBLE
                binding.tvStabilizer9.setText(""+stabilizer)
            }

            // Chlorine uses only bands 1, 2, 5, 6, 7 and 9. A reading matching none of the listed
            // ranges lands in band 9. For example, 2.0 falls in 1.1 to 3.0 and shows band 5.
            if(chlorine <= 0.5){
                binding.chlorineLayout1.visibility = View.VISIBLE
                binding.tvChlorine1.setText(""+chlorine)
            }
            else if(chlorine in 0.6..1.0){
                binding.chlorineLayout2.visibility = View.VISIBLE
                binding.tvChlorine2.setText(""+chlorine)
            }
            else if(chlorine in 1.1..3.0){
                binding.chlorineLayout5.visibility = View.VISIBLE
                binding.tvChlorine5.setText(""+chlorine)
            }
            else if(chlorine in 3.1f..5.0f){
                binding.chlorineLayout6.visibility = View.VISIBLE
                binding.tvChlorine6.setText(""+chlorine)
            }
            else if(chlorine in 5.1f..10.0f){
                binding.chlorineLayout7.visibility = View.VISIBLE
                binding.tvChlorine7.setText(""+chlorine)
            }
            else {
                binding.chlorineLayout9.visibility = View.VISIBLE
                binding.tvChlorine9.setText(""+chlorine)
            }

            // Free chlorine uses the same ranges and band numbers as total chlorine above.
            if(freechlorine <= 0.5){
                binding.freeChlorineLayout1.visibility = View.VISIBLE
                binding.tvFreeChlorine1.setText(""+freechlorine)
            }
            else if(freechlorine in 0.6..1.0){
                binding.freeChlorineLayout2.visibility = View.VISIBLE
                binding.tvFreeChlorine2.setText(""+freechlorine)
            }
            else if(freechlorine in 1.1..3.0){
                binding.freeChlorineLayout5.visibility = View.VISIBLE
                binding.tvFreeChlorine5.setText(""+freechlorine)
            }
            else if(freechlorine in 3.1f..5.0f){
                binding.freeChlorineLayout6.visibility = View.VISIBLE
                binding.tvFreeChlorine6.setText(""+freechlorine)
            }
            else if(freechlorine in 5.1f..10.0f){
                binding.freeChlorineLayout7.visibility = View.VISIBLE
                binding.tvFreeChlorine7.setText(""+freechlorine)
            }
            else {
                binding.freeChlorineLayout9.visibility = View.VISIBLE
                binding.tvFreeChlorine9.setText(""+freechlorine)
            }

            // One-decimal Float readings land in one band each, e.g. 6.2f counts as up to 6.2 and
            // 7.3 hits the equality check for band 4. Readings that match no range, such as
            // anything above 9.0, go to band 9.
            if(ph <= 6.2){
                binding.phLayout1.visibility = View.VISIBLE
                binding.tvPh1.setText(""+ph)
            }
            else if(ph in 6.3f..6.8f){
                binding.phLayout2.visibility = View.VISIBLE
                binding.tvPh2.setText(""+ph)
            }
            else if(ph in 6.9..7.1){
                binding.phLayout3.visibility = View.VISIBLE
                binding.tvPh3.setText(""+ph)
            }
            else if(ph==7.2f||ph==7.3f){
                Log.d("ExpertModeLog", "ph is 7.3")
                binding.phLayout4.visibility = View.VISIBLE
                binding.tvPh4.setText(""+ph)
            }
            else if(ph in 7.4..7.6){
                binding.phLayout5.visibility = View.VISIBLE
                binding.tvPh5.setText(""+ph)
            }
            else if(ph in 7.7f..8.0f){
                binding.phLayout6.visibility = View.VISIBLE
                binding.tvPh6.setText(""+ph)
            }
            else if(ph in 8.1..8.5){
                binding.phLayout7.visibility = View.VISIBLE
                binding.tvPh7.setText(""+ph)
            }
            else if(ph in 8.6..9.0){
                binding.phLayout8.visibility = View.VISIBLE
                binding.tvPh8.setText(""+ph)
            }
            else  {
                Log.d("ExpertModeLog", "not ph is 7.3")
                binding.phLayout9.visibility = View.VISIBLE
                binding.tvPh9.setText(""+ph)
            }
        }

        // The adapter's callback sends actions 0, 1 and 2 to modifyRawData and action 3 to
        // updateOffset with the adapter's Offset. Any other action is ignored. offSets must be
        // non-null here.
        rawDataAapter = RawDataAdapter(
            this, expertViewDetails.rawList,
            expertViewDetails.offSets!!
        ) { action: Int, rawData: RawData,offset: Offset ->
            when (action) {
                0, 1, 2 -> modifyRawData(action, rawData)
                3 -> mPresenter!!.updateOffset(App.getCurrentUser().currentNewModule.serial,offset)
            }
        }
        binding.rvRawdata.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvRawdata.adapter = rawDataAapter

        // Offsets are shown with plain toString, unformatted, e.g. a ph offset of 0.1 shows "0.1".
        binding.tvOffsetPhValue.text = expertViewDetails.offSets?.ph.toString()
        binding.tvOffsetRedoxValue.text = expertViewDetails.offSets?.orp.toString()
        binding.tvOffsetTempValue.text = expertViewDetails.offSets?.temperature.toString()

        // Each listener passes the offsets from this details load, so the dialog preselects from
        // the latest loaded values.
        binding.tvOffsetPhValue.setOnClickListener { showOffsetDialog(this, expertViewDetails.offSets!!, 0) }
        binding.tvOffsetRedoxValue.setOnClickListener {
            showOffsetDialog(
                this,
                expertViewDetails.offSets!!,
                1
            )
        }
        binding.tvOffsetTempValue.setOnClickListener {
            showOffsetDialog(
                this,
                expertViewDetails.offSets!!,
                2
            )
        }

        binding.cvGenerateAiAnalysis.setOnClickListener {
            // The place id is read from Hawk at click time, not from the details.
            val place = Hawk.get<Int>("select_place_id")
            mPresenter?.generateAiAnalysis(place)
        }

        // Requires non-null thresholds; this is the step that binds the threshold dialogs to the
        // new data.
        updateThreshold(expertViewDetails.thresholds!!)
    }

    /**
     * Hides all 48 band layouts: nine each for hardness, alkalinity, stabilizer and pH, and six
     * each for the two chlorine readings.
     */
    private fun hideStripBands() {
        listOf<View>(
            binding.hardnessLayout1, binding.hardnessLayout2, binding.hardnessLayout3,
            binding.hardnessLayout4, binding.hardnessLayout5, binding.hardnessLayout6,
            binding.hardnessLayout7, binding.hardnessLayout8, binding.hardnessLayout9,
            binding.alkalinityLayout1, binding.alkalinityLayout2, binding.alkalinityLayout3,
            binding.alkalinityLayout4, binding.alkalinityLayout5, binding.alkalinityLayout6,
            binding.alkalinityLayout7, binding.alkalinityLayout8, binding.alkalinityLayout9,
            binding.stabilizerLayout1, binding.stabilizerLayout2, binding.stabilizerLayout3,
            binding.stabilizerLayout4, binding.stabilizerLayout5, binding.stabilizerLayout6,
            binding.stabilizerLayout7, binding.stabilizerLayout8, binding.stabilizerLayout9,
            binding.chlorineLayout1, binding.chlorineLayout2, binding.chlorineLayout5,
            binding.chlorineLayout6, binding.chlorineLayout7, binding.chlorineLayout9,
            binding.freeChlorineLayout1, binding.freeChlorineLayout2, binding.freeChlorineLayout5,
            binding.freeChlorineLayout6, binding.freeChlorineLayout7, binding.freeChlorineLayout9,
            binding.phLayout1, binding.phLayout2, binding.phLayout3,
            binding.phLayout4, binding.phLayout5, binding.phLayout6,
            binding.phLayout7, binding.phLayout8, binding.phLayout9
        ).forEach { it.visibility = View.GONE }
    }

    /**
     * Wraps the row's device and measure ids with the action code and sends them. The screen is
     * reloaded when the presenter calls updateRawdata.
     */
    private fun modifyRawData(action: Int, rawData: RawData) {
        val modifyRawData = ModifyRawData(rawData.deviceId, rawData.measureId, action)
        mPresenter?.putModifyRawData(modifyRawData)
    }

    /**
     * The dialog is shown before its views are looked up and before the window size is set. Cancel
     * only closes it; confirm asks the presenter to reset calibration for the given device.
     */
    private fun showDialogResetCalibration(deviceId: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        dialog.setContentView(R.layout.custom_action_confirm)
        dialog.show()
        window?.setBackgroundDrawableResource(R.drawable.rect_fill_white_small)
        val tv_title = dialog.findViewById<TextView>(R.id.tv_title)
        val tv_content = dialog.findViewById<TextView>(R.id.tv_content)
        val tv_cancel = dialog.findViewById<TextView>(R.id.tv_cancel)
        val tv_confirm = dialog.findViewById<TextView>(R.id.tv_confirm)
        // The confirm layout's content text is hidden, so only the title is shown.
        tv_content.visibility = View.GONE
        tv_title.setText(resources.getString(R.string.reset_calibration))

        tv_cancel.setOnClickListener { view: View? -> dialog.dismiss() }
        tv_confirm.setOnClickListener { view: View? ->
            mPresenter?.setResetCalibration(deviceId)
            dialog.dismiss()
        }
        // Back and outside taps do not close it, so the user must pick cancel or confirm.
        dialog.setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Shows the thresholds and binds every threshold view to dialogs that edit this same instance.
     * Values are stored in Celsius and converted only for display. The method is also reached from
     * updateDefaultThreshold when defaults are requested.
     */
    override fun updateThreshold(threshold: Thresholds) {
        binding.tvPhMinValue.text = df1.format(threshold.phMinMeasure!!.Value)
        binding.tvPhMaxValue.text = df1.format(threshold.phMaxMeasure!!.Value)

        val temp = threshold.tempMeasure!!.Value
        val tempMax = threshold.tempMeasureMax!!.Value
        var tempMe : Double
        var tempMaxi: Double
        var tempUnit : String
        when(Hawk.get<String>("system")){
            "metric"->{
                tempMe = temp
                tempUnit = getString(R.string.celcius_degree)
                tempMaxi = tempMax
            }
            "imperial"->{
                // Celsius to Fahrenheit for display only, e.g. 28.0 gives 82.4, shown as "82".
                tempMe =
                    temp * 9 / 5 + 32
                tempMaxi = tempMax * 9 / 5 + 32
                tempUnit = getString(R.string.farenheit_degree)
            }
            else->{
                // For any other "system" value, both temperature labels show 0 with no unit.
                tempMe = 0.0
                tempUnit = ""
                tempMaxi = 0.0
            }
        }

        // Rounded to whole degrees, e.g. 27.6 shows as "28".
        binding.tvTempMinValue.text = tempMe.roundToInt().toString() + tempUnit
        binding.tvTempMaxValue.text = tempMaxi.roundToInt().toString() + tempUnit
        binding.tvRedoxMinValue.text = threshold.redoxMeasure!!.Value.roundToInt().toString() + " mV"


        //set listener to data
        binding.tvPhMinValue.setOnClickListener { t: View? -> showpHDialog(this, threshold) }
        // Both pH labels open the same dialog, which edits min and max together.
        binding.tvPhMaxValue.setOnClickListener { t: View? -> showpHDialog(this, threshold) }
        // The rounded strings captured here only preselect the pickers; the dialog recomputes the
        // stored values from the picked steps.
        binding.tvTempMinValue.setOnClickListener {v: View? ->
            showTempDialog(
                this,
                tempMe.roundToInt()
                    .toString(),
                tempMaxi.roundToInt().toString(),
                threshold
            )
        }
        binding.tvTempMaxValue.setOnClickListener{ v: View? ->
            showTempDialog(
                this,
                tempMe.roundToInt()
                    .toString(),
                tempMaxi.roundToInt().toString(),
                threshold
            )
        }
        binding.tvRedoxMinValue.setOnClickListener{ v ->
            showRedoxDialog(this, threshold)
        }
        // Passing true tells updateDefaultThreshold to display the returned defaults instead of
        // only storing them.
        binding.cvDefaultThresholds.setOnClickListener { v: View? ->
            mPresenter!!.getDefaultThresholds(
                App.getCurrentUser().currentNewModule, true
            )
        }
    }

    /**
     * With update true, the defaults are shown and rebound through updateThreshold. With false,
     * they are only kept in defaultThreshold for the defaultValueBool comparisons in the dialogs.
     */
    override fun updateDefaultThreshold(threshold: Thresholds, update: Boolean) {
        if (update) updateThreshold(threshold) else defaultThreshold = threshold
    }

    /**
     * The changed row is not used; the whole expert view is reloaded for the selected place.
     */
    override fun updateRawdata(data: RawData) {
        mPresenter?.getExpertViewDetails(Hawk.get<Int>("select_place_id"))
    }

    override fun onResume() {
        // Runs on every resume, so returning from the calibration, strip or water balance screens
        // reloads the details, and with them the thresholds.
        mPresenter?.getExpertViewDetails(Hawk.get<Int>("select_place_id"))
        // false keeps the defaults as the comparison reference only and does not overwrite the
        // thresholds on screen.
        mPresenter?.getDefaultThresholds(
            App.getCurrentUser().currentNewModule, false
        )
        super.onResume()
    }
}
