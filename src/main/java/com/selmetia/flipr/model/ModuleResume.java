/*
 * ModuleResume is a plain Gson holder for a summary response: current measure, subscription,
 * several weather blocks, forecasts and flipr and user sections, all public fields. Nothing here
 * is stored by Realm.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ModuleResume {

    @SerializedName("Current") public CurrentMeasure currentMeasure;
    @SerializedName("Subscription") public Subscription subscription;
    @SerializedName("Weather") public WeatherNew weatherNew;
    @SerializedName("WeatherLastWeek") public WeatherLastWeek WeatherLastWeek;
    @SerializedName("WeatherNext5Hours") public List<WeatherNext5Hours> WeatherNext5Hours;
    @SerializedName("WeatherNext3Days") public List<WeatherNext3Days> WeatherNext3Days;
    /**
     * Hourly and daily forecasts share the Forecast type, so both lists carry the same five
     * fields.
     */
    @SerializedName("HourlyForecast") public List<Forecast> hourlyForecast;
    @SerializedName("DailyForecast") public List<Forecast> dailyForecast;
    @SerializedName("fliprSection") public FliprSection fliprSection;
    @SerializedName("userSection") public UserSection userSection;


    /**
     * A non-static inner class, so each instance belongs to an enclosing ModuleResume.
     */
    public class Forecast {
        @SerializedName("MeasureId") public int measureId;
        @SerializedName("Temperature") public double temperature;
        @SerializedName("UvIndex") public double uvIndex;
        @SerializedName("CloudCoverage") public double cloudCoverage;
        @SerializedName("DateTime") public Date dateTime;
        public Forecast() {
        }
    }

    /**
     * Wraps the one-day list that arrives nested under "ListWeatherOneDayUnit".
     */
    public class WeatherLastWeek{
        @SerializedName("ListWeatherOneDayUnit") public List<ListWeatherOneDayUnit> ListWeatherOneDayUnit;
    }
}
