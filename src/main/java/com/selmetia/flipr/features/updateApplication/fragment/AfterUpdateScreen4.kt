/*
 * Shows the last numbered after-update page and hands its next-button tap to the hosting
 * activity's updateAnnouncements, provided that activity implements the nested CallApi interface.
 * The tap does nothing else here, and no further screen is pushed.
 */
package com.selmetia.flipr.features.updateApplication.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.databinding.FragmentAfterUpgradeScreen4Binding

class AfterUpdateScreen4 : Fragment() {

    private var listener: CallApi? = null

    private var _binding: FragmentAfterUpgradeScreen4Binding? = null
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAfterUpgradeScreen4Binding.inflate(inflater,container,false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {

        binding.bnNext.setOnClickListener {
            // With no listener captured in onAttach, the tap has no effect.
            listener?.updateAnnouncements()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs on attach, so the listener is set before any view, and therefore any button,
        // exists.
        if (activity is CallApi) {
            this.listener = activity as CallApi
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    interface CallApi {
        fun updateAnnouncements()
    }


}
