// Part of the Zoho Desk ASAP SDK stand-in (not served here): a file the user attached to a portal
// form, with the id the portal gave it once uploaded.
package com.zoho.desk.asap.common.utils

import java.io.File

class ZDPAttachmentData(val file: File, var responseId: String? = null)
