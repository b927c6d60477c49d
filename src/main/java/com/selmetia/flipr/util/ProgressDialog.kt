/*
 * Shows a loading overlay from a custom layout on a transparent background with no title, and
 * later hides it. showProgress stores the dialog that hideProgress dismisses and then clears, so a
 * second hideProgress call does nothing.
 */
package com.selmetia.flipr.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.selmetia.flipr.R

class ProgressDialog {
    private var mDialog: Dialog? = null

    fun showProgress(context: Context) {
        mDialog = Dialog(context)
        //no header for default dialog
        mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog?.setContentView(R.layout.layout_loading)
        // A transparent background leaves only the layout's own views visible.
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        mDialog?.window?.setBackgroundDrawable(colorDrawable)
        mDialog?.show()
    }

    fun hideProgress() {
        mDialog?.let {
            mDialog?.dismiss()
            mDialog = null
        }
    }
}
