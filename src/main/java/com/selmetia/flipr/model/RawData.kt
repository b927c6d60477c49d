/*
 * Holds one raw device measurement, with every field nullable so that absent JSON keys stay null.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The SerializedName value must match the JSON key, not the property name, as with MesureId
 * mapping to measureId.
 */
data class RawData (
        @SerializedName("DeviceId")
        val deviceId : String? = null,

        @SerializedName("MesureId")
        val measureId : Int? = null,

        @SerializedName("DateTime")
        val dateTime : Date? = null,

        @SerializedName("RawPH")
        val rawPH : Float? = null,

        @SerializedName("OxydoReducPotentiel")
        val oxoReducePotential : Double? = null,

        @SerializedName("Temperature")
        val temperature : Float? = null,

        @SerializedName("Source")
        val source : String? = null,

        @SerializedName("pace")
        val pace : Float? = null,

        @SerializedName("age")
        val age : Float? = null

)
