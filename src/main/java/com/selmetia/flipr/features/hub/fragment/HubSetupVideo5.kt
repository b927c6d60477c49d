/*
 * Reads the cable count from its arguments and plays the bundled looping video for that count. On
 * done, it swaps in the final setup step. Counts 2 to 5 each map to one raw resource. Any other
 * value, or missing arguments, leaves videoPath null, so no video is set.
 */
package com.selmetia.flipr.features.hub.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentHubSetupVideo5Binding

class HubSetupVideo5 : Fragment() {
    private var _binding: FragmentHubSetupVideo5Binding? = null
    private val binding get() = _binding!!
    var cable: Int? = null
    var videoPath: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHubSetupVideo5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bundle.getInt yields 0 when the key is absent, so cable is 0 in that case, and null only
        // when there are no arguments at all.
        cable = arguments?.getInt("cable")
        initEventAndData()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initEventAndData() {

        if (cable == 2) {
            // Builds an android.resource URI from the package name and the raw resource id; for
            // example, cable 3 selects first_3_pc.
            videoPath = "android.resource://" + activity?.packageName + "/" + R.raw.first_2_pc
        } else if (cable == 3) {
            videoPath = "android.resource://" + activity?.packageName + "/" + R.raw.first_3_pc
        } else if (cable == 4) {
            videoPath = "android.resource://" + activity?.packageName + "/" + R.raw.first_4_pc
        } else if (cable == 5) {
            videoPath = "android.resource://" + activity?.packageName + "/" + R.raw.first_5_pc
        }

        videoPath?.let {
            binding.videoView.setVideoPath(it)
            binding.videoView.setOnPreparedListener { mp ->
                mp.isLooping = true
                binding.videoView.start()
            }
        }

        binding.run {
            bnDone.setOnClickListener {
                // Uses the same back stack name as ChooseCable's transaction, so back from the
                // next step returns to this video.
                parentFragmentManager.beginTransaction().replace(R.id.layout_fragment, HubSetupVideo6::class.java, null)
                    .addToBackStack("HubChooseCableActivity")
                    .commit()
            }
        }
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
