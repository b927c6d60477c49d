// Stands in for what every Bluetooth LE peripheral (sensor, Hub, Gateway) shares: its
// address and advertised name, being in range, advertising, accepting one connection, its GATT
// table, and answering reads, writes and notification subscriptions from its own state.
package standin.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** A fake peripheral; subclasses give the GATT table and answer reads and writes. */
public abstract class FakePeripheral {

    /** Client Characteristic Configuration descriptor: notifications on ({1,0}) or off ({0,0}). */
    public static final UUID CCCD = uuid16("2902");
    static final UUID GENERIC_ACCESS = uuid16("1800");
    static final UUID GENERIC_ATTRIBUTE = uuid16("1801");
    static final UUID DEVICE_NAME = uuid16("2A00");
    static final UUID SERVICE_CHANGED = uuid16("2A05");

    /** ATT error codes a peripheral answers with. */
    public static final int ATT_READ_NOT_PERMITTED = BluetoothGatt.GATT_READ_NOT_PERMITTED;
    public static final int ATT_WRITE_NOT_PERMITTED = BluetoothGatt.GATT_WRITE_NOT_PERMITTED;
    public static final int ATT_INVALID_LENGTH = BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH;
    public static final int ATT_VALUE_NOT_ALLOWED = 0x13;
    /** First application error code (0x80): the peripheral refuses the value it was given. */
    public static final int ATT_APPLICATION_ERROR = 0x80;

    private final String address;
    private final String name;
    private volatile boolean inRange = true;
    private volatile int rssi = -60;
    /** Clients connected to this peripheral, and clients waiting for it (auto-connect). */
    final List<BluetoothGattShadow> links = new CopyOnWriteArrayList<>();
    final List<BluetoothGattShadow> waiting = new CopyOnWriteArrayList<>();

    FakePeripheral(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /** The Android BluetoothDevice for this peripheral. */
    public BluetoothDevice getDevice() {
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public boolean isInRange() {
        return inRange;
    }

    /** Out of range, links drop (supervision timeout); back in range, waiting clients connect. */
    public void setInRange(boolean inRange) {
        this.inRange = inRange;
        if (inRange) {
            serveWaiting();
        } else {
            dropLinks(BluetoothGattShadow.STATUS_CONNECTION_TIMEOUT);
        }
    }

    public boolean isConnected() {
        return !links.isEmpty();
    }

    /** In range and awake: it can be heard and connected to. */
    protected boolean reachable() {
        return inRange;
    }

    /** Advertising (seen by scans) while reachable and not connected: one connection at a time. */
    public boolean isAdvertising() {
        return reachable() && links.isEmpty();
    }

    boolean connectable() {
        return reachable() && links.isEmpty();
    }

    /** The largest ATT MTU this peripheral accepts. */
    protected int maxMtu() {
        return 247;
    }

    /** A fresh copy of the GATT table, as a client discovers it. */
    protected abstract List<BluetoothGattService> services();

    /** The value of a readable characteristic, or an {@link AttError}. */
    protected byte[] onRead(UUID characteristic) throws AttError {
        throw new AttError(ATT_READ_NOT_PERMITTED);
    }

    /** Takes a written value; returns the ATT status (0 = success). */
    protected int onWrite(UUID characteristic, byte[] value) {
        return ATT_WRITE_NOT_PERMITTED;
    }

    /** A client switched notifications of a characteristic on or off. */
    protected void onNotificationsChanged(UUID characteristic, boolean on) {
    }

    /** A client connected or went away (by disconnecting, closing or losing the link). */
    protected void onLinkUp() {
    }

    protected void onLinkDown() {
    }

    /** Sends a notification to each client that switched it on; returns how many got it. */
    protected int notifyValue(UUID characteristic, byte[] value) {
        int sent = 0;
        for (BluetoothGattShadow link : links) {
            if (link.notifyFromPeer(characteristic, value.clone())) sent++;
        }
        return sent;
    }

    /** Whether some connected client has notifications of this characteristic on. */
    protected boolean notificationsOn(UUID characteristic) {
        for (BluetoothGattShadow link : links) {
            if (link.peerNotifies(characteristic)) return true;
        }
        return false;
    }

    /** The peripheral ends every link itself (reboot, power loss, out of range). */
    public void dropLinks(int status) {
        for (BluetoothGattShadow link : links) link.linkLost(status);
    }

    /** Clients waiting to auto-connect get their connection once the peripheral can take it. */
    void serveWaiting() {
        Devices.later(Devices.LINK_MS, () -> {
            for (BluetoothGattShadow client : waiting) {
                if (!connectable()) return;
                client.linkUp();
            }
        });
    }

    /** The advertisement: flags (LE general discoverable, no BR/EDR) and the complete local name. */
    byte[] advertisement() {
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream adv = new ByteArrayOutputStream();
        adv.write(2);
        adv.write(ScanRecord.DATA_TYPE_FLAGS);
        adv.write(0x06);
        adv.write(n.length + 1);
        adv.write(ScanRecord.DATA_TYPE_LOCAL_NAME_COMPLETE);
        adv.write(n, 0, n.length);
        return adv.toByteArray();
    }

    /** What a scan hears from this peripheral now: a legacy, connectable advertisement. */
    ScanResult scanResult() {
        return new ScanResult(getDevice(), 0x11, BluetoothDevice.PHY_LE_1M, ScanResult.PHY_UNUSED,
                ScanResult.SID_NOT_PRESENT, ScanResult.TX_POWER_NOT_PRESENT, rssi,
                ScanResult.PERIODIC_INTERVAL_NOT_PRESENT, ScanRecord.parseFromBytes(advertisement()),
                SystemClock.elapsedRealtimeNanos());
    }

    // --- building GATT tables ---

    /** The 16-bit SIG-style UUID 0000xxxx-0000-1000-8000-00805F9B34FB, as BleUtil expands it. */
    public static UUID uuid16(String code) {
        return UUID.fromString("0000" + code + "-0000-1000-8000-00805F9B34FB");
    }

    protected static BluetoothGattService service(UUID uuid, BluetoothGattCharacteristic... characteristics) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (BluetoothGattCharacteristic c : characteristics) service.addCharacteristic(c);
        return service;
    }

    /** A characteristic with these properties; notifying ones get their CCCD. */
    protected static BluetoothGattCharacteristic characteristic(UUID uuid, int properties) {
        int permissions = 0;
        if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) != 0) {
            permissions |= BluetoothGattCharacteristic.PERMISSION_READ;
        }
        if ((properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
            permissions |= BluetoothGattCharacteristic.PERMISSION_WRITE;
        }
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties, permissions);
        if ((properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
                | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CCCD,
                    BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        return c;
    }

    /** Generic Access (device name) and Generic Attribute (service changed), which every peripheral has. */
    protected List<BluetoothGattService> genericServices() {
        List<BluetoothGattService> list = new ArrayList<>();
        list.add(service(GENERIC_ACCESS, characteristic(DEVICE_NAME, BluetoothGattCharacteristic.PROPERTY_READ)));
        list.add(service(GENERIC_ATTRIBUTE, characteristic(SERVICE_CHANGED, BluetoothGattCharacteristic.PROPERTY_INDICATE)));
        return list;
    }

    /** Reads that every peripheral answers the same way; subclasses call this for the rest. */
    protected byte[] readGeneric(UUID characteristic) throws AttError {
        if (DEVICE_NAME.equals(characteristic)) return name.getBytes(StandardCharsets.UTF_8);
        throw new AttError(ATT_READ_NOT_PERMITTED);
    }

    /** An ATT error answer to a read. */
    public static final class AttError extends Exception {
        final int status;

        public AttError(int status) {
            super("ATT error " + status);
            this.status = status;
        }
    }
}
