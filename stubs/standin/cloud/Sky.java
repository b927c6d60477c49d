// Stands in for the app's cloud: the weather forecast service (ForecastApi, a Dark Sky style
// "forecast/{key}/{lat},{lng}"), computed deterministically from the position and the date; the
// Parse server's "Filter" class of the camera stickers; icons; the water balance image host.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.TimeZone;

import standin.cloud.CloudServer.Reply;
import standin.cloud.CloudServer.Req;
import standin.cloud.CloudServer.Router;

import static standin.cloud.CloudServer.err;
import static standin.cloud.CloudServer.now;
import static standin.cloud.CloudServer.o;
import static standin.cloud.CloudServer.round;

/**
 * Serves, through routes registered on the given Router, a forecast computed from the position and
 * the clock, not observed weather, plus generated PNG placeholders for icons and Parse files, a
 * fixed list of Filter sticker objects, and a not-found answer for any other path. Noise is hashed
 * from the position, rounded to two decimals, and an hour key, then smoothed between six-hour
 * knots; it drives cloud, wind and the jitter in temperature. Precipitation, humidity, UV and the
 * icon follow from cloud and from the sun's height, which comes from day length and solar hour.
 * Each forecast holds the current hour, 48 hourly points from the top of the hour, and 8 days,
 * each day summarised by day() from two-hourly samples.
 */
final class Sky {
    private Sky() {}

    /** Weather at one time (or over one day: tmin / tmax). */
    static final class Weather {
        double temp, cloud, uv, precip, wind, humidity, tmin, tmax;
        String icon;
    }

    static void routes(Router r) {
        r.open("GET", "forecast/{key}/{position}", Sky::forecast);
        r.open("GET", "static/{name}", q -> {
            String n = q.v("name");
            int h = n.hashCode();
            return new Reply(200, "image/png", CloudServer.png(48, 0x204060 ^ (h & 0x7f7f7f)));
        });
        for (String root : new String[]{"parse/classes/{cls}", "classes/{cls}"}) {
            r.open("GET", root, Sky::parseQuery);
            r.open("POST", root, Sky::parseQuery);
        }
        r.open("GET", "parse/files/{name}", q -> new Reply(200, "image/png", CloudServer.png(128, 0x3FA9F5 ^ (q.v("name").hashCode() & 0xC0C0C0))));
        // The water balance report image exists only for subscribers' reports; nobody is subscribed here.
        r.open("GET", "{file}", q -> {
            if (!q.v("file").endsWith(".png")) throw err(404, "Not found.");
            return new Reply(404, "application/xml", ("<?xml version=\"1.0\" encoding=\"utf-8\"?><Error><Code>BlobNotFound</Code>"
                    + "<Message>The specified blob does not exist.</Message></Error>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
    }

    // ---------------------------------------------------------------- the weather model

    /** A number in [0, 1) fixed by the position and a key (hour or day index). */
    private static double noise(double lat, double lng, long key) {
        long h = Double.doubleToLongBits(round(lat, 2)) * 31 + Double.doubleToLongBits(round(lng, 2));
        h = h * 6364136223846793005L + key * 1442695040888963407L;
        h ^= h >>> 33; h *= 0xff51afd7ed558ccdL; h ^= h >>> 33;
        return (h >>> 11) / (double) (1L << 53);
    }

    /** Smooth noise over hours: interpolated between values fixed every 6 hours. */
    private static double smooth(double lat, double lng, long t, long salt) {
        double x = t / (6 * 3600000.0);
        long k = (long) Math.floor(x);
        double f = x - k, a = noise(lat, lng, k * 7 + salt), b = noise(lat, lng, (k + 1) * 7 + salt);
        return a + (b - a) * (3 * f * f - 2 * f * f * f);
    }

    static long startOfDay(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static int dayOfYear(long t) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(t);
        return c.get(Calendar.DAY_OF_YEAR);
    }

    /** Local solar hour at the longitude. */
    private static double solarHour(double lng, long t) {
        double h = (t % 86400000L) / 3600000.0 + lng / 15;
        return ((h % 24) + 24) % 24;
    }

    /** Hours of daylight from the latitude and the day of the year. */
    static double dayLength(double lat, long t) {
        double decl = 23.44 * Math.sin(Math.toRadians(360.0 / 365 * (dayOfYear(t) - 81)));
        double x = -Math.tan(Math.toRadians(Math.max(-66, Math.min(66, lat)))) * Math.tan(Math.toRadians(decl));
        return Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, x)))) * 2 / 15;
    }

    /** Local clock hour of sunset (device time zone, solar noon taken at 13:00 in summer time). */
    static double sunset(double lat, long t) { return 13 + dayLength(lat, t) / 2; }

    static Weather at(double lat, double lng, long t) {
        Weather w = new Weather();
        double season = Math.cos(2 * Math.PI * (dayOfYear(t) - 200) / 365.0) * Math.signum(lat == 0 ? 1 : lat);
        double base = 29 - 0.35 * Math.abs(lat) + 0.15 * Math.abs(lat) * season;
        double h = solarHour(lng, t), len = dayLength(lat, t);
        boolean day = Math.abs(h - 12) < len / 2;
        w.cloud = round(smooth(lat, lng, t, 1), 2);
        w.temp = round(base + 5 * Math.sin(2 * Math.PI * (h - 9) / 24) * (1 - 0.5 * w.cloud) + (smooth(lat, lng, t, 2) - 0.5) * 4, 1);
        w.precip = round(Math.max(0, Math.min(1, w.cloud * 1.4 - 0.55)), 2);
        w.wind = round(1 + 9 * smooth(lat, lng, t, 3), 1);
        w.humidity = round(0.4 + 0.5 * w.cloud, 2);
        double sun = day ? Math.sin(Math.PI * (h - (12 - len / 2)) / len) : 0;
        w.uv = round(Math.max(0, 11 * sun * (1 - Math.abs(lat) / 90) * (1 - 0.7 * w.cloud) * (0.6 + 0.4 * season)), 1);
        w.icon = icon(w, day);
        return w;
    }

    static Weather day(double lat, double lng, long dayStart) {
        Weather d = at(lat, lng, dayStart + 14 * 3600000L);
        d.tmin = Double.MAX_VALUE;
        d.tmax = -Double.MAX_VALUE;
        for (int i = 0; i < 24; i += 2) {
            Weather w = at(lat, lng, dayStart + i * 3600000L);
            d.tmin = Math.min(d.tmin, w.temp);
            d.tmax = Math.max(d.tmax, w.temp);
            d.uv = Math.max(d.uv, w.uv);
        }
        d.icon = icon(d, true);
        return d;
    }

    private static String icon(Weather w, boolean day) {
        if (w.precip > 0.45) return w.temp < 1 ? "snow" : "rain";
        if (w.wind > 9.5) return "wind";
        if (w.cloud > 0.7) return "cloudy";
        if (w.cloud > 0.35) return day ? "partly-cloudy-day" : "partly-cloudy-night";
        return day ? "clear-day" : "clear-night";
    }

    private static JsonObject point(Weather w, long t) {
        return o("time", t / 1000, "icon", w.icon, "temperature", w.temp, "apparentTemperature", w.temp,
                "cloudCover", w.cloud, "uvIndex", w.uv, "windSpeed", w.wind, "precipProbability", w.precip, "humidity", w.humidity);
    }

    private static Object forecast(Req q) {
        String[] ll = q.v("position").split(",");
        double lat, lng;
        try { lat = Double.parseDouble(ll[0]); lng = Double.parseDouble(ll[1]); }
        catch (RuntimeException e) { throw err(400, "The position must be latitude,longitude."); }
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) throw err(400, "The position is out of range.");
        long t = now(), hour = t - Math.floorMod(t, 3600000L);
        JsonArray hourly = new JsonArray(), daily = new JsonArray();
        for (int i = 0; i < 48; i++) hourly.add(point(at(lat, lng, hour + i * 3600000L), hour + i * 3600000L));
        for (int i = 0; i < 8; i++) {
            long d0 = startOfDay(t) + i * 86400000L;
            Weather d = day(lat, lng, d0);
            JsonObject p = point(d, d0);
            p.addProperty("temperatureHigh", d.tmax);
            p.addProperty("temperatureLow", d.tmin);
            p.addProperty("temperatureMax", d.tmax);
            p.addProperty("temperatureMin", d.tmin);
            daily.add(p);
        }
        Weather now = at(lat, lng, t);
        return o("latitude", lat, "longitude", lng, "timezone", TimeZone.getDefault().getID(), "currently", point(now, t),
                "hourly", o("icon", now.icon, "data", hourly), "daily", o("icon", daily.get(0).getAsJsonObject().get("icon"), "data", daily),
                "flags", o("units", q.q("units") == null ? "si" : q.q("units")));
    }

    // ---------------------------------------------------------------- Parse: the camera stickers

    /** Sticker names of the "Filter" class, in display order. */
    static final String[] STICKERS = {"Sunny day", "Pool party", "Crystal clear", "Summer"};

    private static Object parseQuery(Req q) {
        // Query constraints in the request are ignored here, unlike a Parse server, which applies
        // them. The Filter class always gets all four stickers, and any other class gets an empty
        // results list.
        JsonArray results = new JsonArray();
        if (q.v("cls").equals("Filter")) {
            // Every object gets the same fixed creation and update stamp, whereas a Parse server
            // reports each object's own times.
            String stamp = "2024-01-01T00:00:00.000Z";
            for (int i = 0; i < STICKERS.length; i++) {
                String file = "sticker" + (i + 1) + ".png";
                JsonObject media = o("__type", "Object", "className", "Media", "objectId", "media" + (i + 1), "createdAt", stamp, "updatedAt", stamp,
                        "file", o("__type", "File", "name", file, "url", CloudServer.baseUrl() + "parse/files/" + file));
                results.add(o("objectId", "filter" + (i + 1), "createdAt", stamp, "updatedAt", stamp, "name", STICKERS[i], "order", i + 1, "media", media));
            }
        }
        return o("results", results);
    }
}
