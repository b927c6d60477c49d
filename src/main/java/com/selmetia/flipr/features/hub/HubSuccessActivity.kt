/*
 * Shows the hub setup success screen with two exits. One button restarts electrical setup with the
 * "default" argument. The other clears a dashboard setting and opens the dashboard.
 */
package com.selmetia.flipr.features.hub

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selmetia.flipr.databinding.FragmentHubSuccessBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.util.SPUtil

class HubSuccessActivity : AppCompatActivity() {

    private lateinit var binding: FragmentHubSuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHubSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.run {
            bnAddDevice.setOnClickListener {
                Navigator.openHubElectricalSetup(this@HubSuccessActivity, "default")
            }
            bnConfiguration.setOnClickListener {
                // The setting is written before the dashboard is opened, so the new value is
                // already stored when that screen starts.
                SPUtil.setDashboardPlaceShow(this@HubSuccessActivity, false)
                Navigator.openDashboardScreen(this@HubSuccessActivity)
            }
        }
    }
}
