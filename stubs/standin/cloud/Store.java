// Stands in for the app's cloud: the in-memory state (accounts, places, modules, measures, ...)
// that the cloud stand-in's answers are computed from, its reference lists, and its access rules.
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static standin.cloud.CloudServer.err;
import static standin.cloud.CloudServer.o;
import static standin.cloud.CloudServer.tr;

/**
 * Holds the cloud's whole state in memory: accounts keyed by email, bearer tokens with optional
 * expiry, places, modules keyed by upper-case serial, measures, products and an outbox of mails,
 * none of which outlives the Store. caller() strips a case-insensitive "Bearer " prefix and
 * returns null for an unknown token or one whose expiry has passed, while a token with no expiry
 * entry stays valid. Access goes through level(): the owner is Admin, an accepted share gives its
 * level, and a pending or absent share gives none. place() and module() build on it, throwing 404
 * for unknown ids and 403 for no access, or for a non-Admin where admin is required, while a
 * module's own owner passes even without a place. Reference lists hold an id, often a translation
 * code, then English and French names; row() takes the last column for "fr" and the one before it
 * otherwise. The constructor turns each seed product into a product object with an id drawn from
 * seq, so a new Store numbers them 101 to 103.
 */
final class Store {
    static final int SENSOR = 1, HUB = 2, GATEWAY = 3, TRACKR = 4;

    static final class Account {
        int id;
        String email, password, firstName, lastName, phone, lang = "en", pushToken, activationKey, resetKey;
        boolean active, notifications = true, aiAccepted;
        long created, notificationReportDate;
        int aiCreditsUsed;
        long aiMonth;
        final Set<Integer> seenAnnouncements = new HashSet<>();
        final List<JsonObject> aiDialog = new ArrayList<>();
    }

    static final class Share {
        String email, level = "View";
        boolean pending = true;
        long since;
    }

    static final class Place {
        int id;
        Account owner;
        JsonObject pool;
        long created, alertsPostponedUntil;
        final Map<String, Share> shares = new LinkedHashMap<>();
        final Map<String, Long> reminderPostponed = new HashMap<>();
        final Set<String> doneAlerts = new HashSet<>();
        final Set<Integer> equipments = new TreeSet<>();
        final List<Strip> strips = new ArrayList<>();
        final List<Log> logs = new ArrayList<>();
        final List<Drain> drains = new ArrayList<>();
        final List<Stock> stocks = new ArrayList<>();
        String aiAnalysis;
    }

    static final class Module {
        String serial, key, nickName;
        int type, placeId, version, software;
        Account owner;
        long activated;
        JsonObject thresholds;
        double offPh;
        int offOrp, offTemp;
        double cal4 = 4, cal7 = 7;
        long cal4Time, cal7Time;
        int mode = 1;
        // Hub relay
        Integer code;
        String equipName, behavior = "manual";
        int state;
        final List<JsonObject> plannings = new ArrayList<>();
    }

    /** A measure: from the sensor (hex payload decoded here) or typed by hand. */
    static final class Measure {
        int id, placeId, callbackType;
        String serial, data, source;
        long time;
        Double temp, rawPh, orp, ph, fc; // fc: free chlorine entered by hand
        Integer battery; // mV, from the sensor's payload
        boolean deleted;
    }

    static final class Strip {
        long time;
        int version;
        String source;
        Double th, tclbr, fc, tbr, ph, tac, stab;
        final int[] idx = new int[7];
    }

    static final class Log {
        long id, date;
        int type;
        String title, userComment, systemComment;
    }

    static final class Drain {
        String id;
        double fill;
        long date;
    }

    static final class Stock {
        int id, productId;
        double left;
        long since;
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> tokens = new HashMap<>();
    /** When each token stops being accepted (".expires" of its oauth2/token answer). */
    final Map<String, Long> tokenExpiry = new HashMap<>();
    final Map<Integer, Place> places = new LinkedHashMap<>();
    final Map<String, Module> modules = new LinkedHashMap<>();
    final Map<String, Integer> deviceTypes = new HashMap<>();
    final List<Measure> measures = new ArrayList<>();
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final List<CloudServer.Mail> outbox = new ArrayList<>();
    int seq = 100;

    private static final SecureRandom RANDOM = new SecureRandom();

    Store() {
        for (Object[] p : SEED_PRODUCTS) {
            int id = ++seq;
            JsonObject j = o("Id", id, "EAN", p[0], "Name", p[1], "IsValidated", true, "Quantity", p[4],
                    "BrandName", brandName((Integer) p[2]), "Brand", o("Id", p[2], "Name", brandName((Integer) p[2])),
                    "ProductType", productType((Integer) p[3], "en"), "Conditionning", o("Id", p[5], "Name", row(CONDITIONINGS, (Integer) p[5], "en")),
                    "ConditioningUnit", o("Id", p[6], "Name", row(UNITS, (Integer) p[6], "en")),
                    "DoseUnit", o("Id", p[7], "Name", row(DOSE_UNITS, (Integer) p[7], "en")),
                    "WeeklyDosage", p[8], "ReferenceWaterVolumeForDosage", 10.0);
            products.put(id, j);
        }
    }

    static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** A temporary password of 8 letters and digits. */
    static String tempPassword() {
        String abc = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 8; i++) s.append(abc.charAt(RANDOM.nextInt(abc.length())));
        return s.toString();
    }

    Account caller(String authorization) {
        if (authorization == null) return null;
        String t = authorization.trim();
        if (t.regionMatches(true, 0, "bearer ", 0, 7)) t = t.substring(7).trim();
        Long expiry = tokenExpiry.get(t);
        return expiry != null && expiry <= CloudServer.now() ? null : tokens.get(t);
    }

    Account account(String email) {
        return email == null ? null : accounts.get(email.trim().toLowerCase(Locale.ROOT));
    }

    // ---------------------------------------------------------------- access

    /** "Admin" for the owner, the share's level for an accepted guest, null otherwise. */
    static String level(Account me, Place p) {
        if (p.owner == me) return "Admin";
        Share s = p.shares.get(me.email.toLowerCase(Locale.ROOT));
        return s == null || s.pending ? null : s.level;
    }

    Place place(Account me, String id, boolean admin) {
        int n;
        try { n = Integer.parseInt(id.trim()); } catch (RuntimeException e) { throw err(400, "The place id '" + id + "' is not valid."); }
        return place(me, n, admin);
    }

    Place place(Account me, int id, boolean admin) {
        Place p = places.get(id);
        if (p == null) throw err(404, "Place " + id + " not found.");
        String lv = level(me, p);
        if (lv == null) throw err(403, "You have no access to this place.");
        if (admin && !"Admin".equals(lv)) throw err(403, "Only an administrator of this place can do this.");
        return p;
    }

    Module module(Account me, String serial, boolean admin) {
        Module m = modules.get(serial.trim().toUpperCase(Locale.ROOT));
        if (m == null) throw err(404, "Module " + serial + " is not activated.");
        if (m.owner == me) return m;
        Place p = places.get(m.placeId);
        String lv = p == null ? null : level(me, p);
        if (lv == null) throw err(403, "This module belongs to another account.");
        if (admin && !"Admin".equals(lv)) throw err(403, "Only an administrator of this place can do this.");
        return m;
    }

    List<Module> modulesOf(Place p) {
        List<Module> l = new ArrayList<>();
        for (Module m : modules.values()) if (m.placeId == p.id) l.add(m);
        return l;
    }

    /** What a serial is: registered, else by its prefix (G gateway, H hub, TR TrackR, otherwise a sensor). */
    int typeOf(String serial) {
        String s = serial.trim().toUpperCase(Locale.ROOT);
        Integer t = deviceTypes.get(s);
        if (t != null) return t;
        if (s.startsWith("G")) return GATEWAY;
        if (s.startsWith("TR")) return TRACKR;
        if (s.startsWith("H")) return HUB;
        return SENSOR;
    }

    /** The 5-character key printed on a Hub's label, computed from its serial. */
    static String printedKey(String serial) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        long h = 1125899906842597L;
        for (char c : serial.trim().toUpperCase(Locale.ROOT).toCharArray()) h = 31 * h + c;
        StringBuilder k = new StringBuilder();
        for (int i = 0; i < 5; i++) { k.append(abc.charAt((int) Math.floorMod(h, 32L))); h >>>= 5; }
        return k.toString();
    }

    // ---------------------------------------------------------------- reference lists (id, PoEditor code, en, fr)

    static final Object[][] TYPES = {
            {1, true, "piscine", "Pool", "Piscine"}, {2, true, "spa", "Spa", "Spa"},
            {3, true, "lac", "Swimming pond", "Bassin de baignade"}, {4, false, "jardin", "Fountain", "Fontaine"}};
    static final Object[][] SHAPES = {
            {1, "8167:37252", "Circle", "Ronde"}, {2, "8167:37255", "Square", "Carrée"}, {3, "8167:37258", "Free shape", "Forme libre"},
            {4, "8167:37261", "Hexagonal", "Hexagonale"}, {5, "8167:37264", "Octagonal", "Octogonale"}, {6, "8167:37267", "Oval", "Ovale"},
            {7, "8167:37270", "Egg-shaped", "En haricot"}, {8, "8167:37273", "Rectangle", "Rectangulaire"}};
    static final Object[][] COATINGS = {
            {1, "8167:37324", "Liner", "Liner"}, {2, "", "Not specified", "Non précisé"}, {3, "8167:37333", "PVC", "PVC armé"},
            {4, "8167:37330", "Paint", "Peinture"}, {5, "8167:37336", "Shell", "Coque"}, {6, "8443:37032", "Tiles", "Carrelage"},
            {7, "8443:37016", "Masonry", "Maçonnerie"}, {8, "8443:37038", "Wood", "Bois"}};
    static final Object[][] INTEGRATIONS = {
            {1, "8167:37378", "Above ground", "Hors-sol"}, {2, "8167:37381", "In ground", "Enterrée"},
            {3, "8468:37026", "Semi in ground", "Semi-enterrée"}, {4, "8468:37023", "Overflow", "À débordement"},
            {5, "8167:37384", "Mirror", "Miroir"}, {6, "", "Not specified", "Non précisé"}};
    static final Object[][] TREATMENTS = {
            {1, "8167:37492", "Chlorine", "Chlore"}, {2, "8167:37495", "Salt", "Sel"}, {3, "8167:37489", "Bromine", "Brome"},
            {4, "8167:37498", "Active oxygen", "Oxygène actif"}};
    static final Object[][] FILTRATIONS = {
            {1, "8443:37068", "Sand", "Sable"}, {2, "8443:37056", "Cartridge", "Cartouche"}, {3, "8443:37062", "Glass marbles", "Billes de verre"},
            {4, "8443:37074", "Zeolites", "Zéolithe"}, {5, "8443:37059", "Diatoms", "Diatomées"}, {6, "8443:37071", "Sock", "Chaussette"}};
    static final Object[][] MODES = {
            {1, "8167:37600", "Normal", "Normal"}, {2, "8167:37603", "Eco", "Éco"}, {3, "8167:37606", "Wintering", "Hivernage"}};
    static final Object[][] LOCATIONS = {{1, "8167:37610", "Indoor", "Intérieur"}, {2, "8167:37613", "Outdoor", "Extérieur"}};
    static final Object[][] SPA_KINDS = {{1, "8167:37620", "Inflatable", "Gonflable"}, {2, "8167:37623", "Rigid", "Rigide"}};

    /** The list a Pool field or a "pools/{path}" / "place/{path}" name refers to. */
    static Object[][] poolList(String name) {
        switch (name.toLowerCase(Locale.ROOT).replace("_", "")) {
            case "shape": case "shapes": return SHAPES;
            case "coating": case "coatings": return COATINGS;
            case "integration": case "integrations": return INTEGRATIONS;
            case "treatment": case "treatments": return TREATMENTS;
            case "filtration": case "filtrations": return FILTRATIONS;
            case "mode": case "modes": return MODES;
            case "location": case "locations": return LOCATIONS;
            case "spakind": case "spakinds": return SPA_KINDS;
            default: return null;
        }
    }

    static Object[] rowOf(Object[][] t, int id) {
        for (Object[] r : t) if ((Integer) r[0] == id) return r;
        return null;
    }

    static String row(Object[][] t, int id, String lang) {
        Object[] r = rowOf(t, id);
        return r == null ? "" : (String) r[r.length - ("fr".equals(lang) ? 1 : 2)];
    }

    /** Shape-like items {Id, Name}. */
    static JsonArray shapes(Object[][] t, String lang) {
        return CloudServer.list(t, r -> o("Id", r[0], "Name", row(t, (Integer) r[0], lang)));
    }

    /** PoolValue items {Id, Name, PoeditorId}. */
    static JsonObject poolValue(Object[][] t, int id, String lang) {
        Object[] r = rowOf(t, id);
        return r == null ? o("Id", id, "Name", "", "PoeditorId", "") : o("Id", id, "Name", row(t, id, lang), "PoeditorId", r[1]);
    }

    static JsonObject placeType(int id, String lang) {
        Object[] r = rowOf(TYPES, id);
        if (r == null) return null;
        return o("id", id, "IsAvailableAsPlace", r[1], "TypeIcon", r[2] + ".png",
                "Name", tr(lang, (String) r[3], (String) r[4]));
    }

    static final Object[][] EQUIPMENT_CATEGORIES = {
            {1, "Filtration", "Filtration", new Object[][]{{1, "Sand filter", "Filtre à sable"}, {2, "Cartridge filter", "Filtre à cartouche"}, {3, "Filtration pump", "Pompe de filtration"}}},
            {2, "Heating", "Chauffage", new Object[][]{{4, "Heat pump", "Pompe à chaleur"}, {5, "Solar cover", "Bâche solaire"}, {6, "Electric heater", "Réchauffeur électrique"}}},
            {3, "Treatment", "Traitement", new Object[][]{{7, "Salt electrolyser", "Électrolyseur au sel"}, {8, "pH regulator", "Régulateur de pH"}, {9, "Chlorine feeder", "Doseur de chlore"}}},
            {4, "Cleaning", "Nettoyage", new Object[][]{{10, "Pool robot", "Robot"}, {11, "Skimmer", "Skimmer"}, {12, "Cover", "Volet / couverture"}}}};

    static JsonObject equipment(int id, String lang) {
        for (Object[] c : EQUIPMENT_CATEGORIES)
            for (Object[] e : (Object[][]) c[3])
                if ((Integer) e[0] == id) return o("Id", id, "Name", tr(lang, (String) e[1], (String) e[2]));
        return null;
    }

    /** Log types: id, colour, system-made (true: written by the cloud; the app's picker still offers 3, 4, 7 and 10, which open their own screens) or chosen by the user, en, fr. */
    static final Object[][] LOG_TYPES = {
            {1, "3FA9F5", false, "Water added", "Appoint d'eau"}, {2, "8CC63F", false, "Filter cleaning", "Nettoyage du filtre"},
            {3, "F7931E", true, "Equipment", "Équipement"}, {4, "ED1E79", true, "Product added", "Ajout de produit"},
            {5, "C1272D", false, "Shock treatment", "Traitement choc"}, {6, "666666", false, "Maintenance", "Entretien"},
            {7, "29ABE2", true, "Drain", "Vidange"}, {8, "93278F", true, "Calibration", "Calibration"},
            {9, "009245", true, "Alert closed", "Alerte fermée"}, {10, "FBB03B", true, "Strip test", "Test bandelette"},
            {11, "808080", false, "Comment", "Commentaire"}};

    static JsonObject logType(int id, String lang) {
        Object[] r = rowOf(LOG_TYPES, id);
        if (r == null) return null;
        return o("Id", id, "Name", tr(lang, (String) r[3], (String) r[4]), "Color", r[1], "Type", r[2]);
    }

    // ---------------------------------------------------------------- products

    static final Object[][] BRANDS = {{1, "AquaClear", "AquaClear"}, {2, "BlueWave", "BlueWave"}, {3, "PoolCare", "PoolCare"}, {4, "Other", "Autre"}};
    /** id, en, fr, then the capability flags: chock, initial, adjustment, speeds, multifunction, stabilized, incOrDec. */
    static final Object[][] PRODUCT_TYPES = {
            {1, "pH minus", "pH moins", false, false, true, false, false, false, true},
            {2, "pH plus", "pH plus", false, false, true, false, false, false, true},
            {3, "Chlorine tablets", "Chlore en galets", true, true, false, true, true, true, false},
            {4, "Shock chlorine", "Chlore choc", true, false, false, false, false, true, false},
            {5, "Algaecide", "Anti-algues", true, true, false, false, false, false, false},
            {6, "Flocculant", "Floculant", false, true, false, false, false, false, false},
            {7, "Salt", "Sel", false, true, true, false, false, false, true}};
    static final Object[][] CONDITIONINGS = {{1, "Bucket", "Seau"}, {2, "Tablets", "Galets"}, {3, "Bottle", "Bidon"},
            {4, "Bag", "Sac"}, {5, "Can", "Bouteille"}, {6, "Box", "Boîte"}, {7, "Sticks", "Bâtonnets"}};
    static final Object[][] UNITS = {{1, "kg", "kg"}, {2, "g", "g"}, {3, "L", "L"}, {4, "mL", "mL"}};
    static final Object[][] DOSE_UNITS = {{1, "g", "g"}, {2, "mL", "mL"}, {3, "tablet", "galet"}, {4, "L", "L"}};
    static final Object[][] APPLICATION_METHODS = {{1, "In the skimmer", "Dans le skimmer"}, {2, "Diluted in a bucket", "Dilué dans un seau"},
            {3, "Floating dispenser", "Diffuseur flottant"}, {4, "Straight into the pool", "Directement dans le bassin"}};
    /** EAN, name, brand, type, quantity, conditioning, unit, dose unit, weekly dose per 10 m3. */
    static final Object[][] SEED_PRODUCTS = {
            {"3700000000011", "pH Minus granules", 1, 1, 5.0, 1, 1, 1, 100.0},
            {"3700000000028", "Slow chlorine 250 g", 2, 3, 5.0, 2, 1, 3, 1.0},
            {"3700000000035", "Shock chlorine", 3, 4, 1.0, 1, 1, 1, 150.0}};

    static String brandName(int id) { return row(BRANDS, id, "en"); }

    static JsonObject productType(int id, String lang) {
        Object[] r = rowOf(PRODUCT_TYPES, id);
        if (r == null) return null;
        return o("Id", id, "Name", tr(lang, (String) r[1], (String) r[2]), "HasChockDosage", r[3], "HasInitialDosage", r[4],
                "HasAdjustment", r[5], "HasDifferentDissolutionSpeeds", r[6], "CanBeMultifunction", r[7],
                "CanBeStabilized", r[8], "CanIncrementOrDecrementMeasure", r[9]);
    }

    static JsonArray idNames(Object[][] t, String lang) {
        return CloudServer.list(t, r -> o("Id", r[0], "Name", tr(lang, (String) r[1], (String) r[2])));
    }

    /** Which units a conditioning is counted in. */
    static Integer[] unitsOf(int conditioning) {
        return conditioning == 3 || conditioning == 5 ? new Integer[]{3, 4} : new Integer[]{1, 2};
    }

    static Integer[] doseUnitsOf(int conditioning) {
        return conditioning == 2 || conditioning == 7 ? new Integer[]{3, 1} : conditioning == 3 || conditioning == 5 ? new Integer[]{2, 4} : new Integer[]{1};
    }
}
