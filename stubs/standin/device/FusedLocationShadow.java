// Stands in for the phone's Google Play services location (the fused location provider of
// play-services-location, whose service no host here runs): LocationServices hands out a client
// that answers from the phone's own LocationManager, the newest last known position of its GPS,
// network or fused provider (the start command's "position" sets them, as a test may).
package standin.device;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class FusedLocationShadow {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(context);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return client(activity);
    }

    /**
     * The last location and the current one are the newest known fix (null when none); a request
     * for updates with a callback gets that fix once on its looper; removing updates succeeds.
     */
    private static FusedLocationProviderClient client(Context context) {
        LocationManager lm = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                        case "getCurrentLocation":
                            return Tasks.forResult(newest(lm));
                        case "requestLocationUpdates":
                            if (args.length == 3 && args[1] instanceof LocationCallback) {
                                Location fix = newest(lm);
                                Looper looper = args[2] != null ? (Looper) args[2] : Looper.getMainLooper();
                                if (fix != null) new Handler(looper).post(() ->
                                        ((LocationCallback) args[1]).onLocationResult(LocationResult.create(Collections.singletonList(fix))));
                                return Tasks.forResult(null);
                            }
                            break;
                        case "removeLocationUpdates":
                            return Tasks.forResult(null);
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "toString":
                            return "FusedLocationProviderClient of the phone";
                    }
                    throw new UnsupportedOperationException(method.getName() + " is not offered by the phone's location stand-in");
                });
    }

    /** The newest last known position among the providers that are on, or null. */
    private static Location newest(LocationManager lm) {
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER}) {
            if (!lm.isProviderEnabled(provider)) continue;
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return best;
    }
}
