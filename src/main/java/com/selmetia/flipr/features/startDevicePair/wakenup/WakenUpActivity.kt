/*
 * Runs the wake-up step of device pairing. It shows a first fragment and waits for fragment
 * results that ask the presenter to send a BLE command. It then swaps the fragment based on the
 * BLE reply or error delivered through EventBus. actionChangeMode remembers which command was
 * requested last, so the same success reply leads to different next screens. Replies are only
 * received between onStart and onStop.
 */
package com.selmetia.flipr.features.startDevicePair.wakenup

import android.util.Log
import android.widget.Toast
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityStartDevicePairBinding
import com.selmetia.flipr.features.startDevicePair.fragment.FliprAwakenFragment
import com.selmetia.flipr.features.startDevicePair.fragment.FliprNotAwakenFragment
import com.selmetia.flipr.features.startDevicePair.fragment.FliprWakenUpFragment
import com.selmetia.flipr.features.startDevicePair.fragment.StartSuccessFragment
import com.selmetia.flipr.model.ble.BleError
import com.selmetia.flipr.model.ble.BleMsg
import com.selmetia.flipr.util.ProgressDialogNoCancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WakenUpActivity  :   BaseActivity<WakenUpPresenter, ActivityStartDevicePairBinding>() , WakenUpContract.View {

    /**
     * Shared by showLoading and hideLoading; exceptions from either are only printed, so a failed
     * show or hide never crashes the screen.
     */
    var dialog = ProgressDialogNoCancel()
    /**
     * Set true by the "callChangeMode" result and false by "callActivate", then read when the
     * reply arrives to pick the next fragment.
     */
    var actionChangeMode = false


    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int = binding.root.id

    override fun initEventAndData() {
        binding.ivBack.setOnClickListener {
            this.onBackPressed()
        }

        // Added without a back stack entry, so pressing back here finishes the activity.
        supportFragmentManager.beginTransaction().add(R.id.layout_fragment, FliprWakenUpFragment::class.java, null)
            .commit()




        // The flag is set before the presenter call, so it is already correct when the reply
        // arrives; the bundle is ignored.
        supportFragmentManager.setFragmentResultListener("callChangeMode", this
        ) { _, bundle ->
            actionChangeMode = true
            mPresenter.changeModeNormal()
        }
        supportFragmentManager.setFragmentResultListener("callActivate", this
        ) { _, bundle ->
            actionChangeMode = false
            mPresenter.activate()
        }
    }

    override fun getViewBinding(): ActivityStartDevicePairBinding = ActivityStartDevicePairBinding.inflate(layoutInflater)

    override fun showLoading() {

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

    override fun showError(msg: String) {

        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()

    }


    public override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }
    public override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BleMsg) {
        // Every reply ends the loading state, whichever screen follows.
        this.hideLoading()
        if (event.getMessage() != null) {







            // Only this exact message counts as success; any other message, or a null one, shows
            // FliprNotAwakenFragment.
            if (event.getMessage() == "73B4")
            {
                Log.d("pairdebug","changemode result"+event.getMessage()+this.actionChangeMode)
                if(actionChangeMode)
                    // After a mode change the fragment is replaced without history, while
                    // activation success pushes StartSuccessFragment onto the back stack.
                    supportFragmentManager.beginTransaction().replace(R.id.layout_fragment, FliprAwakenFragment::class.java, null)
                        .commit()
                else
                    supportFragmentManager.beginTransaction().replace(R.id.layout_fragment, StartSuccessFragment::class.java, null)
                        .addToBackStack("").commit()

            }
            else
                supportFragmentManager.beginTransaction().replace(R.id.layout_fragment, FliprNotAwakenFragment::class.java, null)
                    .commit()

        } else {
            supportFragmentManager.beginTransaction().replace(R.id.layout_fragment, FliprNotAwakenFragment::class.java, null)
                .commit()

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(error: BleError) {
        this.hideLoading()
        supportFragmentManager.beginTransaction().replace(R.id.layout_fragment, FliprNotAwakenFragment::class.java, null)
            .commit()
    }


    override fun onBackPressed() {
        this.hideLoading()
        // Only the StartSuccessFragment transaction adds back stack entries, so back from there
        // returns to the previous fragment instead of closing the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }





}
