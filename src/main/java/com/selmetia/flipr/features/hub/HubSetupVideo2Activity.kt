/*
 * Second setup step. It shows a two-frame animation by switching between ivAnimation and
 * ivAnimation1 once a second, and the "following" button moves to the third step. The main-thread
 * handler drives the loop: onResume starts it and onStop clears it, so it runs only while the
 * screen is visible.
 */
package com.selmetia.flipr.features.hub

import android.os.Handler
import android.os.Looper
import android.view.View
import com.selmetia.flipr.base.BaseActivity3
import com.selmetia.flipr.databinding.FragmentHubSetupVideo2Binding
import com.selmetia.flipr.features.Navigator

class HubSetupVideo2Activity : BaseActivity3<FragmentHubSetupVideo2Binding>() {

    var handler = Handler(Looper.getMainLooper())

    override fun initEventAndData() {
        val context = this
        binding.bnFollowing.setOnClickListener {
            Navigator.openHubSetupVideo3(context)
        }
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun getViewBinding(): FragmentHubSetupVideo2Binding {
        return FragmentHubSetupVideo2Binding.inflate(layoutInflater)
    }


    override fun onStop() {
        super.onStop()
        // Each run posts itself again, so clearing all callbacks is what ends the loop.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {

        // Alternates the two animation frames every second
        val runnable: Runnable = object : Runnable {
            override fun run() {

                // If both frames start hidden, neither branch runs and the loop keeps rescheduling
                // without changing anything.
                if (binding.ivAnimation.visibility == View.VISIBLE) {
                    binding.ivAnimation.visibility = View.GONE
                    binding.ivAnimation1.visibility = View.VISIBLE

                } else if (binding.ivAnimation1.visibility == View.VISIBLE) {
                    binding.ivAnimation1.visibility = View.GONE
                    binding.ivAnimation.visibility = View.VISIBLE
                }

                handler.postDelayed(this, 1000)
            }
        }
        // Clearing first keeps a single loop running. Resuming twice without a stop, for example
        // after a dialog, would otherwise post a second runnable and switch the frames twice a
        // second.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(runnable, 1000)
        super.onResume()
    }
}
