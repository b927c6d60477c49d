/*
 * Shows a web page inside the app, using the address from the launching intent's "url" extra, and
 * hides the loading view once a page finishes loading. The back arrow and the system Back key both
 * step back through the page history, and only close the activity when there is no history left.
 */
package com.selmetia.flipr.features.webview

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.WebViewActivityBinding

class WebViewActivity : BaseActivity<WebViewPresenter, WebViewActivityBinding>()  {


    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initEventAndData() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        // The caller must supply the "url" extra, because the !! below throws if it is absent.
        val data = intent.getStringExtra("url")

        binding.webView.loadUrl(data!!)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {

                if (binding.loadingView != null) binding.loadingView.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }


    }

    override fun onBackPressed() {
        // The back arrow listener calls this method too, so both ways of going back take the same
        // path.
        if(binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getViewBinding(): WebViewActivityBinding {
       return WebViewActivityBinding.inflate(layoutInflater)
    }

    override fun showError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }

    override fun getLayout(): Int {
        return R.layout.web_view_activity
    }

}
