/*
 * Collects a first and last name, sends them to the presenter as an account update, and routes the
 * user onward once the update succeeds. Text watchers on both fields call enableButton, which
 * recolours the next button and attaches its click handler once both fields hold text. The
 * presenter drives showLoading, hideLoading and showMessage. After the toast, showMessage reads
 * stored settings and places to choose between system settings, adding a place, or the dashboard.
 */
package com.selmetia.flipr.features.completeProfile

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityCompleteProfileBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.model.UpdateAccount
import com.selmetia.flipr.util.ProgressDialog
import com.selmetia.flipr.util.SPUtil
import com.orhanobut.hawk.Hawk

class CompleteProfileActivity : BaseActivity<CompleteProfilePresenter, ActivityCompleteProfileBinding>(),
    CompleteProfileContract.View {
    override fun showLoading() {
        // Any exception from the progress dialog is printed and swallowed, so a failure to show
        // the loader does not stop the update flow.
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

    override fun showMessage(content: String) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
        // Both the system and theme entries must be stored before places are looked at. If either
        // is missing, the user is sent to system settings instead.
        if (Hawk.get<Any>("system") != null && Hawk.get<Any>("theme") != null) {
            val list = Hawk.get<ArrayList<MultiPlaces>>("places_list")
            if(list.isEmpty()){
                Navigator.openAddPlaceBoard(this)
            }else{
                // Pending places are ignored, and the dashboard opens only if at least one
                // non-pending place remains. Example: [pending A, B with 0 modules] filters to
                // [B], so the dashboard-place flag is set to true and the dashboard opens.
                val placeList = list.filter { !it.isPending }
                if (placeList.isNotEmpty()) {
                    // Only the first non-pending place sets the flag: zero modules gives true, and
                    // any other count gives false.
                    if(placeList[0].numberOfModules == 0){
                        SPUtil.setDashboardPlaceShow(this,true)
                    }else{
                        SPUtil.setDashboardPlaceShow(this,false)
                    }
                    Navigator.openDashboardScreen(this)
                } else {
                    Navigator.openAddPlaceBoard(this)
                }
            }
        }else{
            Navigator.openSystemSettings(this)
        }
    }

    override fun showError(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout() = binding.root.id
    /**
     * Created with the activity, so showLoading and hideLoading both act on this one dialog
     * instance.
     */
    private var dialog = ProgressDialog()

    override fun initEventAndData() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        textChangeListener(binding.etFirstName)
        textChangeListener(binding.etLastName)
    }

    override fun getViewBinding(): ActivityCompleteProfileBinding {
        return ActivityCompleteProfileBinding.inflate(layoutInflater)
    }

    private fun textChangeListener(et_name: EditText) {
        et_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                enableButton()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * Runs on every keystroke in either field. The click listener is attached once both fields
     * have text and stays attached afterwards, so the handler checks the fields again at click
     * time and shows invalid_form if one was cleared. Black marks the button as ready and grey
     * marks a field as empty.
     */
    private fun enableButton() {
        if (binding.etFirstName != null && binding.etLastName != null) {
            if (binding.etFirstName.text.isNotEmpty() && binding.etLastName.text.isNotEmpty()) {
                binding.bnNext.setOnClickListener {
                    val firstName = binding.etFirstName.text.toString()
                    val lastName = binding.etLastName.text.toString()
                    if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
                        mPresenter.updateAccount(UpdateAccount(firstName.toString(), lastName.toString()))
                    } else {
                        Toast.makeText(this, resources.getString(R.string.invalid_form), Toast.LENGTH_SHORT).show()
                    }
                }
                binding.bnNext.background = ContextCompat.getDrawable(this,R.drawable.rect_fill_black)
            } else {
                binding.bnNext.background = ContextCompat.getDrawable(this,R.drawable.rect_fill_grey)
            }
        }
    }
    override fun onBackPressed() {
        // Hides any progress dialog that is still showing before the activity finishes.
        hideLoading()
        finish()
        super.onBackPressed()
    }
}
