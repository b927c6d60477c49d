/*
 * A Gson holder for one boolean "Value" flag, false when the key is absent.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

public class Notification {
    @SerializedName("Value") public boolean value;
}
