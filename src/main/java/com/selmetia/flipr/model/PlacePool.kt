/*
 * Pairs a Pool, read from the Place key, with the AnalysRAssociated flag.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

class PlacePool(@SerializedName("Place") var place: Pool, @SerializedName("AnalysRAssociated") val analysRAssociated: Boolean)
