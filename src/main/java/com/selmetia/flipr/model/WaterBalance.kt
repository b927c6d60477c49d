/*
 * Holds one water-balance reading as Gson decodes it from JSON. Each property is bound to the JSON
 * key named in its annotation, and every value is nullable, so a key that is absent leaves its
 * property unset.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson uses that
 * constructor, so a missing analysis key leaves an empty WaterBalanceAnalysis here, while an
 * explicit JSON null still sets null.
 */
data class WaterBalance(
    @SerializedName("StripDate")
    var stripDate: Date? = null,
    @SerializedName("Tac")
    var tac: Float? = null,
    @SerializedName("Th")
    var th: Float? = null,
    @SerializedName("Ph")
    var pH : Float?= null,
    @SerializedName("Phs")
    var pHs : Float?= null,
    @SerializedName("Temp")
    var temp: Float?= null,
    @SerializedName("Stab")
    var stab: Float?= null,
    @SerializedName("Minf")
    var minf: Float?= null,
    @SerializedName("Lsi")
    var lsi : Float?= null,
    @SerializedName("LsiSlider")
    var lsiSlider : Int?= null,
    @SerializedName("LsiStr")
    var lsiStr : String?= null,

    @SerializedName("GlobalAnalysis")
    var globalAnalysis : String?= null,
    @SerializedName("WaterBalanceAnalysis")
    var waterBalanceAnalysis: WaterBalanceAnalysis?=WaterBalanceAnalysis()


)
