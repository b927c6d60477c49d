/*
 * Shows a pre-update page whose next button opens this app's store listing. It first tries the
 * market-scheme URI so that an installed store app can handle it. If no activity resolves that
 * intent, it opens the web listing in whatever handles https links instead. The package name comes
 * from the running context, so both links follow the build's application id.
 */
package com.selmetia.flipr.features.updateApplication.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.databinding.FragmentBeforeUpgradeBinding

class BeforeUpdateApp : Fragment() {

    private var _binding: FragmentBeforeUpgradeBinding? = null
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBeforeUpgradeBinding.inflate(inflater,container,false)
        initEventAndData()
        val view = binding.root
        return view
    }

    fun initEventAndData() {
        // The package name is read once at view setup, while the fragment is attached, and is
        // captured by the click lambda.
        val appPackageName = requireContext().packageName

        binding.bnNext.setOnClickListener {
            val uri = Uri.parse("market://details?id=$appPackageName")
            val uriWeb = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // Fall back to the web store page when no market app can handle the intent.
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, uriWeb))
            }
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

}
