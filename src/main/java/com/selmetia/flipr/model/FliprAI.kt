package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key absent from JSON reads as null.
 */
data class FliprAI(
    @SerializedName("Id")
    var Id: Int? = null,
    @SerializedName("CreditUsed")
    var CreditUsed: Int? = null,
    @SerializedName("CreditAllowed")
    var CreditAllowed: Int? = null,
    @SerializedName("DialogDatetime")
    var DialogDatetime: String? = null,
    @SerializedName("HasAccept")
    var HasAccept: Boolean? = null

)
