/*
 * Lets the user pick how many cables they have, from two to five. It then replaces itself in the
 * parent container with the matching video step and passes the count under the "cable" argument.
 * It also builds a label whose colour list is bold, and it links a help text to a wiring document
 * opened in the web view screen. The chosen count is held in cableSelect from the click until
 * nextFragment builds the transaction.
 */
package com.selmetia.flipr.features.hub.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentChooseCableBinding
import com.selmetia.flipr.features.Navigator

class ChooseCable : Fragment() {
    private var _binding: FragmentChooseCableBinding? = null
    private val binding get() = _binding!!
    /**
     * Null until a card is tapped. nextFragment unwraps it with !!, so every caller sets it first.
     */
    var cableSelect: Int? = null

    val TWO: Int =2
    val THREE: Int =3
    val FOUR: Int =4
    val FIVE: Int = 5
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseCableBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initEventAndData()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initEventAndData() {
        val everythingBut = resources.getString(R.string.everything_but);
        val blue = resources.getString(R.string.blue);
        val yellow = resources.getString(R.string.yellow);
        val and = resources.getString(R.string.and);
        val green = resources.getString(R.string.green);
        val sp = "$everythingBut $blue, $yellow $and $green";
        val spannableString = SpannableString(sp);
        val styleSpan = StyleSpan(Typeface.BOLD)
        // The span starts one past the first phrase to skip the joining space. For example, if
        // everythingBut has 7 characters, the space sits at index 7, and bold covers index 8
        // through the end of the colour list.
        spannableString.setSpan(styleSpan, everythingBut.length + 1 , sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvLabel.text = spannableString

        binding.run {
            // The PDF is routed through a Google document viewer URL, so the web view screen
            // displays the document instead of a raw file.
            tvDoubt.setOnClickListener {
                Navigator.openWebViewScreen(requireContext(), "https://docs.google.com/viewer?url=https://videos.poolapp.example/MANUEL_HUB_zoom_cablages.pdf")
            }
            cvTwoCables.setOnClickListener {
                cableSelect = TWO
                nextFragment()
            }
            cvThreeCables.setOnClickListener {
                cableSelect = THREE
                nextFragment()
            }
            cvFourCables.setOnClickListener {
                cableSelect = FOUR
                nextFragment()
            }
            cvFiveCables.setOnClickListener {
                cableSelect = FIVE
                nextFragment()
            }
        }
    }

    private fun nextFragment() {
        val bundle = Bundle()
        bundle.apply {
           // The count travels only through this bundle; HubSetupVideo5 reads it back from its
           // arguments with the same "cable" key.
           putInt("cable", cableSelect!!)
        }
        // Adding the transaction to the back stack lets the back action return to this choice
        // screen instead of leaving the flow.
        parentFragmentManager.beginTransaction().replace(R.id.layout_fragment, HubSetupVideo5::class.java, bundle)
            .addToBackStack("HubChooseCableActivity")
            .commit()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
