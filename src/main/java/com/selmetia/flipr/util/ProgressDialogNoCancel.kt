/*
 * Shows a loading overlay that the user cannot dismiss, on a transparent background with no title.
 * Back presses and outside touches are ignored, so only hideProgress closes it. hideProgress then
 * clears the stored dialog, which makes repeated calls harmless.
 */
package com.selmetia.flipr.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.selmetia.flipr.R

class ProgressDialogNoCancel {
    private var mDialog: Dialog? = null

    fun showProgress(context: Context) {
        mDialog = Dialog(context)
        //no header for default dialog
        mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mDialog?.setContentView(R.layout.layout_loading)
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        mDialog?.window?.setBackgroundDrawable(colorDrawable)
        // This is the one step that differs from ProgressDialog.
        mDialog?.setCancelable(false)
        mDialog?.show()

    }

    fun hideProgress() {
        mDialog?.let {
            mDialog?.dismiss()
            mDialog = null
        }
    }
}
