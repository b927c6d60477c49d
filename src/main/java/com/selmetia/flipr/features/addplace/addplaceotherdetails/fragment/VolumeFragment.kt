/*
 * Collects a pool volume, saves it in cubic metres on the shared
 * AddPlaceDetailsActivity.poolDetails, then replaces the container with ShapeFragment on the back
 * stack. The title's unit and the conversion both follow the "system" value read from Hawk:
 * "metric" means cubic metres, and any other value, including none, means gallons. Empty input
 * shows a toast and stays on this screen.
 */
package com.selmetia.flipr.features.addplace.addplaceotherdetails.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentVolumeBinding
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsActivity
import com.orhanobut.hawk.Hawk

//Volume Fragment
class VolumeFragment : Fragment(){

    private var _binding: FragmentVolumeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    override   fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVolumeBinding.inflate(inflater, container, false)

        initEventAndData()

        return binding.root
    }

    /**
     * Reads "system" again each time it runs, so the title matches the unit setting stored when
     * the view is built.
     */
    fun initEventAndData() {
        //check and display system parameters
        if (Hawk.get<String>("system")=="metric"){
            binding.tvTitle.text = getString(R.string.volume_m3)
        }
        else{
            binding.tvTitle.text = getString(R.string.volume_gal)
        }

        // The stored volume is always in cubic metres; for example, 1000 entered in gallons gives
        // 1000 / 264.172052 ≈ 3.785.
        binding.bnSet.setOnClickListener({
            //if filled correctly
            if (binding.inputValue.text.toString().isNotEmpty()) {
                //store value
                if (Hawk.get<String>("system")=="metric"){
                    AddPlaceDetailsActivity.poolDetails.volume = binding.inputValue.text.toString().toDouble()
                }
                else{
                    //convert to cubic metre
                    AddPlaceDetailsActivity.poolDetails.volume =
                        binding.inputValue.text.toString().toDouble() / 264.172052
                }
                //go to fragment to shape
                parentFragmentManager.beginTransaction().replace(R.id.container, ShapeFragment::class.java, null).addToBackStack(null)
                    .commit()
            } else {
                //else show toast
                Toast.makeText(requireContext(), resources.getString(R.string.invalid_form),
                    Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * Clearing the binding here matters because going back from ShapeFragment runs onCreateView
     * again, which inflates a new binding and attaches the listener again.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * _binding is already null after onDestroyView, so this only sets it to null again.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
