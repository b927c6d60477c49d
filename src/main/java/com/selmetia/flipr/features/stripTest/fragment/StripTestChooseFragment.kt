/*
 * Lets the user choose between a new strip, an old strip and manual entry for a strip test, plus
 * an optional skip. New and old each open their own fragment in the shared R.id.layout_fragment
 * container and add a back-stack entry. Manual entry and skip are forwarded to the host activity
 * through SetTitleStripTest. The host is picked up in onAttach, before onCreateView runs
 * initEventAndData, so listener calls made there already reach it.
 */
package com.selmetia.flipr.features.stripTest.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentStripChooseBinding
import com.orhanobut.hawk.Hawk

class StripTestChooseFragment : Fragment() {


    private var _binding: FragmentStripChooseBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!

    private var listener1: SetTitleStripTest? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStripChooseBinding.inflate(inflater, container, false)
        initEventAndData()

        return binding.root
    }


    fun initEventAndData() {

        listener1?.setTitleStripTest()
        // Skip is shown only when the stored "navigation" value equals "default"; otherwise the
        // layout's own visibility stands.
        if (Hawk.get<String>("navigation") == "default") {
            binding.tvSkip.visibility = (View.VISIBLE)
        }

        binding.tvNewStrip.setOnClickListener {
            // Replacing the fragment and adding a back-stack entry lets Back return to this
            // chooser.
            parentFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment, StripNewTestFragment::class.java, null)
                .addToBackStack("")
                .commit()
        }
        binding.tvOldStrip.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment, StripOldTestFragment::class.java, null)
                .addToBackStack("")
                .commit()
        }
        binding.tvManualEntry.setOnClickListener {
            // When no place id is stored this is null, and toString() then passes the literal text
            // "null" to the host.
            val placeId: Int? = Hawk.get("select_place_id")

            listener1?.getPlaceInfo(placeId.toString())
        }
        binding.tvSkip.setOnClickListener {
            // The skip dialog is built anew on each tap, and only its OK button reaches the host.
            val dialogSkip = Dialog(requireContext())

            dialogSkip.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogSkip.setContentView(R.layout.layout_skip_strip_test)
            dialogSkip.show()
            dialogSkip.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
            val tvOk = dialogSkip.findViewById<View>(R.id.tv_ok) as TextView
            val tvCancel = dialogSkip.findViewById<View>(R.id.tv_cancel) as TextView
            tvOk.setOnClickListener {
                listener1?.skipOk()
                dialogSkip.dismiss()
            }
            tvCancel.setOnClickListener {
                dialogSkip.dismiss()
            }
            // Non-cancelable, so Back or an outside tap cannot close it; only the two buttons
            // dismiss it.
            dialogSkip.setCancelable(false)
            dialogSkip.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )


        }
    }




    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement SetTitleStripTest leaves listener1 null, which turns
        // every listener call into a no-op.
        if (activity is SetTitleStripTest) {

            listener1 = activity as SetTitleStripTest
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    interface SetTitleStripTest {

        fun setTitleStripTest();

        fun getPlaceInfo(placeId : String);

        fun skipOk();
    }
}
