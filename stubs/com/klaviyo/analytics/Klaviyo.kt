// Stand-in for com.klaviyo.analytics.Klaviyo (Klaviyo Android SDK, not served here): the analytics
// entry point. Klaviyo is an outside service, so this only keeps what it is given, in memory.
package com.klaviyo.analytics

import android.content.Context

object Klaviyo {

    /** The public API key given to initialize, or null before. */
    var apiKey: String? = null
        private set

    var applicationContext: Context? = null
        private set

    fun initialize(apiKey: String, applicationContext: Context): Klaviyo {
        this.apiKey = apiKey
        this.applicationContext = applicationContext.applicationContext ?: applicationContext
        return this
    }
}
