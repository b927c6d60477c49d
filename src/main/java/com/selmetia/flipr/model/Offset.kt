package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

/**
 * Ph is a Float while Orp and Temperature are whole numbers.
 */
data class Offset(
        @SerializedName("Orp")
        val Orp : Int? = null,
        @SerializedName("Temperature")
        val Temperature : Int? = null,
        @SerializedName("Ph")
        val Ph : Float? = null
)
