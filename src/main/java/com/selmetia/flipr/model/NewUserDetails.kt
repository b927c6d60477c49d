package com.selmetia.flipr.model

import com.google.gson.annotations.SerializedName

/**
 * Names given at sign-up (PUT accounts/All, the new password goes in the query). The wire names
 * are those of UpdateAccount.
 */
class NewUserDetails {
    @SerializedName("Firstname")
    var firstName: String? = null

    @SerializedName("Lastname")
    var lastName: String? = null
}
