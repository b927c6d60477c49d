/*
 * Shows the final setup screen, where two images take turns on a timer, plus a button that opens
 * the hub list. A main-thread Handler drives the swap. The loop is posted on each resume, and all
 * its callbacks are removed on stop, so it runs only while the fragment is started.
 */
package com.selmetia.flipr.features.hub.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.selmetia.flipr.databinding.FragmentHubSetupVideo6Binding
import com.selmetia.flipr.features.Navigator

class HubSetupVideo6 : Fragment() {
    private var _binding: FragmentHubSetupVideo6Binding? = null
    private val binding get() = _binding!!
    var handler: Handler? = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHubSetupVideo6Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initEventAndData()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initEventAndData() {

        binding.run {
            bnRestored.setOnClickListener {
                Navigator.openHubList(requireContext())
            }
        }
    }

    override fun onStop() {
        super.onStop()
        handler?.removeCallbacksAndMessages(null);
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onResume() {
        val r = object : Runnable{
            override fun run() {
                // Swaps which of the two images is visible. If neither is visible, nothing
                // changes, but the loop keeps rescheduling.
                if (binding.ivAnimation.isVisible) {
                    binding.ivAnimation.visibility = View.GONE
                    binding.ivAnimation1.visibility = View.VISIBLE
                } else if (binding.ivAnimation1.isVisible){
                    binding.ivAnimation.visibility = View.VISIBLE
                    binding.ivAnimation1.visibility = View.GONE
                }
                // The runnable reposts itself, which gives a 1000 ms period until onStop clears
                // the handler.
                handler!!.postDelayed(this, 1000)
            }
        }
        // Pending posts are cleared first, so repeated resumes do not stack several loops on the
        // handler.
        handler?.removeCallbacksAndMessages(null)
        handler!!.postDelayed(r, 1000)
        super.onResume()
    }
}
