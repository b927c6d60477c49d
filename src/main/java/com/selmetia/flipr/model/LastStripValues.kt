/*
 * Gson-mapped latest strip values as nullable doubles plus analysis text; all-default parameters
 * give a no-arg constructor, so absent keys stay null.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class LastStripValues(
    @SerializedName("Datetime")
    val datetime: String? = null,
    @SerializedName("TotalHardness")
    val totalHardness: Double? = null,
    @SerializedName("TotalClBr")
    val totalClBr: Double? = null,
    @SerializedName("FreeChlorine")
    val freeChlorine: Double? = null,
    @SerializedName("PH")
    val pH: Double? = null,
    @SerializedName("TotalAlk")
    val totalAlk: Double? = null,
    @SerializedName("Stabilizer")
    val stabilizer: Double? = null,
    @SerializedName("Analyze")
    val analyze: String? = null
)
