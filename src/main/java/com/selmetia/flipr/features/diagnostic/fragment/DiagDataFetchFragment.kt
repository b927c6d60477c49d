/*
 * Fetch screen whose restart button is counted and forwarded to the host activity through
 * RestartAction. Once the button has been pressed more than three times, the fragment in
 * frag_container is replaced by DiagDataErrorFragment. The listener is set in onAttach only when
 * the host implements RestartAction. Close returns to the diagnostic start screen and finishes the
 * host.
 */
package com.selmetia.flipr.features.diagnostic.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragDiagDataFetchBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.diagnostic.DiagnosticActivity

class DiagDataFetchFragment : Fragment(){

    private var _binding: FragDiagDataFetchBinding? = null
    private val binding get() = _binding!!

    var listener: RestartAction? = null
    /**
     * Restart presses on this fragment instance; it starts at 0 and is never reset here.
     */
    var count: Int = 0

    interface RestartAction {
        fun restart()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragDiagDataFetchBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initEventAndData()
        super.onViewCreated(view, savedInstanceState)
    }

    fun initEventAndData() {
        binding.tvFlipr.text = DiagnosticActivity.deviceName
        binding.bnRestart.setOnClickListener {
            // Trace: presses 1 to 3 call restart(); on the 4th press count becomes 4, which is
            // greater than 3, so the error screen takes over.
            this.count++
            if (this.count > 3) {
                requireActivity().supportFragmentManager.beginTransaction()
                    .replace(R.id.frag_container, DiagDataErrorFragment().javaClass, null).commit()
            } else {
                // With no listener, a press only increments the counter.
                listener?.restart()
            }
        }

        binding.bnClose.setOnClickListener {
            Navigator.openDiagnostic(requireContext())
            requireActivity().finish()
        }
    }

    override fun onAttach(context: Context) {
        // The host activity is checked before super.onAttach runs.
        if (activity is RestartAction) {
            listener = activity as RestartAction
        }
        super.onAttach(context)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

}
