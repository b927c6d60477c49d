/*
 * Contact entry read by Gson, with each property bound to the JSON key in its SerializedName.
 * Renaming a property keeps the mapping, but changing a key breaks it.
 */
package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

data class Contacts(
        @SerializedName("UserId") val userId: Int,
        @SerializedName("FirstName") val firstName: String,
        @SerializedName("LastName") val lastName: String,
        @SerializedName("Email") val email: String,
        @SerializedName("IsInvited") val isInvited: Boolean,
        @SerializedName("IsPending") val isPending: Boolean,
        @SerializedName("Isknow") val isknow: Boolean,
        @SerializedName("PermissionLevel") val permissionLevel: String)
