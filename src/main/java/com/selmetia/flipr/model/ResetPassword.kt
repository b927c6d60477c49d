package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the forgotten password request (POST pwd): the address that receives the new password.
 */
class ResetPassword(
    @SerializedName("Email")
    val email: String,
)
