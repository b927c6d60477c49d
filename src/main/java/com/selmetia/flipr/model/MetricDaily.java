/*
 * Gson model of one day's figures. Temperature, pH and ORP each come as a nested Metric that holds
 * only a median value.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MetricDaily {

    @SerializedName("Date")
    public Date date;

    @SerializedName("Temperature")
    public Metric temperature;

    @SerializedName("PH")
    public Metric ph;

    /**
     * This JSON key differs from the one MetricHourly and CurrentMeasure use for redox, so the two
     * cannot share a key constant.
     */
    @SerializedName("OxydoRecutionPotential")
    public Metric orp;

    public class Metric {

        @SerializedName("MedValue")
        public double medValue;
    }
}
