// Stands in for the app's cloud: places and their reference lists, shares and invitations,
// contacts, equipments, the log (timeline), drains, products and stocks, strip tests, alerts and
// reminders, and the water balance (402: nobody is subscribed here).
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.cloud.CloudServer.Req;
import standin.cloud.CloudServer.Router;
import standin.cloud.Store.Account;
import standin.cloud.Store.Drain;
import standin.cloud.Store.Log;
import standin.cloud.Store.Module;
import standin.cloud.Store.Place;
import standin.cloud.Store.Share;
import standin.cloud.Store.Stock;
import standin.cloud.Store.Strip;

import static standin.cloud.CloudServer.arr;
import static standin.cloud.CloudServer.date;
import static standin.cloud.CloudServer.err;
import static standin.cloud.CloudServer.get;
import static standin.cloud.CloudServer.list;
import static standin.cloud.CloudServer.now;
import static standin.cloud.CloudServer.num;
import static standin.cloud.CloudServer.o;
import static standin.cloud.CloudServer.objOf;
import static standin.cloud.CloudServer.parseDate;
import static standin.cloud.CloudServer.store;
import static standin.cloud.CloudServer.str;
import static standin.cloud.CloudServer.tr;

final class PlaceApi {
    static final String[] POOL_VALUES = {"Coating", "Integration", "Shape", "Filtration", "Treatment", "Mode", "Location", "SpaKind"};
    static final long DAY = 86400000L;
    /** Strip pad scales: the value of each colour card (index 1 = first card). */
    static final double[] TH = {0, 25, 50, 120, 250, 425, 1000}, TCL = {0, 0.5, 1, 3, 5, 10, 20}, FC = TCL,
            TBR = {0, 1, 2, 6, 10, 20, 40}, PH = {6.2, 6.8, 7.2, 7.8, 8.4, 9.0}, TAC = {0, 40, 80, 120, 180, 240, 360},
            STAB = {0, 30, 50, 100, 150, 300};

    private PlaceApi() {}

    static void routes(Router r) {
        r.add("GET", "place/types", q -> list(Store.TYPES, t -> Store.placeType((Integer) t[0], q.lang())));
        for (String list : new String[]{"shapes", "coatings", "treatment", "filtrations", "integration", "modes", "locations"})
            r.add("GET", "place/" + list, q -> Store.shapes(Store.poolList(list), q.lang()));
        r.add("POST", "place", q -> pool(create(q.me, q.obj(), q.lang()), q.lang()));
        r.add("GET", "place", q -> list(store().places.values(), p -> multiPlace(q.me, p)));
        r.add("GET", "place/{id}", q -> {
            Place p = store().place(q.me, q.v("id"), false);
            return o("Place", pool(p, q.lang()), "AnalysRAssociated", hasSensor(p));
        });
        r.add("PUT", "place/{id}", q -> pool(update(store().place(q.me, q.v("id"), true), q.obj(), q.lang()), q.lang()));
        r.add("DELETE", "place/{id}", q -> {
            Place p = store().place(q.me, q.v("id"), true);
            if (p.owner != q.me) throw err(403, "Only the owner can delete this place.");
            detachModules(p);
            store().places.remove(p.id);
            return null;
        });
        // legacy pools
        r.add("GET", "pools", q -> {
            String serial = q.q("serial");
            return list(store().places.values(), p -> {
                boolean has = serial == null || serial.isEmpty();
                for (Module m : store().modulesOf(p)) has |= m.serial.equalsIgnoreCase(serial);
                return has && Store.level(q.me, p) != null ? pool(p, q.lang()) : null;
            });
        });
        r.add("POST", "pools/{serial}", q -> {
            JsonObject b = q.obj();
            if (get(b, "Type") == null) b.add("Type", o("id", 1));
            Place p = create(q.me, b, q.lang());
            Module m = store().modules.get(q.v("serial").trim().toUpperCase(Locale.ROOT));
            if (m != null && m.owner == q.me) m.placeId = p.id;
            return pool(p, q.lang());
        });
        r.add("PUT", "pools/{id}", q -> pool(update(store().place(q.me, q.v("id"), true), q.obj(), q.lang()), q.lang()));
        r.add("GET", "pools/equipments", q -> list(Store.EQUIPMENT_CATEGORIES, c -> o("Id", c[0], "Name", tr(q.lang(), (String) c[1], (String) c[2]),
                "Equipments", list((Object[][]) c[3], e -> Store.equipment((Integer) e[0], q.lang())))));
        r.add("GET", "pools/log/types", q -> list(Store.LOG_TYPES, t -> Store.logType((Integer) t[0], q.lang())));
        r.add("GET", "pools/{path}", q -> {
            Object[][] t = Store.poolList(q.v("path"));
            if (t == null) throw err(404, "Unknown list '" + q.v("path") + "'.");
            return list(t, row -> Store.poolValue(t, (Integer) row[0], q.lang()));
        });
        // shares and contacts
        r.add("GET", "place/{id}/shares", q -> {
            Place p = store().place(q.me, q.v("id"), false);
            return list(p.shares.values(), s -> share(p, s));
        });
        r.add("POST", "place/{id}/shares", PlaceApi::invite);
        r.add("POST", "place/{id}/shares/accept", q -> {
            Place p = placeForGuest(q);
            Share s = p.shares.get(q.me.email);
            String guest = str(q.obj(), "GuestUser", "Email");
            if (guest != null && !guest.trim().equalsIgnoreCase(q.me.email)) throw err(403, "Only the invited person can accept.");
            if (s == null) throw err(404, "There is no invitation to this place.");
            s.pending = false;
            return null;
        });
        r.add("PUT", "place/{id}/shares", q -> {
            Place p = store().place(q.me, q.v("id"), true);
            JsonObject b = q.obj();
            String email = str(b, "GuestUser", "Email");
            Share s = email == null ? null : p.shares.get(email.trim().toLowerCase(Locale.ROOT));
            if (s == null) throw err(404, "This person is not invited to this place.");
            String level = str(b, "PermissionLevel");
            s.level = level != null && (level.equals("Admin") || level.equals("View")) ? level : s.level.equals("Admin") ? "View" : "Admin";
            return null;
        });
        r.add("DELETE", "place/{id}/shares", q -> {
            Place p = placeForGuest(q);
            String email = q.q("email") == null ? "" : q.q("email").trim().toLowerCase(Locale.ROOT);
            if (!email.equals(q.me.email) && !"Admin".equals(Store.level(q.me, p))) throw err(403, "Only an administrator of this place can do this.");
            if (p.shares.remove(email) == null) throw err(404, "This person is not invited to this place.");
            return null;
        });
        r.add("GET", "place/{id}/contacts", PlaceApi::contacts);
        // equipments
        r.add("GET", "place/{id}/equipments", q -> equipments(store().place(q.me, q.v("id"), false), q.lang()));
        r.add("GET", "pools/{id}/equipments", q -> equipments(store().place(q.me, q.v("id"), false), q.lang()));
        r.add("POST", "place/{id}/equipments", q -> setEquipments(q, false));
        r.add("PUT", "pools/{id}/equipments", q -> setEquipments(q, true));
        r.add("DELETE", "place/{id}/equipment/{equipmentId}", q -> {
            Place p = store().place(q.me, q.v("id"), true);
            int e = q.vi("equipmentId");
            if (!p.equipments.remove(e)) throw err(404, "Equipment " + e + " is not declared here.");
            log(p, 3, "Equipment removed", null, tr(q.lang(), "Removed: ", "Retiré : ") + str(Store.equipment(e, q.lang()), "Name"));
            return null;
        });
        // log
        for (String root : new String[]{"place", "pools"}) {
            r.add("GET", root + "/{id}/Log", q -> {
                Place p = store().place(q.me, q.v("id"), false);
                List<Log> l = new ArrayList<>(p.logs);
                l.sort(Comparator.comparingLong((Log x) -> x.date).reversed());
                return list(l, x -> timeline(x, q.lang()));
            });
            r.add("POST", root + "/{id}/Log", q -> {
                Place p = store().place(q.me, q.v("id"), true);
                Log x = new Log();
                readLog(x, q.obj(), true);
                x.id = ++store().seq;
                p.logs.add(x);
                return null;
            });
            r.add("PUT", root + "/{id}/Log/{logId}", q -> {
                readLog(logOf(store().place(q.me, q.v("id"), true), q.v("logId")), q.obj(), false);
                return null;
            });
            r.add("DELETE", root + "/{id}/Log/{logId}", q -> {
                Place p = store().place(q.me, q.v("id"), true);
                p.logs.remove(logOf(p, q.v("logId")));
                return null;
            });
        }
        // drains
        r.add("GET", "pools/{id}/waterlevel", q -> {
            Place p = store().place(q.me, q.v("id"), false);
            List<Drain> l = new ArrayList<>(p.drains);
            l.sort(Comparator.comparingLong((Drain d) -> d.date).reversed());
            return list(l, d -> o("FillPercentage", d.fill, "Date", date(d.date), "Id", d.id));
        });
        r.add("POST", "pools/{id}/waterlevel", q -> {
            Place p = store().place(q.me, q.v("id"), true);
            JsonObject b = q.obj();
            Double fill = num(b, "FillPercentage");
            if (fill == null || fill < 0 || fill > 1) throw err(400, "FillPercentage must be between 0 and 1.");
            Long d = parseDate(get(b, "Date"));
            Drain x = new Drain();
            x.id = String.valueOf(++store().seq);
            x.fill = fill;
            x.date = d == null ? now() : d;
            p.drains.add(x);
            log(p, 7, "Drain", null, tr(q.lang(), "Drain: water level ", "Vidange : niveau d'eau ") + Math.round(fill * 100) + " %");
            return null;
        });
        r.add("DELETE", "pools/{id}/waterlevel/{drainId}", q -> {
            Place p = store().place(q.me, q.v("id"), true);
            if (!p.drains.removeIf(d -> d.id.equals(q.v("drainId")))) throw err(404, "Drain " + q.v("drainId") + " not found.");
            return null;
        });
        // products and stocks
        r.add("GET", "maintenance/chemical", q -> {
            String ean = q.q("ean");
            return list(store().products.values(), p -> (ean == null ? Boolean.TRUE.equals(CloudServer.bool(p, "IsValidated"))
                    : ean.trim().equals(str(p, "EAN"))) ? p : null);
        });
        r.add("POST", "maintenance/chemical", PlaceApi::addProduct);
        r.add("PUT", "maintenance/chemical/{productId}", q -> {
            JsonObject p = store().products.get(q.vi("productId"));
            if (p == null) throw err(404, "Product " + q.v("productId") + " not found.");
            product(p, q.obj(), q.lang());
            return null;
        });
        r.add("GET", "maintenance/brand", q -> Store.idNames(Store.BRANDS, q.lang()));
        r.add("GET", "maintenance/type", q -> list(Store.PRODUCT_TYPES, t -> Store.productType((Integer) t[0], q.lang())));
        r.add("GET", "maintenance/conditioning", q -> Store.idNames(Store.CONDITIONINGS, q.lang()));
        r.add("GET", "maintenance/applicationmethod", q -> Store.idNames(Store.APPLICATION_METHODS, q.lang()));
        r.add("GET", "maintenance/conditioning/{id}/Units", q -> subset(Store.UNITS, Store.unitsOf(conditioning(q)), q.lang()));
        r.add("GET", "maintenance/conditioning/{id}/DosageUnits", q -> subset(Store.DOSE_UNITS, Store.doseUnitsOf(conditioning(q)), q.lang()));
        r.add("GET", "pools/{id}/stock", q -> {
            Place p = store().place(q.me, q.v("id"), false);
            return list(p.stocks, s -> o("Id", s.id, "PercentageLeft", s.left, "Product", store().products.get(s.productId)));
        });
        r.add("POST", "pools/{id}/stock", PlaceApi::addStock);
        r.add("PUT", "pools/{id}/stock/{stockId}", q -> {
            Stock s = stockOf(store().place(q.me, q.v("id"), true), q.vi("stockId"));
            s.left = fraction(num(q.obj(), "Quantity", "PercentageLeft"));
            return null;
        });
        r.add("DELETE", "pools/{id}/stock/{stockId}", q -> {
            Place p = store().place(q.me, q.v("id"), true);
            p.stocks.remove(stockOf(p, q.vi("stockId")));
            return null;
        });
        // strip tests
        r.add("POST", "place/newStrip", PlaceApi::addStrip);
        r.add("POST", "place/newStrip/{id}", q -> {
            Place p = store().place(q.me, q.v("id"), true);
            Strip s = new Strip();
            s.time = now();
            s.source = "Default";
            int[] idx = {4, 3, 3, 3, 4, 3, 0};
            System.arraycopy(idx, 0, s.idx, 0, 7);
            fill(s);
            p.strips.add(s);
            log(p, 10, "Strip test skipped", null, tr(q.lang(), "Strip test skipped: reference values recorded", "Test bandelette passé : valeurs de référence enregistrées"));
            return null;
        });
        // water balance: a subscription feature, and nobody is subscribed here
        r.add("GET", "place/waterBalance/{id}", PlaceApi::waterBalance);
        r.add("POST", "place/waterBalance/{id}", PlaceApi::waterBalance);
        // alerts and reminders
        r.add("GET", "place/{id}/currentAlert", q -> {
            List<JsonObject> l = activeAlerts(q);
            if (l.isEmpty()) throw err(404, "The place has no current alert."); // the app then clears its alert banner
            return l.get(0);
        });
        r.add("GET", "place/{id}/allAlerts", q -> arr(activeAlerts(q)));
        r.add("PUT", "place/{id}/{alertId}/done", q -> {
            Place p = store().place(q.me, q.v("id"), false);
            String id = q.v("alertId");
            JsonObject found = null;
            for (JsonObject a : Advice.alerts(p, q.lang())) if (a.get("Id").getAsString().equals(id)) found = a;
            if (found == null) throw err(404, "Alert " + id + " is not active.");
            p.doneAlerts.add(id);
            log(p, 9, "Alert closed", null, str(found, "Title") + " (" + str(found, "Subtitle") + ")");
            return null;
        });
        r.add("POST", "place/{id}/alerts/postpone", q -> {
            Place p = store().place(q.me, q.v("id"), false);
            int hours;
            try { hours = Integer.parseInt(q.q("hours") == null ? "" : q.q("hours")); } catch (NumberFormatException e) { hours = 0; }
            if (hours <= 0) throw err(400, "hours must be a positive number.");
            p.alertsPostponedUntil = now() + hours * 3600000L;
            return null;
        });
        r.add("POST", "place/{id}/alerts/activate", q -> {
            Place p = store().place(q.me, q.v("id"), false);
            p.alertsPostponedUntil = 0;
            p.reminderPostponed.clear();
            return null;
        });
        r.add("GET", "place/{id}/additionnalAlerts", q -> {
            Place p = store().place(q.me, q.v("id"), false);
            long t = now();
            Module s = null;
            for (Module m : store().modulesOf(p)) if (m.type == Store.SENSOR) s = m;
            boolean calib = s != null && t - Math.max(s.cal4Time, s.cal7Time) > 180 * DAY;
            boolean stock = false;
            for (Stock x : p.stocks) stock |= x.left < 0.2;
            Strip last = Advice.lastStrip(p);
            boolean strip = last == null ? t - p.created > DAY : t - last.time > 30 * DAY;
            return o("CalibrationAlert", calib && !postponed(p, "calib"), "StockAlert", stock && !postponed(p, "stock"),
                    "StripTestAlert", strip && !postponed(p, "strip"));
        });
        r.add("PUT", "place/{id}/postpone/{kind}", q -> {
            Place p = store().place(q.me, q.v("id"), false);
            String k = q.v("kind").toLowerCase(Locale.ROOT);
            if (!k.equals("calib") && !k.equals("strip") && !k.equals("stock")) throw err(404, "Unknown reminder " + k + ".");
            p.reminderPostponed.put(k, now() + 7 * DAY);
            return null;
        });
    }

    // ---------------------------------------------------------------- places

    static void log(Place p, int type, String title, String userComment, String systemComment) {
        Log l = new Log();
        l.id = ++store().seq;
        l.type = type;
        l.title = title;
        l.userComment = userComment;
        l.systemComment = systemComment;
        l.date = now();
        p.logs.add(l);
    }

    static void detachModules(Place p) {
        for (Module m : store().modulesOf(p)) m.placeId = 0;
    }

    static boolean hasSensor(Place p) {
        for (Module m : store().modulesOf(p)) if (m.type == Store.SENSOR) return true;
        return false;
    }

    private static Place create(Account me, JsonObject b, String lang) {
        String name = str(b, "PrivateName");
        if (name == null || name.isBlank()) throw err(400, "The place needs a name.");
        Double vol = num(b, "Volume");
        if (vol == null || vol <= 0) throw err(400, "The volume must be greater than 0.");
        if (objOf(b, "Type") == null) throw err(400, "The place needs a type.");
        Place p = new Place();
        p.id = ++store().seq;
        p.owner = me;
        p.created = now();
        p.pool = new JsonObject();
        update(p, b, lang);
        store().places.put(p.id, p);
        return p;
    }

    /** Takes the Pool fields the app sent; reference values are kept by id. */
    private static Place update(Place p, JsonObject b, String lang) {
        JsonObject n = p.pool.deepCopy();
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (e.getKey().equalsIgnoreCase("Id") || e.getValue().isJsonNull()) continue;
            n.add(e.getKey(), e.getValue());
        }
        for (String f : POOL_VALUES) {
            JsonObject v = objOf(n, f);
            Double id = v == null ? null : num(v, "Id");
            n.remove(f);
            if (id != null && id > 0) {
                if (Store.rowOf(Store.poolList(f), id.intValue()) == null) throw err(400, "Unknown " + f.toLowerCase(Locale.ROOT) + " " + id.intValue() + ".");
                n.add(f, o("Id", id.intValue()));
            }
        }
        JsonObject t = objOf(n, "Type");
        if (t != null) {
            Double id = num(t, "id");
            Object[] row = id == null ? null : Store.rowOf(Store.TYPES, id.intValue());
            if (row == null) throw err(400, "Unknown place type.");
            if (!(Boolean) row[1]) throw err(400, "This type of place is not available.");
            n.add("Type", o("id", id.intValue()));
        }
        Double vol = num(n, "Volume"), surface = num(n, "Surface");
        if (vol != null && vol < 0 || surface != null && surface < 0) throw err(400, "Volume and surface cannot be negative.");
        String name = str(n, "PrivateName");
        if (name == null || name.isBlank()) throw err(400, "The place needs a name.");
        p.pool = n;
        return p;
    }

    /** The place as the app's Pool, names in lang. */
    static JsonObject pool(Place p, String lang) {
        JsonObject n = p.pool.deepCopy();
        n.addProperty("Id", p.id);
        for (String f : POOL_VALUES) {
            JsonObject v = objOf(n, f);
            if (v != null) n.add(f, Store.poolValue(Store.poolList(f), num(v, "Id").intValue(), lang));
        }
        if (objOf(n, "Mode") == null) n.add("Mode", Store.poolValue(Store.MODES, 0, lang));   // no mode yet: an empty one (the app reads its name)
        JsonObject t = objOf(n, "Type");
        if (t != null) n.add("Type", Store.placeType(num(t, "id").intValue(), lang));
        int users = 1;
        for (Share s : p.shares.values()) if (!s.pending) users++;
        n.addProperty("NumberOfUsers", users);
        return n;
    }

    private static String cityName(Place p) {
        JsonObject c = objOf(p.pool, "City");
        String n = c == null ? null : str(c, "Name");
        return n == null ? "" : n;
    }

    private static JsonObject multiPlace(Account me, Place p) {
        Share s = p.shares.get(me.email);
        if (p.owner != me && s == null) return null;
        boolean guest = p.owner != me;
        JsonObject t = objOf(p.pool, "Type");
        JsonObject type = t == null ? null : Store.placeType(num(t, "id").intValue(), me.lang);
        boolean sensor = hasSensor(p);
        return o("PlaceOwner", p.owner.id, "PlaceId", p.id, "TypeIcon", type == null ? "" : str(type, "TypeIcon"),
                "PermissionLevel", guest ? s.level : "Admin", "PlaceOwnerFirstName", nz(p.owner.firstName),
                "PlaceOwnerLastName", nz(p.owner.lastName), "PlaceCity", cityName(p), "GuestUser", guest ? me.email : "",
                "IsPending", guest && s.pending, "PrivateName", nz(str(p.pool, "PrivateName")),
                "NumberOfModules", store().modulesOf(p).size(), "AnalysRAssociated", sensor);
    }

    private static String nz(String s) { return s == null ? "" : s; }

    // ---------------------------------------------------------------- shares

    private static JsonObject share(Place p, Share s) {
        Account g = store().account(s.email);
        return o("PlaceOwner", p.owner.id, "PlaceOwnerFirstName", nz(p.owner.firstName), "PlaceOwnerLastName", nz(p.owner.lastName),
                "PlaceCity", cityName(p), "GuestFirstName", g == null ? "" : nz(g.firstName), "GuestLastName", g == null ? "" : nz(g.lastName),
                "GuestUser", s.email, "PermissionLevel", s.level, "Name", nz(str(p.pool, "PrivateName")), "IsPending", s.pending);
    }

    /** A place for a call an invited (even pending) guest may make. */
    private static Place placeForGuest(Req q) {
        Place p;
        try { p = store().places.get(Integer.parseInt(q.v("id").trim())); } catch (NumberFormatException e) { throw err(400, "The place id is not valid."); }
        if (p == null) throw err(404, "Place " + q.v("id") + " not found.");
        if (p.owner != q.me && !p.shares.containsKey(q.me.email)) throw err(403, "You have no access to this place.");
        return p;
    }

    private static Object invite(Req q) {
        Place p = store().place(q.me, q.v("id"), true);
        String raw = str(q.obj(), "GuestUser", "Email");
        if (raw == null || raw.isBlank()) throw err(400, "The email address is empty.");
        String email = AccountApi.email(raw);
        if (email.equals(p.owner.email) || email.equals(q.me.email)) throw err(400, "You cannot invite yourself.");
        if (p.shares.containsKey(email)) throw err(409, email + " is already invited to this place.");
        Share s = new Share();
        s.email = email;
        s.since = now();
        p.shares.put(email, s);
        Account g = store().account(email);
        String lang = g != null ? g.lang : q.me.lang;
        CloudServer.mail(email, tr(lang, "You are invited to a pool", "Vous êtes invité à suivre un bassin"),
                ModuleApi.ownerName(p.owner) + tr(lang, " shares \"", " partage « ") + nz(str(p.pool, "PrivateName"))
                        + tr(lang, "\" with you. Open the app to accept.", " » avec vous. Ouvrez l'application pour accepter."), null);
        return null;
    }

    private static Object contacts(Req q) {
        Place p = store().place(q.me, q.v("id"), false);
        java.util.Set<String> known = new java.util.LinkedHashSet<>();
        // known: the people met through the user's other places (a guest invited only here is not)
        for (Place o : store().places.values()) {
            if (o == p) continue;
            if (o.owner == q.me) known.addAll(o.shares.keySet());
            else if (o.shares.containsKey(q.me.email) && !o.shares.get(q.me.email).pending) known.add(o.owner.email);
        }
        known.remove(q.me.email);
        java.util.Set<String> all = new java.util.LinkedHashSet<>(p.shares.keySet());
        all.addAll(known);
        return list(all, e -> {
            Account c = store().account(e);
            Share s = p.shares.get(e);
            return o("UserId", c == null ? 0 : c.id, "FirstName", c == null ? "" : nz(c.firstName), "LastName", c == null ? "" : nz(c.lastName),
                    "Email", e, "IsInvited", s != null, "IsPending", s != null && s.pending, "Isknow", known.contains(e),
                    "PermissionLevel", s == null ? "" : s.level);
        });
    }

    // ---------------------------------------------------------------- equipments, log

    private static JsonArray equipments(Place p, String lang) {
        return list(p.equipments, id -> Store.equipment(id, lang));
    }

    private static Object setEquipments(Req q, boolean replace) {
        Place p = store().place(q.me, q.v("id"), true);
        JsonElement ids = get(q.obj(), "Ids", "Id", "Equipments");
        if (ids == null || !ids.isJsonArray()) throw err(400, "Ids must be a list.");
        List<Integer> l = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) {
            int id = e.isJsonObject() ? num(e.getAsJsonObject(), "Id").intValue() : e.getAsInt();
            if (Store.equipment(id, "en") == null) throw err(400, "Unknown equipment " + id + ".");
            l.add(id);
        }
        if (replace) p.equipments.clear();
        for (int id : l) if (p.equipments.add(id)) log(p, 3, "Equipment added", null, tr(q.lang(), "Added: ", "Ajouté : ") + str(Store.equipment(id, q.lang()), "Name"));
        return null;
    }

    static JsonObject timeline(Log l, String lang) {
        JsonObject log = o("Id", l.id, "Title", l.title, "UserComment", l.userComment, "Date", l.date);
        return o("Type", Store.logType(l.type, lang), "SystemComment", l.systemComment,
                "Icon", CloudServer.baseUrl() + "static/log" + l.type + ".png", "Log", log);
    }

    private static Log logOf(Place p, String id) {
        for (Log l : p.logs) if (String.valueOf(l.id).equals(id)) return l;
        throw err(404, "Log entry " + id + " not found.");
    }

    private static void readLog(Log x, JsonObject b, boolean create) {
        JsonElement te = get(b, "TypeId", "IdType", "LogTypeId", "Type");
        Integer type = te == null ? null : te.isJsonObject() ? (num(te.getAsJsonObject(), "Id") == null ? null : num(te.getAsJsonObject(), "Id").intValue())
                : te.isJsonPrimitive() && te.getAsJsonPrimitive().isNumber() ? te.getAsInt() : null;
        if (type != null) {
            Object[] row = Store.rowOf(Store.LOG_TYPES, type);
            if (row == null || (Boolean) row[2] && (create || type != x.type)) throw err(400, "This kind of log entry cannot be written by hand.");
            x.type = type;
        } else if (create) throw err(400, "The log entry needs a type.");
        String title = str(b, "Title"), comment = str(b, "UserComment", "Comment");
        if (title != null) x.title = title;
        if (comment != null) x.userComment = comment;
        Long d = parseDate(get(b, "Date", "DateTime", "LogDate"));
        if (d != null) x.date = d;
        else if (create) x.date = now();
    }

    // ---------------------------------------------------------------- products, stocks

    private static int conditioning(Req q) {
        int id = q.vi("id");
        if (Store.rowOf(Store.CONDITIONINGS, id) == null) throw err(404, "Conditioning " + id + " not found.");
        return id;
    }

    private static JsonArray subset(Object[][] t, Integer[] ids, String lang) {
        return list(ids, id -> o("Id", id, "Name", Store.row(t, id, lang)));
    }

    private static Object addProduct(Req q) {
        JsonObject b = q.obj();
        String ean = str(b, "EAN");
        if (ean == null || ean.isBlank()) throw err(400, "The EAN is missing.");
        for (JsonObject p : store().products.values())
            if (ean.trim().equals(str(p, "EAN"))) throw err(409, "A product with EAN " + ean.trim() + " exists.");
        int id = ++store().seq;
        JsonObject p = o("Id", id);
        store().products.put(id, p);
        product(p, b, q.lang());
        return null;
    }

    /** Copies what the app sent into a product; references are resolved by id; complete ones are validated. */
    private static void product(JsonObject p, JsonObject b, String lang) {
        for (Map.Entry<String, JsonElement> e : b.entrySet())
            if (!e.getKey().equalsIgnoreCase("Id") && !e.getValue().isJsonNull()) p.add(e.getKey(), e.getValue());
        if (str(p, "EAN") != null) p.addProperty("EAN", str(p, "EAN").trim());
        ref(p, "Brand", Store.BRANDS, lang);
        ref(p, "Conditionning", Store.CONDITIONINGS, lang);
        ref(p, "ConditioningUnit", Store.UNITS, lang);
        ref(p, "DoseUnit", Store.DOSE_UNITS, lang);
        JsonObject t = objOf(p, "ProductType");
        if (t != null && num(t, "Id") != null) {
            JsonObject full = Store.productType(num(t, "Id").intValue(), lang);
            if (full == null) throw err(400, "Unknown product type.");
            p.add("ProductType", full);
        }
        JsonElement methods = get(p, "ApplicationMethod");
        if (methods != null && methods.isJsonArray()) {
            p.add("ApplicationMethod", list(methods.getAsJsonArray(), e -> {
                Double id = e.isJsonObject() ? num(e.getAsJsonObject(), "Id") : e.getAsDouble();
                return id != null && Store.rowOf(Store.APPLICATION_METHODS, id.intValue()) != null
                        ? o("Id", id.intValue(), "Name", Store.row(Store.APPLICATION_METHODS, id.intValue(), lang)) : null;
            }));
        }
        if (str(p, "BrandName") == null && objOf(p, "Brand") != null) p.addProperty("BrandName", str(objOf(p, "Brand"), "Name"));
        for (String[] n : new String[][]{{"Conditionning", "ConditioningName"}, {"ConditioningUnit", "ConditioningUnitName"}, {"DoseUnit", "DoseUnitName"}})
            if (objOf(p, n[0]) != null) p.addProperty(n[1], str(objOf(p, n[0]), "Name"));
        String name = str(p, "Name"), brand = str(p, "BrandName");
        Double qty = num(p, "Quantity");
        p.addProperty("IsValidated", name != null && !name.isBlank() && brand != null && !brand.isBlank()
                && objOf(p, "ProductType") != null && objOf(p, "Conditionning") != null && qty != null && qty > 0);
    }

    private static void ref(JsonObject p, String field, Object[][] t, String lang) {
        JsonObject v = objOf(p, field);
        if (v == null || num(v, "Id") == null) return;
        int id = num(v, "Id").intValue();
        // id 0 with a name: a value the user typed that is not in the list (the app sends typed brands so)
        if (id == 0 && str(v, "Name") != null && !str(v, "Name").isBlank()) return;
        if (Store.rowOf(t, id) == null) throw err(400, "Unknown " + field.toLowerCase(Locale.ROOT) + " " + id + ".");
        p.add(field, o("Id", id, "Name", Store.row(t, id, lang)));
    }

    private static double fraction(Double v) {
        if (v == null || v < 0 || v > 1) throw err(400, "The quantity left must be between 0 and 1.");
        return v;
    }

    private static Stock stockOf(Place p, int id) {
        for (Stock s : p.stocks) if (s.id == id) return s;
        throw err(404, "Stock " + id + " not found.");
    }

    private static Object addStock(Req q) {
        Place p = store().place(q.me, q.v("id"), true);
        JsonObject b = q.obj();
        String ean = str(b, "EAN");
        Double pid = num(b, "Id");
        JsonObject product = pid != null && pid > 0 ? store().products.get(pid.intValue()) : null;
        if (product == null && ean != null)
            for (JsonObject x : store().products.values()) if (ean.trim().equals(str(x, "EAN"))) product = x;
        if (product == null) throw err(404, "Unknown product.");
        Stock s = new Stock();
        s.id = ++store().seq;
        s.productId = num(product, "Id").intValue();
        s.left = fraction(num(b, "Quantity", "PercentageLeft"));
        s.since = now();
        p.stocks.add(s);
        log(p, 4, "Product added", null, nz(str(product, "Name")) + " (" + Math.round(s.left * 100) + " %)");
        return null;
    }

    // ---------------------------------------------------------------- strips, water balance, alerts

    private static double scale(double[] t, int index) { return t[Math.max(1, Math.min(t.length, index)) - 1]; }

    static void fill(Strip s) {
        s.th = scale(TH, s.idx[0]);
        s.tclbr = scale(TCL, s.idx[1]);
        s.fc = scale(FC, s.idx[2]);
        s.ph = scale(PH, s.idx[3]);
        s.tac = scale(TAC, s.idx[4]);
        s.stab = scale(STAB, s.idx[5]);
        s.tbr = s.idx[6] == 0 ? null : scale(TBR, s.idx[6]);
    }

    private static Object addStrip(Req q) {
        JsonObject b = q.obj();
        Double pid = num(b, "placeId", "PlaceId");
        if (pid == null) throw err(400, "placeId is missing.");
        Place p = store().place(q.me, pid.intValue(), true);
        Double version = num(b, "StripVersion");
        String[] pads = {"TH", "TotalChlBr", "FreeChlorine", "PH", "TAC", "Stabilizer", "TotalBr"};
        Strip s = new Strip();
        s.version = version == null ? 0 : version.intValue();
        s.time = now();
        s.source = "Strip";
        for (int i = 0; i < pads.length; i++) {
            Double v = num(b, pads[i]);
            if (v == null && (i < 6 || s.version == 20)) throw err(400, "The strip test is incomplete: " + pads[i] + " is missing.");
            s.idx[i] = v == null ? 0 : v.intValue();
        }
        fill(s);
        p.strips.add(s);
        log(p, 10, "Strip test", null, "TH " + Advice.fmt(s.th) + ", TAC " + Advice.fmt(s.tac) + ", pH " + Advice.fmt(s.ph)
                + tr(q.lang(), ", free chlorine ", ", chlore libre ") + Advice.fmt(s.fc) + tr(q.lang(), ", stabilizer ", ", stabilisant ") + Advice.fmt(s.stab));
        return null;
    }

    private static Object waterBalance(Req q) {
        store().place(q.me, q.v("id"), false);
        throw err(402, tr(q.lang(), "The water balance report needs a Plus subscription.", "Le rapport d'équilibre de l'eau demande un abonnement Plus."));
    }

    private static List<JsonObject> activeAlerts(Req q) {
        Place p = store().place(q.me, q.v("id"), false);
        if (!"true".equalsIgnoreCase(q.q("postponed")) && p.alertsPostponedUntil > now()) return new ArrayList<>();
        return Advice.alerts(p, q.lang());
    }

    private static boolean postponed(Place p, String kind) {
        Long until = p.reminderPostponed.get(kind);
        return until != null && until > now();
    }
}
