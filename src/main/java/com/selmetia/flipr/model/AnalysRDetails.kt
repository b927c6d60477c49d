/*
 * Device details read by Gson, which maps each JSON key named in SerializedName onto the property
 * beside it. The keys must stay exactly as written, spelling included, even if property names
 * change. The fields cover serial, owner, place, model, battery, version, subscription and state.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class AnalysRDetails(
        @SerializedName("Serial") val serial: String,
        @SerializedName("UserName") val userName: String,
        @SerializedName("PlaceName") val placeName: String,
        @SerializedName("Model") val model: String,
        @SerializedName("LastMeasureDateTime") val lastMeasureDateTime: String,
        @SerializedName("TensionBattery") val tensionBattery: Double,
        @SerializedName("ValidSubsciption") val validSubsciption: Boolean,
        @SerializedName("SoftwareVersion") val softwareVersion: Int,
        @SerializedName("ModuleName") val moduleName: String,
        @SerializedName("Statut") val statut: Boolean,
        @SerializedName("Mode") val mode: String,
        @SerializedName("State") val state: Int
)
