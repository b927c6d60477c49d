// Stand-in for com.zoho.desk.platform.binder.core.data.ZPlatformViewData (Zoho Desk platform SDK, not
// served here): the value a binder gives one view of a portal screen, found by the view's key.
package com.zoho.desk.platform.binder.core.data

class ZPlatformViewData(val key: String) {

    /** The text set for the view, or null. */
    var text: String? = null
        private set

    fun setData(value: String?) {
        text = value
    }
}
