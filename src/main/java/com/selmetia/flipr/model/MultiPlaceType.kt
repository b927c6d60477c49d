/*
 * Gson maps id by its own name and reads the other three fields from capitalized JSON keys.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class MultiPlaceType(
    val id: Int,
    @SerializedName("IsAvailableAsPlace") val isAvailableAsPlace: Boolean,
    @SerializedName("TypeIcon") val typeIcon: String,
    @SerializedName("Name") val name: String
)
