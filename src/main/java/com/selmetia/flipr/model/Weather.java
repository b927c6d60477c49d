/*
 * Maps the forecast reply with Gson. The top level gives the location and time zone, and the
 * nested Currently object gives the conditions at request time. Gson fills the private fields, and
 * callers read them only through getters.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the forecast service (forecast/{key}/{lat},{lng}): where it applies and the current
 * conditions, in SI units.
 */
public class Weather {

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("timezone")
    private String timezone;

    /**
     * This stays null when the reply has no "currently" block.
     */
    @SerializedName("currently")
    private Currently currently;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTimezone() {
        return timezone;
    }

    public Currently getCurrently() {
        return currently;
    }

    public static class Currently {

        /**
         * This is a primitive long, so a missing time reads as 0.
         */
        @SerializedName("time")
        private long time;

        @SerializedName("summary")
        private String summary;

        @SerializedName("icon")
        private String icon;

        /**
         * This is a primitive double, so a missing temperature reads as 0.0 and cannot be told
         * apart from a real reading of zero degrees.
         */
        @SerializedName("temperature")
        private double temperature;

        public long getTime() {
            return time;
        }

        public String getSummary() {
            return summary;
        }

        public String getIcon() {
            return icon;
        }

        public double getTemperature() {
            return temperature;
        }
    }
}
