// Stands in for the app's cloud: what the cloud computes from stored measures, thresholds and
// strip tests (current values, water balance index, alerts, doses, the assistant's replies).
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import standin.cloud.Store.Measure;
import standin.cloud.Store.Module;
import standin.cloud.Store.Place;
import standin.cloud.Store.Strip;

import static standin.cloud.CloudServer.num;
import static standin.cloud.CloudServer.o;
import static standin.cloud.CloudServer.objOf;
import static standin.cloud.CloudServer.round;
import static standin.cloud.CloudServer.store;
import static standin.cloud.CloudServer.tr;

final class Advice {
    private Advice() {}

    /** A place's latest values (each the newest measure that has it), with the sensor's thresholds. */
    static final class Values {
        Module module;
        Measure measure;
        Double ph, orp, temp, rawPh;
        JsonObject thr;
        long time;
    }

    /** The module whose measures a place shows: its sensor, else its tracker. */
    static Module sensorOf(Place p) {
        Module best = null;
        for (Module m : store().modulesOf(p))
            if (m.type == Store.SENSOR && (best == null || best.type != Store.SENSOR)) best = m;
            else if (m.type == Store.TRACKR && best == null) best = m;
        return best;
    }

    /** Measures (not calibration points, not deleted) of a module, oldest first. */
    static List<Measure> measures(Module m, boolean withCalibrations) {
        List<Measure> l = new ArrayList<>();
        for (Measure x : store().measures) {
            if (x.deleted || (!withCalibrations && x.callbackType != 0)) continue;
            boolean mine = m.serial.equalsIgnoreCase(x.serial == null ? "" : x.serial)
                    || (m.type == Store.TRACKR && x.serial == null && x.placeId == m.placeId && "Manual".equals(x.source));
            if (mine) l.add(x);
        }
        l.sort(Comparator.comparingLong(x -> x.time));
        return l;
    }

    static double calibrated(Module m, double raw) {
        return m.cal7 == m.cal4 ? raw : 7 + (raw - m.cal7) * 3 / (m.cal7 - m.cal4);
    }

    static Double ph(Module m, Measure x) {
        if (x.rawPh != null) return round(calibrated(m, x.rawPh) + m.offPh, 2);
        return x.ph;
    }

    static Double orp(Module m, Measure x) { return x.orp == null ? null : x.orp + ("Manual".equals(x.source) ? 0 : m.offOrp); }

    static Double temp(Module m, Measure x) { return x.temp == null ? null : round(x.temp + ("Manual".equals(x.source) ? 0 : m.offTemp), 2); }

    static Values values(Module m) {
        List<Measure> l = measures(m, false);
        if (l.isEmpty()) return null;
        Values v = new Values();
        v.module = m;
        v.measure = l.get(l.size() - 1);
        v.time = v.measure.time;
        for (int i = l.size() - 1; i >= 0; i--) {
            Measure x = l.get(i);
            if (v.ph == null) { v.ph = ph(m, x); v.rawPh = x.rawPh != null ? x.rawPh : x.ph; }
            if (v.orp == null) v.orp = orp(m, x);
            if (v.temp == null) v.temp = temp(m, x);
        }
        v.thr = thresholds(m);
        return v;
    }

    static Values last(Place p) {
        Module m = p == null ? null : sensorOf(p);
        return m == null ? null : values(m);
    }

    // ---------------------------------------------------------------- thresholds

    static JsonObject defaultThresholds(Module m) {
        Place p = store().places.get(m.placeId);
        boolean spa = p != null && typeId(p) == 2;
        boolean bromine = p != null && idOf(p.pool, "Treatment") == 3;
        return o("Temperature", measure(spa ? 30.0 : 10.0, true), "Redox", measure(bromine ? 600.0 : 650.0, true),
                "TemperatureMax", measure(spa ? 40.0 : 32.0, true), "PhMax", measure(7.6, true), "PhMin", measure(7.0, true));
    }

    static JsonObject measure(double value, boolean isDefault) { return o("Value", value, "IsDefaultValue", isDefault); }

    static JsonObject thresholds(Module m) {
        JsonObject d = defaultThresholds(m);
        if (m.thresholds == null) return d;
        JsonObject t = new JsonObject();
        for (String k : d.keySet()) {
            double def = d.getAsJsonObject(k).get("Value").getAsDouble();
            Double v = m.thresholds.has(k) ? m.thresholds.get(k).getAsDouble() : null;
            t.add(k, measure(v == null ? def : v, v == null || v == def));
        }
        return t;
    }

    static double thr(JsonObject t, String k) { return t.getAsJsonObject(k).get("Value").getAsDouble(); }

    static int idOf(JsonObject pool, String field) {
        JsonObject v = objOf(pool, field);
        Double id = v == null ? null : num(v, "Id");
        return id == null ? 0 : id.intValue();
    }

    static int typeId(Place p) {
        JsonObject t = objOf(p.pool, "Type");
        Double id = t == null ? null : num(t, "id");
        return id == null ? 1 : id.intValue();
    }

    static double volume(Place p) {
        Double v = num(p.pool, "Volume");
        return v == null || v <= 0 ? 1 : v;
    }

    /** Where the place is: its own coordinates, else its city's; 0,0 when neither was given. */
    static double[] position(Place p) {
        Double lat = num(p.pool, "Latitude"), lng = num(p.pool, "Longitude");
        if ((lat == null || lat == 0) && (lng == null || lng == 0)) {
            JsonObject c = objOf(p.pool, "City");
            lat = c == null ? null : num(c, "Latitude");
            lng = c == null ? null : num(c, "Longitude");
        }
        return new double[]{lat == null ? 0 : lat, lng == null ? 0 : lng};
    }

    // ---------------------------------------------------------------- chemistry

    /** Free chlorine (mg/L) estimated from the redox potential and the pH. */
    static double freeChlorine(double orp, double ph) {
        return round(Math.max(0, Math.min(10, Math.pow(10, (orp - 700) / 200.0 - (ph - 7.5) * 0.3))), 2);
    }

    /** -2..2 position of v in [min, max]: 0 is the middle, +-1 the bounds. */
    static double deviation(double v, double min, double max) {
        double half = (max - min) / 2;
        return half <= 0 ? 0 : round((v - (min + max) / 2) / half, 2);
    }

    static String sector(double d) {
        return d < -2 ? "TooLow" : d < -1 ? "Low" : d <= 1 ? "Medium" : d <= 2 ? "High" : "TooHigh";
    }

    static Strip lastStrip(Place p) {
        Strip s = null;
        for (Strip x : p.strips) if (s == null || x.time >= s.time) s = x;
        return s;
    }

    /** Langelier saturation index from pH, temperature, hardness and alkalinity (TDS 1000, 3000 with salt). */
    static Double lsi(Place p, Values v, Strip s) {
        if (s == null || s.th == null || s.tac == null) return null;
        double ph = v != null && v.ph != null ? v.ph : s.ph == null ? 7.2 : s.ph;
        double t = v != null && v.temp != null ? v.temp : 25;
        double tds = idOf(p.pool, "Treatment") == 2 ? 3000 : 1000;
        double a = (Math.log10(tds) - 1) / 10, b = -13.12 * Math.log10(t + 273) + 34.55;
        double c = Math.log10(Math.max(1, s.th)) - 0.4, d = Math.log10(Math.max(1, s.tac));
        return round(ph - ((9.3 + a + b) - (c + d)), 2);
    }

    static String lsiText(Double lsi, String lang) {
        if (lsi == null) return null;
        return lsi < -0.3 ? tr(lang, "Corrosive", "Agressive") : lsi > 0.3 ? tr(lang, "Scaling", "Entartrante") : tr(lang, "Balanced", "Équilibrée");
    }

    /** Grams of pH plus / pH minus to move the pH by delta in volume m3 (10 g per m3 per 0.1). */
    static long phDose(double delta, double volume) { return Math.round(Math.abs(delta) / 0.1 * 10 * volume); }

    // ---------------------------------------------------------------- alerts

    /** The alerts the place's latest values raise, worst first (ids change with each new measure). */
    static List<JsonObject> alerts(Place p, String lang) {
        List<JsonObject> l = new ArrayList<>();
        Values v = last(p);
        if (v == null) return l;
        double vol = volume(p);
        String at = v.module.serial + "-" + v.measure.id;
        if (v.ph != null) {
            double min = thr(v.thr, "PhMin"), max = thr(v.thr, "PhMax"), mid = round((min + max) / 2, 1);
            if (v.ph < min || v.ph > max) {
                boolean low = v.ph < min;
                String product = low ? tr(lang, "pH plus", "pH plus") : tr(lang, "pH minus", "pH moins");
                l.add(alert(p, "ph-" + (low ? "low" : "high") + "-" + at, Math.abs(deviation(v.ph, min, max)),
                        low ? tr(lang, "pH too low", "pH trop bas") : tr(lang, "pH too high", "pH trop haut"),
                        "pH " + v.ph + " (" + min + " - " + max + ")", 1, product,
                        tr(lang, "Switch the filtration on.", "Mettez la filtration en marche."),
                        tr(lang, "Add ", "Ajoutez ") + phDose(mid - v.ph, vol) + " g " + tr(lang, "of ", "de ") + product
                                + tr(lang, " in front of the return nozzles.", " devant les buses de refoulement."),
                        tr(lang, "Wait 4 hours, then measure again.", "Attendez 4 heures puis mesurez à nouveau.")));
            }
        }
        if (v.orp != null && v.orp < thr(v.thr, "Redox")) {
            double red = thr(v.thr, "Redox");
            String product = idOf(p.pool, "Treatment") == 3 ? tr(lang, "bromine", "brome") : tr(lang, "shock chlorine", "chlore choc");
            l.add(alert(p, "orp-low-" + at, Math.abs((v.orp - red) / 100.0) + 1, tr(lang, "Disinfection too low", "Désinfection insuffisante"),
                    Math.round(v.orp) + " mV (> " + Math.round(red) + " mV)", 1, product,
                    tr(lang, "Check the pH first.", "Vérifiez d'abord le pH."),
                    tr(lang, "Add ", "Ajoutez ") + Math.round(15 * vol) + " g " + tr(lang, "of ", "de ") + product + ".",
                    tr(lang, "Run the filtration for 8 hours.", "Faites tourner la filtration 8 heures.")));
        }
        if (v.temp != null && v.temp > thr(v.thr, "TemperatureMax"))
            l.add(alert(p, "temp-high-" + at, 0.5, tr(lang, "Water too warm", "Eau trop chaude"),
                    round(v.temp, 1) + " °C", 0, "",
                    tr(lang, "Filter longer: ", "Filtrez plus longtemps : ") + Math.round(Math.min(24, v.temp / 2)) + " h.",
                    tr(lang, "Check the disinfection more often.", "Surveillez la désinfection plus souvent.")));
        if (v.temp != null && v.temp < thr(v.thr, "Temperature"))
            l.add(alert(p, "temp-low-" + at, 0.4, tr(lang, "Water too cold", "Eau trop froide"),
                    round(v.temp, 1) + " °C", 0, "",
                    tr(lang, "Cover the pool at night.", "Couvrez le bassin la nuit."),
                    tr(lang, "Switch the heating on if you have one.", "Allumez le chauffage si vous en avez un.")));
        l.removeIf(a -> p.doneAlerts.contains(a.get("Id").getAsString()));
        l.sort((a, b) -> Double.compare(b.get("Severity").getAsDouble(), a.get("Severity").getAsDouble()));
        return l;
    }

    private static JsonObject alert(Place p, String id, double severity, String title, String subtitle, int status, String product, String... steps) {
        JsonArray s = new JsonArray();
        for (String x : steps) s.add(x);
        JsonObject shop = o("Satisfaction", "", "Locomotion", product, "LocomotionIcon", CloudServer.baseUrl() + "static/product.png",
                "SatisfactionIcon", CloudServer.baseUrl() + "static/shop.png", "SpecificLink", "");
        return o("Id", p.id + "-" + id, "Title", title, "Subtitle", subtitle, "Steps", s, "Status", status,
                "Shop", shop, "Severity", round(severity, 2), "PlaceId", p.id);
    }

    // ---------------------------------------------------------------- the assistant's replies

    /** A reply made of rules over the question's words and the place's latest values. */
    static String answer(String question, Place p, String lang) {
        String q = question.toLowerCase(Locale.ROOT);
        Values v = last(p);
        Strip s = p == null ? null : lastStrip(p);
        double vol = p == null ? 0 : volume(p);
        StringBuilder a = new StringBuilder();
        boolean any = false;
        if (has(q, "ph")) {
            any = true;
            if (v != null && v.ph != null) {
                double min = thr(v.thr, "PhMin"), max = thr(v.thr, "PhMax"), mid = round((min + max) / 2, 1);
                a.append(tr(lang, "Your pH is ", "Votre pH est de ")).append(v.ph).append(" (").append(min).append(" - ").append(max).append("). ");
                if (v.ph < min) a.append(tr(lang, "Add ", "Ajoutez ")).append(phDose(mid - v.ph, vol)).append(tr(lang, " g of pH plus. ", " g de pH plus. "));
                else if (v.ph > max) a.append(tr(lang, "Add ", "Ajoutez ")).append(phDose(mid - v.ph, vol)).append(tr(lang, " g of pH minus. ", " g de pH moins. "));
                else a.append(tr(lang, "That is right, nothing to do. ", "C'est bien, rien à faire. "));
            } else a.append(tr(lang, "Keep the pH between 7.0 and 7.6. ", "Gardez le pH entre 7,0 et 7,6. "));
        }
        if (has(q, "chlor", "redox", "orp", "desinf", "désinf", "disinf", "brom")) {
            any = true;
            if (v != null && v.orp != null) {
                double red = thr(v.thr, "Redox");
                a.append(tr(lang, "Redox is ", "Le redox est de ")).append(Math.round(v.orp)).append(" mV, ");
                if (v.ph != null) a.append(tr(lang, "about ", "environ ")).append(freeChlorine(v.orp, v.ph)).append(tr(lang, " mg/L of free chlorine. ", " mg/L de chlore libre. "));
                a.append(v.orp < red ? tr(lang, "Add ", "Ajoutez ") + Math.round(15 * vol) + tr(lang, " g of shock chlorine. ", " g de chlore choc. ")
                        : tr(lang, "The disinfection is sufficient. ", "La désinfection est suffisante. "));
            } else a.append(tr(lang, "Aim for 1 to 3 mg/L of free chlorine. ", "Visez 1 à 3 mg/L de chlore libre. "));
        }
        if (has(q, "temp", "chaud", "froid", "heat", "warm", "cold")) {
            any = true;
            if (v != null && v.temp != null) a.append(tr(lang, "The water is at ", "L'eau est à ")).append(round(v.temp, 1)).append(" °C. ");
            else a.append(tr(lang, "No water temperature measured yet. ", "Aucune température d'eau mesurée. "));
        }
        if (has(q, "filtr", "pump", "pompe", "temp")) {
            any = true;
            double t = v != null && v.temp != null ? v.temp : 24;
            a.append(tr(lang, "Filter about ", "Filtrez environ ")).append(Math.round(Math.max(2, Math.min(24, t / 2))))
                    .append(tr(lang, " hours a day (half the water temperature). ", " heures par jour (la moitié de la température de l'eau). "));
        }
        if (has(q, "alg", "green", "vert")) {
            any = true;
            a.append(tr(lang, "For algae: brush the walls, shock with ", "Contre les algues : brossez les parois, faites un choc avec "))
                    .append(Math.round(15 * Math.max(1, vol))).append(tr(lang, " g of chlorine and filter 24 h. ", " g de chlore et filtrez 24 h. "));
        }
        if (has(q, "cloud", "troub", "milk", "laiteu")) {
            any = true;
            a.append(tr(lang, "Cloudy water: check pH and alkalinity, clean the filter, then use a flocculant. ",
                    "Eau trouble : vérifiez pH et TAC, nettoyez le filtre puis utilisez un floculant. "));
        }
        if (has(q, "tac", "alcal", "alkal", "stabil", "cyanur", "hard", "dureté", "th ", "calc")) {
            any = true;
            if (s != null) a.append(tr(lang, "Last strip test: TAC ", "Dernier test bandelette : TAC ")).append(fmt(s.tac)).append(", TH ").append(fmt(s.th))
                    .append(tr(lang, ", stabilizer ", ", stabilisant ")).append(fmt(s.stab)).append(". ");
            else a.append(tr(lang, "Do a strip test to know TAC, TH and stabilizer. ", "Faites un test bandelette pour connaître TAC, TH et stabilisant. "));
        }
        if (!any) {
            if (v != null) a.append(tr(lang, "Your pool now: ", "Votre bassin maintenant : ")).append("pH ").append(fmt(v.ph))
                    .append(", redox ").append(v.orp == null ? "-" : Math.round(v.orp) + " mV").append(", ")
                    .append(v.temp == null ? "-" : round(v.temp, 1) + " °C").append(". ");
            a.append(tr(lang, "Ask me about pH, disinfection, temperature, filtration, algae or cloudy water.",
                    "Posez-moi vos questions sur le pH, la désinfection, la température, la filtration, les algues ou l'eau trouble."));
        }
        return a.toString().trim();
    }

    private static boolean has(String q, String... words) {
        for (String w : words) if (q.contains(w)) return true;
        return false;
    }

    static String fmt(Double d) { return d == null ? "-" : d == Math.rint(d) ? String.valueOf(d.longValue()) : String.valueOf(round(d, 2)); }
}
