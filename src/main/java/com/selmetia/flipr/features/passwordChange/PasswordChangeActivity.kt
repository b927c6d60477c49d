/*
 * Lets the user change the password or request a reset email, checking the input on screen before
 * passing it to the presenter through mPresenter. The presenter calls back showLoading and
 * hideLoading around each request, updatePasswordResult on success and showError with any message.
 * The activity turns these callbacks into a progress dialog, toasts and a return to the previous
 * screen.
 */
package com.selmetia.flipr.features.passwordChange

import android.text.InputType
import android.widget.Toast
import com.afollestad.materialdialogs.MaterialDialog
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityPasswordChangeBinding
import com.selmetia.flipr.model.ResetPassword
import com.selmetia.flipr.model.UpdatePassword
import com.selmetia.flipr.util.ProgressDialog
import java.util.regex.Pattern

class PasswordChangeActivity : BaseActivity<PasswordChangePresenter, ActivityPasswordChangeBinding>(),
    PasswordChangeContract.View {

    override fun getViewBinding(): ActivityPasswordChangeBinding = ActivityPasswordChangeBinding.inflate(layoutInflater)
    /**
     * One ProgressDialog serves both the update and the reset request, so every show is paired
     * with a hide on the same instance.
     */
    var dialog = ProgressDialog()
    override fun showLoading() {
        // Exceptions from showing or hiding the dialog are only printed, so a dialog failure never
        // ends the screen.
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

    override fun updatePasswordResult() {
        Toast.makeText(this, getString(R.string.successful_update), Toast.LENGTH_SHORT).show()
        // Leaves after the success toast; the onBackPressed override hides the dialog first.
        onBackPressed()
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int = binding.root.id

    override fun initEventAndData() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.bnSave.setOnClickListener {
            with(binding) {
                // Only emptiness is checked, so a field holding just spaces passes.
                if (etOldPassword.text.isNotEmpty() && etNewPassword.text.isNotEmpty() && etReenterPassword.text.isNotEmpty()) {
                    // Only the new and re-entered values must match: "abc1" against "abc2" stops
                    // here with a toast and no request.
                    if (etNewPassword.text.toString() != etReenterPassword.text.toString()) {
                        Toast.makeText(this@PasswordChangeActivity, resources.getString(R.string.password_mismatch), Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    }
                    // The re-entered copy is not sent; UpdatePassword carries only the old and new
                    // values.
                    val updatePassword = UpdatePassword()
                    updatePassword.oldPassword = (etOldPassword.text.toString())
                    updatePassword.newPassword = (etNewPassword.text.toString())
                    mPresenter.updatePassword(updatePassword)
                } else {
                    Toast.makeText(this@PasswordChangeActivity, resources.getString(R.string.all_fields_mandatory), Toast.LENGTH_LONG).show()
                }
            }

        }
        binding.tvForgotPassword.setOnClickListener {
            alertForgotPassword()
        }
    }


    /**
     * autoDismiss(false) keeps the dialog open after Send with a bad address so it can be
     * corrected; it closes only after a valid send or on Cancel. The input callback is empty
     * because the text is read in onPositive.
     */
    private fun alertForgotPassword(){
        MaterialDialog.Builder(this)
            .title(resources.getString(R.string.forgot_password))
            .content(resources.getString(R.string.forgot_password_text))
            .inputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            .positiveText(resources.getString(R.string.send))
            .negativeText(resources.getString(R.string.cancel))
            .autoDismiss(false)
            .input(null, null) { dialog, input -> }
            .onPositive { dialog, which ->
                val string = dialog.inputEditText!!.text.toString()
                if (string.isNotEmpty()) {
                    if(isEmailValid(string)) {
                        val forgotEmail = dialog.inputEditText!!.text.toString()
                        val resetPassword = ResetPassword(forgotEmail)
                        mPresenter.forgotPassword(resetPassword)
                        dialog.dismiss()
                    }else{
                        showError(resources.getString(R.string.error_email))
                    }
                } else showError(resources.getString(R.string.error_email_empty))
            }
            .onNegative { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    fun isEmailValid(email: String): Boolean {
        val EMAIL_PATTERN = ("^[_a-z0-9-]+(\\.[_a-z0-9-]+)*(\\+[a-z0-9-]+)?@"
                + "[a-z0-9-]+(\\.[a-z0-9-]+)*$")

        val pattern: Pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE)
        val matcher  = pattern.matcher(email)
        return matcher.matches()
    }

    /**
     * Hides the progress dialog before the activity finishes.
     */
    override fun onBackPressed() {
        hideLoading()
        super.onBackPressed()
    }

}
