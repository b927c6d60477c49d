/*
 * Shows the third after-update page. The next button replaces the content of the parent manager's
 * layout_fragment container with AfterUpdateScreen4 and records the step on the back stack, so
 * pressing back reverses it.
 */
package com.selmetia.flipr.features.updateApplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentAfterUpgradeScreen3Binding

class AfterUpdateScreen3 : Fragment() {

    private var _binding: FragmentAfterUpgradeScreen3Binding? = null
    /**
     * Usable only while the view exists, from onCreateView until onDestroyView; otherwise the non-null
     * assertion throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAfterUpgradeScreen3Binding.inflate(inflater,container,false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {

        // Each onCreateView inflates a new binding, so this listener is set again whenever the
        // view is recreated, for example after returning from the back stack.
        binding.bnNext.setOnClickListener {

            parentFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment, AfterUpdateScreen4::class.java, null)
                .addToBackStack("")
                .commit()
        }
    }

    override fun onDestroyView() {
        // The binding lives only as long as the view, and onDestroy sets it to null a second time.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
