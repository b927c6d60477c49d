/*
 * Hosts the ChooseCable fragment in layout_fragment. The back button steps back through the
 * fragment back stack before it closes the activity.
 */
package com.selmetia.flipr.features.hub

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.ActivityHubElectricalSetupBinding
import com.selmetia.flipr.features.hub.fragment.ChooseCable

class HubChooseCableActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHubElectricalSetupBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHubElectricalSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEventAndData()
    }

    private fun initEventAndData() {

        // The fragment is added only when the container is empty. A recreated activity, whose
        // fragment manager restores the old fragment, therefore does not get a second copy.
        if (supportFragmentManager.findFragmentById(R.id.layout_fragment) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_fragment, ChooseCable::class.java, null).commit()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Each press pops one back-stack entry, and the activity itself closes only when no entry is
     * left.
     */
    override fun onBackPressed() {
        if(supportFragmentManager.backStackEntryCount>0){
            supportFragmentManager.popBackStack()
        }else{
            super.onBackPressed()

        }
    }
}
