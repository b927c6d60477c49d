/*
 * Shows the first after-update page. Its next button replaces whatever sits in the parent
 * manager's layout_fragment container with AfterUpdateScreen2 and pushes that change onto the back
 * stack, so pressing back returns here.
 */
package com.selmetia.flipr.features.updateApplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentAfterUpgradeScreen1Binding

class AfterUpdateScreen1 : Fragment() {

    private var _binding: FragmentAfterUpgradeScreen1Binding? = null
    /**
     * Throws if read before onCreateView has run or after onDestroyView has cleared it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAfterUpgradeScreen1Binding.inflate(inflater,container,false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {

        binding.bnNext.setOnClickListener {

            // Passing the class with null arguments lets the fragment manager create the next
            // screen itself.
            parentFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment, AfterUpdateScreen2::class.java, null)
                .addToBackStack("")
                .commit()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding here drops the view references once the view is gone, while the
        // fragment instance may stay alive on the back stack.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

}
