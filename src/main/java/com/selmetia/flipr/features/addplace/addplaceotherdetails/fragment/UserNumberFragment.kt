package com.selmetia.flipr.features.addplace.addplaceotherdetails.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentVolumeBinding
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsActivity

/**
 * used to input user number
 * */
class UserNumberFragment : Fragment(){
    /**
     * binding view
     * */

    private var _binding: FragmentVolumeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!
    override   fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager attaches the returned root
        // view.
        _binding = FragmentVolumeBinding.inflate(inflater, container, false)

        // Reads binding, so it must stay after the inflate above.
        initEventAndData()

        return binding.root
    }
    /**
     * initialize all the view and data (add event listener)
     * */
    fun initEventAndData() {
       //set heading
       binding.tvTitle.text = getString(R.string.number_of_users)
       //on button click
       binding.bnSet.setOnClickListener({
           //if values are valid
           if (binding.inputValue.text.toString().isNotEmpty()) {


               // Stored on the shared poolDetails before the result is sent, so the count is
               // already set when the add request is triggered. The result bundle is empty, so
               // whatever acts on it has to read the count from poolDetails.
               AddPlaceDetailsActivity.poolDetails.numberOfUsers = binding.inputValue.text.toString().toInt()
               //call loading fragment till api is called
               parentFragmentManager.beginTransaction().replace(R.id.container, AddPlaceLoadingFragment::class.java, null).addToBackStack(null)
                   .commit()
               //call add api
                   parentFragmentManager.setFragmentResult("callAddPlaceAPI", bundleOf())

           }
           else{
               //show toast if invalid
               Toast.makeText(requireContext(), resources.getString(R.string.invalid_form),
                   Toast.LENGTH_SHORT).show()
           }
       })
    }

    /**
     * set null on destroy
     * */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
