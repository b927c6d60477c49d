/*
 * Holds the FliprAI credit counts, dialog datetime and acceptance flag, each nullable, mutable and
 * null until Gson or a caller sets it.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class FliprAI(
    @SerializedName("Id")
    var id: Int? = null,
    @SerializedName("CreditUsed")
    var creditUsed: Int? = null,
    @SerializedName("CreditAllowed")
    var creditAllowed: Int? = null,
    @SerializedName("DialogDatetime")
    var dialogDatetime: String? = null,
    @SerializedName("HasAccept")
    var hasAccept: Boolean? = null

)
