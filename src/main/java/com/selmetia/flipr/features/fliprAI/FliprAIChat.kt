/*
 * Runs a chat screen against an AI backend, with every shown message kept in finalList and redrawn
 * whenever the presenter calls aiResponse with a mode of get, send, delete or error. On start the
 * activity asks the presenter for the stored conversation. Sending appends the user's text
 * locally, hides the input and disables the send icon until the next response turns it back on.
 * The refreshVisible flag decides whether the settings bottom sheet offers a reset, and that reset
 * asks for confirmation before calling the presenter's deleteChat. The reply mode chosen in that
 * sheet is stored in Hawk under select_mode.
 */
package com.selmetia.flipr.features.fliprAI

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityFliprChatBinding
import com.selmetia.flipr.model.FliprAI
import com.selmetia.flipr.model.FliprAIObj
import com.selmetia.flipr.util.ProgressDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk

class FliprAIChat : BaseActivity<FliprAIPresenter, ActivityFliprChatBinding>(), FliprAIContract.View {
    var progressDialog: ProgressDialog = ProgressDialog()
    var mAdapter: FliprAIChatAdapter? = null
    private var bottomSettingsDialog: BottomSheetDialog? = null
    var imm: InputMethodManager? = null
    private var refreshVisible = false
    /**
     * Holds every message in display order, user texts and AI replies alike. The adapter receives
     * this same list on each update, and only a delete response clears it.
     */
    val finalList = ArrayList<String>()
    /**
     * Latest credit state from the presenter. While it is null both credit fields read as null, so
     * the send guard compares null with null and opens the limit dialog.
     */
    var responseAI: FliprAI? = null
    /**
     * Reply mode 1, 2 or 3 read from Hawk, and read again each time the settings sheet opens.
     */
    private var selectMode: Int? = null
    private var settingsDefaultOpenDialog = false
    override fun initEventAndData() {
        // When nothing is stored yet, 1 is written to Hawk, but selectMode itself stays null until
        // showSettingsDialog reads it again.
        selectMode = Hawk.get("select_mode")
        if (selectMode == null) {
            Hawk.put("select_mode", 1)
        }
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When the launching intent sets this extra, onResume opens the settings sheet without a
        // tap.
        settingsDefaultOpenDialog = intent.getBooleanExtra("settingsDefaultOpenDialog", false)
        mPresenter.getFliprAI()
        mAdapter = FliprAIChatAdapter(
            this
        ) { s: String, isButtonShow: Boolean ->
            if (isButtonShow) {
                refreshVisible = false
                // The half-second delay gives the list time to lay out new rows before the scroll
                // view jumps to the bottom.
                binding.svMain.postDelayed({ binding.svMain.fullScroll(View.FOCUS_DOWN) }, 500)
            } else {
                binding.etMsg.visibility = View.VISIBLE
                refreshVisible = true
            }
        }
        binding.rvChat.layoutManager = LinearLayoutManager(mContext)
        binding.rvChat.adapter = mAdapter
        binding.ivClose.setOnClickListener { onBackPressed() }
        binding.ivSettings.setOnClickListener { showSettingsDialog(this, refreshVisible) }

        binding.etMsg.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Reads the field's own text rather than s. Typing "hi" shows "2/200" and the send
            // icon, while an empty field hides both and restores the end drawable.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.etMsg.text.isNotEmpty()) {
                    binding.tvLimitStatus.text = binding.etMsg.text.length.toString() + "/200"
                    binding.ivSend.visibility = View.VISIBLE
                    binding.tvLimitStatus.visibility = View.VISIBLE
                    binding.etMsg.setCompoundDrawables(null, null, null, null)
                } else {
                    binding.etMsg.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.flipr_ai, 0
                    )
                    binding.ivSend.visibility = View.GONE
                    binding.tvLimitStatus.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.ivSend.setOnClickListener(View.OnClickListener {
            // Sending is blocked once the used credits reach the allowed credits
            if (responseAI?.creditUsed != responseAI?.creditAllowed)
            {
                // The user's text is appended and shown with mode send before the presenter is
                // called. The reply's content is appended after it in aiResponse, so the question
                // and answer stay in order.
                if (binding.etMsg.text.toString().isNotEmpty()) {
                    var message: String = binding.etMsg.text.toString()
                    // Stays disabled until aiResponse runs, which blocks a second send while a
                    // reply is pending.
                    binding.ivSend.isEnabled = false
                    binding.bnLoading.visibility = View.VISIBLE
                    binding.svMain.postDelayed(
                        { binding.svMain.fullScroll(View.FOCUS_DOWN) }, 500
                    )
                    finalList.add(message)
                    mAdapter?.setDatas(finalList, "send")
                    mAdapter?.notifyDataSetChanged()
                    mPresenter.sendFliprAI(message)
                    // The input stays hidden until the adapter's callback reports false and makes
                    // it visible again.
                    binding.etMsg.visibility = View.GONE
                    binding.etMsg.setText("")
                    imm?.hideSoftInputFromWindow(binding.mainLayout.windowToken, 0)
                } else
                    Toast.makeText(this,getString(R.string.no_history_data),Toast.LENGTH_SHORT).show()
            }
            else
                showLimitDialog(this)
        })
    }

    override fun getViewBinding(): ActivityFliprChatBinding {
        return ActivityFliprChatBinding.inflate(layoutInflater)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int {
        return binding.root.id
    }

    override fun showLoading() {
        try {
            progressDialog!!.showProgress(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            progressDialog!!.hideProgress()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Single callback for every presenter result. res picks how finalList changes. Every mode then
     * re-enables sending, hides the loading and error banners, updates the credit label and
     * refreshes the adapter.
     */
    override fun aiResponse(response: FliprAIObj, res: String) {
        responseAI = response.fliprAI
        binding.ivSend.isEnabled = true
        hideLoading()
        binding.bnError.visibility = View.GONE
        binding.bnLoading.visibility = View.GONE
        // For example, creditUsed 3 and creditAllowed 10 give "3/10". If either value is null the
        // label reads "0/0".
        var limitDemo = if (responseAI?.creditUsed !=null && responseAI?.creditAllowed !=null )"${responseAI?.creditUsed}"+"/"+"${responseAI?.creditAllowed}" else "0/0"
        binding.tvLimit.text = limitDemo
        // The delete path resets the list to just the intro text.
        if (res.equals("delete")) {
            finalList.clear()
            finalList.add(resources.getString(R.string.flipr_ai_intro))
        } else if (res.equals("get")) {
            finalList.add(resources.getString(R.string.flipr_ai_intro))
            response.fliprAIDialogList?.let {
              if (it.size > 0)
              {  for (i in 0 until it.size){
                    finalList.add(it[i].content.toString()) }}}
        } else if (res.equals("send")) {
            finalList.add(response.message?.content.toString())
        }
        else if (res.equals("error"))
        {   binding.ivSend.isEnabled = false
            binding.bnError.visibility = View.VISIBLE
        }
        mAdapter?.setDatas(finalList, res)
        mAdapter?.notifyDataSetChanged()
        // With the intro in place, a size above one means at least one real message. For example,
        // intro plus one question gives 2, which lets the settings sheet show its reset row.
        refreshVisible = finalList.size>1
        binding.svMain.postDelayed({ binding.svMain.fullScroll(View.FOCUS_DOWN) }, 500)

    }

    override fun showError(msg: String) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
    }

    /**
     * Non-cancelable confirmation for clearing the chat. Confirm calls deleteChat, whose delete
     * response later resets finalList, and hides the given reset row and divider in the still-open
     * settings sheet.
     */
    fun showRefreshDialog(context: Context, tv_reset: TextView, view2: View) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_reset)
        dialog.show()

        val window: Window? = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
        val textCancel = dialog.findViewById<View>(R.id.tv_cancel) as TextView
        val textConfirm = dialog.findViewById<View>(R.id.tv_confirm) as TextView
        textCancel.setOnClickListener { dialog.dismiss() }
        textConfirm.setOnClickListener { dialog.dismiss()
            mPresenter.deleteChat()
            tv_reset.visibility = View.GONE
            view2.visibility = View.GONE
            refreshVisible = false }
        dialog.setCancelable(false)
        val window2  =  dialog.getWindow()
        if (window2  != null) {
            // The size is applied after show so the dialog wraps its content.
            window2.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
    /**
     * Shown instead of sending once credits are used up. Its single button only dismisses it.
     */
    fun showLimitDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_quota)
        dialog.show()

        val window: Window? = dialog.window
        window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
        val textCancel = dialog.findViewById<View>(R.id.tv_confirm) as TextView
        textCancel.setOnClickListener { dialog.dismiss() }
        dialog.setCancelable(false)
        val window2  =  dialog.getWindow()
        if (window2  != null) {
            window2.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Builds a new sheet on each call and stores it in bottomSettingsDialog, which onResume
     * checks. The parameter carries the field's value at the moment the icon was clicked.
     */
    private fun showSettingsDialog(context: Context, refreshVisible: Boolean) {
        selectMode = Hawk.get("select_mode")
        bottomSettingsDialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        bottomSettingsDialog!!.setContentView(R.layout.layout_flipr_ai_settings)
        bottomSettingsDialog!!.setCancelable(false)
        val window: Window = this.bottomSettingsDialog!!.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)

        val cancel: ImageView? = this.bottomSettingsDialog!!.findViewById<View>(R.id.iv_close) as ImageView?
        val reset = this.bottomSettingsDialog!!.findViewById<View>(R.id.tv_reset) as TextView?
        val view2 = this.bottomSettingsDialog!!.findViewById<View>(R.id.view2)
        val radio_one =  this.bottomSettingsDialog!!.findViewById<View>(R.id.rb_questions) as RadioButton?
        val radio_two =  this.bottomSettingsDialog!!.findViewById<View>(R.id.rb_discussion) as RadioButton?
        val radio_three =  this.bottomSettingsDialog!!.findViewById<View>(R.id.rb_context_discussion) as RadioButton?

        if (refreshVisible)
        {reset?.visibility = View.VISIBLE
        view2?.visibility = View.VISIBLE}
            cancel?.setOnClickListener {
            // Closing by the icon is the only path that stops onResume from reopening the sheet.
            settingsDefaultOpenDialog = false
            bottomSettingsDialog!!.dismiss()
        }
        reset?.setOnClickListener {
            showRefreshDialog(context,reset,view2!!)
        }
        // The stored mode is checked before listeners are attached, so restoring it does not write
        // to Hawk. A missing or other value leaves all three buttons unchecked.
        when(selectMode){
            1 -> radio_one?.isChecked = true
            2 -> radio_two?.isChecked = true
            3 -> radio_three?.isChecked = true
        }
        // Each button stores its mode and unchecks the other two itself. Those unchecks fire the
        // other listeners with isChecked false, which do nothing.
        radio_one?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Hawk.put("select_mode",1)
                radio_one.isChecked = true
                radio_two?.isChecked = false
                radio_three?.isChecked =  false
            }
        }

        radio_two?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Hawk.put("select_mode",2)
                radio_one?.isChecked = false
                radio_two.isChecked = true
                radio_three?.isChecked =  false

            }
        }
        radio_three?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Hawk.put("select_mode",3)
                radio_one?.isChecked = false
                radio_two?.isChecked = false
                radio_three.isChecked =  true
            }
        }

        // Shown only after all views and listeners are set up.
        bottomSettingsDialog!!.show()

    }

    override fun onResume() {
        // This runs before super.onResume and reopens the settings sheet on resume while the
        // flag is set and no sheet is showing. Only the sheet's close icon clears the flag.
        if (settingsDefaultOpenDialog && bottomSettingsDialog?.isShowing != true)
        {binding.ivSettings.performClick()}
        super.onResume()
    }
}
