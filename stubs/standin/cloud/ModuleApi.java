// Stands in for the app's cloud: modules (sensor, Hub, Gateway, tracker), their activation
// and ownership, measures sent by the app, the resume / history / expert view computed from them,
// thresholds, offsets, calibration, and the Hubs (modes, manual switch, plannings).
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import standin.cloud.Advice.Values;
import standin.cloud.CloudServer.Req;
import standin.cloud.CloudServer.Router;
import standin.cloud.Store.Account;
import standin.cloud.Store.Measure;
import standin.cloud.Store.Module;
import standin.cloud.Store.Place;
import standin.cloud.Store.Strip;

import static standin.cloud.CloudServer.arr;
import static standin.cloud.CloudServer.bool;
import static standin.cloud.CloudServer.date;
import static standin.cloud.CloudServer.day;
import static standin.cloud.CloudServer.err;
import static standin.cloud.CloudServer.get;
import static standin.cloud.CloudServer.list;
import static standin.cloud.CloudServer.now;
import static standin.cloud.CloudServer.num;
import static standin.cloud.CloudServer.o;
import static standin.cloud.CloudServer.round;
import static standin.cloud.CloudServer.store;
import static standin.cloud.CloudServer.str;
import static standin.cloud.CloudServer.tr;
import static standin.cloud.CloudServer.utc;

final class ModuleApi {
    /** The sensor firmware the fleet runs; new sensors come with the previous one. */
    static final int FLEET_SOFTWARE = 320;
    static final int FILTRATION = 86, HEAT_PUMP = 85, LIGHTING = 84;

    private ModuleApi() {}

    static void routes(Router r) {
        r.add("GET", "modules", q -> list(store().modules.values(), m -> m.owner == q.me ? module(m) : null));
        r.add("GET", "modules/ListPlaceModules", q ->
                list(store().modulesOf(store().place(q.me, q.q("idPlace") == null ? "" : q.q("idPlace"), false)), ModuleApi::newModule));
        r.add("GET", "modules/AllDevices", q -> {
            String t = q.q("type");
            return list(store().modules.values(), m -> m.owner == q.me && (t == null || t.isEmpty() || t.equals("0")
                    || t.equals(String.valueOf(m.type))) ? o("Serial", m.serial, "ModuleType", m.type) : null);
        });
        r.add("GET", "modules/{serial}/AnalysR/settings", q -> settings(q, Store.SENSOR));
        r.add("GET", "modules/{serial}/ControlR/settings", q -> settings(q, Store.HUB));
        r.add("GET", "modules/{serial}/TrackR/settings", q -> settings(q, Store.TRACKR));
        r.add("POST", "modules/activate", ModuleApi::activateCall);
        r.add("POST", "modules/activateGateway/{serial}", q -> module(activate(q.me, q.v("serial"), null, null, true)));
        r.add("POST", "modules/activateTrackR/{placeId}", q -> {
            Place p = store().place(q.me, q.vi("placeId"), true);
            for (Module m : store().modulesOf(p))
                if (m.type == Store.TRACKR) throw err(409, "This place already has a TrackR.");
            activate(q.me, "TR" + p.id + "-" + (++store().seq), p.id, null, false);
            return null;
        });
        r.add("POST", "modules/force/{serial}/{placeId}", ModuleApi::takeControl);
        r.add("DELETE", "modules/{serial}", q -> {
            Module m = store().module(q.me, q.v("serial"), true);
            Place p = store().places.get(m.placeId);
            if (p != null) PlaceApi.log(p, 3, "Device removed", null, "Removed: " + m.serial);
            release(m);
            return null;
        });
        r.add("GET", "modules/{serial}/NewResume", q -> resume(store().module(q.me, q.v("serial"), false), q.me, q.lang()));
        r.add("GET", "modules/{serial}/Thresholds", q -> Advice.thresholds(store().module(q.me, q.v("serial"), false)));
        r.add("GET", "modules/{serial}/DefaultThresholds", q -> Advice.defaultThresholds(store().module(q.me, q.v("serial"), false)));
        r.add("PUT", "modules/{serial}/Thresholds", ModuleApi::putThresholds);
        r.add("PUT", "modules/{serial}/offset", ModuleApi::putOffset);
        r.add("PUT", "modules/modifRaw", ModuleApi::modifyRaw);
        r.add("PUT", "modules/{serial}/UpdateSoftwareVersion", q -> {
            Module m = store().module(q.me, q.v("serial"), true);
            try { m.software = Integer.parseInt(q.q("Version") == null ? "" : q.q("Version").trim()); }
            catch (NumberFormatException e) { throw err(400, "Version must be a number."); }
            return AccountApi.ok("Software version " + m.software + " saved.");
        });
        r.add("PUT", "modules/{serial}/UpdateStartFirmwareUpgrade", q -> {
            Module m = store().module(q.me, q.v("serial"), true);
            if (m.type != Store.SENSOR) throw err(400, "Only a sensor has a firmware to upgrade.");
            // The upgrade is only acknowledged here. No state changes, so m.software keeps its
            // value, and the resume's EnableFliprFirmwareUpgrade stays 1 until
            // UpdateSoftwareVersion stores a version of at least FLEET_SOFTWARE.
            return AccountApi.ok("Firmware upgrade of " + m.serial + " started.");
        });
        r.add("POST", "modules/{serial}/defaultCalibration", q -> {
            Module m = store().module(q.me, q.v("serial"), true);
            m.cal4 = 4; m.cal7 = 7; m.cal4Time = m.cal7Time = now();
            Place p = store().places.get(m.placeId);
            if (p != null) PlaceApi.log(p, 8, "Factory calibration restored", null, "Factory calibration restored: " + m.serial);
            return null;
        });
        r.add("GET", "modules/{serial}/survey/lastHours/{hours}", ModuleApi::hourly);
        r.add("GET", "modules/{serial}/survey/statsPerDays/{days}", ModuleApi::daily);
        r.add("GET", "modules/{serial}/survey/last", q -> {
            Module m = store().module(q.me, q.v("serial"), false);
            Values v = Advice.values(m);
            return v == null ? JsonNull.INSTANCE : current(m, store().places.get(m.placeId), v, q.lang());
        });
        r.add("GET", "modules/{serial}/alerts", q -> {
            Module m = store().module(q.me, q.v("serial"), false);
            Place p = store().places.get(m.placeId);
            return arr(p == null ? new ArrayList<>() : Advice.alerts(p, q.lang()));
        });
        r.add("POST", "callback/bluetooth", q -> measure(q, null));
        r.add("POST", "callback/newBluetooth/{placeId}", q -> measure(q, q.vi("placeId")));
        r.add("POST", "modules/ManualEntry", ModuleApi::manualEntry);
        r.add("GET", "place/{id}/ExpertView", ModuleApi::expertView);
        // Hubs
        r.add("GET", "hub/Place/{placeId}/AllHubs", q -> hubs(store().place(q.me, q.vi("placeId"), false)));
        r.add("GET", "hub/pool/{placeId}/AllHubs", q -> hubs(store().place(q.me, q.vi("placeId"), false)));
        r.add("POST", "hub/{serial}/Equipment/Add/{code}", ModuleApi::hubEquipment);
        r.add("PUT", "hub/{serial}/Equipment/Name", q -> {
            Module h = hub(q, true);
            String name = str(q.obj(), "NameEquipment", "Name");
            if (name == null || name.isBlank()) throw err(400, "The name is empty.");
            h.equipName = name.trim();
            return null;
        });
        r.add("GET", "hub/{serial}/state", q -> hubResponse(hub(q, false), null, q.lang()));
        r.add("PUT", "hub/{serial}/mode/{behavior}", ModuleApi::hubMode);
        r.add("POST", "hub/{serial}/Manual/{state}", q -> {
            Module h = hub(q, true);
            String s = q.v("state");
            if (!s.equalsIgnoreCase("true") && !s.equalsIgnoreCase("false")) throw err(400, "The state must be true or false.");
            h.behavior = "manual";
            h.state = s.equalsIgnoreCase("true") ? 1 : 0;
            return null;
        });
        r.add("GET", "hub/{serial}/GetPlannings", q -> {
            Module h = hub(q, false);
            List<JsonObject> l = new ArrayList<>(h.plannings);
            l.sort((a, b) -> Double.compare(orderOf(a), orderOf(b)));
            return o("plannings", arr(l));
        });
        r.add("POST", "hub/{serial}/AddPlannings", ModuleApi::addPlannings);
        r.add("DELETE", "hub/{serial}/DeleteSinglePlanning", q -> {
            Module h = hub(q, true);
            String id = q.q("idPlanning");
            if (id == null || id.isEmpty()) throw err(400, "idPlanning is required.");
            if (!h.plannings.removeIf(p -> id.equals(str(p, "id")))) throw err(404, "Planning " + id + " not found.");
            return null;
        });
    }

    // ---------------------------------------------------------------- modules

    static String model(Module m) {
        switch (m.type) {
            case Store.SENSOR: return m.serial.toUpperCase(Locale.ROOT).startsWith("F3") ? "AnalysR" : "Start";
            case Store.HUB: return "Hub";
            case Store.GATEWAY: return "Gateway";
            default: return "TrackR";
        }
    }

    static JsonObject commercialType(Module m) {
        int id = m.type == Store.SENSOR ? (model(m).equals("AnalysR") ? 2 : 1) : m.type + 2;
        return o("Id", id, "Value", model(m));
    }

    static Long lastMeasure(Module m) {
        List<Measure> l = Advice.measures(m, false);
        return l.isEmpty() ? null : l.get(l.size() - 1).time;
    }

    /** The battery (mV) of the newest measure that carried it, or null. */
    static Integer battery(Module m) {
        List<Measure> l = Advice.measures(m, true);
        for (int i = l.size() - 1; i >= 0; i--) if (l.get(i).battery != null) return l.get(i).battery;
        return null;
    }

    static JsonObject module(Module m) {
        Long last = lastMeasure(m);
        Place p = store().places.get(m.placeId);
        // SigfoxStatus is a fixed "Active" for every sensor and null for every other type. No
        // measure or network state changes it.
        return o("Serial", m.serial, "NickName", m.nickName, "ModuleType_Id", m.type,
                "LastMeasureDateTime", last == null ? null : date(last), "ActivationKey", m.key, "Version", m.version,
                "CommercialType", commercialType(m), "FirstActivationDate", date(m.activated),
                "IsForSpa", p != null && Advice.typeId(p) == 2, "SigfoxStatus", m.type == Store.SENSOR ? "Active" : null);
    }

    static JsonObject newModule(Module m) {
        Long last = lastMeasure(m);
        // IsSubscriptionValid is a fixed false here, as are ValidSubsciption in settings,
        // Subscription.IsValid and HasFliprPlusSub in the resume. Anything the app keeps for
        // subscribers therefore stays locked.
        return o("placeid", m.placeId, "serial", m.serial, "activationKey", m.key, "ModuleType_Id", m.type,
                "Version", m.version, "LastMeasureDateTime", last == null ? null : utc(last),
                "isFlipr", m.type == Store.SENSOR, "IsSubscriptionValid", false, "CommercialType", commercialType(m),
                "SigfoxStatus", m.type == Store.SENSOR ? "Active" : null, "isStart", "Start".equals(model(m)));
    }

    static String ownerName(Account a) {
        String n = ((a.firstName == null ? "" : a.firstName) + " " + (a.lastName == null ? "" : a.lastName)).trim();
        return n.isEmpty() ? a.email : n;
    }

    private static Object settings(Req q, int type) {
        Module m = store().module(q.me, q.v("serial"), false);
        if (m.type != type) throw err(400, m.serial + " is not a" + (type == Store.HUB ? " Hub." : type == Store.TRACKR ? " tracker." : " sensor."));
        Place p = store().places.get(m.placeId);
        Long last = lastMeasure(m);
        String placeName = p == null ? "" : str(p.pool, "PrivateName");
        JsonObject o = o("Serial", m.serial, "UserName", ownerName(m.owner), "PlaceName", placeName, "Model", model(m),
                "LastMeasureDateTime", utc(last == null ? m.activated : last));
        if (type == Store.TRACKR) return o;
        o.addProperty("ValidSubsciption", false);
        o.addProperty("SoftwareVersion", m.software);
        if (type == Store.HUB) {
            int state = hubState(m);
            o.addProperty("ModuleName", m.equipName != null ? m.equipName : m.serial);
            o.addProperty("Statut", state == 1);
            o.addProperty("Mode", m.behavior);
            o.addProperty("State", state);
        } else {
            o.addProperty("ModuleName", m.nickName != null ? m.nickName : m.serial);
            o.addProperty("Statut", last != null && now() - last < 86400000L);
            o.addProperty("Mode", new String[]{"Sleep", "Normal", "Eco", "Boost"}[Math.max(0, Math.min(3, m.mode))]);
            o.addProperty("State", m.mode);
            Integer battery = battery(m);
            if (battery != null) o.addProperty("TensionBattery", battery / 1000.0);
        }
        return o;
    }

    private static Object activateCall(Req q) {
        JsonObject b = q.obj();
        String serial = str(b, "serial", "Serial");
        Double placeId = num(b, "placeId", "PlaceId", "placeid");
        String key = str(b, "ActivationKey", "activationKey", "key");
        Module m = activate(q.me, serial, placeId == null ? null : placeId.intValue(), key, false);
        String nick = str(b, "NickName");
        if (nick != null) m.nickName = nick;
        return module(m);
    }

    /** The newest place the account administers, or null. */
    static Place defaultPlace(Account me) {
        Place last = null;
        for (Place p : store().places.values()) if ("Admin".equals(Store.level(me, p))) last = p;
        return last;
    }

    static Module activate(Account me, String serial, Integer placeId, String key, boolean gateway) {
        Store s = store();
        if (serial == null || serial.isBlank()) throw err(400, "The serial number is missing.");
        serial = serial.trim();
        int type = s.typeOf(serial);
        if (gateway && type != Store.GATEWAY) throw err(400, serial + " is not a Gateway.");
        Module old = s.modules.get(serial.toUpperCase(Locale.ROOT));
        if (old != null && old.owner != me)
            throw err(gateway ? 400 : 401, "This device is already associated with another account.");
        Place p = placeId != null && placeId != 0 ? s.place(me, placeId, true) : defaultPlace(me);
        if (p == null && !gateway) throw err(400, "Choose a place for this device first.");
        if (type == Store.HUB && key != null && !key.isBlank() && !key.trim().equalsIgnoreCase(Store.printedKey(serial)))
            throw err(400, "The activation key does not match this Hub.");
        if (old != null) {
            if (p != null && old.placeId != p.id) old.placeId = p.id;
            return old;
        }
        Module m = new Module();
        m.serial = serial;
        m.type = type;
        m.owner = me;
        m.placeId = p == null ? 0 : p.id;
        m.activated = m.cal4Time = m.cal7Time = now();
        m.version = type == Store.SENSOR ? (serial.toUpperCase(Locale.ROOT).startsWith("F3") ? 3 : 2) : 1;
        // New sensors get FLEET_SOFTWARE - 10, that is 310 against 320, so every new sensor is
        // offered a firmware upgrade. Hubs, Gateways and trackers get a fixed 100.
        m.software = type == Store.SENSOR ? FLEET_SOFTWARE - 10 : 100;
        m.key = type == Store.HUB ? Store.printedKey(serial) : null;
        s.modules.put(serial.toUpperCase(Locale.ROOT), m);
        if (p != null) PlaceApi.log(p, 3, "Device added", null, "Added: " + model(m) + " " + serial);
        return m;
    }

    private static Object takeControl(Req q) {
        Store s = store();
        Place p = s.place(q.me, q.v("placeId"), true);
        String serial = q.v("serial").trim();
        Module m = s.modules.get(serial.toUpperCase(Locale.ROOT));
        if (m == null) {
            activate(q.me, serial, p.id, null, s.typeOf(serial) == Store.GATEWAY);
            return null;
        }
        if (m.owner != q.me) {
            s.measures.removeIf(x -> serial.equalsIgnoreCase(x.serial));
            m.owner = q.me;
            m.thresholds = null;
            m.offPh = 0; m.offOrp = 0; m.offTemp = 0;
            m.plannings.clear();
        }
        m.placeId = p.id;
        PlaceApi.log(p, 3, "Device taken over", null, "Taken over: " + model(m) + " " + m.serial);
        return null;
    }

    /** Frees a device: it leaves its place and owner, and its measures are forgotten. */
    static void release(Module m) {
        store().modules.remove(m.serial.toUpperCase(Locale.ROOT));
        store().measures.removeIf(x -> m.serial.equalsIgnoreCase(x.serial));
    }

    // ---------------------------------------------------------------- measures

    /** Decodes the sensor payload the way the app does: bytes 0-1 temperature x16, 2-3 pH word, 4-5 redox mV (signed); 8-9 battery mV. */
    static void decode(Measure x, String serial) {
        String h = x.data == null ? "" : x.data.replaceAll("\\s", "");
        if (h.length() < 8 || h.length() % 2 != 0 || !h.matches("[0-9a-fA-F]+"))
            throw err(400, "Data must be the sensor's payload in hexadecimal (4 bytes at least).");
        int[] b = new int[h.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
        double temp = (b[1] * 256 + b[0]) / 16.0;
        int raw = b[3] * 256 + b[2];
        double ph = serial.toUpperCase(Locale.ROOT).startsWith("F3")
                ? 7 - ((raw / 2) - 900.0) / 59.2
                : (1026.337 - raw / 2.0) / ((temp + 273.15) * 0.1867876976641288) + 7;
        x.temp = round(temp, 2);
        x.rawPh = round(ph, 2);
        if (b.length >= 6) x.orp = (double) (short) ((b[5] << 8) | b[4]);
        if (b.length >= 10) x.battery = (b[9] << 8) | b[8];
    }

    private static Object measure(Req q, Integer placeId) {
        JsonObject b = q.obj();
        String serial = str(b, "Device", "device", "Serial");
        if (serial == null || serial.isBlank()) throw err(400, "Device is missing.");
        Place p = placeId == null ? null : store().place(q.me, placeId, false);
        Module m = store().module(q.me, serial, false);
        if (m.type != Store.SENSOR) throw err(400, serial + " does not measure.");
        if (p != null && m.placeId != p.id) throw err(400, serial + " is not in place " + p.id + ".");
        Double t = num(b, "Time", "time");
        Double cb = num(b, "CallbackType", "callbackType");
        Measure x = new Measure();
        x.serial = m.serial;
        x.placeId = m.placeId;
        x.data = str(b, "Data", "data", "Payload");
        x.time = t == null || t <= 0 ? now() : (long) (t * 1000);
        x.callbackType = cb == null ? 0 : cb.intValue();
        if (x.callbackType < 0 || x.callbackType > 2) throw err(400, "CallbackType must be 0, 1 or 2.");
        // Every measure posted on either Bluetooth callback is marked BLE, whichever route carried
        // it. Only the hexadecimal Data payload (decoded below), Time when positive, and
        // CallbackType are read from the body.
        x.source = "BLE";
        decode(x, m.serial);
        for (Measure y : store().measures)
            if (!y.deleted && m.serial.equalsIgnoreCase(y.serial) && y.time / 1000 == x.time / 1000 && y.callbackType == x.callbackType)
                throw err(409, "This measure was already received.");
        x.id = ++store().seq;
        store().measures.add(x);
        Place home = store().places.get(m.placeId);
        if (x.callbackType == 1) { m.cal4 = x.rawPh; m.cal4Time = x.time; }
        if (x.callbackType == 2) { m.cal7 = x.rawPh; m.cal7Time = x.time; }
        if (x.callbackType != 0 && home != null)
            PlaceApi.log(home, 8, "Calibration", null, "pH" + (x.callbackType == 1 ? "4" : "7") + " calibration: " + x.rawPh);
        return null;
    }

    private static Object manualEntry(Req q) {
        JsonObject b = q.obj();
        Double pid = num(b, "placeId", "PlaceId");
        if (pid == null) throw err(400, "placeId is missing.");
        Place p = store().place(q.me, pid.intValue(), true);
        String serial = str(b, "serial", "Serial");
        Module m = null;
        if (serial != null && !serial.isBlank()) {
            m = store().module(q.me, serial, true);
            if (m.placeId != p.id) throw err(400, serial + " is not in place " + p.id + ".");
        }
        if (m == null) m = Advice.sensorOf(p);
        Double ph = num(b, "PH"), temp = num(b, "Temp");
        if (ph != null && (ph < 0 || ph > 14)) throw err(400, "pH must be between 0 and 14.");
        if (temp != null && (temp < -10 || temp > 60)) throw err(400, "The temperature must be between -10 and 60 °C.");
        Measure x = new Measure();
        x.id = ++store().seq;
        x.serial = m == null ? null : m.serial;
        x.placeId = p.id;
        x.time = now();
        x.source = "Manual";
        x.ph = ph;
        x.temp = temp;
        x.fc = num(b, "FreeChlorine");
        if (ph != null || temp != null) store().measures.add(x);
        Strip s = new Strip();
        s.time = x.time;
        s.source = "Manual";
        s.ph = ph;
        s.tac = num(b, "TAC");
        s.th = num(b, "TH");
        s.stab = num(b, "Stabilizer");
        s.fc = num(b, "FreeChlorine");
        s.tbr = num(b, "TotalBr");
        s.tclbr = num(b, "TotalCh") != null ? num(b, "TotalCh") : s.tbr;
        if (s.tac != null || s.th != null || s.fc != null || s.stab != null) p.strips.add(s);
        PlaceApi.log(p, 6, "Manual measure", null, "Manual entry: pH " + Advice.fmt(ph) + ", " + Advice.fmt(temp) + " °C, TAC " + Advice.fmt(s.tac) + ", TH " + Advice.fmt(s.th));
        return null;
    }

    private static Object putThresholds(Req q) {
        Module m = store().module(q.me, q.v("serial"), true);
        JsonObject b = q.obj(), t = m.thresholds == null ? new JsonObject() : m.thresholds.deepCopy();
        JsonObject cur = Advice.thresholds(m);
        for (String k : cur.keySet()) {
            JsonObject e = CloudServer.objOf(b, k);
            Double v = e == null ? null : num(e, "Value");
            if (v != null) t.addProperty(k, v);
        }
        double phMin = val(t, cur, "PhMin"), phMax = val(t, cur, "PhMax"), tMin = val(t, cur, "Temperature"),
                tMax = val(t, cur, "TemperatureMax"), redox = val(t, cur, "Redox");
        if (phMin < 6 || phMax > 9 || phMin >= phMax) throw err(400, "pH thresholds must satisfy 6 <= min < max <= 9.");
        if (tMin < 0 || tMax > 45 || tMin >= tMax) throw err(400, "Temperature thresholds must satisfy 0 <= min < max <= 45.");
        if (redox < 0 || redox > 1000) throw err(400, "The redox threshold must be between 0 and 1000 mV.");
        m.thresholds = t;
        return Advice.thresholds(m);
    }

    private static double val(JsonObject t, JsonObject cur, String k) {
        return t.has(k) ? t.get(k).getAsDouble() : Advice.thr(cur, k);
    }

    private static Object putOffset(Req q) {
        Module m = store().module(q.me, q.v("serial"), true);
        JsonObject b = q.obj();
        Double orp = num(b, "Orp"), temp = num(b, "Temperature"), ph = num(b, "Ph");
        if (orp != null && (orp < -500 || orp > 500)) throw err(400, "The redox offset must be between -500 and 500 mV.");
        if (temp != null && (temp < -5 || temp > 5)) throw err(400, "The temperature offset must be between -5 and 5 °C.");
        if (ph != null && (ph < -1 || ph > 1)) throw err(400, "The pH offset must be between -1 and 1.");
        if (orp != null) m.offOrp = orp.intValue();
        if (temp != null) m.offTemp = temp.intValue();
        if (ph != null) m.offPh = round(ph, 2);
        return AccountApi.ok("Offsets saved.");
    }

    private static Object modifyRaw(Req q) {
        JsonObject b = q.obj();
        String serial = str(b, "Serial");
        Double id = num(b, "MesureId"), action = num(b, "Action");
        if (serial == null || id == null || action == null) throw err(400, "Serial, MesureId and Action are required.");
        Module m = store().module(q.me, serial, true);
        Measure x = null;
        for (Measure y : store().measures) if (y.id == id.intValue() && m.serial.equalsIgnoreCase(y.serial) && !y.deleted) x = y;
        if (x == null) throw err(404, "Measure " + id.intValue() + " not found.");
        switch (action.intValue()) {
            case 0: x.deleted = true; break;
            case 1: case 2:
                if (x.rawPh == null) throw err(400, "A measure typed by hand cannot calibrate the sensor.");
                if (action == 1) { m.cal4 = x.rawPh; m.cal4Time = x.time; } else { m.cal7 = x.rawPh; m.cal7Time = x.time; }
                Place p = store().places.get(m.placeId);
                if (p != null) PlaceApi.log(p, 8, "Calibration", null, "pH" + (action == 1 ? "4" : "7") + " calibration from measure " + x.id);
                break;
            default: throw err(400, "Action must be 0 (delete), 1 (pH 4) or 2 (pH 7).");
        }
        return rawData(m, x, null);
    }

    static JsonObject rawData(Module m, Measure x, Measure previous) {
        Double pace = 0.0; // no earlier measure: no drift (the expert screen formats it as a number)
        if (previous != null && x.rawPh != null && previous.rawPh != null && x.time > previous.time)
            pace = round((x.rawPh - previous.rawPh) / ((x.time - previous.time) / 3600000.0), 3);
        String source = x.callbackType == 1 ? "Calibration pH4" : x.callbackType == 2 ? "Calibration pH7" : x.source;
        return o("DeviceId", m.serial, "MesureId", x.id, "DateTime", date(x.time), "RawPH", x.rawPh != null ? x.rawPh : x.ph,
                "OxydoReducPotentiel", Advice.orp(m, x), "Temperature", Advice.temp(m, x), "Source", source,
                "pace", pace, "age", round((now() - x.time) / 3600000.0, 1));
    }

    // ---------------------------------------------------------------- resume, current, history

    static JsonObject current(Module m, Place p, Values v, String lang) {
        JsonObject c = new JsonObject();
        c.addProperty("DateTime", date(v.time));
        c.addProperty("ModeId", m.mode);
        if (v.ph != null) {
            double d = Advice.deviation(v.ph, Advice.thr(v.thr, "PhMin"), Advice.thr(v.thr, "PhMax"));
            String sec = Advice.sector(d);
            int id = List.of("TooLow", "Low", "Medium", "High", "TooHigh").indexOf(sec);
            String msg = d < -1 ? tr(lang, "pH too low", "pH trop bas") : d > 1 ? tr(lang, "pH too high", "pH trop haut") : tr(lang, "pH is right", "pH correct");
            c.add("PH", o("Label", "pH", "Value", v.ph, "Deviation", d, "DeviationSector", sec, "Message", msg, "Message_Id", id));
        }
        if (v.orp != null) c.add("OxydoReductionPotentiel", o("Label", "Redox", "Value", round(v.orp, 0)));
        if (v.temp != null) c.addProperty("Temperature", v.temp);
        Double entered = v.measure.orp == null ? v.measure.fc : null; // free chlorine typed in by hand
        if (entered != null || (v.orp != null && v.ph != null)) {
            boolean bromine = p != null && Advice.idOf(p.pool, "Treatment") == 3;
            double fc = entered != null ? entered : Advice.freeChlorine(v.orp, v.ph), red = Advice.thr(v.thr, "Redox");
            // typed in: judged by the advice's 1 to 3 mg/L; measured: the redox against its threshold
            double d = entered != null ? Advice.deviation(fc, 1, 3) : round((v.orp - red) / 100 - 1, 2);
            boolean low = entered != null ? d < -1 : v.orp < red, high = entered != null && d > 1;
            c.add("Desinfectant", o("Label", bromine ? tr(lang, "Bromine", "Brome") : tr(lang, "Chlorine", "Chlore"),
                    "Value", bromine ? round(fc * 2.25, 2) : fc, "Deviation", d, "DeviationSector", Advice.sector(d),
                    "Message", low ? tr(lang, "Disinfection too low", "Désinfection insuffisante")
                            : high ? tr(lang, "Disinfection too high", "Désinfection trop forte") : tr(lang, "Disinfection OK", "Désinfection correcte")));
        }
        boolean salt = p != null && Advice.idOf(p.pool, "Treatment") == 2;
        c.add("Conductivity", o("Label", tr(lang, "Conductivity", "Conductivité"), "Level", salt ? "High" : "Medium"));
        List<Measure> l = Advice.measures(m, false);
        int trend = 0;
        if (l.size() >= 2) {
            Double a = Advice.ph(m, l.get(l.size() - 2)), b = Advice.ph(m, l.get(l.size() - 1));
            if (a != null && b != null && Math.abs(b - a) >= 0.05) trend = b > a ? 1 : -1;
        }
        c.addProperty("Tendancy", trend);
        c.addProperty("SourceId", "Manual".equals(v.measure.source) ? 2 : 1);
        double[] pos = p == null ? new double[2] : Advice.position(p);
        c.addProperty("UvIndex", Sky.at(pos[0], pos[1], now()).uv);
        return c;
    }

    static JsonElement resume(Module m, Account me, String lang) {
        Place p = store().places.get(m.placeId);
        Values v = m.type == Store.SENSOR || m.type == Store.TRACKR ? Advice.values(m) : null;
        if (v == null && (m.type == Store.SENSOR || m.type == Store.TRACKR)) return JsonNull.INSTANCE;
        JsonObject r = new JsonObject();
        if (v != null) r.add("Current", current(m, p, v, lang));
        r.add("Subscription", o("IsValid", false));
        double[] pos = p == null ? new double[2] : Advice.position(p);
        long t = now();
        Sky.Weather w = Sky.at(pos[0], pos[1], t), next = Sky.at(pos[0], pos[1], t + 3600000L);
        r.add("Weather", o("CloudCover", w.cloud, "CurrentWeatherIcon", w.icon, "UvIndex", w.uv,
                "CurrentTemperature", w.temp, "NextHourTemperature", next.temp, "NextHourWeatherIcon", next.icon));
        r.add("WeatherLastWeek", o("ListWeatherOneDayUnit", lastWeek(m)));
        JsonArray h5 = new JsonArray(), d3 = new JsonArray(), hourly = new JsonArray(), daily = new JsonArray();
        long hour = t - Math.floorMod(t, 3600000L);
        for (int i = 1; i <= 24; i++) {
            Sky.Weather x = Sky.at(pos[0], pos[1], hour + i * 3600000L);
            if (i <= 5) h5.add(o("PrecipitationProbability", x.precip, "WeatherIcon", x.icon, "WindSpeed", x.wind));
            hourly.add(o("MeasureId", i, "Temperature", x.temp, "UvIndex", x.uv, "CloudCoverage", x.cloud, "DateTime", date(hour + i * 3600000L)));
        }
        for (int i = 1; i <= 7; i++) {
            long dayT = Sky.startOfDay(t) + i * 86400000L;
            Sky.Weather x = Sky.day(pos[0], pos[1], dayT);
            if (i <= 3) d3.add(o("WeatherIcon", x.icon, "TempMax", x.tmax, "TempMin", x.tmin, "Day", date(dayT)));
            daily.add(o("MeasureId", i, "Temperature", x.tmax, "UvIndex", x.uv, "CloudCoverage", x.cloud, "DateTime", date(dayT + 14 * 3600000L)));
        }
        r.add("WeatherNext5Hours", h5);
        r.add("WeatherNext3Days", d3);
        r.add("HourlyForecast", hourly);
        r.add("DailyForecast", daily);
        if (m.type == Store.SENSOR) {
            long cal = Math.max(m.cal4Time, m.cal7Time);
            boolean factory = m.cal4 == 4 && m.cal7 == 7;
            r.add("fliprSection", o("FleetCurrentSoftwareVersion", String.valueOf(FLEET_SOFTWARE),
                    "EnableFliprFirmwareUpgrade", m.software < FLEET_SOFTWARE ? 1 : 0,
                    "NeedCalib", factory || t - cal > 180L * 86400000L, "CommercialType_Id", commercialType(m).get("Id"),
                    "CommercialType", model(m), "ModuleSoftwareVersion", String.valueOf(m.software), "ModuleVersion", m.version));
        }
        // notifications are held back until this date, for the account or (alerts/postpone) for the place
        long report = Math.max(me.notificationReportDate, p == null ? 0 : p.alertsPostponedUntil);
        r.add("userSection", o("HasFliprPlusSub", false, "Karma", AccountApi.karma(me), "NotificationStatut", me.notifications,
                "NotificationReportDate", report == 0 ? null : date(report)));
        return r;
    }

    /** The module's values since from, grouped by hour or by day: {temperatures, pHs, redox} per group. */
    private static Map<Long, List<List<Double>>> series(Module m, long from, boolean hourly) {
        Map<Long, List<List<Double>>> g = new TreeMap<>();
        for (Measure x : Advice.measures(m, false)) {
            if (x.time < from) continue;
            List<List<Double>> s = g.computeIfAbsent(hourly ? x.time - Math.floorMod(x.time, 3600000L) : Sky.startOfDay(x.time),
                    k -> List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>()));
            Double[] v = {Advice.temp(m, x), Advice.ph(m, x), Advice.orp(m, x)};
            for (int i = 0; i < 3; i++) if (v[i] != null) s.get(i).add(v[i]);
        }
        return g;
    }

    private static Double avg(List<Double> l) {
        return l.isEmpty() ? null : round(l.stream().mapToDouble(Double::doubleValue).average().orElse(0), 2);
    }

    private static JsonObject med(List<Double> l) {
        if (l.isEmpty()) return null;
        l.sort(Double::compare);
        int n = l.size();
        return o("MedValue", round(n % 2 == 1 ? l.get(n / 2) : (l.get(n / 2 - 1) + l.get(n / 2)) / 2, 2));
    }

    private static JsonArray lastWeek(Module m) {
        return list(series(m, Sky.startOfDay(now()) - 6 * 86400000L, false).entrySet(), e -> o("Date", date(e.getKey()),
                "moyRX", avg(e.getValue().get(2)), "moyPH", avg(e.getValue().get(1)), "WaterTemperature", avg(e.getValue().get(0))));
    }

    private static Object hourly(Req q) {
        Module m = store().module(q.me, q.v("serial"), false);
        Values v = Advice.values(m);
        return list(series(m, now() - q.vi("hours") * 3600000L, true).entrySet(), e -> {
            Double t = avg(e.getValue().get(0)), ph = avg(e.getValue().get(1)), orp = avg(e.getValue().get(2));
            String phLabel = ph == null ? null : Advice.sector(Advice.deviation(ph, Advice.thr(v.thr, "PhMin"), Advice.thr(v.thr, "PhMax")));
            String orpLabel = orp == null ? null : orp < Advice.thr(v.thr, "Redox") ? "Low" : "Medium";
            return o("DateTime", date(e.getKey()), "Temperature", t == null ? 0.0 : t, "PH", ph == null ? null : o("Label", phLabel, "Value", ph),
                    "OxydoReductionPotentiel", orp == null ? null : o("Label", orpLabel, "Value", orp));
        });
    }

    private static Object daily(Req q) {
        Module m = store().module(q.me, q.v("serial"), false);
        return list(series(m, Sky.startOfDay(now()) - (q.vi("days") - 1L) * 86400000L, false).entrySet(), e -> o("Date", date(e.getKey()),
                "Temperature", med(e.getValue().get(0)), "PH", med(e.getValue().get(1)), "OxydoRecutionPotential", med(e.getValue().get(2))));
    }

    // ---------------------------------------------------------------- expert view

    private static Object expertView(Req q) {
        Place p = store().place(q.me, q.v("id"), false);
        Module m = Advice.sensorOf(p);
        if (m == null) throw err(404, "This place has no sensor or tracker.");
        Values v = Advice.values(m);
        Strip s = Advice.lastStrip(p);
        if (v == null && s == null) throw err(404, "No measure for this place yet.");
        JsonObject e = new JsonObject();
        if (v != null) e.add("LastMeasure", o("DateTime", date(v.time), "OxydoReducPotentiel", v.orp,
                "RawPH", v.rawPh, "Temperature", v.temp, "RawBatteryLevel", battery(m)));
        JsonArray cal = new JsonArray();
        cal.add(o("DeviceId", m.serial, "DateTime", date(m.cal7Time == 0 ? m.activated : m.cal7Time), "RawPH", m.cal7, "DataType", 2));
        cal.add(o("DeviceId", m.serial, "DateTime", date(m.cal4Time == 0 ? m.activated : m.cal4Time), "RawPH", m.cal4, "DataType", 1));
        e.add("LastCalibrations", cal);
        String lang = q.lang();
        Double lsi = Advice.lsi(p, v, s);
        int[] idx = s == null ? new int[7] : s.idx;
        e.add("SliderStrip", o("TotalHardness", idx[0], "TotalClBr", idx[1], "FreeChlorine", idx[2], "PH", idx[3],
                "TotalAlk", idx[4], "Stabilizer", idx[5], "LSI", lsi == null ? null : (int) Math.max(1, Math.min(9, Math.round(lsi * 4 + 5)))));
        e.add("LastStripValues", s == null ? o("Analyze", p.aiAnalysis)
                : o("Datetime", day(s.time), "TotalHardness", z(s.th), "TotalClBr", z(s.tclbr), "FreeChlorine", z(s.fc), "PH", z(s.ph),
                "TotalAlk", z(s.tac), "Stabilizer", z(s.stab), "Analyze", p.aiAnalysis));
        if (lsi != null) {
            int text = lsi < -0.3 ? 0 : lsi > 0.3 ? 2 : 1;
            double ratio = s.th == null || s.th == 0 ? 0 : round(s.tac / s.th, 2);
            e.add("TaylorBalance", o("PheValue", lsi, "PheTextId", text, "TacThValue", ratio, "TacThTextId", ratio < 0.5 ? 0 : ratio > 2 ? 2 : 1));
            e.add("LSI", o("LSI_Coeff", lsi, "LSI_Str", Advice.lsiText(lsi, lang)));
        }
        List<Measure> all = Advice.measures(m, true);
        all.removeIf(x -> "Manual".equals(x.source)); // values entered by hand are no raw readings of the sensor
        JsonArray raw = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && raw.size() < 30; i--) raw.add(rawData(m, all.get(i), i > 0 ? all.get(i - 1) : null));
        e.add("RawList", raw);
        e.add("Thresholds", Advice.thresholds(m));
        e.add("FliprAI", AccountApi.aiState(q.me));
        e.add("OffSets", o("Orp", m.offOrp, "Temperature", m.offTemp, "Ph", (float) m.offPh));
        e.addProperty("FullAccess", "Admin".equals(Store.level(q.me, p)));
        return e;
    }

    private static double z(Double d) { return d == null ? 0.0 : d; }

    // ---------------------------------------------------------------- hubs

    private static Module hub(Req q, boolean admin) {
        Module h = store().module(q.me, q.v("serial"), admin);
        if (h.type != Store.HUB) throw err(400, h.serial + " is not a Hub.");
        return h;
    }

    private static JsonArray hubs(Place p) {
        return list(store().modulesOf(p), h -> {
            if (h.type != Store.HUB) return null;
            JsonObject active = activePlanning(h);
            return o("CodeEquipment", h.code, "NameEquipment", h.equipName != null ? h.equipName : h.serial, "Behavior", h.behavior,
                    "Serial", h.serial, "PlanningName", "planning".equals(h.behavior) && active != null ? str(active, "name") : null,
                    "StateEquipment", hubState(h));
        });
    }

    private static Object hubEquipment(Req q) {
        Module h = hub(q, true);
        int code;
        try { code = Integer.parseInt(q.v("code").trim()); } catch (NumberFormatException e) { code = -1; }
        if (code != FILTRATION && code != HEAT_PUMP && code != LIGHTING) throw err(400, "Unknown equipment code " + q.v("code") + ".");
        h.code = code;
        String lang = q.lang();
        h.equipName = code == FILTRATION ? tr(lang, "Filtration pump", "Pompe de filtration")
                : code == HEAT_PUMP ? tr(lang, "Heat pump", "Pompe à chaleur") : tr(lang, "Lighting", "Éclairage");
        h.behavior = "manual";
        h.state = 0;
        return null;
    }

    private static Calendar cal(long t) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        return c;
    }

    private static JsonObject activePlanning(Module h) {
        Calendar c = cal(now());
        int dow = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7, minute = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        for (JsonObject p : h.plannings) {
            if (!Boolean.TRUE.equals(bool(p, "isActivated"))) continue;
            String days = str(p, "days");
            JsonObject l = CloudServer.objOf(p, "list_StartingMinute_duration");
            if (days == null || l == null) continue;
            for (Map.Entry<String, JsonElement> e : l.entrySet()) {
                int start = Integer.parseInt(e.getKey()), dur = e.getValue().getAsInt();
                for (int back = 0; back <= 1; back++) {
                    int d = (dow - back + 7) % 7, m = minute + back * 1440;
                    if (d < days.length() && days.charAt(d) != '0' && m >= start && m < start + dur) return p;
                }
            }
        }
        return null;
    }

    /** Water temperature of the Hub's place (its sensor), else the air temperature there. */
    private static double waterTemp(Module h) {
        Place p = store().places.get(h.placeId);
        Values v = p == null ? null : Advice.last(p);
        if (v != null && v.temp != null) return v.temp;
        double[] pos = p == null ? new double[2] : Advice.position(p);
        return Sky.at(pos[0], pos[1], now()).temp;
    }

    /** Hours of filtration a day: half the water temperature. */
    static int filtrationHours(Module h) { return (int) Math.max(2, Math.min(24, Math.round(waterTemp(h) / 2))); }

    static int hubState(Module h) {
        switch (h.behavior) {
            case "planning": return activePlanning(h) != null ? 1 : 0;
            case "auto": {
                Calendar c = cal(now());
                int minute = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
                // The auto state is computed from the clock and not reported by a device.
                // Filtration runs for filtrationHours(h) hours centred on 14:00 (minute 840). For
                // example, water at 26 °C gives 13 h, a half-width of 390 minutes, so it is on
                // strictly between 07:30 and 20:30.
                if (h.code != null && h.code == FILTRATION) return Math.abs(minute - 840) < filtrationHours(h) * 30 ? 1 : 0;
                if (h.code != null && h.code == HEAT_PUMP) {
                    Place p = store().places.get(h.placeId);
                    Values v = p == null ? null : Advice.last(p);
                    // With no values for the place the heat pump aims at 28 °C. Otherwise it aims
                    // 4 °C below TemperatureMax, so 30 gives 26. It is on only from minute 600 to
                    // 1079, that is 10:00 to 17:59, while the water is below that target.
                    double target = v == null ? 28 : Advice.thr(v.thr, "TemperatureMax") - 4;
                    return waterTemp(h) < target && minute >= 600 && minute < 1080 ? 1 : 0;
                }
                double[] pos = store().places.get(h.placeId) == null ? new double[2] : Advice.position(store().places.get(h.placeId));
                int sunset = (int) Math.round(Sky.sunset(pos[0], now()) * 60);
                // Lighting switches on at the sunset minute computed for the place's latitude. It
                // stays on until the later of two hours after sunset or 23:30 (minute 1410).
                return minute >= sunset && minute < Math.max(sunset + 120, 1410) ? 1 : 0;
            }
            default: return h.state;
        }
    }

    /** Auto mode of filtration and heat pump needs an F3 sensor in the place (the app offers it for those only, or with a subscription, which nobody has here). */
    private static boolean autoAllowed(Module h) {
        if (h.code == null) return false;
        if (h.code == LIGHTING) return true;
        Place p = store().places.get(h.placeId);
        if (p == null) return false;
        for (Module m : store().modulesOf(p))
            if (m.type == Store.SENSOR && m.serial.toUpperCase(Locale.ROOT).startsWith("F3")) return true;
        return false;
    }

    private static JsonObject hubResponse(Module h, String refused, String lang) {
        String msg = h.code != null && h.code == FILTRATION && "auto".equals(h.behavior)
                ? tr(lang, "Filtration ", "Filtration ") + filtrationHours(h) + tr(lang, " h a day around 14:00 (water ", " h par jour autour de 14 h (eau ")
                + round(waterTemp(h), 1) + " °C)" : null;
        return o("behavior", h.behavior, "stateEquipment", hubState(h), "ErrorMessage", refused,
                "messageModeAutoFiltration", msg, "ErrorCode", refused == null ? null : "Forbidden");
    }

    private static Object hubMode(Req q) {
        Module h = hub(q, true);
        String b = q.v("behavior").toLowerCase(Locale.ROOT);
        if (!b.equals("auto") && !b.equals("manual") && !b.equals("planning")) throw err(400, "The mode must be auto, manual or planning.");
        if (b.equals("auto") && !autoAllowed(h))
            return hubResponse(h, tr(q.lang(), "Auto mode needs an F3 sensor in this place.", "Le mode auto demande un capteur F3 dans ce lieu."), q.lang());
        h.behavior = b;
        return hubResponse(h, null, q.lang());
    }

    private static double orderOf(JsonObject p) {
        Double d = num(p, "order");
        return d == null ? 0 : d;
    }

    private static Object addPlannings(Req q) {
        Module h = hub(q, true);
        JsonElement list = get(q.obj(), "plannings");
        if (list == null || !list.isJsonArray()) throw err(400, "plannings is required.");
        List<JsonObject> checked = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) throw err(400, "Each planning must be an object.");
            JsonObject p = e.getAsJsonObject();
            String days = str(p, "days");
            if (days == null || !days.matches("[01]{7}")) throw err(400, "days must be 7 digits 0 or 1, Monday first.");
            JsonObject l = CloudServer.objOf(p, "list_StartingMinute_duration");
            Map<String, Integer> ranges = new LinkedHashMap<>();
            if (l != null) for (Map.Entry<String, JsonElement> r : l.entrySet()) {
                int start, dur;
                try { start = Integer.parseInt(r.getKey()); dur = r.getValue().getAsInt(); }
                catch (RuntimeException x) { throw err(400, "Starting minutes and durations must be numbers."); }
                if (start < 0 || start >= 1440 || dur < 1 || dur > 1440) throw err(400, "A range must start within the day and last 1 to 1440 minutes.");
                ranges.put(String.valueOf(start), dur);
            }
            Double id = num(p, "id");
            JsonObject n = o("id", id == null || id <= 0 ? ++store().seq : id.intValue(), "name", str(p, "name") == null ? "" : str(p, "name"),
                    "order", num(p, "order") == null ? h.plannings.size() + checked.size() : num(p, "order").intValue(),
                    "isActivated", Boolean.TRUE.equals(bool(p, "isActivated")), "list_StartingMinute_duration", CloudServer.GSON.toJsonTree(ranges), "days", days);
            checked.add(n);
        }
        for (JsonObject n : checked) {
            h.plannings.removeIf(p -> str(p, "id").equals(str(n, "id")));
            h.plannings.add(n);
        }
        return null;
    }
}
