/*
 * Pairs each of two float balance values with an integer text id, all defaulting to null when
 * absent.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class TaylorBalance(
    @SerializedName("PheValue")
    val PheValue: Float? = null,
    @SerializedName("PheTextId")
    val PheTextId: Int? = null,
    @SerializedName("TacThValue")
    val TacThValue: Float? = null,
    @SerializedName("TacThTextId")
    val TacThTextId: Int? = null
)
