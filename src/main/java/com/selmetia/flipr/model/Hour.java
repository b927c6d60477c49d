/*
 * Wraps one integer read from the JSON key Value.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

public class Hour {

    @SerializedName("Value")
    public int value;

}
