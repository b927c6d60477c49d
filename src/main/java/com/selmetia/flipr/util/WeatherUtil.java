/*
 * Maps a weather icon name to a one-character string used as a glyph, and returns an empty string
 * for any name it does not know.
 */
package com.selmetia.flipr.util;

public class WeatherUtil
{
    /**
     * A switch on a String throws NullPointerException for a null icon. Matching is
     * case-sensitive, so "Rain" gives "", and "tornado" and "thunderstorm" share "F".
     */
    public static String climaconsCharWithIcon(String icon){
        String text="";
        switch (icon)
        {
            case "clear-day":
                text="I";
                break;
            case "clear-night":
                text="N";
                break;
            case "partly-cloudy-day":
                text="\"";
                break;
            case "partly-cloudy-night":
                text="#";
                break;
            case "cloudy":
                text="!";
                break;
            case "rain":
                text="$";
                break;
            case "snow":
                text="6";
                break;
            case "fog":
                text="?";
                break;
            case "tornado":
            case "thunderstorm":
                text="F";
                break;
            case "hail":
                text="3";
                break;
            case "wind":
                text="B";
                break;
        }
        return text;
    }
}
