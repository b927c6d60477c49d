/*
 * Serializable Gson mapping of a one-day forecast with its icon, maximum and minimum temperature
 * and day; the boxed floats stay null when a key is missing.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class WeatherNext3Days implements Serializable
{
    @SerializedName("WeatherIcon")
    public String WeatherIcon;
    @SerializedName("TempMax")
    public Float TempMax;
    @SerializedName("TempMin")
    public Float TempMin;
    @SerializedName("Day")
    public Date Day;
}
