/*
 * Builds the first sign-up form, which has an email field, a create-account button and a terms
 * line with two tappable links. A text watcher checks each edit against a fixed list of domains
 * and an email regex, and turns the button on or off to match. A click passes the typed email to
 * the hosting activity through ClickAction, which is captured in onAttach. Binding is set in
 * onCreateView and cleared on destroy.
 */
package com.selmetia.flipr.features.signup.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentSignupEmailBinding

class SignUpEmailFragment : Fragment() {
    private var _binding: FragmentSignupEmailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it while _binding is null throws.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when the host activity does not implement ClickAction, and then tapping the
     * button does nothing.
     */
    private var listener: ClickAction? = null
    internal val emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignupEmailBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    /**
     * Called from onCreateView after _binding is set, because every access below goes through
     * binding.
     */
    fun initEventAndData() {
        val etEmail = binding.etEmail
        textChangeListener(etEmail)
        val tv1 = getString(R.string.by_registering_you_agree_to_the)
        val tv_blue1 = getString(R.string.terms_of_use)
        val tv2 = getString(R.string.and)
        val tv_blue2 = getString(R.string.data_usage_policy)
        // The four parts are joined with single spaces, and the span offsets below depend on
        // exactly this layout.
        val text = "$tv1 $tv_blue1 $tv2 $tv_blue2"
        val spannableString = SpannableString(text)
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.url_cgv)))
                startActivity(intent)
            }

            // Removes the default underline and colours only the link text; the highlight colour
            // set below keeps taps from flashing a background.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireContext().getColor(R.color.new_cyan)
                ds.isUnderlineText = false
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.url_policy)))
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireContext().getColor(R.color.new_cyan)
                ds.isUnderlineText = false
            }
        }
        // Each separator space adds one to the offsets. With part lengths 5, 4, 3 and 6, the first
        // link covers 6 to 10 and the second covers 15 to 21 (end exclusive).
        spannableString.setSpan(clickableSpan1, tv1.length + 1, tv1.length + tv_blue1.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpan2, tv1.length + tv_blue1.length + tv2.length + 3, tv1.length + tv_blue1.length + tv2.length + tv_blue2.length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvTermsPolicy.text = spannableString
        // The spans only respond to taps once LinkMovementMethod is set.
        binding.tvTermsPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTermsPolicy.highlightColor = Color.TRANSPARENT


        binding.bnCreateAccount.setOnClickListener {
            listener?.clickAccount(binding.etEmail.text.toString())
        }
    }

    private fun textChangeListener(etEmail: EditText) {
        etEmail.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every keystroke, so the button state always follows the current text; while
            // the field is empty the button is off and the email error is shown.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Matching is a case-insensitive substring test anywhere in the text, so a blocked
                // domain disables the button even before the address is complete.
                if (s.contains("@yopmail.com", true) || s.contains("@mailinator.com", true)
                    || s.contains("@temp-mail.org", true) || s.contains("@10minutemail.com", true)
                    || s.contains("@guerrillamail.com", true) || s.contains("@throwawaymail.com", true)
                    || s.contains("@fakemailgenerator.com", true) || s.contains("@maildrop.cc", true)
                    || s.contains("@mytrashmail.com", true) || s.contains("@dispostable.com", true)) {
                    etEmail.error = "This is forbid account"
                    binding.bnCreateAccount.isEnabled = false
                    binding.bnCreateAccount.background=ContextCompat.getDrawable(requireContext(), R.drawable.rect_fill_grey)

                } else {
                    // Reads the field again rather than s; both hold the same current text.
                    if (binding.etEmail.text.toString().matches(emailPattern.toRegex())) {
                        binding.bnCreateAccount.background=ContextCompat.getDrawable(requireContext(), R.drawable.rect_fill_black)

                        binding.bnCreateAccount.isEnabled = true
                    } else {
                        etEmail.error = resources.getString(R.string.error_email)
                        binding.bnCreateAccount.isEnabled = false
                        binding.bnCreateAccount.background=ContextCompat.getDrawable(requireContext(), R.drawable.rect_fill_grey)

                    }

                }

            }

        })
    }

    /**
     * The listener is taken from the activity, so a fragment hosted inside another fragment never
     * reports clicks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is ClickAction) {
            listener = activity as ClickAction
        }
    }


    /**
     * Clearing _binding here means any callback that reads binding after the view is gone throws.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null

        super.onDestroy()
    }
    interface ClickAction {
        fun clickAccount(email: String)
    }
}
