/*
 * Reads and writes the pair-on-connect OTA settings through OTAUtil shared preferences, converting
 * the stored pairing wait from seconds to milliseconds.
 */
package com.selmetia.flipr.features.firmwareUpgrade;

import android.content.Context;

import com.selmetia.flipr.util.OTAUtil;

/**
 * Utility class to get and set OTA settings.
 */
public class PairOnConnect {

    public static void setPairOnConnect(Context context, boolean isPairOnConnect) {
        OTAUtil.setBooleanSharedPreference(context, "PREF_PAIR_ON_CONNECT", isPairOnConnect);
    }

    public static int getWaitForPairingRequestFromPeripheralMillis(Context context) {
        // The preference holds seconds, so 5 becomes 5000; stored values above 2147483 overflow
        // int.
        return OTAUtil.getIntSharedPreference(context, "PREF_WAIT_FOR_PAIRING_REQUEST_FROM_DEVICE_SECONDS") * 1000;
    }

    public static boolean isPairOnConnect(Context context) {
        return OTAUtil.getBooleanSharedPreference(context, "PREF_PAIR_ON_CONNECT");
    }
}
