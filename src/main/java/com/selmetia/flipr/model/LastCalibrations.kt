/*
 * Gson-mapped calibration entry: a device's raw pH at a given date and time, tagged by an integer
 * data type.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class LastCalibrations(
    @SerializedName("DeviceId") val deviceId: String,
    @SerializedName("DateTime") val dateTime: Date,
    @SerializedName("RawPH") val rawPH: Double,
    @SerializedName("DataType") val dataType: Int
)
