package com.selmetia.flipr.util;

import com.selmetia.flipr.app.Constants;

import java.util.UUID;

public class BleUtil {

    /**
     * The commands BleHelper.perform carries out over Bluetooth.
     */
    public enum BleAction {
        getSerial,
        getSerialHub,
        getGateway,
        activate,
        activateHub,
        getWifiHub,
        connectWifi,
        connectWifiSSIDGateway,
        connectWifiSSIDPasswordGateway,
        readSSID,
        readConnectionStatus,
        readSoftwareVersion,
        doAcq,
        getData,
        getDataSafe,
        readMode,
        changeModeSleep,
        changeModeNormal,
        changeModeEco,
        changeModeBoost,
        disconnect
    }

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * Expands a 16-bit short code over the Bluetooth base UUID: "F906" gives
     * 0000F906-0000-1000-8000-00805F9B34FB.
     */
    public static UUID uuidFromShortCode16(String code) {
        return UUID.fromString("0000" + code + "-" + Constants.BASE_BLUETOUTH_UUID_POSTFIX);
    }

    /**
     * Two upper-case hex digits per byte, in order: {0x01, 0xAB} gives "01AB". null gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null)
            return "";
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            out[i * 2] = HEX[v >>> 4];
            out[i * 2 + 1] = HEX[v & 0x0F];
        }
        return new String(out);
    }

    /**
     * The battery characteristic holds the level in percent in its first byte (unsigned). Levels
     * above 100 are taken as 100; a missing value gives 0.
     */
    public static int getBattery(byte[] batteryBytes) {
        if (batteryBytes == null || batteryBytes.length == 0)
            return 0;
        return Math.min(batteryBytes[0] & 0xFF, 100);
    }
}
