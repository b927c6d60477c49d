// Stands in for the phone's Bluetooth stack on the GATT client side (android.bluetooth.BluetoothGatt):
// the link to a fake peripheral, its service discovery, reads, writes, MTU and notifications,
// answered a few milliseconds later on a radio thread through the app's BluetoothGattCallback.
package standin.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * One client connection (BluetoothGatt) to a {@link FakePeripheral}. As on Android, one ATT
 * request (read or write of a characteristic or descriptor) may be outstanding at a time; a second
 * one is refused until the first is answered.
 */
@Implements(BluetoothGatt.class)
public class BluetoothGattShadow extends ShadowBluetoothGatt {

    /** Disconnection reasons, as the stack reports them in onConnectionStateChange. */
    public static final int STATUS_CONNECTION_TIMEOUT = 0x08;
    public static final int STATUS_REMOTE_TERMINATED = 0x13;
    public static final int STATUS_LOCAL_HOST_TERMINATED = 0x16;
    public static final int STATUS_GATT_ERROR = 133;
    private static final int MAX_MTU = 517;

    @RealObject private BluetoothGatt gatt;
    private FakePeripheral peer;
    private boolean autoConnect;
    private Handler handler;
    private int state = BluetoothProfile.STATE_DISCONNECTED;
    private boolean closed;
    private boolean busy;
    private int mtu = 23;
    private final List<BluetoothGattService> services = new ArrayList<>();
    /** Client side: setCharacteristicNotification. Peripheral side: CCCD written on. */
    private final Set<UUID> registered = new HashSet<>();
    private final Set<UUID> peerNotifying = new HashSet<>();

    /** Called by connectGatt: starts connecting to {@code peer} (null: nothing at that address). */
    void open(FakePeripheral peer, boolean autoConnect, Handler handler) {
        synchronized (this) {
            this.peer = peer;
            this.autoConnect = autoConnect;
            this.handler = handler;
            state = BluetoothProfile.STATE_CONNECTING;
        }
        attempt();
    }

    /** A direct connection gives up after a while; an auto-connection waits for the peripheral. */
    private void attempt() {
        FakePeripheral p = peer;
        if (!autoConnect) Devices.later(Devices.DIRECT_CONNECT_TIMEOUT_MS, this::connectTimedOut);
        if (p != null && p.connectable()) {
            Devices.later(Devices.LINK_MS, this::linkUp);
        } else if (p != null) {
            p.waiting.add(this);
        }
    }

    /** The peripheral accepted the connection. */
    void linkUp() {
        FakePeripheral p = peer;
        synchronized (this) {
            if (closed || state != BluetoothProfile.STATE_CONNECTING) return;
            if (!p.connectable()) {
                if (!p.waiting.contains(this)) p.waiting.add(this);
                return;
            }
            p.waiting.remove(this);
            p.links.add(this);
            state = BluetoothProfile.STATE_CONNECTED;
            services.clear();
            peerNotifying.clear();
            mtu = 23;
            busy = false;
        }
        p.onLinkUp();
        fire(callback -> callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED));
    }

    private void connectTimedOut() {
        synchronized (this) {
            if (closed || autoConnect || state != BluetoothProfile.STATE_CONNECTING) return;
            state = BluetoothProfile.STATE_DISCONNECTED;
            if (peer != null) peer.waiting.remove(this);
        }
        fire(callback -> callback.onConnectionStateChange(gatt, STATUS_GATT_ERROR, BluetoothProfile.STATE_DISCONNECTED));
    }

    /** The peripheral ended the link. */
    void linkLost(int status) {
        synchronized (this) {
            if (state != BluetoothProfile.STATE_CONNECTED) return;
            state = BluetoothProfile.STATE_DISCONNECTED;
        }
        leave();
        Devices.later(Devices.LINK_MS, () -> fire(callback ->
                callback.onConnectionStateChange(gatt, status, BluetoothProfile.STATE_DISCONNECTED)));
    }

    private void leave() {
        FakePeripheral p = peer;
        synchronized (this) {
            busy = false;
            peerNotifying.clear();
        }
        if (p != null && p.links.remove(this)) {
            p.onLinkDown();
            p.serveWaiting();
        }
    }

    synchronized boolean connected() {
        return state == BluetoothProfile.STATE_CONNECTED && !closed;
    }

    @Implementation
    protected boolean connect() {
        synchronized (this) {
            if (closed) return false;
            if (state != BluetoothProfile.STATE_DISCONNECTED) return true;
            autoConnect = true;
            state = BluetoothProfile.STATE_CONNECTING;
        }
        attempt();
        return true;
    }

    @Implementation
    protected void disconnect() {
        int was;
        synchronized (this) {
            was = state;
            state = BluetoothProfile.STATE_DISCONNECTED;
            if (peer != null) peer.waiting.remove(this);
        }
        if (was == BluetoothProfile.STATE_CONNECTED) {
            leave();
            Devices.later(Devices.LINK_MS, () -> fire(callback ->
                    callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)));
        }
    }

    /** Closing unregisters the client: the link goes down and no callback comes any more. */
    @Implementation
    protected void close() {
        boolean wasConnected;
        synchronized (this) {
            wasConnected = state == BluetoothProfile.STATE_CONNECTED;
            closed = true;
            state = BluetoothProfile.STATE_DISCONNECTED;
            if (peer != null) peer.waiting.remove(this);
        }
        if (wasConnected) leave();
    }

    @Implementation
    protected boolean discoverServices() {
        if (!connected()) return false;
        Devices.later(Devices.LINK_MS, () -> {
            List<BluetoothGattService> found = peer.services();
            synchronized (this) {
                if (!connected()) return;
                services.clear();
                services.addAll(found);
            }
            fire(callback -> callback.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS));
        });
        return true;
    }

    @Implementation
    protected synchronized List<BluetoothGattService> getServices() {
        return new ArrayList<>(services);
    }

    @Implementation
    protected synchronized BluetoothGattService getService(UUID uuid) {
        for (BluetoothGattService service : services) {
            if (service.getUuid().equals(uuid)) return service;
        }
        return null;
    }

    @Implementation
    protected boolean requestMtu(int requested) {
        if (!connected()) return false;
        Devices.later(Devices.ATT_MS, () -> {
            int agreed = Math.max(23, Math.min(Math.min(requested, MAX_MTU), peer.maxMtu()));
            synchronized (this) {
                if (!connected()) return;
                mtu = agreed;
            }
            fire(callback -> callback.onMtuChanged(gatt, agreed, BluetoothGatt.GATT_SUCCESS));
        });
        return true;
    }

    @Implementation
    protected boolean requestConnectionPriority(int priority) {
        // The priority is neither range-checked nor applied, and this only reports whether the
        // link is up, while Android throws IllegalArgumentException for an unknown priority and
        // asks the stack for a new connection interval.
        return connected();
    }

    @Implementation
    protected boolean readRemoteRssi() {
        if (!connected()) return false;
        Devices.later(Devices.ATT_MS, () -> {
            if (connected()) fire(callback -> callback.onReadRemoteRssi(gatt, peer.getRssi(), BluetoothGatt.GATT_SUCCESS));
        });
        return true;
    }

    @Implementation
    protected boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) return false;
        if (!startRequest()) return false;
        Devices.later(Devices.ATT_MS, () -> {
            byte[] value;
            int status = BluetoothGatt.GATT_SUCCESS;
            try {
                value = peer.onRead(characteristic.getUuid());
            } catch (FakePeripheral.AttError e) {
                value = new byte[0];
                status = e.status;
            }
            if (!endRequest()) return;
            byte[] v = value;
            int s = status;
            if (s == BluetoothGatt.GATT_SUCCESS) characteristic.setValue(v);
            fire(callback -> callback.onCharacteristicRead(gatt, characteristic, v, s));
        });
        return true;
    }

    @Implementation
    protected boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();
        return value != null
                && write(characteristic, value, characteristic.getWriteType()) == BluetoothStatusCodes.SUCCESS;
    }

    @Implementation
    protected int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, int writeType) {
        return write(characteristic, value, writeType);
    }

    private int write(BluetoothGattCharacteristic characteristic, byte[] value, int writeType) {
        if ((characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE
                | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            return BluetoothStatusCodes.ERROR_GATT_WRITE_NOT_ALLOWED;
        }
        if (!connected()) return BluetoothStatusCodes.ERROR_DEVICE_NOT_CONNECTED;
        if (!startRequest()) return BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY;
        byte[] sent = value.clone();
        Devices.later(Devices.ATT_MS, () -> {
            int status = peer.onWrite(characteristic.getUuid(), sent);
            if (writeType == BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) status = BluetoothGatt.GATT_SUCCESS;
            if (!endRequest()) return;
            int s = status;
            fire(callback -> callback.onCharacteristicWrite(gatt, characteristic, s));
        });
        return BluetoothStatusCodes.SUCCESS;
    }

    @Implementation
    protected boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
        synchronized (this) {
            if (closed) return false;
            if (enable) {
                registered.add(characteristic.getUuid());
            } else {
                registered.remove(characteristic.getUuid());
            }
        }
        return true;
    }

    @Implementation
    protected boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
        byte[] value = descriptor.getValue();
        return value != null && writeDescriptor(descriptor, value) == BluetoothStatusCodes.SUCCESS;
    }

    @Implementation
    protected int writeDescriptor(BluetoothGattDescriptor descriptor, byte[] value) {
        if (!connected()) return BluetoothStatusCodes.ERROR_DEVICE_NOT_CONNECTED;
        if (!startRequest()) return BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY;
        byte[] sent = value.clone();
        Devices.later(Devices.ATT_MS, () -> {
            int status = BluetoothGatt.GATT_WRITE_NOT_PERMITTED;
            UUID c = descriptor.getCharacteristic().getUuid();
            boolean on = sent.length > 0 && (sent[0] & 0x03) != 0;
            // Only the CCCD can be written here, and any other descriptor is answered with
            // GATT_WRITE_NOT_PERMITTED, whereas Android sends the write to the remote device and
            // reports the device's answer.
            if (FakePeripheral.CCCD.equals(descriptor.getUuid())) {
                status = sent.length == 2 ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH;
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    synchronized (this) {
                        if (on) {
                            peerNotifying.add(c);
                        } else {
                            peerNotifying.remove(c);
                        }
                    }
                }
            }
            if (!endRequest()) return;
            int s = status;
            fire(callback -> callback.onDescriptorWrite(gatt, descriptor, s));
            if (s == BluetoothGatt.GATT_SUCCESS) peer.onNotificationsChanged(c, on);
        });
        return BluetoothStatusCodes.SUCCESS;
    }

    @Implementation
    protected boolean readDescriptor(BluetoothGattDescriptor descriptor) {
        if (!startRequest()) return false;
        Devices.later(Devices.ATT_MS, () -> {
            // Descriptor reads never reach the peripheral here. The CCCD value is built from this
            // link's own record of enabled notifications, and any other descriptor gets
            // GATT_READ_NOT_PERMITTED with an empty value, while Android reads the attribute from
            // the remote device.
            boolean cccd = FakePeripheral.CCCD.equals(descriptor.getUuid());
            byte[] value = !cccd ? new byte[0] : peerNotifies(descriptor.getCharacteristic().getUuid())
                    ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
            int status = cccd ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_READ_NOT_PERMITTED;
            if (!endRequest()) return;
            if (cccd) descriptor.setValue(value);
            fire(callback -> callback.onDescriptorRead(gatt, descriptor, status, value));
        });
        return true;
    }

    synchronized boolean peerNotifies(UUID characteristic) {
        return connected() && peerNotifying.contains(characteristic);
    }

    /**
     * The peripheral sends a notification; it is cut to MTU - 3 bytes and reaches the app when the
     * client registered for it. Returns whether it went over the air.
     */
    boolean notifyFromPeer(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = null;
        boolean deliver;
        byte[] sent;
        synchronized (this) {
            if (!peerNotifies(uuid)) return false;
            for (BluetoothGattService service : services) {
                BluetoothGattCharacteristic c = service.getCharacteristic(uuid);
                if (c != null) characteristic = c;
            }
            deliver = characteristic != null && registered.contains(uuid);
            sent = value.length > mtu - 3 ? Arrays.copyOf(value, mtu - 3) : value;
        }
        if (deliver) {
            BluetoothGattCharacteristic c = characteristic;
            Devices.later(Devices.ATT_MS, () -> {
                if (!connected()) return;
                c.setValue(sent);
                fire(callback -> callback.onCharacteristicChanged(gatt, c, sent));
            });
        }
        return true;
    }

    private synchronized boolean startRequest() {
        if (!connected() || busy) return false;
        busy = true;
        return true;
    }

    /** Ends the outstanding request; false when the link went down meanwhile (no answer then). */
    private synchronized boolean endRequest() {
        busy = false;
        return connected();
    }

    private interface Call {
        void on(BluetoothGattCallback callback);
    }

    /** Calls the app's callback on the radio thread, or on the Handler given to connectGatt. */
    private void fire(Call call) {
        BluetoothGattCallback callback = getGattCallback();
        if (callback == null) return;
        synchronized (this) {
            if (closed) return;
        }
        if (handler != null) {
            handler.post(() -> call.on(callback));
        } else {
            call.on(callback);
        }
    }
}
