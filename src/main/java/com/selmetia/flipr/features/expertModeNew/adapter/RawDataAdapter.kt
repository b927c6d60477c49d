/*
 * Shows a list of raw sensor readings and lets the user correct or delete each one through
 * dialogs. Each row shows the date, pH, ORP, temperature, source code, pace and age, and tapping a
 * row opens a bottom sheet with the reading's details and action buttons. Each action opens a
 * confirmation or input dialog, which hands an integer action code, the reading and an Offset to
 * the `action` callback. Codes 0, 1 and 2 pass the adapter's own offsets, while code 3 passes a
 * new Offset with one field replaced by the user's correction. Both number formats are set in
 * onCreateViewHolder, so binding and the dialogs need a view holder to have been created first.
 */
package com.selmetia.flipr.features.expertModeNew.adapter

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.selmetia.flipr.R
import com.selmetia.flipr.model.Offset
import com.selmetia.flipr.model.RawData
import com.selmetia.flipr.util.DateUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.roundToInt

/**
 * `rawDatas` must be non-null once the list is shown, because both getItemCount and
 * onBindViewHolder unwrap it with `!!`.
 */
class RawDataAdapter(
    private val context: Context,
    private val rawDatas: ArrayList<RawData>?,
    private val offsets: Offset,
    val action: (Int,RawData,Offset) -> Unit
) : RecyclerView.Adapter<RawDataAdapter.ViewHolder>() {


    // Formats use the default locale symbols
    var df1 : DecimalFormat? = null
    /**
     * Four-digit, zero-padded integer format used for ORP, pace and age, for example 42 becomes
     * "0042".
     */
    var df2 : DecimalFormat? = null

    /**
     * Holds the views found once per row, so binding only sets their text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rowLayout : ConstraintLayout = view.findViewById(R.id.layout_row)
        val dateTime : TextView = view.findViewById(R.id.tv_date_time)
        val rawPh : TextView = view.findViewById(R.id.tv_raw_ph)
        val rawOrp : TextView = view.findViewById(R.id.tv_orp)
        val rawTemp : TextView = view.findViewById(R.id.tv_temp)
        val medium : TextView = view.findViewById(R.id.tv_med)
        val pace : TextView = view.findViewById(R.id.tv_pace)
        val age : TextView = view.findViewById(R.id.tv_age)
    }

    /**
     * Both formats are rebuilt each time a holder is created. They are shared by all rows and by
     * the dialogs, which read `df1` and `df2` later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_raw_data_new, parent, false)

        // Keeps at least two integer digits and always two decimals, for example 7.2 becomes
        // "07.20".
        df1 = DecimalFormat("#00.00")
        df2 = DecimalFormat("#0000")
        // Default-locale symbols mean the decimal separator may be a comma, which the temperature
        // dialog later undoes before parsing.
        val symbols = DecimalFormatSymbols()
        df1!!.decimalFormatSymbols = symbols
        df2!!.decimalFormatSymbols = symbols

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return rawDatas!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Maps the reading's source name to a three-letter code. Any name not listed, including
        // null, keeps the default "SYS".
        val dataPosition = rawDatas!![position]
        var sourceVal = "SYS"
        when(dataPosition.source) {
            "EditedByHand" -> sourceVal = "USR"
            "Bluetooth" -> sourceVal = "BLE"
            "Wifi" -> sourceVal = "WIF"
            "Sigfox" -> sourceVal = "SIG"
            "Gateway" -> sourceVal = "GTW"
        }

        if(Hawk.get<String>("system") == "metric"){
            var temp = dataPosition.temperature!!.toFloat()
            context.getString(R.string.celcius_degree)
        } else if(Hawk.get<String>("system") == "imperial"){
            var temp = dataPosition.temperature!!.toFloat()
            context.getString(R.string.farenheit_degree)
        }

        // The click listener captures this row's reading and source code, so the bottom sheet
        // always shows the item bound here.
        holder.rowLayout.setOnClickListener {
            showRawDataDialog(dataPosition,sourceVal)
        }

        holder.dateTime.text = DateUtil.dateToString(dataPosition.dateTime,"dd/MM HH:mm")
        holder.rawPh.text = df1?.format(dataPosition.rawPH)
        // ORP is rounded before padding, for example 347.6 becomes 348 and shows as "0348 mv".
        holder.rawOrp.text = "${df2?.format(dataPosition.oxoReducePotential?.roundToInt())} mv"
        holder.rawTemp.text = "${df1?.format(dataPosition.temperature)}${context.resources.getString(R.string.celcius_degree)}"
        holder.medium.text = sourceVal
        holder.pace.text = df2?.format(dataPosition.pace?.roundToInt())
        holder.age.text = df2?.format(dataPosition.age?.roundToInt())
    }

    /**
     * The sheet cannot be cancelled from outside. It closes only through its cancel button or when
     * a confirmed action dismisses it.
     */
    private fun showRawDataDialog(data : RawData, sourceVal : String){
        val bottomSheetDialog = BottomSheetDialog(context,R.style.BottomSheetDialogThemeGrey)
        bottomSheetDialog.setContentView(R.layout.custom_raw_data_dialog)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val dateTime = bottomSheetDialog.findViewById<TextView>(R.id.tv_date_raw)
        val rawPh = bottomSheetDialog.findViewById<TextView>(R.id.tv_ph_raw)
        val rawOrp = bottomSheetDialog.findViewById<TextView>(R.id.tv_orp_raw)
        val source = bottomSheetDialog.findViewById<TextView>(R.id.tv_source_raw)
        val setPH7 = bottomSheetDialog.findViewById<TextView>(R.id.tv_set_ph7)
        val setPH4 = bottomSheetDialog.findViewById<TextView>(R.id.tv_set_ph4)
        val setRed = bottomSheetDialog.findViewById<TextView>(R.id.tv_set_redox)
        val setTemp = bottomSheetDialog.findViewById<TextView>(R.id.tv_temp_offset)
        val delete = bottomSheetDialog.findViewById<TextView>(R.id.tv_delete)
        val cancel = bottomSheetDialog.findViewById<TextView>(R.id.tv_cancel)

        dateTime?.text = context.resources.getString(R.string.date)+": ${DateUtil.dateToString(data.dateTime,"dd/MM HH:mm")}"
        rawPh?.text = context.resources.getString(R.string.raw_ph)+": ${df1?.format(data.rawPH)}"
        rawOrp?.text = context.resources.getString(R.string.raw_orp_redox)+": ${df2?.format(data.oxoReducePotential?.roundToInt())} mv"
        source?.text = context.resources.getString(R.string.source)+": $sourceVal"

        // Codes 2 (pH 7), 1 (pH 4) and 0 (delete) all go through the same confirmation dialog and
        // differ only in code and title.
        setPH7?.setOnClickListener {
            showDialogAction(2,data,context.resources.getString(R.string.transform_as_ph7),bottomSheetDialog)
        }

        setPH4?.setOnClickListener {
            showDialogAction(1,data,context.resources.getString(R.string.transform_as_ph4),bottomSheetDialog)
        }

        delete?.setOnClickListener {
            showDialogAction(0,data,context.resources.getString(R.string.delete_measurement),bottomSheetDialog)
        }

        // Redox and temperature corrections need a typed reference value, so they use their own
        // input dialogs instead of the plain confirmation.
        setRed?.setOnClickListener {
            showDialogActionRedox(data,offsets,bottomSheetDialog)
        }

        setTemp?.setOnClickListener {
            showDialogActionTemp(data,offsets,bottomSheetDialog)
        }

        cancel?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    /**
     * Confirming first dismisses the bottom sheet and then calls `action` with the given code and
     * the adapter's unchanged offsets, so the user goes straight back to the list.
     */
    private fun showDialogAction(value : Int,data : RawData,titleText: String,bottomDialog: BottomSheetDialog){
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_action_confirm)

        // The content views are looked up after `show()`. The window size is set at the end, as
        // 90% of the screen width, for example 972 px on a 1080 px screen.
        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rect_fill_white_small)
        val title = dialog.findViewById(R.id.tv_title) as TextView
        val cancel = dialog.findViewById(R.id.tv_cancel) as TextView
        val confirm = dialog.findViewById(R.id.tv_confirm) as TextView

        title.text = titleText
        cancel.setOnClickListener {
            dialog.dismiss()
        }

        confirm.setOnClickListener {
            bottomDialog.dismiss()
            action(value,data,offsets)
            dialog.dismiss()
        }

        // With cancelling off, the dialog closes only through its cancel or confirm buttons.
        dialog.setCancelable(false)
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Turns a typed reference ORP into an ORP offset relative to the reading, keeping the
     * temperature and pH offsets.
     */
    private fun showDialogActionRedox(data : RawData,offSets : Offset, bottomDialog: BottomSheetDialog){
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_action_orp_confirm)

        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rect_fill_white_small)
        val orpReference = dialog.findViewById(R.id.et_ref_orp) as EditText
        val cancel = dialog.findViewById(R.id.tv_cancel) as TextView
        val confirm = dialog.findViewById(R.id.tv_confirm) as TextView

        // The default is the rounded reading, so an unchanged entry gives an offset of 0.
        val defaultValue = data.oxoReducePotential!!.roundToInt()
        orpReference.setText(defaultValue.toString())

        orpReference.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Warns while the user types but does not block input. The 2000 limit is enforced on
            // confirm.
            override fun afterTextChanged(s: Editable?) {
                if(orpReference.text.toString() != "" && orpReference.text.toString().toInt() > 2000){
                    orpReference.error = "Reference ORP cannot exceed 2000"
                }
            }
        })

        cancel.setOnClickListener {
            dialog.dismiss()
        }

        confirm.setOnClickListener {
            if(orpReference.text.toString() != ""){
                if(orpReference.text.toString().toInt() <= 2000){
                    // Example: a reading of 347.6 rounds to 348, and entering 400 gives an ORP
                    // offset of 52.
                    val orpDiff = orpReference.text.toString().toInt() - defaultValue
                    val offset = Offset(orp = orpDiff, temperature = offSets.temperature, ph = offSets.ph)
                    // Code 3 is also used by the temperature dialog. The two are told apart only
                    // by which Offset field changed.
                    action(3,data,offset)
                    bottomDialog.dismiss()
                    dialog.dismiss()

                } else {
                    orpReference.error = "Reference ORP cannot exceed 2000"
                }
            } else {
                orpReference.error = "Reference ORP cannot be empty"
            }
        }

        dialog.setCancelable(false)
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Reuses the ORP input layout with new titles. It turns a typed reference temperature into a
     * temperature offset.
     */
    private fun showDialogActionTemp(data : RawData, offSets: Offset, bottomDialog: BottomSheetDialog){
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_action_orp_confirm)

        dialog.show()
        dialog.window?.setBackgroundDrawableResource(R.drawable.rect_fill_white_small)
        val title = dialog.findViewById(R.id.tv_title) as TextView
        val orpReference = dialog.findViewById(R.id.et_ref_orp) as EditText
        val subTitle = dialog.findViewById(R.id.tv_sub_title) as TextView
        val cancel = dialog.findViewById(R.id.tv_cancel) as TextView
        val confirm = dialog.findViewById(R.id.tv_confirm) as TextView

        title.text = context.resources.getString(R.string.set_temp_offset)
        subTitle.text = context.resources.getString(R.string.reference_temp)

        // The reading is formatted to two decimals, and any comma separator is replaced so
        // `toFloat` can parse it. For example, 25.347 becomes "25,35" under a comma locale and
        // then 25.35f.
        val defaultValue = df1?.format(data.temperature)?.replace(",",".")?.toFloat()
        orpReference.setText(defaultValue.toString())
        orpReference.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Like the ORP dialog, this only warns while typing. Values above 40 are rejected
                // on confirm.
                if(orpReference.text.toString() != "" && orpReference.text.toString().toFloat() > 40f){
                    orpReference.error = "Reference Temperature cannot exceed 40"
                }
            }
        })

        cancel.setOnClickListener {
            dialog.dismiss()
        }
        confirm.setOnClickListener {
            if(orpReference.text.toString() != ""){
                if(orpReference.text.toString().toFloat() <= 40f){
                    // Example: a reference of 27 against a default of 25.35 gives a difference of
                    // 1.65, which rounds to an offset of 2.
                    val temperatureDiff = orpReference.text.toString().toFloat() - defaultValue!!

                    // `offsets` here is the same object passed in as `offSets` from the bottom
                    // sheet, so the ORP and pH offsets stay as they were.
                    val offset = Offset(orp = offsets.orp, temperature = temperatureDiff.roundToInt(), ph = offSets.ph)
                    action(3,data,offset)
                    bottomDialog.dismiss()
                    dialog.dismiss()

                } else {
                    orpReference.error = "Reference Temperature cannot exceed 40"

                }
            } else {
                orpReference.error = "Reference Temperature cannot be empty"
            }
        }

        dialog.setCancelable(false)
        val width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
