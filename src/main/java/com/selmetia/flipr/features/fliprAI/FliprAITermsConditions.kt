/*
 * Terms screen for the AI feature: the close icon goes back, and the accept button asks the
 * presenter to record acceptance. When the reply's fliprAI.hasAccept is true, the screen opens the
 * AI chat and finishes itself. Loading uses a ProgressDialog whose exceptions are printed rather
 * than thrown, and errors appear as a short toast.
 */
package com.selmetia.flipr.features.fliprAI

import android.widget.Toast

import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityFliprTermsBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.FliprAIObj
import com.selmetia.flipr.util.ProgressDialog

class FliprAITermsConditions : BaseActivity<FliprAIPresenter, ActivityFliprTermsBinding>(), FliprAIContract.View {

    var progressDialog: ProgressDialog = ProgressDialog();

    override fun getViewBinding(): ActivityFliprTermsBinding {
        return ActivityFliprTermsBinding.inflate(layoutInflater);
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id;
    }
    override fun initEventAndData() {


        binding.ivClose.setOnClickListener{ onBackPressed() }

        binding.bnTermsConditions.setOnClickListener {
            mPresenter.acceptTermsConditions()
        }
    }

    override fun showLoading() {
        try {
            progressDialog.showProgress(this)
        }catch (exe :Exception){
            exe.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            progressDialog.hideProgress()
        }catch (exe :Exception){
            exe.printStackTrace()
        }
    }

    override fun aiResponse(response: FliprAIObj, res: String) {
        hideLoading()

        // The double bang throws if fliprAI or hasAccept is null. A false value just leaves the
        // user here with the loading hidden.
        if (response.fliprAI?.hasAccept!!){

               Navigator.openFliprAIChat(this,true)
                // Finishing keeps the terms screen out of the back stack once it has been
                // accepted.
                finish()

        }
    }

    override fun showError(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
