// Stands in for the phone's geocoding service (android.location.Geocoder, backed by Google on a
// phone): a position is turned into the address of the nearest town of the Places stand-in's
// directory (com.google.android.libraries.places.internal.TownDirectory), within 30 km; elsewhere
// there is no address.
package standin.device;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.libraries.places.internal.TownDirectory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class GeocoderShadow {

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        if (latitude < -90 || latitude > 90) throw new IllegalArgumentException("latitude == " + latitude);
        if (longitude < -180 || longitude > 180) throw new IllegalArgumentException("longitude == " + longitude);
        List<Address> found = new ArrayList<>();
        String[] town = TownDirectory.nearest(latitude, longitude);
        if (town != null && maxResults > 0) {
            Address a = new Address(Locale.getDefault());
            a.setLocality(town[0]);
            a.setAdminArea(town[1]);
            a.setCountryName(town[2]);
            a.setCountryCode(town[3]);
            a.setAddressLine(0, town[0] + ", " + town[1] + ", " + town[2]);
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            found.add(a);
        }
        return found;
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
    }
}
