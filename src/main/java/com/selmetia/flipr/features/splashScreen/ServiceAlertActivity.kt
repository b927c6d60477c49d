/*
 * Shows the service alert layout; the close button triggers the normal back behaviour, which
 * closes the screen.
 */
package com.selmetia.flipr.features.splashScreen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selmetia.flipr.databinding.ActivityServiceAlertBinding

class ServiceAlertActivity : AppCompatActivity() {
    private lateinit var binding: ActivityServiceAlertBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bnClose.setOnClickListener {
            onBackPressed()
        }
    }
}
