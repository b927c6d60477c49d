package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class ManualEntryData(
    @SerializedName("serial") var serial: String? = null,
    @SerializedName("placeId") var placeId: Int? = null,
    @SerializedName("PH") var PH: Float? = null,

    @SerializedName("Temp") var Temp: Int? = null,
    @SerializedName("TAC") var TAC: Int? = null,
    @SerializedName("TH") var TH: Int? = null,
    @SerializedName("Stabilizer") var Stabilizer: Int? = null,

    @SerializedName("FreeChlorine") var FreeChlorine: Float? = null,
    @SerializedName("TotalCh") var TotalCh: Float? = null,
    @SerializedName("TotalBr") var TotalBr: Float? = null
)
