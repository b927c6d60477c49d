package com.selmetia.flipr.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkUtil {

    /**
     * True when the active network offers Internet access over Wi-Fi, cellular or Ethernet.
     */
    public static boolean checkForInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null)
            return false;
        Network network = manager.getActiveNetwork();
        if (network == null)
            return false;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        if (capabilities == null)
            return false;
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }
}
