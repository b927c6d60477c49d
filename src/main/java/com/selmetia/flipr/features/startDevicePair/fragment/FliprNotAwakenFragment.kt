/*
 * Offers two ways forward from this screen. Retry sends the "callChangeMode" result to the parent
 * fragment manager. Skip swaps the container R.id.layout_fragment to FliprAwakenSkipFragment
 * inside a back-stack transaction.
 */
package com.selmetia.flipr.features.startDevicePair.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragFliprNotAwakenBinding

class FliprNotAwakenFragment : Fragment() {
    private var _binding: FragFliprNotAwakenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragFliprNotAwakenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initEventAndData()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initEventAndData() {

        binding.tvRetry.setOnClickListener {
            parentFragmentManager.setFragmentResult("callChangeMode", bundleOf())
        }

        binding.tvSkip.setOnClickListener {
            // Passes no arguments. Because the transaction is added to the back stack, Back brings
            // this screen back with a newly created view.
            parentFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment, FliprAwakenSkipFragment::class.java, null)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Clearing the binding here releases the old view hierarchy while the fragment itself stays
     * alive on the back stack, for example after Skip.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
