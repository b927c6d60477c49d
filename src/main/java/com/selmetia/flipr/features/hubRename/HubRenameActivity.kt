/*
 * Screen for typing a new hub name. The validate button sends the trimmed text and the serial from
 * the launching intent to the presenter, which then calls showLoading, then updateScreen or
 * showError, then hideLoading. The progress dialog is only created in initEventAndData, so loading
 * calls made before that do nothing.
 */
package com.selmetia.flipr.features.hubRename

import android.widget.Toast
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.FragmentHubRenameBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.util.ProgressDialog

class HubRenameActivity: BaseActivity<HubRenamePresenter,FragmentHubRenameBinding>(),
    HubRenameContract.View {

    var dialog: ProgressDialog? = null

    private var serial: String? = null

    override fun getViewBinding(): FragmentHubRenameBinding =
        FragmentHubRenameBinding.inflate(layoutInflater)

    // show progressbar while the hub is being renamed
    override fun showLoading() {
        try {
            if (dialog != null){
                dialog!!.showProgress(this)
            }
        }catch (e: Exception){e.printStackTrace()}
    }

    // hide progressbar when the rename request is finished
    override fun hideLoading() {
        try {
            if (dialog != null){
                dialog!!.hideProgress()
            }
        }catch (e: Exception){e.printStackTrace()}
    }

    override fun updateScreen() {
        Navigator.openHubSuccess(this)
    }

    /**
     * An empty message falls back to the connection-error string resource; any other text is shown
     * as given in a long toast.
     */
    override fun showError(msg: String?) {
        if (msg == ""){
            Toast.makeText(this,R.string.error_check_internet_connexion,Toast.LENGTH_LONG).show()
        }else{
            Toast.makeText(this, "" + msg, Toast.LENGTH_LONG).show()
        }
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int = binding.root.id

    override fun initEventAndData() {
        // The launching intent must carry a "serial" extra, or the !! in the validate listener
        // throws on tap.
        serial = intent.getStringExtra("serial")
        dialog = ProgressDialog()

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.bnValidate.setOnClickListener {
            // Surrounding spaces are trimmed, so "  Pool " is sent as "Pool".
            val nameNew = binding.etName.text.toString().trim()
            mPresenter.renameHub(nameNew, serial!!)
        }
    }

    override fun onBackPressed() {
        // Dismisses any open progress dialog before the activity finishes.
        hideLoading()
        super.onBackPressed()
    }
}
