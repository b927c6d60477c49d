// Stands in for the app's cloud (the REST servers behind network/api/FliprApi.java and
// ForecastApi.java, the water balance image host and the Parse server of the camera stickers).
// A small HTTP server on 127.0.0.1 whose answers are computed from what earlier calls stored.
package standin.cloud;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.LongSupplier;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Start with {@link #start(int)} (or {@link #start()}: port 18080, or the system property
 * standin.cloud.port), stop with {@link #stop()}, forget everything with {@link #reset()}.
 * Mails the cloud would send (activation, password reset, invitations) are kept in
 * {@link #outbox()}; {@link #activate(String)} follows an account's activation link, {@link #followLink(String)} any mailed link.
 */
public final class CloudServer {
    public static final int DEFAULT_PORT = 18080;

    /** A mail the cloud would have sent. link is the address to follow (GET), or null. */
    public static final class Mail {
        public final String to, subject, body, link;
        public final long time;

        Mail(String to, String subject, String body, String link, long time) {
            this.to = to; this.subject = subject; this.body = body; this.link = link; this.time = time;
        }

        @Override public String toString() {
            return "To: " + to + "\nSubject: " + subject + "\n\n" + body + (link != null ? "\n" + link : "");
        }
    }

    private static HttpServer http;
    private static int port;
    private static Store store = new Store();
    private static final Router router = new Router();
    private static LongSupplier clock = System::currentTimeMillis;

    static {
        AccountApi.routes(router);
        PlaceApi.routes(router);
        ModuleApi.routes(router);
        Sky.routes(router);
    }

    private CloudServer() {}

    public static synchronized void start() {
        start(Integer.getInteger("standin.cloud.port", DEFAULT_PORT));
    }

    /** Starts listening on 127.0.0.1:port (0 picks a free port); a running server is kept. */
    public static synchronized void start(int port) {
        if (http != null) return;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        } catch (IOException e) {
            throw new IllegalStateException("cloud stand-in cannot listen on port " + port, e);
        }
        http.createContext("/", CloudServer::exchange);
        http.start();
        CloudServer.port = http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** Forgets every account, place, module, measure and mail. */
    public static synchronized void reset() {
        store = new Store();
    }

    public static synchronized boolean isRunning() { return http != null; }

    public static synchronized int port() { return http != null ? port : DEFAULT_PORT; }

    /** "http://127.0.0.1:PORT/", the value of the app's flipr_base_url resource. */
    public static String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** Replaces the clock (milliseconds since the epoch) the stand-in stamps and computes with. */
    public static synchronized void setClock(LongSupplier millis) {
        clock = millis != null ? millis : System::currentTimeMillis;
    }

    public static synchronized List<Mail> outbox() { return new ArrayList<>(store.outbox); }

    /** The newest mail sent to email, or null. */
    public static synchronized Mail lastMail(String email) {
        for (int i = store.outbox.size() - 1; i >= 0; i--)
            if (store.outbox.get(i).to.equalsIgnoreCase(email.trim())) return store.outbox.get(i);
        return null;
    }

    /** The activation link mailed to email, or null when none was sent. */
    public static String activationLink(String email) { return mailLink(email, "/accounts/activate?"); }

    /** The link of the newest mail to email whose link contains part ("": any link), or null. */
    public static synchronized String mailLink(String email, String part) {
        for (int i = store.outbox.size() - 1; i >= 0; i--) {
            Mail m = store.outbox.get(i);
            if (m.to.equalsIgnoreCase(email.trim()) && m.link != null && m.link.contains(part)) return m.link;
        }
        return null;
    }

    /** Follows the activation link of email, as its owner would; false when there is none. */
    public static boolean activate(String email) {
        String link = activationLink(email);
        return link != null && followLink(link).startsWith("<html><body><p>Account activated");
    }

    /** Follows a link from a mail (a GET on this server) and returns the page text. */
    public static String followLink(String url) {
        URI u = URI.create(url);
        Req r = new Req("GET", u.getPath(), u.getRawQuery(), Collections.emptyMap(), "");
        Object out = handle(r);
        return out instanceof Reply ? new String(((Reply) out).body, StandardCharsets.UTF_8) : String.valueOf(out);
    }

    /** The activation key printed on the label of a Hub (what its owner types on the key screen). */
    public static String hubKey(String serial) { return Store.printedKey(serial); }

    /**
     * Declares what a serial is (1 sensor, 2 Hub, 3 Gateway, 4 tracker), for serials whose
     * prefix does not tell (see Store.typeOf).
     */
    public static synchronized void registerDevice(String serial, int moduleType) {
        store.deviceTypes.put(serial.toUpperCase(Locale.ROOT), moduleType);
    }

    /** The password an account has now (the temporary one until the owner chooses one), or null. */
    public static synchronized String password(String email) {
        Store.Account a = store.accounts.get(email.trim().toLowerCase(Locale.ROOT));
        return a == null ? null : a.password;
    }

    // ---------------------------------------------------------------- plumbing

    static long now() { return clock.getAsLong(); }

    static Store store() { return store; }

    static void mail(String to, String subject, String body, String link) {
        store.outbox.add(new Mail(to, subject, body, link, now()));
    }

    private static void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
            Req r = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(),
                    headers, new String(in, StandardCharsets.UTF_8));
            Object out = handle(r);
            reply = out instanceof Reply ? (Reply) out : Reply.json(200, (JsonElement) out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "Internal error: " + e);
        }
        byte[] body = ex.getRequestMethod().equals("HEAD") ? new byte[0] : reply.body;
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        ex.close();
    }

    /** Routes one request; returns a Reply or a JsonElement (200). */
    static synchronized Object handle(Req r) {
        try {
            Object out = router.dispatch(r);
            if (out == null) return new Reply(200, "application/json", new byte[0]);
            return out;
        } catch (Http e) {
            return e.reply != null ? e.reply : Reply.error(e.code, e.getMessage());
        }
    }

    // ---------------------------------------------------------------- helpers shared by the handlers

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An HTTP error answer; the body carries the message the app's error parser shows. */
    static final class Http extends RuntimeException {
        final int code;
        final Reply reply;

        Http(int code, String message) { super(message); this.code = code; this.reply = null; }

        Http(Reply reply) { super("HTTP " + reply.code); this.code = reply.code; this.reply = reply; }
    }

    static Http err(int code, String message) { return new Http(code, message); }

    /** A raw answer. */
    static final class Reply {
        final int code;
        final String type;
        final byte[] body;

        Reply(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }

        static Reply json(int code, JsonElement e) {
            return new Reply(code, "application/json; charset=utf-8",
                    GSON.toJson(e == null ? JsonNull.INSTANCE : e).getBytes(StandardCharsets.UTF_8));
        }

        static Reply error(int code, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("Message", message);
            o.addProperty("error_description", message);
            return json(code, o);
        }

        static Reply html(String text) {
            return new Reply(200, "text/html; charset=utf-8",
                    ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One request: method, path segments, path variables, query, headers, body, caller. */
    static final class Req {
        final String method, path, body;
        final String[] segs;
        final Map<String, String> query = new LinkedHashMap<>(), headers, vars = new LinkedHashMap<>();
        Store.Account me;

        Req(String method, String path, String rawQuery, Map<String, String> headers, String body) {
            this.method = method.toUpperCase(Locale.ROOT);
            this.path = path;
            this.headers = headers;
            this.body = body == null ? "" : body;
            List<String> s = new ArrayList<>();
            for (String p : path.split("/")) if (!p.isEmpty()) s.add(p);
            segs = s.toArray(new String[0]);
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                query.put(k.toLowerCase(Locale.ROOT), v);
            }
        }

        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        String q(String name) { return query.get(name.toLowerCase(Locale.ROOT)); }

        String v(String name) { return vars.get(name); }

        int vi(String name) {
            try { return Integer.parseInt(vars.get(name).trim()); }
            catch (NumberFormatException e) { throw err(400, "The value '" + vars.get(name) + "' is not valid."); }
        }

        String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }

        /** The language asked for: the l parameter, else Accept-Language, else "en". */
        String lang() {
            String l = q("l");
            if (l == null || l.isEmpty()) l = header("accept-language");
            if (l == null || l.isEmpty()) l = me != null && me.lang != null ? me.lang : "en";
            return l.length() >= 2 ? l.substring(0, 2).toLowerCase(Locale.ROOT) : "en";
        }

        JsonElement json() {
            if (body.isBlank()) return JsonNull.INSTANCE;
            try { return JsonParser.parseString(body); }
            catch (RuntimeException e) { throw err(400, "The request body is not valid JSON."); }
        }

        /** The body as an object; an empty body gives an empty object. */
        JsonObject obj() {
            JsonElement e = json();
            if (e.isJsonNull()) return new JsonObject();
            if (!e.isJsonObject()) throw err(400, "A JSON object is expected.");
            return e.getAsJsonObject();
        }

        /** application/x-www-form-urlencoded fields. */
        Map<String, String> form() {
            Map<String, String> f = new LinkedHashMap<>();
            for (String kv : body.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                f.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
            return f;
        }
    }

    /** Routes by method and path pattern ("place/{id}/shares"); literal segments ignore case. */
    static final class Router {
        interface Handler { Object handle(Req r); }

        private static final class Route {
            final String method;
            final String[] parts;
            final boolean open;
            final Handler h;

            Route(String method, String pattern, boolean open, Handler h) {
                this.method = method; this.parts = pattern.split("/"); this.open = open; this.h = h;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        /** A route that needs a valid bearer token. */
        void add(String method, String pattern, Handler h) { routes.add(new Route(method, pattern, false, h)); }

        /** A route anyone may call. */
        void open(String method, String pattern, Handler h) { routes.add(new Route(method, pattern, true, h)); }

        Object dispatch(Req r) {
            boolean pathKnown = false;
            for (Route rt : routes) {
                if (rt.parts.length != r.segs.length || !match(rt, r)) continue;
                pathKnown = true;
                if (!rt.method.equals(r.method) && !(r.method.equals("HEAD") && rt.method.equals("GET"))) continue;
                r.vars.clear();
                for (int i = 0; i < rt.parts.length; i++)
                    if (rt.parts[i].startsWith("{")) r.vars.put(rt.parts[i].substring(1, rt.parts[i].length() - 1), r.segs[i]);
                r.me = store.caller(r.header("authorization"));
                if (!rt.open && r.me == null) throw err(401, "Authorization has been denied for this request.");
                if (!rt.open && !r.me.active && !(r.segs.length == 1 && r.segs[0].equalsIgnoreCase("accounts") && r.method.equals("GET")))
                    throw err(403, "This account is not activated yet: follow the link sent by email.");
                return rt.h.handle(r);
            }
            if (pathKnown) throw err(405, "The requested resource does not support http method '" + r.method + "'.");
            throw err(404, "No HTTP resource was found that matches the request URI '" + r.path + "'.");
        }

        private static boolean match(Route rt, Req r) {
            for (int i = 0; i < rt.parts.length; i++)
                if (!rt.parts[i].startsWith("{") && !rt.parts[i].equalsIgnoreCase(r.segs[i])) return false;
            return true;
        }
    }

    // ---------------------------------------------------------------- JSON, dates, numbers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else o.addProperty(k, v.toString());
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        return list(items, e -> e);
    }

    /** The items mapped to JSON; items mapped to null are left out. */
    static <T> JsonArray list(Iterable<T> items, java.util.function.Function<T, ? extends JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) {
            JsonElement e = f.apply(t);
            if (e != null) a.add(e);
        }
        return a;
    }

    static <T> JsonArray list(T[] items, java.util.function.Function<T, ? extends JsonElement> f) {
        return list(java.util.Arrays.asList(items), f);
    }

    /** The member named like name, ignoring case and underscores; null when absent or JSON null. */
    static JsonElement get(JsonObject o, String... names) {
        if (o == null) return null;
        for (String n : names)
            for (Map.Entry<String, JsonElement> e : o.entrySet())
                if (e.getKey().replace("_", "").equalsIgnoreCase(n.replace("_", "")) && !e.getValue().isJsonNull())
                    return e.getValue();
        return null;
    }

    static String str(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Double num(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        if (e == null || !e.isJsonPrimitive()) return null;
        try { return e.getAsDouble(); } catch (NumberFormatException x) { return null; }
    }

    static Boolean bool(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsBoolean();
    }

    static JsonObject objOf(JsonObject o, String... names) {
        JsonElement e = get(o, names);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** Dates as the app's main Gson reads them ("yyyy-MM-dd'T'HH:mm:ssZ"); its zone-less Gson reads them too. */
    static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        return f.format(millis);
    }

    /** Dates the app parses itself as UTC "yyyy-MM-dd'T'HH:mm:ss.SSS" (module settings screens). */
    static String utc(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(millis);
    }

    static String day(long millis) { return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(millis); }

    private static final String[] DATE_IN = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd",
            "MMM d, yyyy h:mm:ss a", "MMM d, yyyy, h:mm:ss a", "dd/MM/yyyy"};

    /** Reads a date the app sent: epoch millis, or one of the usual text forms; null when unreadable. */
    static Long parseDate(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        if (e.getAsJsonPrimitive().isNumber()) return e.getAsLong();
        String s = e.getAsString().trim();
        if (s.matches("-?\\d{9,}")) return Long.parseLong(s);
        for (String p : DATE_IN) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                f.setLenient(false);
                java.text.ParsePosition pos = new java.text.ParsePosition(0);
                java.util.Date d = f.parse(s, pos);
                if (d != null && pos.getIndex() == s.length()) return d.getTime();
            } catch (IllegalArgumentException ignored) { }
        }
        return null;
    }

    static double round(double v, int decimals) {
        double p = Math.pow(10, decimals);
        return Math.round(v * p) / p;
    }

    /** "en"/"fr" text. */
    static String tr(String lang, String en, String fr) { return "fr".equals(lang) ? fr : en; }

    /** A plain one-colour PNG (icons, stickers), drawn here: a disc of colour rgb on transparency. */
    static byte[] png(int size, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            double c = (size - 1) / 2.0;
            for (int y = 0; y < size; y++) {
                raw.write(0);
                for (int x = 0; x < size; x++) {
                    boolean in = (x - c) * (x - c) + (y - c) * (y - c) <= c * c;
                    raw.write(rgb >> 16 & 255); raw.write(rgb >> 8 & 255); raw.write(rgb & 255); raw.write(in ? 255 : 0);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            byte[] ihdr = {0, 0, (byte) (size >> 8), (byte) size, 0, 0, (byte) (size >> 8), (byte) size, 8, 6, 0, 0, 0};
            chunk(out, "IHDR", ihdr);
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }
}
