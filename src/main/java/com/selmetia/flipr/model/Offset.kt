/*
 * Holds nullable ORP, temperature and pH offsets, which Gson reads from the Orp, Temperature and
 * Ph keys.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class Offset(
        @SerializedName("Orp")
        val orp : Int? = null,
        @SerializedName("Temperature")
        val temperature : Int? = null,
        @SerializedName("Ph")
        val ph : Float? = null
)
