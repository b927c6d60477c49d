/*
 * Works like the cable screen as a fragment host, starting at ChooseEquipment, but first reads the
 * selected place id from Hawk into the companion's place_id.
 */
package com.selmetia.flipr.features.hub

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.ActivityHubElectricalSetupBinding
import com.selmetia.flipr.features.hub.fragment.ChooseEquipment
import com.orhanobut.hawk.Hawk

class HubElectricalSetupActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHubElectricalSetupBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHubElectricalSetupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEventAndData()
    }

    private fun initEventAndData() {
        // Hawk holds the value as a Number, so it is converted to Int. It is read again on every
        // creation, before the fragment is added.
        place_id = Hawk.get<Number>("select_place_id").toInt()
        if (supportFragmentManager.findFragmentById(R.id.layout_fragment) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_fragment, ChooseEquipment::class.java, null).commit()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        if(supportFragmentManager.backStackEntryCount>0){
            supportFragmentManager.popBackStack()
        }else{
            super.onBackPressed()

        }
    }

    companion object{
        /**
         * Static, so it outlives this activity and any code in the process can read the last
         * loaded id. It is 0 until the first read.
         */
        var place_id:Int = 0
    }
}
