/*
 * Gson-mapped LSI coefficient and its text form; absent JSON keys stay null.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class LSI(
    @SerializedName("LSI_Coeff")
    val LSI_Coeff: Double? = null,
    @SerializedName("LSI_Str")
    val LSI_Str: String? = null
)
