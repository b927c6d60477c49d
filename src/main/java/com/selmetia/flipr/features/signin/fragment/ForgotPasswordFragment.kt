/*
 * Shows one email field for a password reset and a back link to the login screen. onCreateView
 * inflates the binding and wires the listeners. Each edit in the email field recolours the reset
 * button and rebinds or clears its click handler. A click hands the current field text to the host
 * activity through ClickForgotAction, which onAttach picks up only when the activity implements
 * it.
 */
package com.selmetia.flipr.features.signin.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentForgotPasswordBinding

class ForgotPasswordFragment : Fragment() {

    private var _binding: FragmentForgotPasswordBinding? = null

    /**
     * Non-null access to _binding; throws if read before onCreateView assigns it.
     */
    private val binding get() = _binding!!

    /**
     * Set in onAttach only when the host activity implements ClickForgotAction; while it stays
     * null, reset clicks are dropped by the safe call.
     */
    var listener: ClickForgotAction? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        // Runs before the root is returned, so _binding is already set when the listeners are
        // wired.
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {
        binding.tvBack.setOnClickListener {
            // Replaces the container content with a new LoginFragment without a back-stack entry,
            // so this screen is not returned to by system back.
            parentFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment, LoginFragment::class.java, null)
                .commit()
        }
        textChangeListener(binding.etEmail)
    }

    private fun textChangeListener(etEmail: EditText) {
        etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Fires on every edit, deletions included, so the button state follows whether the
            // field is empty.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                enableButton()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    /**
     * The reset listener is attached only while the field has text, and every keystroke attaches a
     * new one. The else branch changes the background and removes the listener.
     */
    private fun enableButton() {
        if (binding.etEmail.text.length > 0) {
            binding.bnReset.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rect_fill_black)
            binding.bnReset.setOnClickListener {
                // The text is read at click time, not when this listener was attached.
                listener?.clickReset(binding.etEmail.text.toString())
            }
        } else {
            binding.bnReset.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.rect_fill_grey)
            binding.bnReset.setOnClickListener(null)
        }
    }

    /**
     * Implemented by the host activity to receive the typed email.
     */
    interface ClickForgotAction {
        fun clickReset(email: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The guarded cast leaves listener null for a host that does not implement the interface.
        if (activity is ClickForgotAction) {
            listener = activity as ClickForgotAction
        }
    }
}
