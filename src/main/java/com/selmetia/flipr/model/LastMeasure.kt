package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every reading is nullable with a null default, so a partial measure still constructs; check each
 * before use.
 */
data class LastMeasure(
    @SerializedName("DateTime")
    val DateTime: Date? = null,
    @SerializedName("OxydoReducPotentiel")
    val OxydoReducPotentiel: Double? = null,
    @SerializedName("RawBatteryLevel")
    val RawBatteryLevel: Int? = null,
    @SerializedName("RawPH")
    val RawPH: Double? = null,
    @SerializedName("Temperature")
    val Temperature: Double? = null

)
