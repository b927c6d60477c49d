/*
 * Groups the temperature, redox and pH limits, each a Measure holding a value and whether it is a
 * default.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

public class Thresholds {
    @SerializedName("Temperature")
    public Measure tempMeasure;

    @SerializedName("Redox")
    public Measure redoxMeasure;

    @SerializedName("TemperatureMax")
    public Measure tempMeasureMax;

    @SerializedName("PhMax")
    public Measure phMaxMeasure;

    @SerializedName("PhMin")
    public Measure phMinMeasure;

    /**
     * Value is boxed and may be null, while defaultValueBool is false when IsDefaultValue is
     * missing.
     */
    public class Measure {

        @SerializedName("Value")
        public Double Value;

        @SerializedName("IsDefaultValue")
        public boolean defaultValueBool;
    }
}
