/*
 * Builds the email-and-password login form and reports a submitted pair to the host activity
 * through ClickAction. Two text watchers send every edit to enableButton, which shows the
 * password-visibility toggle and arms the login button only when both fields hold text. The click
 * handler then trims the email and requires at least six password characters before calling login.
 * Other controls swap in ForgotPasswordFragment on the back stack or open sign-up through
 * Navigator. The view binding lives from onCreateView until onDestroyView.
 */
package com.selmetia.flipr.features.signin.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentLoginBinding
import com.selmetia.flipr.features.Navigator

class LoginFragment : Fragment() {

    private var _binding: FragmentLoginBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    private val emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+"

    /**
     * Assigned in onAttach only when the host activity implements ClickAction; with a null
     * listener, a valid login click does nothing.
     */
    var listener: ClickAction? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }


    fun initEventAndData() {
        textChangeListener(binding.etEmail)
        textChangeListener(binding.etPassword)
        binding.tvForgotPassword.setOnClickListener {
            // The back-stack entry lets system back return here from the reset screen, while that
            // screen's own back link replaces it with a fresh LoginFragment.
            parentFragmentManager.beginTransaction()
                .replace(R.id.layout_fragment, ForgotPasswordFragment::class.java, null)
                .addToBackStack("SignInActivity")
                .commit()
        }

        binding.ivPassword.setOnClickListener {
            // Compares against the shared singleton, so a field holding any other transformation
            // method is switched to masked on the next tap.
            if (binding.etPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                binding.etPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.ivPassword.setImageResource(R.drawable.ic_eye_off)
            } else {
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivPassword.setImageResource(R.drawable.ic_eye)
            }
            // Keeps the cursor at the end of the password after the display mode changes.
            binding.etPassword.setSelection(binding.etPassword.text.length)
        }

        binding.layoutRegister.setOnClickListener {
            Navigator.openSignUpScreen(requireContext())
        }

    }

    /**
     * Attached to both the email and the password field, so an edit in either one re-runs
     * enableButton.
     */
    private fun textChangeListener(etEmail: EditText) {
        etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                enableButton()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    /**
     * Recomputes the toggle visibility and the button state from both fields on every edit.
     */
    private fun enableButton() {
        if (binding.etPassword != null) {
            if (binding.etPassword.text.length > 0) {
                binding.ivPassword.visibility = View.VISIBLE
            } else {
                binding.ivPassword.visibility = View.INVISIBLE
            }
        }

        if (binding.etEmail != null && binding.etPassword != null) {
            // Checks raw lengths, so an email of only spaces arms the button; the click handler
            // then trims it to empty and shows invalid_form.
            if (binding.etEmail.text.length > 0 && binding.etPassword.text.length > 0) {
                // Each qualifying edit installs a fresh listener that replaces the previous one.
                binding.bnLogin.setOnClickListener {
                    var email = binding.etEmail.text.toString().trim()
                    var pass = binding.etPassword.text.toString()
                    if (email.isNotEmpty() && pass.isNotEmpty()) {
                        // Example: "abc12" (5 characters) shows the password_length toast, while
                        // "abc123" reaches listener.login.
                        if (pass.length >= 6)
                            listener?.login(email, pass)
                        else
                            Toast.makeText(
                                requireContext(),
                                resources.getString(R.string.password_length),
                                Toast.LENGTH_SHORT,
                            )
                                .show()
                    } else {
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.invalid_form),
                            Toast.LENGTH_SHORT,
                        )
                            .show()
                    }

                }
                binding.bnLogin.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rect_fill_black)
            } else {
                // Only the background changes here; a click listener set by an earlier edit stays
                // attached and still runs the checks above.
                binding.bnLogin.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rect_fill_grey)
            }
        }
    }

    /**
     * Implemented by the host activity to receive the credentials.
     */
    interface ClickAction {
        fun login(email: String, password: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is ClickAction) {
            listener = activity as ClickAction
        }
    }

    override fun onDestroyView() {
        // After this, reads through binding throw until onCreateView runs again.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
