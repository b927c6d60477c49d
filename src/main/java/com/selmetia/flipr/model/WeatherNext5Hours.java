/*
 * Serializable Gson mapping of one hourly forecast entry: precipitation probability, icon and wind
 * speed, each null when its key is absent.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeatherNext5Hours implements Serializable
{
    @SerializedName("PrecipitationProbability")
    public Float PrecipitationProbability;
    @SerializedName("WeatherIcon")
    public String WeatherIcon;
    @SerializedName("WindSpeed")
    public Float WindSpeed;
}
