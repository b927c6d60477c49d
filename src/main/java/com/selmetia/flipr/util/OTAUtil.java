package com.selmetia.flipr.util;

import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;

/**
 * Helpers of the firmware upgrade (OTA) screens.
 */
public class OTAUtil {

    private static final String PREFS = "com.selmetia.flipr";

    /**
     * The GATT events BluetoothLeService broadcasts, plus location provider changes.
     */
    public static IntentFilter makeGattUpdateIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
        filter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICE_DISCOVERY_UNSUCCESSFUL");
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        return filter;
    }

    /**
     * Reads a hex number, with or without "0x", into bytes, most significant first: "0x1" gives
     * {0x01} and "0x1234" gives {0x12, 0x34}. Null or text that is not hex gives null.
     */
    public static byte[] convertingToByteArray(String hex) {
        if (hex == null)
            return null;
        String digits = hex.trim();
        if (digits.startsWith("0x") || digits.startsWith("0X"))
            digits = digits.substring(2);
        if (digits.isEmpty())
            return null;
        if (digits.length() % 2 == 1)
            digits = "0" + digits;
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(digits.charAt(2 * i), 16);
            int low = Character.digit(digits.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0)
                return null;
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    public static void setBooleanSharedPreference(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * false when never set.
     */
    public static boolean getBooleanSharedPreference(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * 0 when never set.
     */
    public static int getIntSharedPreference(Context context, String key) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, 0);
    }
}
