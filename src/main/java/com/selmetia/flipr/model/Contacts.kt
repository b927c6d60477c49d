package com.selmetia.flipr.model

/**
 * IsInvited and IsPending are separate flags. PermissionLevel is a free string.
 */
data class Contacts(
        val UserId: Int,
        val FirstName: String,
        val LastName: String,
        val Email: String,
        val IsInvited: Boolean,
        val IsPending: Boolean,
        val Isknow: Boolean,
        val PermissionLevel: String)
