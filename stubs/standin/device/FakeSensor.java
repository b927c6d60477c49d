// Stands in for the Flipr water sensor (analyser), BLE name "Flipr 0…", "Flipr 00…" or "F3…": its
// measures, info, battery, mode and acquisition characteristics as the app's BleHelper uses them,
// and its Cypress bootloader for firmware upgrades (OTA).
package standin.device;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * The sensor. Its state (the water it sits in, its battery, mode and firmware) is set by the run;
 * the measures characteristic holds the last acquisition, made when the sensor is created, when
 * the water or the battery changes (setPh, setTemperature, setRedox, setBattery) and when the app writes doAcq.
 *
 * <h3>Measures payload (characteristic 0006), 10 bytes, little-endian words</h3>
 * <pre>
 *  bytes 0-1  temperature: unsigned, 1/16 °C                       (T = word / 16)
 *  bytes 2-3  pH electrode: unsigned, half-units of mV-like counts (h = word / 2)
 *             "F3…" sensors:  pH = 7 - (h - 900) / 59.2            (h taken as an integer)
 *             other sensors:  pH = 7 + (1026.337 - h) / (0.1867876976641288 * (T + 273.15))
 *  bytes 4-5  redox (ORP): signed, mV
 *  bytes 6-7  acquisition number: unsigned, +1 on each acquisition
 *  bytes 8-9  battery: unsigned, mV (3000 empty to 3600 full, from the battery percent)
 * </pre>
 * These are exactly the formulas of StartActivity, LastMeasureActivity, DiagnosticDataActivity and
 * the calibration screens; {@link #decodePh}, {@link #decodeTemperature} and {@link #decodeRedox}
 * read a payload (as the hex string the app sends to the cloud) back.
 * Battery (549D): one byte, percent. Mode (73B4): one byte, 0 sleep, 1 normal, 2 eco, 3 boost.
 * Info (07C1): the firmware version in ASCII. doAcq (940D): any non-zero byte starts an acquisition.
 */
public final class FakeSensor extends FakePeripheral {

    public static final UUID MEASURE_SERVICE = uuid16("E302");
    public static final UUID DEVICE_SERVICE = uuid16("F906");
    public static final UUID MEASURES = uuid16("0006");
    public static final UUID INFO = uuid16("07C1");
    public static final UUID BATTERY = uuid16("549D");
    public static final UUID MODE = uuid16("73B4");
    public static final UUID DO_ACQ = uuid16("940D");
    static final UUID DEVICE_INFORMATION = uuid16("180A");
    static final UUID FIRMWARE_REVISION = uuid16("2A26");
    static final UUID BATTERY_SERVICE = uuid16("180F");
    static final UUID BATTERY_LEVEL = uuid16("2A19");
    /**
     * The service whose first characteristic, written 0x01, restarts the sensor in its bootloader.
     * The UUID is this stand-in's choice; what the app relies on is its place: the fourth service
     * that is neither Generic Access nor Generic Attribute (ServiceDiscoveryActivity).
     */
    public static final UUID BOOTLOADER_SWITCH_SERVICE = UUID.fromString("F11F0B00-0000-4000-8000-00F11F000000");
    public static final UUID BOOTLOADER_SWITCH = UUID.fromString("F11F0B01-0000-4000-8000-00F11F000000");
    /** Cypress bootloader service and its command characteristic (write, notify), in bootloader mode. */
    public static final UUID OTA_SERVICE = UUID.fromString("00060000-F8CE-11E4-ABF4-0002A5D5C51B");
    public static final UUID OTA_CHARACTERISTIC = UUID.fromString("00060001-F8CE-11E4-ABF4-0002A5D5C51B");

    public static final int MODE_SLEEP = 0;
    public static final int MODE_NORMAL = 1;
    public static final int MODE_ECO = 2;
    public static final int MODE_BOOST = 3;

    private static final double KH = 1026.337;
    private static final double KB = 0.1867876976641288;

    private final boolean f3;
    private double ph = 7.2;
    private double temperature = 26.0;
    private int redox = 650;
    private int battery = 90;
    private int mode = MODE_NORMAL;
    private volatile boolean asleep;
    private volatile boolean bootloader;
    private String firmware = "3.0.0";
    private String updateFirmware;
    private int acquisitions;
    private byte[] measures;
    private final Bootloader loader = new Bootloader();

    FakeSensor(String name, String address) {
        super(name, address);
        f3 = name.startsWith("F3");
        acquire();
    }

    /** The serial as BleHelper reads it from the name ("Flipr 00" or "Flipr 0" taken off; "F3…" whole). */
    public String getSerial() {
        String name = getName();
        if (name.startsWith("Flipr 00")) return name.replace("Flipr 00", "");
        if (name.startsWith("Flipr 0")) return name.replace("Flipr 0", "");
        return name;
    }

    public boolean isF3() {
        return f3;
    }

    public synchronized double getPh() {
        return ph;
    }

    public void setPh(double ph) {
        synchronized (this) {
            this.ph = ph;
        }
        acquire();
    }

    public synchronized double getTemperature() {
        return temperature;
    }

    public void setTemperature(double celsius) {
        synchronized (this) {
            this.temperature = celsius;
        }
        acquire();
    }

    public synchronized int getRedox() {
        return redox;
    }

    public void setRedox(int millivolts) {
        synchronized (this) {
            this.redox = millivolts;
        }
        acquire();
    }

    public synchronized int getBattery() {
        return battery;
    }

    public void setBattery(int percent) {
        synchronized (this) {
            this.battery = Math.max(0, Math.min(100, percent));
        }
        acquire();
    }

    public synchronized int getMode() {
        return mode;
    }

    public synchronized void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isAsleep() {
        return asleep;
    }

    /** Asleep (stored dry, battery saving): it neither advertises nor answers; waking brings it back. */
    public void setAsleep(boolean asleep) {
        this.asleep = asleep;
        if (asleep) {
            dropLinks(BluetoothGattShadow.STATUS_CONNECTION_TIMEOUT);
        } else {
            serveWaiting();
        }
    }

    public synchronized String getFirmware() {
        return firmware;
    }

    public synchronized void setFirmware(String version) {
        this.firmware = version;
    }

    /** The version the sensor runs after its next complete firmware upgrade. */
    public synchronized void setUpdateFirmware(String version) {
        this.updateFirmware = version;
    }

    public boolean isInBootloader() {
        return bootloader;
    }

    public synchronized int getAcquisitions() {
        return acquisitions;
    }

    /** The last acquisition's payload. */
    public synchronized byte[] getMeasures() {
        return measures.clone();
    }

    /**
     * Whether the bootloader checks packets with CRC-16 instead of the byte sum (the firmware file's
     * header names the type its packets carry): it then refuses the packets of a sum-checked file.
     */
    public synchronized boolean isCrcBootloader() {
        return loader.crc;
    }

    public synchronized void setCrcBootloader(boolean crc) {
        loader.crc = crc;
    }

    /** Firmware rows the bootloader holds (programmed since it was entered), and finished upgrades. */
    public synchronized int getProgrammedRows() {
        return loader.rows.size();
    }

    public synchronized int getCompletedUpgrades() {
        return loader.completed;
    }

    /** A new acquisition of the water as it is now; notified to clients listening on 0006. */
    public void acquire() {
        byte[] payload;
        synchronized (this) {
            acquisitions++;
            int t16 = (int) Math.max(0, Math.min(0xFFFF, Math.round(temperature * 16)));
            double t = t16 / 16.0;
            long raw = f3 ? 2 * Math.round(900 - (ph - 7) * 59.2) : Math.round(2 * (KH - (ph - 7) * KB * (t + 273.15)));
            int phRaw = (int) Math.max(0, Math.min(0xFFFF, raw));
            measures = new byte[]{
                    (byte) t16, (byte) (t16 >> 8),
                    (byte) phRaw, (byte) (phRaw >> 8),
                    (byte) redox, (byte) (redox >> 8),
                    (byte) acquisitions, (byte) (acquisitions >> 8),
                    (byte) (3000 + 6 * battery), (byte) ((3000 + 6 * battery) >> 8)};
            payload = measures.clone();
        }
        notifyValue(MEASURES, payload);
    }

    /** pH of a payload (hex, as BleUtil.bytesToHex gives it), by the app's formula for the kind of sensor. */
    public static double decodePh(String hex, boolean f3) {
        int raw = word(hex, 2);
        if (f3) return 7 - (raw / 2 - 900) / 59.2;
        return 7 + (KH - raw / 2.0) / (KB * (decodeTemperature(hex) + 273.15));
    }

    public static double decodeTemperature(String hex) {
        return word(hex, 0) / 16.0;
    }

    public static int decodeRedox(String hex) {
        return (short) word(hex, 4);
    }

    public static int decodeAcquisition(String hex) {
        return word(hex, 6);
    }

    private static int word(String hex, int byteIndex) {
        int lo = Integer.parseInt(hex.substring(2 * byteIndex, 2 * byteIndex + 2), 16);
        int hi = Integer.parseInt(hex.substring(2 * byteIndex + 2, 2 * byteIndex + 4), 16);
        return lo + 256 * hi;
    }

    @Override
    protected boolean reachable() {
        return super.reachable() && !asleep;
    }

    @Override
    protected int maxMtu() {
        return 512;
    }

    @Override
    protected List<BluetoothGattService> services() {
        List<BluetoothGattService> list = genericServices();
        int read = BluetoothGattCharacteristic.PROPERTY_READ;
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE;
        if (bootloader) {
            list.add(service(OTA_SERVICE, characteristic(OTA_CHARACTERISTIC,
                    write | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY)));
            return list;
        }
        list.add(service(MEASURE_SERVICE,
                characteristic(MEASURES, read | BluetoothGattCharacteristic.PROPERTY_NOTIFY),
                characteristic(INFO, read)));
        list.add(service(DEVICE_SERVICE,
                characteristic(BATTERY, read),
                characteristic(MODE, read | write),
                characteristic(DO_ACQ, write)));
        list.add(service(DEVICE_INFORMATION, characteristic(FIRMWARE_REVISION, read)));
        list.add(service(BOOTLOADER_SWITCH_SERVICE, characteristic(BOOTLOADER_SWITCH, write)));
        list.add(service(BATTERY_SERVICE, characteristic(BATTERY_LEVEL, read)));
        return list;
    }

    @Override
    protected byte[] onRead(UUID c) throws AttError {
        synchronized (this) {
            if (!bootloader) {
                if (MEASURES.equals(c)) return measures.clone();
                if (INFO.equals(c) || FIRMWARE_REVISION.equals(c)) return firmware.getBytes(StandardCharsets.US_ASCII);
                if (BATTERY.equals(c) || BATTERY_LEVEL.equals(c)) return new byte[]{(byte) battery};
                if (MODE.equals(c)) return new byte[]{(byte) mode};
            }
        }
        return readGeneric(c);
    }

    @Override
    protected int onWrite(UUID c, byte[] value) {
        if (bootloader) {
            if (!OTA_CHARACTERISTIC.equals(c)) return ATT_WRITE_NOT_PERMITTED;
            byte[] answer;
            synchronized (this) {
                answer = loader.command(value);
            }
            if (answer != null) Devices.later(Devices.ATT_MS, () -> notifyValue(OTA_CHARACTERISTIC, answer));
            return 0;
        }
        if (MODE.equals(c)) {
            if (value.length != 1) return ATT_INVALID_LENGTH;
            if (value[0] < MODE_SLEEP || value[0] > MODE_BOOST) return ATT_VALUE_NOT_ALLOWED;
            setMode(value[0]);
            return 0;
        }
        if (DO_ACQ.equals(c)) {
            if (value.length != 1) return ATT_INVALID_LENGTH;
            if (value[0] != 0) acquire();
            return 0;
        }
        if (BOOTLOADER_SWITCH.equals(c)) {
            if (value.length != 1 || value[0] != 1) return ATT_VALUE_NOT_ALLOWED;
            restart(true);
            return 0;
        }
        return ATT_WRITE_NOT_PERMITTED;
    }

    /** Restarts into the bootloader or the application: the link drops, the new GATT table follows. */
    private void restart(boolean intoBootloader) {
        Devices.later(Devices.LINK_MS, () -> {
            synchronized (this) {
                if (intoBootloader) loader.reset();
            }
            bootloader = intoBootloader;
            dropLinks(BluetoothGattShadow.STATUS_REMOTE_TERMINATED);
        });
    }

    /**
     * The Cypress bootloader's command channel. A packet is SOP 0x01, command, length (2 bytes LE),
     * data, checksum (2 bytes LE: two's complement of the byte sum, or the CRC-16 of CheckSumUtils,
     * as this bootloader was built), EOP 0x17; the answer has the same frame with a status in place
     * of the command. Commands of both the cyacd (row) and cyacd2 (data) protocols are answered.
     * Rows go to flash array 0, rows 0..LAST_ROW, ROW_SIZE bytes each; the application is valid
     * once its rows were programmed from row 0 without a gap.
     */
    private final class Bootloader {
        static final int ROW_SIZE = 64;
        static final int LAST_ROW = 0x3FF;
        final Map<Integer, byte[]> rows = new TreeMap<>();
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int completed;
        boolean crc;

        void reset() {
            rows.clear();
            buffer.reset();
        }

        /** Handles one packet; returns the answer, or null for commands that get none. */
        byte[] command(byte[] p) {
            if (p.length < 7 || p[0] != 0x01 || p[p.length - 1] != 0x17) return answer(0x04);
            int cmd = p[1] & 0xFF;
            int len = u16(p, 2);
            if (len != p.length - 7) return answer(0x03);
            if (u16(p, 4 + len) != (crc ? crc16(p, 4 + len) : sum(p, 4 + len))) return answer(0x08);
            byte[] data = Arrays.copyOfRange(p, 4, 4 + len);
            switch (cmd) {
                case 0x38: // enter bootloader: silicon id, silicon revision, bootloader version
                    reset();
                    return answer(0, 0x1E, 0x11, 0x9E, 0x04, 0x11, 0x01, 0x1E, 0x01);
                case 0x32: // flash size: first and last row of the application area
                    return answer(0, 0x00, 0x00, LAST_ROW & 0xFF, LAST_ROW >> 8);
                case 0x35: // sync
                    buffer.reset();
                    return null;
                case 0x37: // send data
                    buffer.write(data, 0, data.length);
                    return answer(0);
                case 0x47: // send data without response
                    buffer.write(data, 0, data.length);
                    return null;
                case 0x39: // program row: array id, row (2), row data
                    if (len < 3) return answer(0x03);
                    buffer.write(data, 3, len - 3);
                    byte[] programmed = buffer.toByteArray();
                    buffer.reset();
                    if (data[0] != 0) return answer(0x09);
                    if (u16(data, 1) > LAST_ROW) return answer(0x0A);
                    if (programmed.length != ROW_SIZE) return answer(0x03);
                    rows.put(u16(data, 1), programmed);
                    return answer(0);
                case 0x3A: { // verify row: the two's complement of the sum of the row's bytes
                    byte[] row = len >= 3 ? rows.get(u16(data, 1)) : null;
                    if (row == null) return answer(0x0A);
                    int s = 0;
                    for (byte b : row) s += b & 0xFF;
                    return answer(0, -s);
                }
                case 0x49: // program data (cyacd2): address (4), crc (4), data
                    if (len < 8) return answer(0x03);
                    buffer.write(data, 8, len - 8);
                    rows.put(rows.size(), buffer.toByteArray());
                    buffer.reset();
                    return answer(0);
                case 0x31: { // verify application: its rows programmed from row 0 on, without a gap
                    boolean whole = !rows.isEmpty() && rows.containsKey(0) && rows.containsKey(rows.size() - 1);
                    return answer(0, whole ? 1 : 0);
                }
                case 0x4A: // verify data
                case 0x4C: // set application metadata
                case 0x4D: // set encryption initial vector
                    return answer(0);
                case 0x3B: // exit: restart into the (new) application
                    if (!rows.isEmpty()) {
                        completed++;
                        if (updateFirmware != null) firmware = updateFirmware;
                    }
                    restart(false);
                    return null;
                default:
                    return answer(0x05);
            }
        }

        private byte[] answer(int status, int... data) {
            byte[] a = new byte[data.length + 7];
            a[0] = 0x01;
            a[1] = (byte) status;
            a[2] = (byte) data.length;
            a[3] = (byte) (data.length >> 8);
            for (int i = 0; i < data.length; i++) a[4 + i] = (byte) data[i];
            int check = crc ? crc16(a, 4 + data.length) : sum(a, 4 + data.length);
            a[4 + data.length] = (byte) check;
            a[5 + data.length] = (byte) (check >> 8);
            a[6 + data.length] = 0x17;
            return a;
        }
    }

    private static int u16(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8;
    }

    private static int sum(byte[] b, int n) {
        int s = 0;
        for (int i = 0; i < n; i++) s += b[i] & 0xFF;
        return (~s + 1) & 0xFFFF;
    }

    /** CRC-16 (polynomial 0x8408, start 0xFFFF, inverted, bytes swapped) as in CheckSumUtils. */
    private static int crc16(byte[] b, int n) {
        int crc = 0xFFFF;
        for (int i = 0; i < n; i++) {
            int v = b[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++, v >>= 1) {
                crc = ((crc ^ v) & 1) != 0 ? (crc >> 1) ^ 0x8408 : crc >> 1;
            }
        }
        crc = ~crc & 0xFFFF;
        return ((crc >> 8) | (crc << 8)) & 0xFFFF;
    }
}
