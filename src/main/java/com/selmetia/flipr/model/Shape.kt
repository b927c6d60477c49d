/*
 * Pairs an integer Id with a Name, read from the Id and Name keys.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class Shape(
    @SerializedName("Id") val id : Int,
    @SerializedName("Name") val name : String
)
