/*
 * Collects first name, last name and password for one sign-up step and hands them to the host
 * activity through ClickNext. Each of the three fields gets a text watcher that re-runs
 * enableButton, which shows or hides the eye icon, recolours the Next button and attaches or
 * removes its click handler. Tapping Next only reports the user when the password has at least six
 * characters; otherwise a toast is shown. The listener exists only if the host activity implements
 * ClickNext, so with any other host taps are silently ignored.
 */
package com.selmetia.flipr.features.signup.fragment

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
import com.selmetia.flipr.databinding.FragmentSignupPersonalBinding
import com.selmetia.flipr.model.NewUserDetails

class SignUpPersonalFragment : Fragment() {
    private var _binding: FragmentSignupPersonalBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onAttach only when the activity implements ClickNext; stays null otherwise, and
     * the safe call in the click handler then skips reporting.
     */
    var listener: ClickNext? = null
    var email: String? = null

    interface ClickNext {
        fun clickNext(user: NewUserDetails, password: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignupPersonalBinding.inflate(inflater, container, false)
        email = arguments?.getString("email")
        initEventAndData()
        return binding.root
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the listener is already set when the click
        // handlers are created.
        val activity = activity
        if (activity is ClickNext) {
            this.listener = activity
        }
    }
    fun initEventAndData() {
        textChangeListener(binding.etFirstname)
        textChangeListener(binding.etLastname)
        textChangeListener(binding.etPassword)
        binding.ivPassword.setOnClickListener {
            // Both transformation methods are shared singletons, so this equality check tells
            // which mode is active and flips to the other.
            if (binding.etPassword.transformationMethod == PasswordTransformationMethod.getInstance()) {
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.ivPassword.setImageResource(R.drawable.ic_eye_off)
            }
            else{
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivPassword.setImageResource(R.drawable.ic_eye)
            }
            // Moves the cursor to the end of the text after the transformation is swapped.
            binding.etPassword.setSelection(binding.etPassword.text.length)
        }
    }
    private fun textChangeListener(etEmail: EditText) {
        etEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An edit to any one field re-checks all three fields.
                enableButton()
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }
    private fun enableButton() {
        // INVISIBLE rather than GONE keeps the icon's space in the layout while the password is
        // empty.
        if(binding.etPassword.text.length>0){
            binding.ivPassword.visibility = View.VISIBLE}
        else{
            binding.ivPassword.visibility = View.INVISIBLE
        }
        // Example: first "A", last "B", password "abc" makes the button black and clickable, but a
        // tap shows the length toast because 3 is below 6.
        if (binding.etFirstname.text.length > 0 && binding.etLastname.text.length > 0 && binding.etPassword.text.length > 0

            ) {
            binding.bnNext.background = ContextCompat.getDrawable(requireContext(), R.drawable.rect_fill_black)

            // Re-attached on every keystroke while valid; the field values are read at tap time,
            // so later edits are what gets sent.
            binding.bnNext.setOnClickListener {
                if(binding.etPassword.text.length>=6){
                val user=NewUserDetails()
                user.firstName = binding.etFirstname.text.toString()
                user.lastName = binding.etLastname.text.toString()
                listener?.clickNext(user,binding.etPassword.text.toString())
                } else {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.password_length), Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            binding.bnNext.background = ContextCompat.getDrawable(requireContext(), R.drawable.rect_fill_grey)
            // Clearing the handler means a grey button does nothing when tapped.
            binding.bnNext.setOnClickListener(null)
        }
    }

    override fun onDestroy() {
        // Drops the binding reference when the fragment is destroyed.
        _binding = null
        super.onDestroy()
    }
}
