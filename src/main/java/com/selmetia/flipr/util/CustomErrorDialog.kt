/*
 * Shows a modal error popup with a caller-supplied title and message, using a custom layout on a
 * rounded background with no window title. Each showDialog call builds a new Dialog and keeps it
 * in mDialog so the close button's listener can dismiss it.
 */
package com.selmetia.flipr.util

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.selmetia.flipr.R

public class CustomErrorDialog(val titleText: String, val contentText: String) {
    private var mDialog: Dialog? = null

    fun showDialog(context: Context) {
        mDialog = Dialog(context)
        //no header for default dialog
        mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog?.setContentView(R.layout.custom_error_layout)
        mDialog?.show()
        // The background and the wrap-content size at the end are applied after show().
        mDialog?.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
        val tvTitle = mDialog!!.findViewById<TextView>(R.id.tv_title)
        val tvContent = mDialog!!.findViewById<TextView>(R.id.tv_content)
        val closeButton = mDialog!!.findViewById<TextView>(R.id.tv_close)
        tvTitle.text = titleText
        tvContent.text = contentText
        //For the dialog box to be non cancellable when touched outside.
        mDialog!!.setCancelable(false)
        // Back presses and outside touches are disabled, so this listener is the only way the
        // popup closes.
        closeButton.setOnClickListener(View.OnClickListener { v: View? ->
            //notice the dismiss of the dialog
            mDialog!!.dismiss();
        })
        val window = mDialog!!.window
        window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
