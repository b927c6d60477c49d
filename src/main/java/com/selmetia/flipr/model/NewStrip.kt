/*
 * Holds one water test-strip reading for a place as nullable integers, which Gson fills from the
 * given JSON keys, and offers two completeness checks over those readings.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class NewStrip(

    @SerializedName("placeId")
    var placeId: Int? = null,

    @SerializedName("TH")
    var totalHardness: Int? = null,

    @SerializedName("TotalChlBr")
    var totalChlBr: Int? = null,

    @SerializedName("FreeChlorine")
    var freeChlorine: Int? = null,

    @SerializedName("TotalBr")
    var totalBr: Int? = null,

    @SerializedName("PH")
    var pH: Int? = null,

    @SerializedName("TAC")
    var totalAlk: Int? = null,

    @SerializedName("Stabilizer")
    var stabilizer: Int? = null,

    @SerializedName("StripVersion")
    var stripVersion: Int? = null
) {
    /**
     * True once the six core readings are set; placeId, totalBr and stripVersion may still be
     * null.
     */
    val isValid: Boolean get() {
        return totalChlBr != null && freeChlorine != null && totalAlk != null
                && pH != null && totalHardness != null && stabilizer != null
    }

    /**
     * Adds totalBr to the isValid check, so a strip lacking only totalBr passes isValid but fails
     * here.
     */
    val isValidNewStrip: Boolean get() {
        return totalChlBr != null && freeChlorine != null && totalAlk != null
                && pH != null && totalHardness != null && stabilizer != null && totalBr != null
    }
}
