// Stands in for the Gateway, BLE name "G…": its Wi-Fi characteristics 9500 (SSID), 9501
// (password), 9505 (software version) and 9506 (connection status), through which the app gives it
// a network to join and reads how it is doing.
package standin.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

/**
 * The Gateway. Writing an SSID (UTF-8) picks the network: refused (ATT error 0x80) when no such
 * network is in range. Writing the password (UTF-8, 8 to 63 bytes) joins it: refused (0x80) when
 * the network does not take it, and the status goes "WF:CNX NOK"; accepted, the status is
 * "WF:CNX EN COURS" and, {@link #JOIN_MS} later, "WF:CNX OK" (notified to listening clients).
 * The status starts as "WF:INIT"; the run may set "WF:ERROR" and the others.
 */
public final class FakeGateway extends FakePeripheral {

    /** The service that holds the four characteristics; its UUID is this stand-in's choice. */
    public static final UUID GATEWAY_SERVICE = uuid16("95A0");
    public static final UUID SSID = uuid16("9500");
    public static final UUID PASSWORD = uuid16("9501");
    public static final UUID SOFTWARE_VERSION = uuid16("9505");
    public static final UUID CONNECTION_STATUS = uuid16("9506");
    public static final String INIT = "WF:INIT";
    public static final String CONNECTING = "WF:CNX EN COURS";
    public static final String CONNECTED = "WF:CNX OK";
    public static final String NOT_CONNECTED = "WF:CNX NOK";
    public static final String ERROR = "WF:ERROR";
    public static final long JOIN_MS = 500;

    private String ssid = "";
    private String softwareVersion = "1.2.0";
    private String status = INIT;
    private FakeWifi joined;

    FakeGateway(String name, String address) {
        super(name, address);
    }

    public synchronized String getSsid() {
        return ssid;
    }

    public synchronized String getSoftwareVersion() {
        return softwareVersion;
    }

    public synchronized void setSoftwareVersion(String version) {
        this.softwareVersion = version;
    }

    public synchronized String getConnectionStatus() {
        return status;
    }

    public void setConnectionStatus(String status) {
        synchronized (this) {
            this.status = status;
        }
        notifyValue(CONNECTION_STATUS, utf8(status));
    }

    /** The network the Gateway is on, or null. */
    public synchronized FakeWifi getJoinedWifi() {
        return joined;
    }

    @Override
    protected List<BluetoothGattService> services() {
        int read = BluetoothGattCharacteristic.PROPERTY_READ;
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE;
        List<BluetoothGattService> list = genericServices();
        list.add(service(GATEWAY_SERVICE,
                characteristic(SSID, read | write),
                characteristic(PASSWORD, write),
                characteristic(SOFTWARE_VERSION, read),
                characteristic(CONNECTION_STATUS, read | BluetoothGattCharacteristic.PROPERTY_NOTIFY)));
        return list;
    }

    @Override
    protected synchronized byte[] onRead(UUID c) throws AttError {
        if (SSID.equals(c)) return utf8(ssid);
        if (SOFTWARE_VERSION.equals(c)) return utf8(softwareVersion);
        if (CONNECTION_STATUS.equals(c)) return utf8(status);
        return readGeneric(c);
    }

    @Override
    protected int onWrite(UUID c, byte[] value) {
        String text = new String(value, StandardCharsets.UTF_8);
        if (SSID.equals(c)) {
            if (value.length == 0 || value.length > 32) return ATT_INVALID_LENGTH;
            if (Devices.wifi(text) == null) return ATT_APPLICATION_ERROR;
            synchronized (this) {
                ssid = text;
            }
            return 0;
        }
        if (PASSWORD.equals(c)) {
            if (value.length < 8 || value.length > 63) return ATT_INVALID_LENGTH;
            FakeWifi wifi = Devices.wifi(getSsid());
            if (wifi == null || !wifi.accepts(text)) {
                setConnectionStatus(NOT_CONNECTED);
                return ATT_APPLICATION_ERROR;
            }
            setConnectionStatus(CONNECTING);
            Devices.later(JOIN_MS, () -> {
                synchronized (this) {
                    joined = wifi;
                }
                setConnectionStatus(CONNECTED);
            });
            return 0;
        }
        return ATT_WRITE_NOT_PERMITTED;
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
