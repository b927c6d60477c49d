/*
 * Holds one share of a place from its owner to a guest user, with a permission level and a pending
 * flag.
 */
package com.selmetia.flipr.model

data class Share(
    val PlaceOwner: Int,
    val PlaceOwnerFirstName: String,
    val PlaceOwnerLastName: String,
    val PlaceCity: String,
    val GuestFirstName: String,
    val GuestLastName: String,
    val GuestUser: String,
    val PermissionLevel: String,
    val Name: String,
    val IsPending: Boolean
)
