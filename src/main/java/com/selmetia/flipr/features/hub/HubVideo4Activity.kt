/*
 * Plays a remote setup clip on a loop and opens cable selection when the user taps done.
 */
package com.selmetia.flipr.features.hub

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.FragmentHubSetupVideo4Binding
import com.selmetia.flipr.features.Navigator

class HubVideo4Activity : AppCompatActivity(){

    private lateinit var binding: FragmentHubSetupVideo4Binding
    var step_3 = "https://videos.poolapp.example/denuder.mp4"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHubSetupVideo4Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // Playback does not begin here; it waits until the prepared callback fires.
        binding.videoView.setVideoURI(Uri.parse(step_3))
        // Looping is enabled on the prepared MediaPlayer, so the clip restarts each time it ends.
        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            binding.videoView.start()
            // The title, description and back icon switch to dark styling only once the video is
            // prepared, so they keep their layout colours while the clip loads.
            binding.tvTitle.setTextColor(resources.getColor(R.color.black))
            binding.tvDesc.setTextColor(resources.getColor(R.color.new_cool_grey))
            binding.ivBack.setImageResource(R.drawable.ic_back_black)
        }

        binding.run {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            bnDone.setOnClickListener {
                Navigator.openHubChooseCable(this@HubVideo4Activity)
            }
        }
    }
}
