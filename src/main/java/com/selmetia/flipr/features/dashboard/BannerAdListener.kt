/*
 * Ad listener that logs the load error's message under the sample_dev tag, then keeps AdListener's
 * default failure handling.
 */
package com.selmetia.flipr.features.dashboard

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

internal class BannerAdListener : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
       Log.d("sample_dev", "LoadAdError"+error.message)
        super.onAdFailedToLoad(error)
    }
}
