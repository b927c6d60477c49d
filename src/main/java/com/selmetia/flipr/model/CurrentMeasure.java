/*
 * Gson model of one current reading from the JSON: timestamp, mode and source ids, pH, redox,
 * temperature, battery, disinfectant, conductivity, tendency and UV index. Three nested shapes
 * carry the sub-readings: Measure (value, deviation, sector, message and message id), Measure2
 * (label and level) and Measure3 (label and nullable value).
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class CurrentMeasure{

    /**
     * The full reading shape, used for pH, battery and disinfectant.
     */
    public static class Measure {

        @SerializedName("Label")
        public String label;

        @SerializedName("Value")
        public double value;

        @SerializedName("Deviation")
        public double deviation;

        @SerializedName("DeviationSector")
        public String deviationSector;

        @SerializedName("Message")
        public String message;

        @SerializedName("Message_Id")
        public Integer message_id;

        public Integer getMessage_id() {
            return message_id;
        }

        public void setMessage_id(Integer message_id) {
            this.message_id = message_id;
        }
    }

    public static class Measure2 {

        @SerializedName("Label")
        public String label;

        /**
         * The JSON key Level is stored in the field named message.
         */
        @SerializedName("Level")
        public String message;
    }

    public static class Measure3 {

        @SerializedName("Label")
        public String label;

        /**
         * A boxed Double, so an absent Value stays null instead of 0.0.
         */
        @SerializedName("Value")
        public Double value;
    }


        /**
         * From here on the fields belong to CurrentMeasure itself, not to Measure3, whatever the
         * indentation suggests.
         */
        @SerializedName("DateTime")
        public Date dateTime;

        @SerializedName("ModeId")
        public int ModeId;

        @SerializedName("PH")
        public Measure pH;

        /**
         * Redox uses the lighter Measure3 shape, so it carries no deviation or message.
         */
        @SerializedName("OxydoReductionPotentiel")
        public Measure3 redox;

        @SerializedName("Temperature")
        public double temperature;


        @SerializedName("Battery")
        public Measure battery;

        @SerializedName("SourceId")
        public int SourceId;

        @SerializedName("Desinfectant")
        public Measure desinfectant;

        /**
         * Conductivity comes as a label plus a level string, with no numeric value.
         */
        @SerializedName("Conductivity")
        public Measure2 conduc;

        @SerializedName("Tendancy")
        public int tendancy;

        @SerializedName("UvIndex")
        public float uvIndex;

    public Date getDateTime() {
        return dateTime;
    }
}
