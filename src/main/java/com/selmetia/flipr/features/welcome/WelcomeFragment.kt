/*
 * Shows one welcome page with a title, text and image taken from a WelcomeModel. newInstance
 * stores the model as a Serializable under the "name" key, onCreate reads it back, and
 * onViewCreated binds it to the layout. The fragment must therefore be created through
 * newInstance, or model stays uninitialized and binding it throws.
 */
package com.selmetia.flipr.features.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.selmetia.flipr.databinding.FragmentWelcomeBinding
import com.selmetia.flipr.model.WelcomeModel

class WelcomeFragment : Fragment() {

    private var _binding: FragmentWelcomeBinding? = null
    /**
     * Gives non-null access to the binding, which is valid only from onCreateView until onDestroy
     * clears it.
     */
    private val binding get() = _binding!!

    lateinit var model:WelcomeModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Uses the same key as ARG_NAME. The cast throws if the stored value is not a
            // WelcomeModel.
            model = it.getSerializable("name") as WelcomeModel
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = model.title
        binding.tvContent.text = model.content
        binding.ivWelcome.setImageResource(model.image)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    companion object {
        const val ARG_NAME = "name"

        @JvmStatic
        fun newInstance(model:WelcomeModel) =
            WelcomeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_NAME, model)
                }
            }
    }
}
