// Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK, not served here):
// the entry point that is initialised with an API key and then hands out clients. The clients
// answer from the small town directory shipped with the stand-in (see internal.TownDirectory).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.internal.TownDirectory;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty.");
        }
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    /** A new client each call; like the real SDK, only after initialize. */
    public static synchronized PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new TownDirectory();
    }
}
