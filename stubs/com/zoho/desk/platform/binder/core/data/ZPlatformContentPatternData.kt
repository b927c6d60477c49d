// Stand-in for com.zoho.desk.platform.binder.core.data.ZPlatformContentPatternData (Zoho Desk platform
// SDK, not served here): one item of a portal list: its id, its data and the pattern that shows it.
package com.zoho.desk.platform.binder.core.data

class ZPlatformContentPatternData(val uniqueId: String, val data: Any?, val patternKey: String)
