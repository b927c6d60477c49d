/*
 * Holds the IsValid flag from JSON, which stays null when the key is absent.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

public class Subscription {

    @SerializedName("IsValid")
    public Boolean isValid;
}
