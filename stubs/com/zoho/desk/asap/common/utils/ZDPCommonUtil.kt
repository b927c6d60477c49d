// Stand-in for com.zoho.desk.asap.common.utils.ZDPCommonUtil (Zoho Desk ASAP SDK, not served here):
// helpers of the help portal screens (texts, error messages, request bodies).
package com.zoho.desk.asap.common.utils

import android.content.Context
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.desk.asap.api.response.ASAPAttachment

class ZDPCommonUtil private constructor() {

    /** The string resource with arg put into its one placeholder. */
    fun getString(context: Context, resId: Int, arg: String?): String = context.getString(resId, arg)

    /** The message to show for a failure that came from the network, or null for other failures. */
    fun checkForNetworkErrorMessage(exception: ZDPortalException?): String? =
        if (exception?.errorCode == ZDPortalException.ERROR_CODE_NO_NETWORK) "No network connection" else null

    /** The body of a topic comment: its text, its type and the ids of the attachments it keeps. */
    fun formDataObjectForTopic(
        content: String?,
        attachments: List<ASAPAttachment>,
        contentType: String
    ): HashMap<String, Any?> = hashMapOf(
        "content" to content,
        "contentType" to contentType,
        "attachmentIds" to attachments.mapNotNull { it.id }
    )

    companion object {
        private var instance: ZDPCommonUtil? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): ZDPCommonUtil = instance ?: ZDPCommonUtil().also { instance = it }
    }
}
