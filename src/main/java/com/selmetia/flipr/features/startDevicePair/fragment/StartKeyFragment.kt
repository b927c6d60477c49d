/*
 * Collects a pairing key typed across five boxes, joins it with the serial passed under "select",
 * and hands a new Module to the host activity through ClickConnect. onAttach picks up the listener
 * only when the activity implements ClickConnect. onCreateView then reads the serial, inflates the
 * layout and wires the boxes and button. Each box's watcher moves focus to the next box, outlines
 * the edited box, and paints the connect button black once all five boxes hold text, or grey
 * otherwise. A click with any box empty shows a toast instead of calling the listener.
 */
package com.selmetia.flipr.features.startDevicePair.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentStartKeyBinding
import com.selmetia.flipr.model.Module

/**
 * The host activity receives the built Module through ClickConnect.
 */
class StartKeyFragment : Fragment() {
    var serial: String? = null

    interface ClickConnect {
        fun clickConnect(module: Module)
        fun clickConnectNoModule()
    }

    var listener: ClickConnect? = null
    var module: Module? = null

    private var _binding: FragmentStartKeyBinding? = null

    // This property is only valid between onCreateView and
    // onDestroy.
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no arguments the serial stays null, and the Module is built with a null serial.
        serial = arguments?.getString("select")

        _binding = FragmentStartKeyBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    fun initEventAndData() {
        binding.etKey1.addtextListener(binding.etKey2)
        binding.etKey2.addtextListener(binding.etKey3)
        binding.etKey3.addtextListener(binding.etKey4)
        binding.etKey4.addtextListener(binding.etKey5)
        // The last box passes itself, so typing there keeps focus in place while still updating
        // the button.
        binding.etKey5.addtextListener(binding.etKey5)
        binding.bnConnect.setOnClickListener {
            val key1 = binding.etKey1.text.toString()
            val key2 = binding.etKey2.text.toString()
            val key3 = binding.etKey3.text.toString()
            val key4 = binding.etKey4.text.toString()
            val key5 = binding.etKey5.text.toString()

            // Each box's text is appended in order, so "A", "B", "C", "D" and "E" give the key
            // "ABCDE".
            if (key1.isNotEmpty() && key2.isNotEmpty() && key3.isNotEmpty()
                && key4.isNotEmpty() && key5.isNotEmpty()
            ) {
                module = Module()
                module?.serial = serial
                module?.key = key1 + key2 + key3 + key4 + key5
                // If the activity does not implement ClickConnect, listener stays null and the
                // click does nothing.
                listener?.clickConnect(module!!)
            } else {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.invalid_form), Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }

    /**
     * Installs a watcher on this box; editText is the box that should take focus after an edit.
     */
    private fun EditText.addtextListener(editText: EditText?) {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on any change to this box, deletions included.
                editText?.requestFocus()
                this@addtextListener.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.rectangle_black_outer_key
                )
                // Rechecks all five boxes on every keystroke, so the button colour always reflects
                // the whole form and not just this box.
                if (binding.etKey1.text.toString().isNotEmpty() && binding.etKey2.text.toString()
                        .isNotEmpty()
                    && binding.etKey3.text.toString()
                        .isNotEmpty() && binding.etKey4.text.toString().isNotEmpty() && binding.etKey5.text.toString()
                        .isNotEmpty()
                ) {
                    binding.bnConnect.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rect_fill_black
                    )
                } else {
                    binding.bnConnect.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.rect_fill_grey
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is ClickConnect) {
            listener = activity as ClickConnect
        }

    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
