package com.selmetia.flipr.model

import java.io.Serializable

/**
 * The object is java.io.Serializable because every field is an Int, String or Boolean. Only
 * PrivateName can be changed after construction.
 */
data class MultiPlaces(
    val PlaceOwner: Int,
    val PlaceId: Int,
    val TypeIcon: String,
    val PermissionLevel: String,
    val PlaceOwnerFirstName: String,
    val PlaceOwnerLastName: String,
    val PlaceCity: String,
    val GuestUser: String,
    val IsPending: Boolean,
    var PrivateName: String,
    val NumberOfModules: Int,
    val AnalysRAssociated: Boolean
) : Serializable
