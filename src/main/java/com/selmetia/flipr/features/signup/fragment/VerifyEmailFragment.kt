/*
 * Shows a "check your inbox" message with the email address in bold and reports activation checks
 * to the host activity. The address comes from the "email" argument. If the host implements
 * ClickActivation it receives emailActivation with "verify" when the button is tapped and with
 * "resume" every time the fragment resumes. The other-email link replaces this fragment with
 * SignUpEmailFragment in the layout_fragment container.
 */
package com.selmetia.flipr.features.signup.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentVerifyEmailBinding

class VerifyEmailFragment : Fragment() {
    private var _binding: FragmentVerifyEmailBinding? = null
    private val binding get() = _binding!!
    var listener: ClickActivation? = null
    var email: String? = null
    interface ClickActivation {
        fun emailActivation(email: String, from: String)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerifyEmailBinding.inflate(inflater, container, false)
        email = arguments?.getString("email")
        initEventAndData()
        return binding.root
    }
    fun initEventAndData() {
        email = arguments?.getString("email")
        val content =
            requireContext().resources.getString(R.string.check_your_inbox_to_confirm) + "<b> " + email + "</b>"
        binding.tvContent.text = HtmlCompat.fromHtml(
            content,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.tvAnotherEmail.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment, SignUpEmailFragment::class.java, null).commit()
        }
        binding.bnVerified.setOnClickListener {
            // Nothing is reported when the email argument is missing.
            email?.let { it1 -> listener?.emailActivation(it1, "verify") }
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        if (activity is ClickActivation) {
            this.listener = activity
        }
    }
    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the first one right after onCreateView, so the host is
        // asked to check activation each time the screen comes back.
        email?.let { listener?.emailActivation(it, "resume") }
    }

    override fun onDestroyView() {
        // Releasing the binding here lets the view be freed while the fragment itself may live on.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
