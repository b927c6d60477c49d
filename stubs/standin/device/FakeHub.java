// Stands in for the Flipr Hub (the relay box), BLE name "Flipr HUB <serial>": its CBOR channel
// A9D7166A-…0101 (activation), …0102 (replies, notified) and …0103 (commands) through which the
// app activates it, lists the Wi-Fi networks it sees and has it join one.
package standin.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.List;
import java.util.UUID;

import co.nstant.in.cbor.CborBuilder;
import co.nstant.in.cbor.CborDecoder;
import co.nstant.in.cbor.CborEncoder;
import co.nstant.in.cbor.CborException;
import co.nstant.in.cbor.model.DataItem;
import co.nstant.in.cbor.model.Map;
import co.nstant.in.cbor.model.Number;
import co.nstant.in.cbor.model.UnicodeString;

/**
 * The Hub. Commands are CBOR maps written to …0103, keyed by single letters:
 * {"w": 1, …} scans for Wi-Fi: after {@link #SCAN_MS} it notifies one map per network on …0102,
 * {"r": ssid, "b": bssid, "q": security, "f": hidden, "p": rssi, "e": joined, "g": index};
 * {"w": 3, "r": ssid, "b": bssid, "q": security, "m": password, "g": -1} joins a network: after
 * {@link #JOIN_MS} it notifies {"s": 0} when joined, {"s": 1} when the password is refused and
 * {"s": 2} when no such network is in range. Replies wait until a client has notifications of
 * …0102 on. Writing 0x01 to …0101 activates the Hub (0x00 ends it); reading …0101 tells which. A Hub told to refuse
 * ({@link #setRefusals}) answers the next activation writes with "write not permitted".
 */
public final class FakeHub extends FakePeripheral {

    public static final UUID WIFI_SERVICE = UUID.fromString("A9D7166A-D72E-40A9-A002-48044CC30100");
    public static final UUID CHANNEL = UUID.fromString("A9D7166A-D72E-40A9-A002-48044CC30101");
    public static final UUID RECEPTION = UUID.fromString("A9D7166A-D72E-40A9-A002-48044CC30102");
    public static final UUID SEND = UUID.fromString("A9D7166A-D72E-40A9-A002-48044CC30103");
    public static final long SCAN_MS = 1500;
    public static final long JOIN_MS = 500;
    public static final int JOINED = 0;
    public static final int REFUSED = 1;
    public static final int NOT_FOUND = 2;

    private final String serial;
    private boolean activated;
    private FakeWifi joined;
    private int wifiScans;
    private int refusals;
    private byte[] lastReply = new byte[0];
    private final ArrayDeque<byte[]> outbox = new ArrayDeque<>();

    FakeHub(String serial, String address) {
        super("Flipr HUB " + serial, address);
        this.serial = serial;
    }

    public String getSerial() {
        return serial;
    }

    public synchronized boolean isActivated() {
        return activated;
    }

    /** The network the Hub is on, or null. */
    public synchronized FakeWifi getJoinedWifi() {
        return joined;
    }

    public synchronized void setJoinedWifi(FakeWifi wifi) {
        joined = wifi;
    }

    /** The next {@code count} activation writes are refused. */
    public synchronized void setRefusals(int count) {
        refusals = count;
    }

    public synchronized int getWifiScans() {
        return wifiScans;
    }

    @Override
    protected int maxMtu() {
        return 517;
    }

    @Override
    protected List<BluetoothGattService> services() {
        List<BluetoothGattService> list = genericServices();
        list.add(service(WIFI_SERVICE,
                characteristic(CHANNEL, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE),
                characteristic(RECEPTION, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY),
                characteristic(SEND, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)));
        return list;
    }

    @Override
    protected synchronized byte[] onRead(UUID c) throws AttError {
        if (CHANNEL.equals(c)) return new byte[]{(byte) (activated ? 1 : 0)};
        if (RECEPTION.equals(c)) return lastReply.clone();
        return readGeneric(c);
    }

    @Override
    protected int onWrite(UUID c, byte[] value) {
        if (CHANNEL.equals(c)) {
            if (value.length != 1 || (value[0] != 0 && value[0] != 1)) return ATT_VALUE_NOT_ALLOWED;
            synchronized (this) {
                if (refusals > 0) {
                    refusals--;
                    return ATT_WRITE_NOT_PERMITTED;
                }
                activated = value[0] == 1;
            }
            return 0;
        }
        if (!SEND.equals(c)) return ATT_WRITE_NOT_PERMITTED;
        Map command;
        try {
            List<DataItem> items = CborDecoder.decode(value);
            if (items.isEmpty() || !(items.get(0) instanceof Map)) return ATT_VALUE_NOT_ALLOWED;
            command = (Map) items.get(0);
        } catch (CborException | RuntimeException e) {
            return ATT_VALUE_NOT_ALLOWED;
        }
        switch (number(command, "w")) {
            case 1:
                Devices.later(SCAN_MS, this::reportNetworks);
                return 0;
            case 3:
                String ssid = text(command, "r");
                String password = text(command, "m");
                Devices.later(JOIN_MS, () -> join(ssid, password));
                return 0;
            default:
                return ATT_VALUE_NOT_ALLOWED;
        }
    }

    @Override
    protected void onNotificationsChanged(UUID c, boolean on) {
        if (on && RECEPTION.equals(c)) flush();
    }

    private void reportNetworks() {
        synchronized (this) {
            wifiScans++;
            int index = 0;
            for (FakeWifi wifi : Devices.wifiNetworks()) {
                outbox.add(encode(new CborBuilder().addMap()
                        .put("r", wifi.isHidden() ? "" : wifi.getSsid())
                        .put("b", wifi.getBssid())
                        .put("q", wifi.getSecurity())
                        .put("f", wifi.isHidden())
                        .put("p", wifi.getRssi())
                        .put("e", wifi == joined)
                        .put("g", index++)
                        .end().build()));
            }
        }
        flush();
    }

    private void join(String ssid, String password) {
        FakeWifi wifi = ssid == null ? null : Devices.wifi(ssid);
        int status = wifi == null ? NOT_FOUND : wifi.accepts(password) ? JOINED : REFUSED;
        synchronized (this) {
            if (status == JOINED) joined = wifi;
            outbox.add(encode(new CborBuilder().addMap().put("s", status).end().build()));
        }
        flush();
    }

    /** Sends the waiting replies, in order, once a client listens on …0102 (radio thread only). */
    private void flush() {
        while (true) {
            byte[] reply;
            synchronized (this) {
                reply = outbox.peek();
            }
            if (reply == null || notifyValue(RECEPTION, reply) == 0) return;
            synchronized (this) {
                outbox.poll();
                lastReply = reply;
            }
        }
    }

    private static byte[] encode(List<DataItem> items) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            new CborEncoder(out).encode(items);
        } catch (CborException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static int number(Map map, String key) {
        DataItem item = map.get(new UnicodeString(key));
        return item instanceof Number ? ((Number) item).getValue().intValue() : -1;
    }

    private static String text(Map map, String key) {
        DataItem item = map.get(new UnicodeString(key));
        return item instanceof UnicodeString ? ((UnicodeString) item).getString() : null;
    }
}
