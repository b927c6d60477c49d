/*
 * First screen of the strip test. It links to a page for buying strips and moves on to
 * StripTestChooseFragment in the shared container. When navigation is "default", it also offers a
 * skip that must be confirmed in a dialog. A confirmed skip is handed to the host activity through
 * ClickListener.skipOk.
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
import com.selmetia.flipr.databinding.FragmentStripIntroBinding
import com.selmetia.flipr.features.Navigator
import com.orhanobut.hawk.Hawk

class StripTestIntroFragment : Fragment() {

    private var _binding: FragmentStripIntroBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!


    private var listener: ClickListener? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentStripIntroBinding.inflate(inflater, container, false)
        initEventAndData()

        return binding.root
    }


     fun initEventAndData(){

         if (Hawk.get<String>("navigation") == "default") {
             binding.tvSkip.visibility = (View.VISIBLE)
         }
        binding.layoutBuyStrip.setOnClickListener {
            // Opens the address held in the url_buy_strip string resource through Navigator's web
            // view screen.
            Navigator.openWebViewScreen(requireContext(), resources.getString(R.string.url_buy_strip))
        }

        binding.bnNext.setOnClickListener{
            // The back-stack entry lets Back return from the chooser to this intro.
            parentFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment, StripTestChooseFragment::class.java,
                null)
                .addToBackStack("")
                .commit()
        }

        binding.tvSkip.setOnClickListener {
            val dialogSkip = Dialog(requireContext())
            dialogSkip.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogSkip.setContentView(R.layout.layout_skip_strip_test)
            dialogSkip.show()
            dialogSkip.window?.setBackgroundDrawableResource(R.drawable.rounded_corner)
            val tvOk = dialogSkip.findViewById<View>(R.id.tv_ok) as TextView
            val tvCancel = dialogSkip.findViewById<View>(R.id.tv_cancel) as TextView
            tvOk.setOnClickListener {
                listener?.skipOk()
                dialogSkip.dismiss()
            }
            tvCancel.setOnClickListener {
                dialogSkip.dismiss()
            }
            // Non-cancelable, so only OK or Cancel closes the dialog, and only OK notifies the
            // host.
            dialogSkip.setCancelable(false)
            dialogSkip.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    }

    override fun onAttach(context: Context) {

        // This is set before super.onAttach but still ahead of onCreateView; with a host that
        // lacks ClickListener, OK does nothing beyond dismissing.
        if (activity is ClickListener) {
            listener = activity as ClickListener

        }
        super.onAttach(context)
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }


    interface ClickListener {
        fun skipOk()
    }


}
