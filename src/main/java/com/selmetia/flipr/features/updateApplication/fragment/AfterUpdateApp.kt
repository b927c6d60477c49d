/*
 * Shows the final after-update page and forwards its next-button tap to the hosting activity's
 * dismiss, but only when that activity implements the nested callback interface. The view binding
 * is inflated in onCreateView and released in onDestroy.
 */
package com.selmetia.flipr.features.updateApplication.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.databinding.FragmentAfterUpgradeBinding

class AfterUpdateApp : Fragment() {

    private var listener: CallNextButtonFunctionality? = null

    private var _binding: FragmentAfterUpgradeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAfterUpgradeBinding.inflate(inflater,container,false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {

        // When the host does not implement the interface the listener stays null, so the tap does
        // nothing.
        binding.bnNext.setOnClickListener {
            listener?.dismiss()
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check is made on the fragment's activity, not on the context argument.
        if (activity is CallNextButtonFunctionality) {
            this.listener = activity as CallNextButtonFunctionality
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    interface CallNextButtonFunctionality {
        fun dismiss()
    }

}
