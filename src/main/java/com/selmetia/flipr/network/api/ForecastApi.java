package com.selmetia.flipr.network.api;

import com.selmetia.flipr.model.Weather;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

/**
 * This is the Retrofit interface describing the Forecast API.
 */
public interface ForecastApi {
    /**
     * apiKey, lat and lng are path segments, with a literal comma between the two coordinates. For
     * example, 48.85 and 2.35 give "48.85,2.35". Language and units are fixed in the query part,
     * which Retrofit allows only because it contains no placeholder.
     */
    @GET("forecast/{apiKey}/{lat},{lng}?lang=fr&units=si")
    Observable<Weather> getWeather(
            @Path("apiKey") String apiKey,
            @Path("lat") double lat,
            @Path("lng") double lng);
}
