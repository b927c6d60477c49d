/*
 * A Serializable per-day record read by Gson: a date plus moyRX, moyPH and water temperature as
 * Floats. Each Float stays null when its key is missing.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ListWeatherOneDayUnit implements Serializable {

    @SerializedName("Date")
    public Date Date;

    @SerializedName("moyRX")
    public Float moyRX;

    @SerializedName("moyPH")
    public Float moyPH;

    @SerializedName("WaterTemperature")
    public Float WaterTemperature;

}
