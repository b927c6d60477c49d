/*
 * Carries the text results nested under a water-balance reading, one nullable string per JSON key,
 * filled in by Gson.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from their keys, so the annotation decides which JSON field fills each
 * one.
 */
data class WaterBalanceAnalysis(
    @SerializedName("Stab")
    var stabilizationAnalysis: String? = null,
    @SerializedName("TAC")
    var alkalinityAnalysis: String? = null,
    @SerializedName("TH")
    var hardnessAnalysis: String? = null,
    @SerializedName("Phe")
    var waterBalance: String? = null,
    @SerializedName("Min")
    var minerality: String? = null,
    @SerializedName("CheckoutURL")
    var checkoutURL: String? = null
)
