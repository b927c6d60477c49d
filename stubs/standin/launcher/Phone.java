/*
 * Stands in for an Android phone: the terminal host of the app. There is no device or emulator
 * here, so the app runs under Robolectric (Android 15 on the JVM) and this class plays the phone
 * around it: it starts the cloud and device stand-ins, launches the manifest's launcher activity
 * with the real App, follows every activity and service the app starts (a back stack, results
 * handed back on finish), and lets a person use the app from standard input: it prints what the
 * screen shows and turns commands into taps, typing, Back and what happens outside the app (a
 * mail read, a device switched on, a barcode in front of the camera, a position, Wi-Fi networks).
 * It adds no behaviour to the app. Started by `mvn -q -B test-compile exec:exec@phone`; the
 * Robolectric run itself is src/test/java/standin/launcher/PhoneHost.java.
 */
package standin.launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import standin.cloud.CloudServer;
import standin.device.Devices;
import standin.device.FakeHub;
import standin.device.FakePeripheral;
import standin.device.FakeWifi;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.LongSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

public final class Phone {
    static final String HOST = "standin.launcher.PhoneHost";
    static final Set<String> FRAME_IDS = Set.of("action_bar_root", "content", "decor_content_parent",
            "action_bar_container", "action_bar", "action_context_bar", "action_mode_bar_stub", "statusBarBackground",
            "navigationBarBackground", "parentPanel", "topPanel", "title_template", "contentPanel", "scrollView",
            "customPanel", "custom", "buttonPanel", "spacer", "textSpacerNoButtons", "textSpacerNoTitle",
            "scrollIndicatorUp", "scrollIndicatorDown", "titleDividerNoCustom", "coordinator", "container", "design_bottom_sheet", "touch_outside");

    /** The phone itself: starts the cloud (outside the sandbox, as another machine), then the app's run. */
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        CloudServer.start();
        Class<?> core = Class.forName("org.junit.runner.JUnitCore");
        Object result = core.getMethod("runClasses", Class[].class).invoke(null, (Object) new Class<?>[]{Class.forName(HOST)});
        for (Object f : (List<?>) result.getClass().getMethod("getFailures").invoke(result))
            System.err.println(f.getClass().getMethod("getTrace").invoke(f));
        System.exit(0);
    }

    /** The shadows of this phone and of the device stand-ins, for PhoneHost's configuration. */
    public static Class<?>[] shadows() {
        List<Class<?>> all = new ArrayList<>(List.of(TaskShadow.class));
        all.addAll(Arrays.asList(Devices.SHADOWS));
        return all.toArray(new Class<?>[0]);
    }

    /** The cloud runs outside the sandbox (main started it there): its class as the JVM's own loader has it. */
    static Object cloud(String method, Object... args) throws ReflectiveOperationException {
        for (Method m : ClassLoader.getSystemClassLoader().loadClass(CloudServer.class.getName()).getMethods())
            if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(null, args);
        throw new NoSuchMethodException(method);
    }

    /** Android finishes the activities beneath one that calls finishAffinity(): noted here for the back stack. */
    @Implements(Activity.class)
    public static class TaskShadow extends ShadowActivity {
        static final Set<Activity> AFFINITY = Collections.newSetFromMap(new WeakHashMap<>());
        @Implementation protected void finishAffinity() {
            super.finishAffinity();
            AFFINITY.add(realActivity);
        }
    }

    // ---- inside the Robolectric run ----

    static final class Entry {
        final ActivityController<? extends Activity> c; final Activity a; final Entry parent; final Intent intent; final int code;
        Entry(ActivityController<? extends Activity> c, Entry parent, Intent intent, int code) {
            this.c = c; this.a = c.get(); this.parent = parent; this.intent = intent; this.code = code;
        }
    }

    final Application app = RuntimeEnvironment.getApplication();
    final List<Entry> stack = new ArrayList<>();
    final Map<String, Service> services = new java.util.HashMap<>();
    final StringBuilder notes = new StringBuilder();
    Activity last;
    Object lastPermissionAsk;
    int toastsSeen, logsSeen, startIds;
    final LongSupplier phoneClock = System::currentTimeMillis; // the phone's clock, the JVM's, which the app's code reads

    /** Run by PhoneHost inside the sandbox: the session until `quit` or the end of input. */
    public static void session() throws Exception { new Phone().run(); }

    void run() throws Exception {
        System.out.println("Phone: the app under Robolectric. Commands: screen, tap, type, enter, swipe, back, wait, mail, activate,"
                + " link, clock, device, barcode, position, wifi, log, close, start, quit (help: their arguments).");
        // Robolectric's SystemClock would otherwise start at its own fixed time. Setting it to the
        // JVM's time makes the date pickers open on today.
        SystemClock.setCurrentTimeMillis(phoneClock.getAsLong()); // Android's classes (date pickers) start on today, not 1970
        cloud("setClock", phoneClock);
        Devices.reset();
        setUpPhone();
        try {
            launch();
            settle(1500, 400);
        } catch (Throwable t) {
            note("app error: " + trace(t));
        }
        System.out.print(screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            if (line.equals("quit") || line.equals("exit")) break;
            try {
                if (command(line)) settle(2000, 600);
            } catch (Throwable t) {
                note("app error: " + trace(t));
            }
            System.out.print(screen());
        }
    }

    /** The phone's own state: the manifest's permissions granted, location, Bluetooth and Wi-Fi on. */
    void setUpPhone() throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);
        Devices.readyPhone(app);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
    }

    void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo r = app.getPackageManager().resolveActivity(main, 0);
        if (r == null) throw new IllegalStateException("the manifest names no launcher activity");
        main.setClassName(app, r.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(main, null, -1);
    }

    // ---- commands ----

    boolean command(String line) throws Exception {
        String[] w = line.split("\\s+", 2);
        String raw = w.length > 1 ? w[1].trim() : "", rest = unquote(raw);
        switch (w[0]) {
            case "screen": return false;
            case "tap": tap(rest); return true;
            case "type": {
                String[] p = raw.matches("([\"']).*?\\1(\\s.*)?") ? new String[]{raw.substring(1, raw.indexOf(raw.charAt(0), 1)),
                        raw.substring(raw.indexOf(raw.charAt(0), 1) + 1).trim()} : raw.split("\\s+", 2); // a quoted hint may have spaces
                View picker = find(p[0], false);
                if (picker instanceof NumberPicker || picker instanceof SeekBar || picker instanceof DatePicker || picker instanceof TimePicker)
                    return set(picker, p.length > 1 ? unquote(p[1]) : "");
                EditText e = (EditText) find(p[0], true);
                if (e == null) { note("no text field " + p[0]); return false; }
                e.requestFocus();
                e.setText(p.length > 1 ? unquote(p[1]) : "");
                e.setSelection(e.length());
                return true;
            }
            case "enter": { // the keyboard's action key (Done, Next, Search…) as the keyboard shows it for the field
                EditText e = (EditText) find(rest, true);
                if (e == null) { note("no text field " + rest); return false; }
                EditorInfo info = new EditorInfo();
                e.requestFocus();
                e.onCreateInputConnection(info);
                int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
                note("the keyboard's " + new String[]{"action", "Enter", "Go", "Search", "Send", "Next", "Done", "Previous"}[Math.min(action, 7)] + " key");
                e.onEditorAction(action);
                return true;
            }
            case "swipe": swipe(rest); return true;
            case "back": back(); return true;
            case "wait": {
                if (rest.isEmpty()) settle(2000, 700); else settle(Long.parseLong(rest), Long.MAX_VALUE);
                return false;
            }
            case "start": if (stack.isEmpty()) launch(); else note("the app is running"); return true;
            // Each activity on the stack is only finished, and follow() then tears them down. The
            // services built so far, and the app's process, stay as they were.
            case "close": for (Entry e : stack) e.a.finish(); return true; // swiped away from the recent apps
            case "mail": {
                Object box = cloud("outbox");
                if (((List<?>) box).isEmpty()) note("outbox: empty");
                for (Object m : (List<?>) box) note("mail: " + m);
                return false;
            }
            case "activate": {
                Object ok = cloud("activate", rest);
                note(Boolean.TRUE.equals(ok) ? "activation link followed for " + rest : "no activation mail for " + rest);
                return true;
            }
            case "link": { // the link of the newest mail to EMAIL that has one (activation, password reset)
                Object link = cloud("mailLink", rest, "");
                note(link == null ? "no mail with a link to " + rest : "link followed: " + link + "\n"
                        + String.valueOf(cloud("followLink", link)).replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim());
                return true;
            }
            case "clock": { // days passing for the cloud: the app's own clock (the JVM's) can't be moved
                // Only the cloud's clock moves. "+3", for example, puts it 3 × 86 400 000 ms ahead
                // of the JVM clock that the app itself reads.
                long days = Long.parseLong(rest.replace("+", ""));
                cloud("setClock", (LongSupplier) () -> phoneClock.getAsLong() + days * 86_400_000L);
                note("the cloud's clock is " + days + " days ahead of the phone's");
                return true;
            }
            case "device": device(rest); return true;
            case "barcode": ZXingScannerView.setNextCode(rest); note("the camera sees barcode " + rest); return true;
            case "position": {
                // Each of the three providers gets the same simulated fix, 5 m accurate and
                // stamped with the current time. A device's providers would report differing fixes
                // and times.
                String[] p = rest.split("[\\s,]+");
                LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
                for (String provider : List.of(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER)) {
                    Location l = new Location(provider);
                    l.setLatitude(Double.parseDouble(p[0]));
                    l.setLongitude(Double.parseDouble(p[1]));
                    l.setAccuracy(5f);
                    l.setTime(System.currentTimeMillis());
                    l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                    shadowOf(lm).simulateLocation(l);
                }
                note("position " + p[0] + ", " + p[1]);
                return true;
            }
            case "wifi": { // the networks around: the phone's Wi-Fi scan, and what the Hub and Gateway can join
                List<ScanResult> around = new ArrayList<>();
                for (FakeWifi n : Devices.wifiNetworks()) Devices.removeWifi(n);
                for (String net : rest.isEmpty() ? new String[0] : rest.split("\\s+")) {
                    String[] sp = net.split(":", 2);
                    FakeWifi n = Devices.addWifi(sp[0], sp.length > 1 ? sp[1] : "");
                    ScanResult r = new ScanResult();
                    r.SSID = n.getSsid();
                    r.BSSID = String.format("%02x:%02x:%02x:%02x:%02x:%02x", (Object[]) box(n.getBssid()));
                    r.capabilities = n.getSecurity() == FakeWifi.SECURITY_OPEN ? "[ESS]" : "[WPA2-PSK-CCMP][ESS]";
                    r.level = n.getRssi();
                    // Every network is reported on 2437 MHz with its FakeWifi signal level. A
                    // device would report each access point's real channel.
                    r.frequency = 2437;
                    around.add(r);
                }
                shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(around);
                // The broadcast is sent straight away, with results marked as new, whether or not
                // the app asked for a scan. On Android it follows a scan.
                app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true));
                note(around.isEmpty() ? "no Wi-Fi around" : "Wi-Fi around: " + rest);
                return true;
            }
            case "log": {
                List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
                for (; logsSeen < logs.size(); logsSeen++)
                    note("log " + "??VDIWEA".charAt(Math.max(0, Math.min(logs.get(logsSeen).type, 7))) + "/" + logs.get(logsSeen).tag + ": "
                            + logs.get(logsSeen).msg + (logs.get(logsSeen).throwable != null ? " " + logs.get(logsSeen).throwable : ""));
                return false;
            }
            case "help": note("screen | tap ID-or-TEXT | tap LIST-ID ROW | type ID-or-HINT TEXT | enter ID-or-HINT | swipe left|right [ID]"
                    + " | back | wait [ms] | mail | activate EMAIL | link EMAIL | clock +DAYS | device [list] | device add sensor|hub|gateway NAME"
                    + " | device remove NAME | device set NAME key=value… | barcode CODE | position LAT LNG | wifi SSID[:PASSWORD]… | log | close"
                    + " | start | quit"); return false;
            default: note("unknown command: " + w[0] + " (help lists them)"); return false;
        }
    }

    /** Devices switched on (in range), taken away, or changed: `device set Flipr 00AB12C ph=7.2 mode=eco`. */
    void device(String rest) throws Exception {
        String[] p = rest.split("\\s+", 3);
        if (p[0].isEmpty() || p[0].equals("list")) {
            for (FakePeripheral d : Devices.all()) note(describe(d));
            if (Devices.all().isEmpty()) note("no devices");
        } else if (p[0].equals("add") && p.length == 3) {
            // For a hub, a leading "Flipr HUB " in any letter case is dropped from the name before
            // Devices.addHub is called.
            FakePeripheral d = p[1].equals("sensor") ? Devices.addSensor(p[2]) : p[1].equals("hub")
                    ? Devices.addHub(p[2].replaceFirst("(?i)^Flipr HUB ", "")) : p[1].equals("gateway") ? Devices.addGateway(p[2]) : null;
            note(d == null ? "device add sensor|hub|gateway NAME" : "switched on: " + describe(d)
                    + (d instanceof FakeHub ? ", key printed on it " + cloud("hubKey", ((FakeHub) d).getSerial()) : ""));
        } else if (p[0].equals("remove") || p[0].equals("set")) {
            String name = rest.substring(p[0].length()).trim().replaceAll("\\s+\\S+=.*$", "");
            FakePeripheral d = null;
            for (FakePeripheral x : Devices.all())
                if (x.getName().equals(name) || x.getName().endsWith(" " + name)) d = x;
            if (d == null) { note("no device " + name + " (device list)"); return; }
            if (p[0].equals("remove")) { Devices.remove(d); note("taken away: " + describe(d)); return; }
            for (String kv : rest.substring(rest.indexOf(name) + name.length()).trim().split("\\s+")) if (!kv.isEmpty()) set(d, kv);
            note(describe(d));
        } else note("device [list] | device add sensor|hub|gateway NAME | device remove NAME | device set NAME key=value…");
    }

    /** Name, kind, address, and the values its getters read (ph=7.2 battery=80 …). */
    static String describe(FakePeripheral d) {
        StringBuilder s = new StringBuilder(d.getName()).append(" (").append(d.getClass().getSimpleName().replace("Fake", "").toLowerCase())
                .append(", ").append(d.getAddress()).append(d.isInRange() ? "" : ", out of range").append(d.isConnected() ? ", connected" : "").append(")");
        Method[] ms = d.getClass().getDeclaredMethods();
        Arrays.sort(ms, java.util.Comparator.comparing(Method::getName));
        for (Method m : ms)
            if (Modifier.isPublic(m.getModifiers()) && !Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 0
                    && m.getName().matches("(get|is)[A-Z].*") && (m.getReturnType().isPrimitive() || m.getReturnType() == String.class))
                try { s.append(' ').append(m.getName().replaceFirst("^(get|is)", "")).append('=').append(m.invoke(d)); }
                catch (ReflectiveOperationException e) { /* not readable now */ }
        return s.toString();
    }

    /** key=value through the device's setter; a value may name one of its constants (mode=eco: MODE_ECO). */
    void set(Object d, String kv) throws ReflectiveOperationException {
        String[] p = kv.split("=", 2);
        for (Method m : d.getClass().getMethods()) {
            if (!m.getName().equalsIgnoreCase("set" + p[0]) || m.getParameterCount() != 1 || p.length < 2) continue;
            Class<?> t = m.getParameterTypes()[0];
            Object v = null;
            for (String c : List.of(p[1], p[0] + "_" + p[1]))
                try { java.lang.reflect.Field f = d.getClass().getField(c.toUpperCase()); if (Modifier.isStatic(f.getModifiers())) v = f.get(null); }
                catch (NoSuchFieldException e) { /* a plain value */ }
            if (v == null) v = t == double.class ? Double.valueOf(p[1]) : t == int.class ? Integer.valueOf(p[1]) : t == long.class
                    ? Long.valueOf(p[1]) : t == boolean.class ? Boolean.valueOf(p[1]) : t == float.class ? Float.valueOf(p[1]) : p[1];
            m.invoke(d, v);
            return;
        }
        note("no setting " + p[0] + " on " + d.getClass().getSimpleName());
    }

    void tap(String what) {
        String[] p = what.split("\\s+");
        if (p.length == 2 && p[1].matches("\\d+")) { // a row of a list, by the list's id
            View list = find(p[0], false);
            if (list != null && covered(list)) { note(p[0] + " is behind a dialog"); return; }
            int row = Integer.parseInt(p[1]);
            if (list instanceof RecyclerView) {
                RecyclerView.ViewHolder h = ((RecyclerView) list).findViewHolderForAdapterPosition(row);
                View t = h == null ? null : cover(h.itemView);
                if (h == null) note(p[0] + " shows no row " + row);
                else if (t == null) note("row " + row + " of " + p[0] + " does nothing when tapped");
                else press(t, what);
                return;
            } else if (list instanceof AdapterView) {
                AdapterView<?> l = (AdapterView<?>) list;
                View v = l.getChildAt(row - l.getFirstVisiblePosition());
                if (v != null) { l.performItemClick(v, row, l.getItemIdAtPosition(row)); return; }
            }
        }
        View v = find(what, false);
        if (v == null) { note("nothing on screen called " + what); return; }
        if (covered(v)) { note(what + " is behind a dialog"); return; }
        for (View t = v; ; t = (View) t.getParent()) {
            if (t.isClickable()) { press(t, what); return; }
            if (t.getParent() instanceof AdapterView) {
                AdapterView<?> l = (AdapterView<?>) t.getParent();
                int row = l.getPositionForView(t);
                l.performItemClick(t, row, l.getItemIdAtPosition(row));
                return;
            }
            if (!(t.getParent() instanceof View)) break;
        }
        note(what + " does nothing when tapped");
    }

    /** A finger's tap: a disabled view takes it and does nothing, as on a device. */
    void press(View v, String what) {
        if (v.isEnabled()) v.performClick(); else note(what + " is disabled: the tap does nothing");
    }

    /** Where a finger on a row lands: the row if it takes taps, else the clickable view inside it that covers most of it. */
    static View cover(View v) {
        if (!shown(v)) return null;
        if (v.isClickable()) return v;
        View best = null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = cover(((ViewGroup) v).getChildAt(i));
            if (c != null && (best == null || (long) c.getWidth() * c.getHeight() > (long) best.getWidth() * best.getHeight())) best = c;
        }
        return best;
    }

    /** A finger across a pager (ViewPager, ViewPager2; the first on screen, or by id): left brings the next page, right the previous. */
    void swipe(String rest) {
        String[] p = rest.split("\\s+");
        List<View> roots = roots();
        View pager = p.length > 1 ? find(p[1], false) : roots.isEmpty() ? null : pager(roots.get(roots.size() - 1));
        if (!p[0].matches("left|right") || pager == null) { note(pager == null ? "no pager on screen" : "swipe left|right [ID]"); return; }
        if (covered(pager)) { note(idName(pager) + " is behind a dialog"); return; }
        float y = pager.getHeight() / 2f, from = pager.getWidth() * (p[0].equals("left") ? 0.8f : 0.2f), to = pager.getWidth() - from;
        long t = SystemClock.uptimeMillis();
        // Twelve touch events are sent 10 ms apart: a DOWN at 80% of the width (for a left swipe),
        // ten MOVEs reaching 20% at the tenth, and an UP at 20%. This is a synthetic drag rather
        // than a real finger's path, so a pager's fling-speed check sees a fixed speed.
        for (int i = 0; i <= 11; i++)
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE, from + (to - from) * Math.min(i, 10) / 10, y, 0));
    }

    static View pager(View v) {
        if (!shown(v)) return null;
        if (v instanceof ViewPager || v instanceof ViewPager2) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = pager(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return null;
    }

    /** Whether a dialog shows above the view's window: on a device the dialog takes the touches. */
    boolean covered(View v) {
        List<View> roots = roots();
        int own = roots.indexOf(v.getRootView());
        for (int i = own + 1; own >= 0 && i < roots.size(); i++) {
            String w = window(roots.get(i));
            if (w != null && w.startsWith("dialog")) return true;
        }
        return false;
    }

    void back() {
        List<View> roots = roots();
        View top = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.getWindow() != null && d.getWindow().getDecorView() == top) { d.onBackPressed(); return; }
        // No key event is sent here, unlike the Back key on a device. The top dialog's or the top
        // activity's onBackPressed is called directly.
        if (!stack.isEmpty()) stack.get(stack.size() - 1).a.onBackPressed();
    }

    /** The first visible view (top window first) whose id name, or else text or hint, matches. */
    View find(String what, boolean editable) {
        List<View> roots = roots();
        for (int pass = 0; pass < 3; pass++)
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = find(roots.get(i), what, pass, editable);
                if (v != null) return v;
            }
        return null;
    }

    View find(View v, String what, int pass, boolean editable) {
        if (!shown(v)) return null;
        if (!editable || v instanceof EditText) {
            String id = idName(v), text = text(v);
            if (text == null) text = hint(v);
            if (pass == 0 && what.equals(id)) return v;
            if (pass == 1 && what.equalsIgnoreCase(text)) return v;
            if (pass == 2 && text != null && text.toLowerCase().contains(what.toLowerCase())) return v;
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), what, pass, editable);
                if (f != null) return f;
            }
        return null;
    }

    // ---- the app's activities, services and requests ----

    void start(Intent intent, Entry parent, int code) throws Exception {
        if (intent.getComponent() == null) {
            ResolveInfo r = app.getPackageManager().resolveActivity(intent, 0);
            if (r != null && app.getPackageName().equals(r.activityInfo.packageName)) intent.setClassName(app, r.activityInfo.name);
        }
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())
                && !isClass(intent.getComponent().getClassName())) {
            outside(intent, parent, code);
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        List<Entry> cleared = new ArrayList<>();
        int f = intent.getFlags();
        if ((f & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (f & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) cleared.addAll(stack);
        else if ((f & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)
            for (int i = 0; i < stack.size(); i++)
                if (stack.get(i).a.getClass() == cls) { cleared.addAll(stack.subList(i, stack.size())); break; }
        Entry top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top != null) top.c.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        // Only an activity that replaces the whole back stack, or opens on an empty one, is marked
        // as the task root. Launch modes from the manifest are not read, and of the launch flags
        // only NEW_TASK with CLEAR_TASK, and CLEAR_TOP, change the stack. Android applies them
        // all.
        shadowOf(c.get()).setIsTaskRoot(stack.size() == cleared.size());
        Entry e = new Entry(c, parent, intent, code);
        last = e.a;
        try {
            c.setup();
        } catch (RuntimeException x) { // the screen crashed while opening: the one beneath stays
            if (top != null) top.c.resume();
            throw x;
        }
        if (top != null && !cleared.contains(top)) top.c.stop();
        for (int i = cleared.size() - 1; i >= 0; i--) {
            Entry x = cleared.get(i);
            if (x == top) x.c.stop();
            x.c.destroy();
            stack.remove(x);
        }
        stack.add(e);
    }

    static boolean isClass(String name) {
        try { return Activity.class.isAssignableFrom(Class.forName(name)); } catch (ClassNotFoundException e) { return false; }
    }

    /** Screens of other apps and of the system: shown as a note; the Bluetooth switch is turned on. */
    void outside(Intent intent, Entry parent, int code) throws ReflectiveOperationException {
        // Nothing is shown for a permission request here, unlike Android's system dialog. follow()
        // answers it instead, allowing every permission asked for.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) return; // answered in follow()
        note("the app opens outside itself: " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                + (intent.getComponent() != null ? " " + intent.getComponent().getClassName() : ""));
        if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(intent.getAction())) {
            // On a device the system asks the user and may get a refusal. Here Bluetooth is
            // switched on at once, and RESULT_OK goes back only when the app asked with a request
            // code of 0 or more. Any other outside screen returns no result at all.
            Devices.setBluetoothOn(app, true);
            if (parent != null && code >= 0) result(parent.a, code, Activity.RESULT_OK, null);
        }
    }

    /** Hands a result back to the activity that asked for it, under the request code it used. */
    static void result(Activity to, int code, int result, Intent data) throws ReflectiveOperationException {
        Method m = Activity.class.getDeclaredMethod("dispatchActivityResult", String.class, int.class, int.class, Intent.class, String.class);
        m.setAccessible(true);
        // Activity.dispatchActivityResult is hidden API, so it is reached by reflection. Its five
        // arguments are the fragment "who" (null here, so the activity itself gets the result),
        // the request code, the result code, the data and a reason string.
        m.invoke(to, null, code, result, data, "phone");
    }

    /** Follows what the app did: started and finished activities, started services, permission requests. */
    boolean follow() throws Exception {
        boolean changed = false;
        if (last != null) {
            ShadowActivity.IntentForResult r;
            while ((r = shadowOf(last).getNextStartedActivityForResult()) != null) {
                shadowOf(app).clearNextStartedActivities();
                start(r.intent, stack.isEmpty() ? null : stack.get(stack.size() - 1), r.requestCode);
                changed = true;
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (!e.a.isFinishing() && !e.a.isDestroyed()) continue;
            boolean wasTop = i == stack.size() - 1;
            // On a device, finishAffinity finishes the activities beneath in the same task that
            // share its affinity. Here every entry beneath it in the back stack is finished, with
            // no check of affinity.
            if (TaskShadow.AFFINITY.remove(e.a)) for (int j = 0; j < i; j++) stack.get(j).a.finish();
            stack.remove(i);
            if (wasTop) e.c.pause();
            // A result reaches the activity that asked for it only while that activity is still on
            // the stack. Under Android's rules a finished requester gets nothing, so no other
            // activity receives it here either.
            if (e.code >= 0 && e.parent != null && stack.contains(e.parent)) result(e.parent.a, e.code, shadowOf(e.a).getResultCode(), shadowOf(e.a).getResultIntent());
            // Only when the finished entry was on top and the one now beneath is not itself
            // finishing is that one restarted and resumed. For example, with A > B > C and C
            // finishing, B comes back to the front.
            if (wasTop && !stack.isEmpty() && i == stack.size() && !stack.get(i - 1).a.isFinishing())
                stack.get(i - 1).c.restart().resume().postResume();
            if (!e.a.isDestroyed()) e.c.stop().destroy();
            changed = true;
            i = stack.size();
        }
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; changed = true) {
            String name = s.getComponent() == null ? null : s.getComponent().getClassName();
            if (name == null || !isService(name)) { note("the app starts an outside service: " + s); continue; }
            Service svc = services.get(name);
            if (svc == null) {
                @SuppressWarnings("unchecked") Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name);
                services.put(name, svc = Robolectric.buildService(cls, s).create().get());
            }
            // startId is counted across all services together here, where Android counts it for
            // each service on its own. Each service class is built and created once, then kept in
            // the services map for later starts.
            svc.onStartCommand(s, 0, ++startIds);
        }
        if (!stack.isEmpty()) {
            Activity a = stack.get(stack.size() - 1).a;
            ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
            if (ask != null && ask != lastPermissionAsk) {
                lastPermissionAsk = ask;
                int[] granted = new int[ask.requestedPermissions.length];
                // Every permission asked for is granted, with no user choice. The all-zero results
                // array reads as PERMISSION_GRANTED for each entry, since that constant is 0.
                shadowOf(app).grantPermissions(ask.requestedPermissions);
                note("the app asks for " + String.join(", ", ask.requestedPermissions) + ": allowed");
                a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, granted);
                changed = true;
            }
        }
        return changed;
    }

    static boolean isService(String name) {
        try { return Service.class.isAssignableFrom(Class.forName(name)); } catch (ClassNotFoundException e) { return false; }
    }

    /**
     * Lets time pass: the main looper runs and the clock moves on with real time, in short steps, so
     * that the app's background threads (network, Bluetooth) finish and post their results. Stops
     * after `max` ms, or once the screen has stayed the same for `quiet` ms.
     */
    void settle(long max, long quiet) throws Exception {
        String before = null;
        long same = 0;
        // Real time and the looper's clock move together, 25 ms per step. A settle(2000, 600) call
        // therefore runs at most 80 steps, and it stops early once 24 steps in a row leave the
        // screen text unchanged with the main looper idle.
        for (long t = 0; t < max; t += 25) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                while (follow()) shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                note("app error: " + trace(e));
            }
            String now = screen(false);
            // The quiet time only builds up while the main looper has nothing queued. A screen
            // that looks unchanged while posted work is still pending resets the count to zero.
            same = now.equals(before) && shadowOf(Looper.getMainLooper()).isIdle() ? same + 25 : 0;
            if (same >= quiet) break;
            before = now;
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    // ---- the screen ----

    String screen() { return screen(true); }

    String screen(boolean full) {
        StringBuilder s = new StringBuilder();
        if (stack.isEmpty()) s.append("== (no screen: the app is closed; `start` opens it)\n");
        else {
            Activity a = stack.get(stack.size() - 1).a;
            StringBuilder path = new StringBuilder();
            for (Entry e : stack) path.append(path.length() > 0 ? " > " : "").append(e.a.getClass().getSimpleName());
            s.append("== ").append(a.getClass().getSimpleName()).append("   [").append(path).append("]\n");
            if (a instanceof FragmentActivity) {
                StringBuilder fr = new StringBuilder();
                fragments(((FragmentActivity) a).getSupportFragmentManager().getFragments(), fr);
                if (fr.length() > 0) s.append("   fragments: ").append(fr).append('\n');
            }
            for (View root : roots()) {
                String kind = window(root);
                if (kind != null) s.append("-- ").append(kind).append('\n');
                tree(root, 1, s);
            }
        }
        if (full) {
            List<Toast> toasts = shadowOf(app).getShownToasts();
            for (; toastsSeen < toasts.size(); toastsSeen++) s.append("toast: ").append(toastText(toasts.get(toastsSeen))).append('\n');
            s.append(notes);
            notes.setLength(0);
        }
        return s.toString();
    }

    static String toastText(Toast t) {
        if (t.getView() != null) { // a toast with its own layout: its texts
            StringBuilder s = new StringBuilder();
            tree(t.getView(), 0, s);
            return s.toString().replaceAll("\\s*\n\\s*", " ").trim();
        }
        try {
            java.lang.reflect.Field f = org.robolectric.shadows.ShadowToast.class.getDeclaredField("text");
            f.setAccessible(true);
            return String.valueOf(f.get(org.robolectric.shadow.api.Shadow.extract(t)));
        } catch (ReflectiveOperationException e) { return org.robolectric.shadows.ShadowToast.getTextOfLatestToast(); }
    }

    void fragments(List<Fragment> list, StringBuilder out) {
        for (Fragment f : list) {
            if (!f.isAdded() || f.isHidden() || f.getView() != null && !shown(f.getView())) continue; // pages off to the side too
            out.append(out.length() > 0 && out.charAt(out.length() - 1) != '(' ? ", " : "").append(f.getClass().getSimpleName());
            List<Fragment> kids = f.getChildFragmentManager().getFragments();
            if (!kids.isEmpty()) { out.append(" ("); fragments(kids, out); out.append(")"); }
        }
    }

    /** The windows on screen: the foreground activity's, then its dialogs and pop-ups. */
    List<View> roots() {
        List<View> out = new ArrayList<>();
        if (stack.isEmpty()) return out;
        Activity top = stack.get(stack.size() - 1).a;
        try {
            java.lang.reflect.Field f = Class.forName("android.view.WindowManagerGlobal").getDeclaredField("mViews");
            f.setAccessible(true);
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            for (View root : new ArrayList<>((List<View>) f.get(global))) {
                boolean other = false;
                for (Entry e : stack) if (e.a != top && e.a.getWindow() != null && e.a.getWindow().peekDecorView() == root) other = true;
                Activity owner = owner(root.getContext());
                if (!other && (owner == null || owner == top) && root.getVisibility() == View.VISIBLE) out.add(root);
            }
        } catch (ReflectiveOperationException e) {
            out.add(top.getWindow().getDecorView());
        }
        View decor = top.getWindow() == null ? null : top.getWindow().peekDecorView();
        if (out.remove(decor)) out.add(0, decor); // the activity's window lies under its dialogs, even those shown before it
        return out;
    }

    static Activity owner(Context c) {
        for (; c instanceof ContextWrapper; c = ((ContextWrapper) c).getBaseContext()) if (c instanceof Activity) return (Activity) c;
        return null;
    }

    String window(View root) {
        for (Entry e : stack) if (e.a.getWindow() != null && e.a.getWindow().peekDecorView() == root) return null;
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.getWindow() != null && d.getWindow().peekDecorView() == root) return "dialog (" + d.getClass().getSimpleName() + ")";
        return "pop-up";
    }

    static void tree(View v, int depth, StringBuilder s) {
        if (!shown(v)) return;
        String id = idName(v), text = text(v);
        boolean list = v instanceof RecyclerView || v instanceof AdapterView;
        boolean line = text != null || v.isClickable() || checkable(v) || list || v instanceof EditText
                || (id != null && !FRAME_IDS.contains(id));
        if (line) {
            s.append("  ".repeat(depth));
            if (id != null) s.append('#').append(id).append(' ');
            s.append(v.getClass().getSimpleName());
            if (text != null) s.append(" \"").append(text.replace("\n", "\\n")).append('"');
            if (hint(v) != null) s.append(" hint=\"").append(hint(v)).append('"');
            if (list) {
                Object count = v instanceof RecyclerView ? (((RecyclerView) v).getAdapter() == null ? 0 : ((RecyclerView) v).getAdapter().getItemCount())
                        : ((AdapterView<?>) v).getCount();
                s.append(" rows=").append(count);
            }
            if (!v.isEnabled()) s.append(" [disabled]");
            if (checkable(v)) s.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
            if (v.isSelected()) s.append(" [selected]");
            if (v.isClickable() && !(v instanceof EditText)) s.append(" [tap]");
            s.append('\n');
        }
        if (v instanceof ViewGroup && !(v instanceof NumberPicker)) // under Robolectric its own text field keeps the position
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), line ? depth + 1 : depth, s);
    }

    /** Visible, and not a page or item scrolled off to the side (ViewPager pages, carousels). */
    static boolean shown(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof WebView) return true;   // Robolectric's web view lays out with no size
        View root = v.getRootView();
        if (root.getWidth() == 0 || v == root) return true;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[0] < root.getWidth() && at[0] + v.getWidth() > 0;
    }

    static boolean checkable(View v) {
        return v instanceof Checkable && !(v instanceof MaterialButton && !((MaterialButton) v).isCheckable());
    }

    /** A text field's hint, or that of the TextInputLayout around it, which takes the hint over. */
    static String hint(View v) {
        if (!(v instanceof EditText)) return null;
        CharSequence h = ((EditText) v).getHint();
        for (Object p = v.getParent(); (h == null || h.length() == 0) && p instanceof View; p = ((View) p).getParent())
            if (p instanceof TextInputLayout) h = ((TextInputLayout) p).getHint();
        return h == null || h.length() == 0 ? null : h.toString();
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return null; }
    }

    static String text(View v) {
        CharSequence t = null;
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            t = tv.getText();
            int type = tv.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
            if (t != null && t.length() > 0 && (type == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    || type == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)))
                t = "•".repeat(t.length());
            if ((t == null || t.length() == 0) && !(v instanceof EditText) && tv.getHint() != null) t = tv.getHint();
        } else if (v instanceof android.widget.ProgressBar && !((android.widget.ProgressBar) v).isIndeterminate()) {
            t = ((android.widget.ProgressBar) v).getProgress() + "/" + ((android.widget.ProgressBar) v).getMax();
        } else if (v instanceof WebView) {
            t = shadowOf((WebView) v).getLastLoadedUrl();   // the page it loads (no network here: it stays loading)
        } else if (v instanceof Spinner && ((Spinner) v).getSelectedItem() != null) {
            t = ((Spinner) v).getSelectedItem().toString();
        } else if (v instanceof NumberPicker) { // the value it shows, not its position
            NumberPicker n = (NumberPicker) v;
            t = n.getDisplayedValues() == null ? String.valueOf(n.getValue()) : n.getDisplayedValues()[n.getValue() - n.getMinValue()];
        }
        if ((t == null || t.length() == 0) && v.getContentDescription() != null && (v instanceof ImageView || !(v instanceof ViewGroup)))
            t = v.getContentDescription();
        return t == null || t.length() == 0 ? null : t.toString();
    }

    // ---- helpers ----

    void note(String s) { notes.append("* ").append(s.replace("\n", "\n  ")).append('\n'); }

    static String trace(Throwable t) {
        while (t.getCause() != null && (t instanceof java.lang.reflect.InvocationTargetException || t.getClass() == RuntimeException.class))
            t = t.getCause();
        if (t instanceof ClassNotFoundException) return "not in the build yet: " + t.getMessage();
        StringBuilder s = new StringBuilder(t.toString());
        StackTraceElement[] st = t.getStackTrace();
        for (int i = 0; i < Math.min(8, st.length); i++) s.append("\n    at ").append(st[i]);
        return s.toString();
    }

    static Byte[] box(byte[] b) {
        Byte[] out = new Byte[b.length];
        for (int i = 0; i < b.length; i++) out[i] = b[i];
        return out;
    }

    /** Sets a picker as a finger does: a number picker to one of its values, a slider to a position, a date picker to YYYY-MM-DD, a time picker to HH:MM. */
    boolean set(View w, String value) {
        try {
            if (w instanceof NumberPicker) {
                NumberPicker n = (NumberPicker) w;
                String[] shown = n.getDisplayedValues();
                int v = shown != null ? n.getMinValue() + Arrays.asList(shown).indexOf(value) : Integer.parseInt(value);
                if (v < n.getMinValue() || v > n.getMaxValue()) { note("no value " + value + " on " + idName(w)); return false; }
                int old = n.getValue();
                n.setValue(v);
                NumberPicker.OnValueChangeListener l = ReflectionHelpers.getField(n, "mOnValueChangeListener");
                // NumberPicker.setValue does not call the value-change listener on Android. It is
                // called here because a finger's scroll would call it.
                if (l != null && old != v) l.onValueChange(n, old, v);
            } else if (w instanceof SeekBar) {
                // The seek bar is moved through ProgressBar.setProgressInternal with fromUser set
                // to true, so listeners see a user change. The public setProgress would report
                // fromUser as false.
                ReflectionHelpers.callInstanceMethod(ProgressBar.class, w, "setProgressInternal", ClassParameter.from(int.class, Integer.parseInt(value)),
                        ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
            } else if (w instanceof TimePicker) {
                java.time.LocalTime t = java.time.LocalTime.parse(value);
                ((TimePicker) w).setHour(t.getHour());
                ((TimePicker) w).setMinute(t.getMinute());
            } else {
                String[] d = value.split("-");
                ((DatePicker) w).updateDate(Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]));
            }
            return true;
        } catch (RuntimeException e) {
            note("cannot set " + idName(w) + " to " + value);
            return false;
        }
    }

    static String unquote(String s) {
        s = s.trim();
        return s.length() >= 2 && (s.startsWith("\"") && s.endsWith("\"") || s.startsWith("'") && s.endsWith("'")) ? s.substring(1, s.length() - 1) : s;
    }
}
