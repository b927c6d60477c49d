/*
 * Gson model of one hourly sample: a timestamp, temperature as a plain double, and pH and ORP as
 * nested label/value Metrics.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MetricHourly {

    @SerializedName("DateTime")
    public Date dateTime;

    @SerializedName("Temperature")
    public double temperature;

    @SerializedName("PH")
    public Metric ph;

    @SerializedName("OxydoReductionPotentiel")
    public Metric orp;

    /**
     * This Metric is distinct from MetricDaily.Metric: it has a label and a value instead of a
     * median.
     */
    public class Metric {

        @SerializedName("Label")
        public String label;

        @SerializedName("Value")
        public double value;
    }
}
