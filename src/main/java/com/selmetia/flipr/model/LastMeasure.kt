/*
 * Gson-mapped latest sensor reading; every field defaults to null, so Kotlin adds a no-arg
 * constructor and keys missing from the JSON stay null.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class LastMeasure(
    @SerializedName("DateTime")
    val dateTime: Date? = null,
    @SerializedName("OxydoReducPotentiel")
    val oxydoReducPotentiel: Double? = null,
    @SerializedName("RawBatteryLevel")
    val rawBatteryLevel: Int? = null,
    @SerializedName("RawPH")
    val rawPH: Double? = null,
    @SerializedName("Temperature")
    val temperature: Double? = null

)
