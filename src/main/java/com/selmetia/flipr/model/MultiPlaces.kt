/*
 * Describes one place as read from JSON by Gson, using a capitalized key for each field: the
 * owner's id and name, the city, the guest user, whether it is pending, and its module count.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Being Serializable lets instances go through Java object serialization, since every field is a
 * String, Int or Boolean; privateName is the only var, so it can change after parsing.
 */
data class MultiPlaces(
    @SerializedName("PlaceOwner") val placeOwner: Int,
    @SerializedName("PlaceId") val placeId: Int,
    @SerializedName("TypeIcon") val typeIcon: String,
    @SerializedName("PermissionLevel") val permissionLevel: String,
    @SerializedName("PlaceOwnerFirstName") val placeOwnerFirstName: String,
    @SerializedName("PlaceOwnerLastName") val placeOwnerLastName: String,
    @SerializedName("PlaceCity") val placeCity: String,
    @SerializedName("GuestUser") val guestUser: String,
    @SerializedName("IsPending") val isPending: Boolean,
    @SerializedName("PrivateName") var privateName: String,
    @SerializedName("NumberOfModules") val numberOfModules: Int,
    @SerializedName("AnalysRAssociated") val analysRAssociated: Boolean
) : Serializable
