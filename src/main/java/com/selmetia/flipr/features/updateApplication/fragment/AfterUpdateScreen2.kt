/*
 * Shows the second after-update page. On next, it swaps AfterUpdateScreen3 into the parent
 * manager's layout_fragment container as a back-stack entry, so the back button restores this page
 * with a freshly inflated view.
 */
package com.selmetia.flipr.features.updateApplication.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentAfterUpgradeScreen2Binding

class AfterUpdateScreen2 : Fragment() {

    private var _binding: FragmentAfterUpgradeScreen2Binding? = null
    /**
     * Non-null only from onCreateView until onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAfterUpgradeScreen2Binding.inflate(inflater,container,false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {

        binding.bnNext.setOnClickListener {

            // The empty back-stack name only labels the entry, and the fragment manager applies
            // the committed transaction asynchronously.
            parentFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment, AfterUpdateScreen3::class.java, null)
                .addToBackStack("")
                .commit()
        }
    }

    override fun onDestroyView() {
        // Nulling the binding here keeps a back-stacked instance from holding the destroyed view
        // tree.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
