/*
 * Keeps one shared GATT client in static fields: connect, reconnect, disconnect and close manage a
 * single BluetoothGatt, and the connection state and MTU sit in volatile fields. One static
 * callback turns each stack event into a broadcast limited to this package. Writes, reads, MTU
 * requests and notification setup return nothing; results arrive only as broadcasts, and a request
 * the stack refuses at once is reported through the same broadcasts. mContext is set by onCreate,
 * connect or registerBroadcastReceiver, and until one of them has run, every broadcast is dropped.
 * Callers wait for ACTION_GATT_CONNECTED before discoverServices, and for
 * ACTION_GATT_SERVICES_DISCOVERED before reading getSupportedGattServices.
 */
package com.selmetia.flipr.features.firmwareUpgrade;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.selmetia.flipr.app.Constants;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Holds the single GATT connection used by the firmware upgrade screens and reports its events as
 * local broadcasts ("com.example.bluetooth.le.ACTION_*"), which the screens receive through
 * {@link #registerBroadcastReceiver}. The API is static because every upgrade screen drives the
 * same connection; the service itself only keeps the process alive while it runs.
 */
@SuppressLint("MissingPermission")
public class BluetoothLeService extends Service {

    private static final String TAG = "BluetoothLeService";

    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_CONNECTING = "com.example.bluetooth.le.ACTION_GATT_CONNECTING";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_GATT_SERVICE_DISCOVERY_UNSUCCESSFUL = "com.example.bluetooth.le.ACTION_GATT_SERVICE_DISCOVERY_UNSUCCESSFUL";
    /**
     * A notification or read of a characteristic; the bytes are in Constants.EXTRA_BYTE_VALUE and
     * the characteristic UUID in Constants.EXTRA_BYTE_UUID_VALUE.
     */
    public static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    /**
     * A notification of the bootloader (OTA) characteristic, with its bytes in
     * Constants.EXTRA_BYTE_VALUE.
     */
    public static final String ACTION_OTA_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_OTA_DATA_AVAILABLE";
    /**
     * The completed write carries the characteristic UUID in EXTRA_BYTE_UUID_VALUE. A failure also
     * carries EXTRA_CHARACTERISTIC_ERROR_MESSAGE. A descriptor failure puts the UUID in
     * EXTRA_DESCRIPTOR_BYTE_VALUE_CHARACTERISTIC_UUID instead. The "not connected" failure carries
     * no UUID at all.
     */
    public static final String ACTION_WRITE_COMPLETED = "com.example.bluetooth.le.ACTION_WRITE_COMPLETED";
    public static final String ACTION_WRITE_FAILED = "com.example.bluetooth.le.ACTION_WRITE_FAILED";
    /**
     * Carries the owning characteristic's UUID in EXTRA_DESCRIPTOR_BYTE_VALUE_CHARACTERISTIC_UUID.
     */
    public static final String ACTION_DESCRIPTOR_WRITTEN = "com.example.bluetooth.le.ACTION_DESCRIPTOR_WRITTEN";
    /**
     * Has no extras. It is sent on success, on failure and on a refused request, so the receiver
     * reads getMtu() to learn the value in effect.
     */
    public static final String ACTION_MTU_EXCHANGED = "com.example.bluetooth.le.ACTION_MTU_EXCHANGED";

    /**
     * Client Characteristic Configuration descriptor, which switches notifications on.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Cypress bootloader service; notifications of its characteristics are bootloader responses.
     */
    private static final UUID OTA_SERVICE = UUID.fromString("00060000-f8ce-11e4-abf4-0002a5d5c51b");

    /**
     * These mirror the platform values, so callers can compare getConnectionState() with them
     * directly.
     */
    public static final int STATE_DISCONNECTED = BluetoothProfile.STATE_DISCONNECTED;
    public static final int STATE_CONNECTING = BluetoothProfile.STATE_CONNECTING;
    public static final int STATE_CONNECTED = BluetoothProfile.STATE_CONNECTED;
    public static final int STATE_DISCONNECTING = BluetoothProfile.STATE_DISCONNECTING;

    /**
     * Holds the application context, never an activity, so this static field keeps no screen
     * alive.
     */
    private static Context mContext;
    /**
     * This is the only GATT object. connect replaces it and close nulls it; disconnect keeps it
     * for reconnect.
     */
    private static BluetoothGatt mBluetoothGatt;
    /**
     * Empty until connect has accepted an address; reconnect falls back to connect only when it is
     * non-empty.
     */
    private static String mBluetoothDeviceAddress = "";
    private static String mBluetoothDeviceName = "";
    /**
     * Volatile because the GATT callback writes it on a binder thread while screens read it on the
     * main thread.
     */
    private static volatile int mConnectionState = STATE_DISCONNECTED;
    /**
     * ATT MTU in use; 23 until an exchange succeeds.
     */
    private static volatile int mMtu = 23;

    /**
     * Bound clients can reach the instance, but every GATT operation is static and needs no
     * instance.
     */
    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // Releasing the GATT object here sends no ACTION_GATT_DISCONNECTED.
        close();
        super.onDestroy();
    }

    /**
     * This callback is shared by every connectGatt call and runs on a binder thread, not the main
     * thread. It updates the volatile fields and hands each event on as a broadcast.
     */
    private static final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Log.d(TAG, "connection state " + newState + " status " + status);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mConnectionState = STATE_CONNECTED;
                broadcast(new Intent(ACTION_GATT_CONNECTED));
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                mConnectionState = STATE_DISCONNECTED;
                // A new link starts again at the default ATT MTU, so a value from an earlier
                // exchange must not survive the disconnect.
                mMtu = 23;
                broadcastDisconnected();
            } else if (newState == BluetoothProfile.STATE_CONNECTING) {
                mConnectionState = STATE_CONNECTING;
                broadcast(new Intent(ACTION_GATT_CONNECTING));
            } else if (newState == BluetoothProfile.STATE_DISCONNECTING) {
                // DISCONNECTING only updates the state; no broadcast is sent for it.
                mConnectionState = STATE_DISCONNECTING;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcast(new Intent(ACTION_GATT_SERVICES_DISCOVERED));
            } else {
                // The failing status code is not attached to the intent.
                broadcast(new Intent(ACTION_GATT_SERVICE_DISCOVERY_UNSUCCESSFUL));
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // A failed exchange keeps the previous MTU but still broadcasts, so a screen
                // waiting on the exchange can go on.
                mMtu = mtu;
            }
            broadcast(new Intent(ACTION_MTU_EXCHANGED));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            // The value comes as a parameter here. The older overload below reads the
            // characteristic's cached value instead, and both send through broadcastData.
            broadcastData(characteristic, value);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            broadcastData(characteristic, characteristic.getValue());
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            // A failed read broadcasts nothing, so a caller waiting for it gets no event.
            if (status == BluetoothGatt.GATT_SUCCESS) broadcastData(characteristic, value);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) broadcastData(characteristic, characteristic.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Intent intent = new Intent(ACTION_WRITE_COMPLETED);
                intent.putExtra(Constants.EXTRA_BYTE_UUID_VALUE, characteristic.getUuid().toString());
                broadcast(intent);
            } else {
                Intent intent = new Intent(ACTION_WRITE_FAILED);
                intent.putExtra(Constants.EXTRA_BYTE_UUID_VALUE, characteristic.getUuid().toString());
                intent.putExtra(Constants.EXTRA_CHARACTERISTIC_ERROR_MESSAGE, "GATT status " + status);
                broadcast(intent);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // A descriptor failure reuses ACTION_WRITE_FAILED, but with the descriptor UUID extra
            // rather than EXTRA_BYTE_UUID_VALUE.
            Intent intent = new Intent(status == BluetoothGatt.GATT_SUCCESS ? ACTION_DESCRIPTOR_WRITTEN : ACTION_WRITE_FAILED);
            intent.putExtra(Constants.EXTRA_DESCRIPTOR_BYTE_VALUE_CHARACTERISTIC_UUID, descriptor.getCharacteristic().getUuid().toString());
            if (status != BluetoothGatt.GATT_SUCCESS) {
                intent.putExtra(Constants.EXTRA_CHARACTERISTIC_ERROR_MESSAGE, "GATT status " + status);
            }
            broadcast(intent);
        }
    };

    private static void broadcastData(BluetoothGattCharacteristic characteristic, byte[] value) {
        // A characteristic counts as bootloader data when its service has the OTA UUID or is the
        // same object as ServiceDiscoveryActivity's mOTAService. Since && binds tighter than ||,
        // each side does its own null check on the service.
        boolean ota = characteristic.getService() != null && OTA_SERVICE.equals(characteristic.getService().getUuid())
                || characteristic.getService() != null && characteristic.getService() == ServiceDiscoveryActivity.Companion.getMOTAService();
        Intent intent = new Intent(ota ? ACTION_OTA_DATA_AVAILABLE : ACTION_DATA_AVAILABLE);
        intent.putExtra(Constants.EXTRA_BYTE_VALUE, value);
        intent.putExtra(Constants.EXTRA_BYTE_UUID_VALUE, characteristic.getUuid().toString());
        broadcast(intent);
    }

    /**
     * Sent to the app's own package, so the manifest receiver BLEStatusReceiver (which resumes an
     * interrupted upgrade) gets it as well as the screens' receivers.
     */
    private static void broadcastDisconnected() {
        broadcast(new Intent(ACTION_GATT_DISCONNECTED));
    }

    /**
     * setPackage makes the intent explicit to this app, so manifest receivers get it as well as
     * dynamically registered ones, and other apps do not.
     */
    private static void broadcast(Intent intent) {
        // Events that happen before any context is known are lost without a trace.
        if (mContext == null) return;
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    /**
     * 0 disconnected, 1 connecting, 2 connected, 3 disconnecting (BluetoothProfile states).
     */
    public static int getConnectionState() {
        return mConnectionState;
    }

    public static int getMtu() {
        return mMtu;
    }

    public static String getConnectedAddress() {
        return mBluetoothDeviceAddress;
    }

    public static String getConnectedName() {
        return mBluetoothDeviceName;
    }

    /**
     * Opens a GATT connection to the device; the result arrives as ACTION_GATT_CONNECTED or
     * ACTION_GATT_DISCONNECTED. A previous connection is closed first.
     */
    public static void connect(String address, String devicename, Context context) {
        // The application context is kept so the static field does not hold the caller.
        mContext = context.getApplicationContext();
        BluetoothManager manager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // An unusable adapter or address is reported as a disconnect, so listeners handle every
        // failed connect the same way.
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            Log.w(TAG, "cannot connect to " + address);
            mConnectionState = STATE_DISCONNECTED;
            broadcastDisconnected();
            return;
        }
        // close() sets the state to DISCONNECTED without a broadcast; it is moved to CONNECTING
        // just below.
        close();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // The address and name are stored before the attempt, so reconnect() can retry even when
        // this attempt fails.
        mBluetoothDeviceAddress = address;
        mBluetoothDeviceName = devicename == null ? "" : devicename;
        mConnectionState = STATE_CONNECTING;
        // From M on, TRANSPORT_LE forces an LE link on dual-mode devices; older versions let the
        // stack choose the transport.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // autoConnect false makes a direct attempt that times out with a disconnect event,
            // rather than waiting indefinitely.
            mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
        }
        // connectGatt can return null; that case is reported like a failed connect.
        if (mBluetoothGatt == null) {
            mConnectionState = STATE_DISCONNECTED;
            broadcastDisconnected();
        }
    }

    /**
     * Connects again to the last device, reusing its GATT object when there is one.
     */
    public static void reconnect() {
        if (mBluetoothGatt != null) {
            mConnectionState = STATE_CONNECTING;
            // false means the stack refused the request at once. The state is reset here, but no
            // broadcast is sent.
            if (!mBluetoothGatt.connect()) {
                mConnectionState = STATE_DISCONNECTED;
            }
        } else if (mContext != null && !mBluetoothDeviceAddress.isEmpty()) {
            connect(mBluetoothDeviceAddress, mBluetoothDeviceName, mContext);
        }
    }

    /**
     * Drops the link; ACTION_GATT_DISCONNECTED follows from the stack. The GATT object is kept for
     * reconnect().
     */
    public static void disconnect() {
        if (mBluetoothGatt == null) {
            mConnectionState = STATE_DISCONNECTED;
            return;
        }
        // An already disconnected state is kept. Otherwise the state stays DISCONNECTING until the
        // callback reports DISCONNECTED.
        if (mConnectionState != STATE_DISCONNECTED) {
            mConnectionState = STATE_DISCONNECTING;
        }
        mBluetoothGatt.disconnect();
    }

    /**
     * Releases the GATT object; no event follows.
     */
    public static void close() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        // No callback will follow to set the state, so it is set here.
        mConnectionState = STATE_DISCONNECTED;
    }

    public static void discoverServices() {
        // false means discovery was never started; this is reported at once, the same as a failed
        // discovery.
        if (mBluetoothGatt == null || !mBluetoothGatt.discoverServices()) {
            broadcast(new Intent(ACTION_GATT_SERVICE_DISCOVERY_UNSUCCESSFUL));
        }
    }

    public static List<BluetoothGattService> getSupportedGattServices() {
        if (mBluetoothGatt == null) return new ArrayList<>();
        // The list reflects the last finished discovery, so it is empty before
        // ACTION_GATT_SERVICES_DISCOVERED.
        return mBluetoothGatt.getServices();
    }

    public static void exchangeGattMtu(int mtu) {
        // A refused request broadcasts straight away with mMtu unchanged, so a waiting screen does
        // not stall.
        if (mBluetoothGatt == null || !mBluetoothGatt.requestMtu(mtu)) {
            broadcast(new Intent(ACTION_MTU_EXCHANGED));
        }
    }

    /**
     * Writes a value with response (the GATT "database" write used to switch the sensor to its
     * bootloader).
     */
    public static void writeCharacteristicGattDb(BluetoothGattCharacteristic characteristic, byte[] value) {
        write(characteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * Sends one bootloader command packet; the answer comes back as ACTION_OTA_DATA_AVAILABLE.
     */
    public static void writeOTABootLoaderCommand(BluetoothGattCharacteristic characteristic, byte[] value) {
        // Both this and writeCharacteristicGattDb write with response. Android's GATT allows one
        // outstanding operation, so the next packet waits for ACTION_WRITE_COMPLETED; a write sent
        // too early comes back as ACTION_WRITE_FAILED "write refused".
        write(characteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    @SuppressWarnings("deprecation")
    private static void write(BluetoothGattCharacteristic characteristic, byte[] value, int writeType) {
        // This early failure carries only the message, with no UUID.
        if (mBluetoothGatt == null || characteristic == null) {
            Intent intent = new Intent(ACTION_WRITE_FAILED);
            intent.putExtra(Constants.EXTRA_CHARACTERISTIC_ERROR_MESSAGE, "not connected");
            broadcast(intent);
            return;
        }
        boolean sent;
        // From API 33 on, the value goes with the call and an int status is returned. Older
        // versions first store the write type and value on the shared characteristic object, then
        // return a boolean.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            sent = mBluetoothGatt.writeCharacteristic(characteristic, value, writeType) == BluetoothGatt.GATT_SUCCESS;
        } else {
            characteristic.setWriteType(writeType);
            characteristic.setValue(value);
            sent = mBluetoothGatt.writeCharacteristic(characteristic);
        }
        if (!sent) {
            Intent intent = new Intent(ACTION_WRITE_FAILED);
            intent.putExtra(Constants.EXTRA_BYTE_UUID_VALUE, characteristic.getUuid().toString());
            intent.putExtra(Constants.EXTRA_CHARACTERISTIC_ERROR_MESSAGE, "write refused");
            broadcast(intent);
        }
    }

    public static void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothGatt != null && characteristic != null) {
            // The returned boolean is ignored, and a refused read sends nothing; a result arrives
            // only as ACTION_DATA_AVAILABLE or ACTION_OTA_DATA_AVAILABLE.
            mBluetoothGatt.readCharacteristic(characteristic);
        }
    }

    /**
     * Switches notifications (or indications, when that is all the characteristic offers) on or
     * off, locally and in the peer's CCCD. ACTION_DESCRIPTOR_WRITTEN follows when the CCCD was
     * written; without a CCCD it is sent at once.
     */
    @SuppressWarnings("deprecation")
    public static void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (mBluetoothGatt == null || characteristic == null) return;
        // Enabling this locally only routes incoming notifications to the callback; the peer
        // starts sending only after its CCCD is written below.
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CCCD);
        if (descriptor == null) {
            Intent intent = new Intent(ACTION_DESCRIPTOR_WRITTEN);
            intent.putExtra(Constants.EXTRA_DESCRIPTOR_BYTE_VALUE_CHARACTERISTIC_UUID, characteristic.getUuid().toString());
            broadcast(intent);
            return;
        }
        byte[] value;
        if (!enabled) {
            value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
        } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
        } else {
            value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        }
        boolean sent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            sent = mBluetoothGatt.writeDescriptor(descriptor, value) == BluetoothGatt.GATT_SUCCESS;
        } else {
            descriptor.setValue(value);
            sent = mBluetoothGatt.writeDescriptor(descriptor);
        }
        if (!sent) {
            Intent intent = new Intent(ACTION_WRITE_FAILED);
            intent.putExtra(Constants.EXTRA_DESCRIPTOR_BYTE_VALUE_CHARACTERISTIC_UUID, characteristic.getUuid().toString());
            intent.putExtra(Constants.EXTRA_CHARACTERISTIC_ERROR_MESSAGE, "write refused");
            broadcast(intent);
        }
    }

    /**
     * Registers a screen's receiver for the actions above. They are sent inside the app only.
     */
    public static void registerBroadcastReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Setting mContext here lets broadcasts flow from the first registration, even before any
        // connect.
        if (mContext == null) mContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // RECEIVER_NOT_EXPORTED stops other apps from sending these actions to the receiver.
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Safe to call for a receiver that was never registered (some screens unregister in onDestroy
     * on paths that never registered).
     */
    public static void unregisterBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            Log.d(TAG, "receiver was not registered");
        }
    }
}
