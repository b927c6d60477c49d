/*
 * Shows a static gateway screen whose Next button opens the gateway scan screen, passing on the
 * onBoard flag this activity was started with.
 */
package com.selmetia.flipr.features.settings.gateway

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selmetia.flipr.databinding.ActivityGatewayStaticBinding
import com.selmetia.flipr.features.Navigator

class GatewayStaticActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGatewayStaticBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGatewayStaticBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing onBoard extra reads as false; the value is read once here and forwarded
        // unchanged on each tap.
        val onBoard = intent.getBooleanExtra("onBoard", false)

        binding.bnNext.setOnClickListener {
            Navigator.openGatewayScanScreen(this, onBoard)
        }
    }
}
