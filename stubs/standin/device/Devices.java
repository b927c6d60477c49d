// Stands in for the Bluetooth LE world around the phone: which sensors, Hubs and Gateways
// are in range, the Wi-Fi networks they can reach, and the phone's own radio (Bluetooth on,
// permissions, location, the layout of its storage). The app's real BLE code (rxandroidble, BluetoothGatt) reaches these fake
// peripherals through the shadows in SHADOWS.
package standin.device;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Environment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The registry of fake peripherals. A run (a test or the start command) installs {@link #SHADOWS}
 * with {@code @Config(shadows = ...)}, calls {@link #reset()} first, readies the phone with
 * {@link #readyPhone(Application)} and then places the devices it wants in range:
 * <pre>
 *   FakeSensor s = Devices.addSensor("Flipr 00AB12C");   // serial "AB12C", as BleHelper reads it
 *   s.setPh(7.2); s.setTemperature(26.5); s.setRedox(650); s.setBattery(80);
 *   Devices.addWifi("Home", "secret123");
 *   FakeHub hub = Devices.addHub("H0042");                // "Flipr HUB H0042"
 *   FakeGateway gw = Devices.addGateway("G0007");
 *   Devices.remove(hub);
 * </pre>
 * GATT callbacks come on a radio thread (as Android's binder threads), a few milliseconds after
 * each request; scan results come on the main looper every {@link #ADVERTISING_INTERVAL_MS}.
 */
public final class Devices {

    /**
     * The shadows that route Android's Bluetooth LE classes to the fake peripherals, the phone's
     * location services (fused location, geocoder) to its own position, and its Wi-Fi scan.
     */
    public static final Class<?>[] SHADOWS = {
            BluetoothLeScannerShadow.class,
            BluetoothDeviceShadow.class,
            BluetoothGattShadow.class,
            BluetoothManagerShadow.class,
            FusedLocationShadow.class,
            GeocoderShadow.class,
            WifiManagerShadow.class,
    };

    /** How often an advertising peripheral shows up in a running scan (main looper time). */
    public static final long ADVERTISING_INTERVAL_MS = 1000;
    /** Radio latency of one connection step or one ATT request (real time). */
    static final long LINK_MS = 20;
    static final long ATT_MS = 5;
    /** A direct (not auto) connection to a peripheral that never answers fails after this, with status 133. */
    static final long DIRECT_CONNECT_TIMEOUT_MS = 30000;

    private static final List<FakePeripheral> peripherals = new CopyOnWriteArrayList<>();
    private static final List<FakeWifi> networks = new CopyOnWriteArrayList<>();
    private static ScheduledExecutorService radio = newRadio();
    private static int generation;
    private static int nextAddress = 1;

    private Devices() {
    }

    /** Removes every peripheral and network and drops pending radio work. Call before each run. */
    public static synchronized void reset() {
        radio.shutdownNow();
        radio = newRadio();
        generation++;
        peripherals.clear();
        networks.clear();
        nextAddress = 1;
        // as on a device, the public folders (Pictures…) lie in the external storage that FileProvider's external-path reads
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /** A sensor advertising as {@code name} ("Flipr 0…", "Flipr 00…" or "F3…"). */
    public static FakeSensor addSensor(String name) {
        return add(new FakeSensor(name, nextAddress()));
    }

    /** A Hub advertising as "Flipr HUB " + serial. */
    public static FakeHub addHub(String serial) {
        return add(new FakeHub(serial, nextAddress()));
    }

    /** A Gateway advertising as {@code name}, which starts with "G". */
    public static FakeGateway addGateway(String name) {
        return add(new FakeGateway(name, nextAddress()));
    }

    /** A Wi-Fi network that the Hubs and Gateways can see; an empty password makes it open. */
    public static FakeWifi addWifi(String ssid, String password) {
        FakeWifi wifi = new FakeWifi(ssid, password, networks.size());
        networks.add(wifi);
        return wifi;
    }

    /** Takes the peripheral out of range for good: its links drop, scans no longer see it. */
    public static void remove(FakePeripheral peripheral) {
        peripheral.setInRange(false);
        peripherals.remove(peripheral);
    }

    public static void removeWifi(FakeWifi wifi) {
        networks.remove(wifi);
    }

    public static List<FakePeripheral> all() {
        return new ArrayList<>(peripherals);
    }

    public static List<FakeWifi> wifiNetworks() {
        return new ArrayList<>(networks);
    }

    static FakeWifi wifi(String ssid) {
        for (FakeWifi wifi : networks) {
            if (wifi.getSsid().equals(ssid)) return wifi;
        }
        return null;
    }

    /** The peripheral with this Bluetooth address, or null. */
    public static FakePeripheral find(String address) {
        for (FakePeripheral p : peripherals) {
            if (p.getAddress().equalsIgnoreCase(address)) return p;
        }
        return null;
    }

    /** The peripheral advertising under this name, or null. */
    public static FakePeripheral named(String name) {
        for (FakePeripheral p : peripherals) {
            if (p.getName().equals(name)) return p;
        }
        return null;
    }

    /**
     * The phone as a user who said yes to everything leaves it: Bluetooth on, the Bluetooth and
     * location permissions granted, location (GPS and network) on.
     */
    public static void readyPhone(Application app) {
        grantPermissions(app);
        setLocationOn(app, true);
        setBluetoothOn(app, true);
    }

    public static void grantPermissions(Application app) {
        ShadowApplication shadow = Shadow.extract(app);
        shadow.grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void setLocationOn(Context context, boolean on) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        ShadowLocationManager shadow = Shadow.extract(lm);
        shadow.setLocationEnabled(on);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /** Turns the phone's Bluetooth on or off; turning it off drops every link, as Android does. */
    public static void setBluetoothOn(Context context, boolean on) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean was = adapter.isEnabled();
        ShadowBluetoothAdapter shadow = Shadow.extract(adapter);
        shadow.setEnabled(on);
        if (was == on) return;
        if (!on) {
            for (FakePeripheral p : peripherals) p.dropLinks(BluetoothGattShadow.STATUS_LOCAL_HOST_TERMINATED);
        }
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, was ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF)
                .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
    }

    // --- the radio: where peripherals answer, in real time, off the main thread ---

    static void later(long delayMs, Runnable task) {
        ScheduledExecutorService r;
        synchronized (Devices.class) {
            r = radio;
        }
        if (r.isShutdown()) return;
        r.schedule(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    static synchronized int generation() {
        return generation;
    }

    private static <T extends FakePeripheral> T add(T peripheral) {
        peripherals.add(peripheral);
        return peripheral;
    }

    private static synchronized String nextAddress() {
        int n = nextAddress++;
        return String.format(Locale.ROOT, "F1:1F:00:00:%02X:%02X", (n >> 8) & 0xFF, n & 0xFF);
    }

    private static ScheduledExecutorService newRadio() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, r -> {
            Thread t = new Thread(r, "fake-ble-radio");
            t.setDaemon(true);
            return t;
        });
        executor.setRemoveOnCancelPolicy(true);
        return executor;
    }
}
