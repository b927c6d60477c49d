/*
 * Carries integer test-strip readings, each read by Gson from the JSON key named in its
 * annotation.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that reading null.
 */
data class SliderStrip(
    @SerializedName("TotalHardness")
    val TotalHardness: Int? = null,
    @SerializedName("TotalClBr")
    val TotalClBr: Int? = null,
    @SerializedName("FreeChlorine")
    val FreeChlorine: Int? = null,
    @SerializedName("PH")
    val PH: Int? = null,
    @SerializedName("TotalAlk")
    val TotalAlk: Int? = null,
    @SerializedName("Stabilizer")
    val Stabilizer: Int? = null,
    @SerializedName("LSI")
    val LSI : Int? = null
)
