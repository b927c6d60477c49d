/*
 * Carries the new first and last name for an account update.
 */
package com.selmetia.flipr.model

data class UpdateAccount(
    val Firstname: String,
    val Lastname: String,
)
