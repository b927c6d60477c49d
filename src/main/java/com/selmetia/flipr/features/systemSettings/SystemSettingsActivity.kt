/*
 * Lets the user choose a unit system (metric or imperial) and a theme (blue or pink), saves the
 * choices in Hawk under "system" and "theme", then sends the user to the next screen. On creation,
 * initEventAndData first restores any saved choices as tick marks, then wires click listeners that
 * save a choice and update the ticks. Each select helper sets its flag and calls validate, which
 * changes the Next button's background once both flags are set. Next reads the saved values back
 * from Hawk, not the flags, and uses "places_list" to choose between the add-place board and the
 * dashboard.
 */
package com.selmetia.flipr.features.systemSettings

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.ActivitySystemSettingsBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.model.MultiPlaces
import com.selmetia.flipr.util.SPUtil
import com.orhanobut.hawk.Hawk

class SystemSettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySystemSettingsBinding
    /**
     * Set by either unit helper and never cleared, so once any unit tick has been shown, validate
     * treats the unit as chosen.
     */
    var unitSelect: Boolean = false
    var themeSelect: Boolean = false

     fun initEventAndData() {

        // A tick is restored only when a value was saved; any string other than "metric", such as
        // "imperial", shows the imperial tick.
        if (Hawk.get<String>("system") != null) {
            if (Hawk.get<String>("system") == "metric") {
                celciusSelect()
            } else {
                farenheitSelect()
            }
        }

        // The same rule holds for the theme: any saved value other than "pink" shows the blue
        // tick.
        if (Hawk.get<String>("theme") != null) {
            if (Hawk.get<String>("theme") == "pink") {
                pinkSelect()
            } else {
                blueSelect()
            }
        }

        // Each listener saves the choice before updating the ticks, so the Next handler finds it
        // in Hawk.
        binding.layoutBlue.setOnClickListener {
            Hawk.put("theme", "blue")
            blueSelect()
        }
        binding.layoutPink.setOnClickListener {
            Hawk.put("theme", "pink")
            pinkSelect()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.layoutMetric.setOnClickListener {
            Hawk.put("system", "metric")
            celciusSelect()
        }

        binding.layoutImperial.setOnClickListener {
            Hawk.put("system", "imperial")
            farenheitSelect()
        }
         // If "places_list" was never saved, a tap does nothing: no navigation and no toast.
         binding.bnNext.setOnClickListener {
             val system = Hawk.get<String>("system")
             val theme = Hawk.get<String>("theme")
             if (system != null && theme != null) {
                 val mList = Hawk.get<ArrayList<MultiPlaces>>("places_list")
                 if (mList!=null) {
                     if (mList.isEmpty()) {
                         Navigator.openAddPlaceBoard(this)
                     } else {
                         // Pending places are skipped, and only the first remaining place sets the
                         // dashboard flag. For example, [pending A, B with 0 modules] stores true.
                         val placeList = mList!!.filter { !it.isPending}
                         if (placeList.isNotEmpty()) {
                             if (placeList[0].numberOfModules == 0) {
                                 SPUtil.setDashboardPlaceShow(this, true)
                             } else {
                                 SPUtil.setDashboardPlaceShow(this, false)
                             }
                             Navigator.openDashboardScreen(this)
                         } else {
                             Navigator.openAddPlaceBoard(this)
                         }

                     }
                 }
             } else {
                 Toast.makeText(
                     this,
                     resources.getString(R.string.please_select_any_unit),
                     Toast.LENGTH_SHORT
                 )
                     .show()
             }
         }
    }

    /**
     * The binding must be inflated and set before initEventAndData, because the restore step and
     * the listeners use its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySystemSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initEventAndData()
        super.onCreate(savedInstanceState)
    }


    private fun celciusSelect() {
        unitSelect = true
        binding.ivMetricTick.visibility = View.VISIBLE
        binding.ivImperialTick.visibility = View.GONE
        validate()
    }

    /**
     * This only darkens the button; no branch puts the earlier background back.
     */
    private fun validate() {
        if (unitSelect && themeSelect) {
            binding.bnNext.background = ContextCompat.getDrawable(this, R.drawable.rect_fill_black)
        }
    }

    private fun farenheitSelect() {
        unitSelect = true
        binding.ivMetricTick.visibility = View.GONE
        binding.ivImperialTick.visibility = View.VISIBLE
        validate()
    }

    private fun pinkSelect() {
        themeSelect = true
        binding.ivBlueTick.visibility = View.GONE
        binding.ivPinkTick.visibility = View.VISIBLE
        validate()
    }

    private fun blueSelect() {
        themeSelect = true
        binding.ivBlueTick.visibility = View.VISIBLE
        binding.ivPinkTick.visibility = View.GONE
        validate()
    }
}
