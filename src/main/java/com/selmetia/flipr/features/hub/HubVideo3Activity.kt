/*
 * Plays a remote setup clip on a loop, with a back control and a button that opens the fourth
 * video step.
 */
package com.selmetia.flipr.features.hub

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selmetia.flipr.databinding.FragmentHubSetupVideo3Binding
import com.selmetia.flipr.features.Navigator

class HubVideo3Activity : AppCompatActivity() {

    private lateinit var binding: FragmentHubSetupVideo3Binding
    var step_2 = "https://videos.poolapp.example/couper_cable.mp4"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHubSetupVideo3Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The URI is only handed to the VideoView here, and playback waits for the prepared
        // callback below.
        binding.videoView.setVideoURI(Uri.parse(step_2))
        // Looping is set on the MediaPlayer once it is prepared, and start is called only then, so
        // the clip repeats until the screen is left.
        binding.videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            binding.videoView.start()
        }

        binding.run {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            bnFollowing.setOnClickListener {
                Navigator.openHubSetupVideo4(this@HubVideo3Activity)
            }
        }
    }
}
