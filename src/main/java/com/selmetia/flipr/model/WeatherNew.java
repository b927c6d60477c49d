/*
 * Gson-mapped current and next-hour weather: icons, temperatures, cloud cover and UV index.
 * Temperatures and cloud cover are boxed and stay null when absent, but uvIndex is a primitive
 * float and reads 0.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

public class WeatherNew {
    @SerializedName("CloudCover")

    public Double cloudCover;
    @SerializedName("CurrentWeatherIcon")

    public String currentWeatherIcon;
    @SerializedName("UvIndex")

    public float uvIndex;
    @SerializedName("CurrentTemperature")

    public Double currentTemperature;
    @SerializedName("NextHourTemperature")

    public Double nextHourTemperature;
    @SerializedName("NextHourWeatherIcon")
    public String nextHourWeatherIcon;

}
