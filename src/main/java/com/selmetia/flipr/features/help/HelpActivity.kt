/*
 * Help menu screen whose cards each open a support destination. The blog and terms links open
 * inside the app's web view through Navigator. The care card opens the Zoho Desk ASAP portal home,
 * and the help card hands its URL to whatever app handles an ACTION_VIEW intent.
 */
package com.selmetia.flipr.features.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.ActivityHelpBinding
import com.selmetia.flipr.features.Navigator
import com.zoho.desk.asap.ZDPortalHome

class HelpActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUi()


    }

    private fun setupUi() {
        // Inside binding.apply, this refers to the binding, so the activity is kept here for
        // Navigator and startActivity.
        val context = this
        binding.apply {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            cvTips.setOnClickListener {
                Navigator.openWebViewScreen(context, resources.getString(R.string.url_blog))
            }
            cvCare.setOnClickListener {
               ZDPortalHome.show(this@HelpActivity)
            }
            cvNeedHelp.setOnClickListener {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(
                    R.string.url_help))))
            }
            tvTermsPrivacy.setOnClickListener {
                Navigator.openWebViewScreen(context, resources.getString(R.string.url_cgu))
            }

        }
    }

}
