package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

/**
 * Datetime is kept as a String rather than Date, so callers parse it; its key "Datetime" differs
 * in case from "DateTime" in LastMeasure.
 */
data class LastStripValues(
    @SerializedName("Datetime")
    val Datetime: String? = null,
    @SerializedName("TotalHardness")
    val TotalHardness: Double? = null,
    @SerializedName("TotalClBr")
    val TotalClBr: Double? = null,
    @SerializedName("FreeChlorine")
    val FreeChlorine: Double? = null,
    @SerializedName("PH")
    val PH: Double? = null,
    @SerializedName("TotalAlk")
    val TotalAlk: Double? = null,
    @SerializedName("Stabilizer")
    val Stabilizer: Double? = null,
    @SerializedName("Analyze")
    val Analyze: String? = null
)
