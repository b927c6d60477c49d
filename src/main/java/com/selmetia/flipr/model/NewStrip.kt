package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the JSON keys "TH" and "TAC" to TotalHardness and TotalAlk, so renaming a property is
 * fine but changing a key breaks parsing.
 */
data class NewStrip(

    @SerializedName("placeId")
    var PlaceId: Int? = null,

    @SerializedName("TH")
    var TotalHardness: Int? = null,

    @SerializedName("TotalChlBr")
    var TotalChlBr: Int? = null,

    @SerializedName("FreeChlorine")
    var FreeChlorine: Int? = null,

    @SerializedName("TotalBr")
    var TotalBr: Int? = null,

    @SerializedName("PH")
    var PH: Int? = null,

    @SerializedName("TAC")
    var TotalAlk: Int? = null,

    @SerializedName("Stabilizer")
    var Stabilizer: Int? = null,

    @SerializedName("StripVersion")
    var StripVersion: Int? = null
) {
    /**
     * Requires the six readings and ignores TotalBr, PlaceId and StripVersion.
     */
    fun isValid(): Boolean {
        return TotalChlBr != null && FreeChlorine != null && TotalAlk != null
                && PH != null && TotalHardness != null && Stabilizer != null
    }

    /**
     * Same as isValid, but TotalBr must also be present.
     */
    fun isValidNewStrip(): Boolean {
        return TotalChlBr != null && FreeChlorine != null && TotalAlk != null
                && PH != null && TotalHardness != null && Stabilizer != null && TotalBr != null
    }
}
