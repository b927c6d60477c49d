/*
 * Shows a gateway success screen with an image loaded through Glide; its OK card closes this
 * activity and opens the gateway settings screen for the value stored in Hawk under
 * select_gateway.
 */
package com.selmetia.flipr.features.settings.gateway

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.ActivityGatewaySuccessBinding
import com.selmetia.flipr.features.Navigator
import com.orhanobut.hawk.Hawk

class GatewaySuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGatewaySuccessBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGatewaySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Glide.with(this)
            .load(R.drawable.greenblue)
            .into(binding.ivGateway)

        binding.cvOk.setOnClickListener {
            // finish() only marks this activity to close, so it is still a usable context for
            // starting the settings screen on the next line.
            finish()
            Navigator.openGatewaySettingsScreen(
                this,
                Hawk.get("select_gateway")
            )
        }
    }
}
