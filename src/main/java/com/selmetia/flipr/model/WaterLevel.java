/*
 * Gson-mapped fill-level reading with its date and Id; a missing FillPercentage key leaves 0.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class WaterLevel {
    @SerializedName("FillPercentage")
    public float fillPercentage;

    @SerializedName("Date")
    public Date date;

    @SerializedName("Id")
    public String Id;
}
