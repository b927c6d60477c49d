/*
 * Describes one unit by serial, user, place and model, keeping its last measurement time as the
 * raw JSON string.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class TrackRDetails(
    @SerializedName("Serial") val serial: String,
    @SerializedName("UserName") val userName: String,
    @SerializedName("PlaceName") val placeName: String,
    @SerializedName("Model") val model: String,
    @SerializedName("LastMeasureDateTime") val lastMeasureDateTime : String

)
