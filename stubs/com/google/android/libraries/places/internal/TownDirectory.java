// Part of the Google Places SDK stand-in (not served here): the PlacesClient that Places.createClient
// hands out. Instead of Google's servers it answers from a small directory of towns shipped here:
// a search finds the towns whose name starts with the typed text (case and accents ignored), and
// fetchPlace gives the chosen town's details. The phone's geocoder stand-in finds the nearest town
// here too (nearest).
package com.google.android.libraries.places.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TownDirectory implements PlacesClient {

    /** At most this many predictions per search, as the real service gives. */
    private static final int MAX_PREDICTIONS = 5;

    private static final class Town {
        final String name;
        final String region;
        final String countryCode;
        final String country;
        final double lat;
        final double lng;

        Town(String name, String region, String countryCode, String country, double lat, double lng) {
            this.name = name;
            this.region = region;
            this.countryCode = countryCode;
            this.country = country;
            this.lat = lat;
            this.lng = lng;
        }

        /**
         * Place ids here are built from the lower-cased country code and the folded name with
         * spaces turned into hyphens, so Béziers gives "town:fr:beziers" and La Rochelle gives
         * "town:fr:la-rochelle", not the SDK's opaque ids.
         */
        String placeId() {
            return "town:" + countryCode.toLowerCase(Locale.ROOT) + ":" + fold(name).replace(' ', '-');
        }

        String fullName() {
            return name + ", " + country;
        }
    }

    // Sorted by name, so the predictions come out in alphabetical order.
    private static final Town[] TOWNS = {
            new Town("Aix-en-Provence", "Provence-Alpes-Côte d'Azur", "FR", "France", 43.5297, 5.4474),
            new Town("Amsterdam", "North Holland", "NL", "Netherlands", 52.3676, 4.9041),
            new Town("Avignon", "Provence-Alpes-Côte d'Azur", "FR", "France", 43.9493, 4.8055),
            new Town("Barcelona", "Catalonia", "ES", "Spain", 41.3874, 2.1686),
            new Town("Berlin", "Berlin", "DE", "Germany", 52.5200, 13.4050),
            new Town("Béziers", "Occitanie", "FR", "France", 43.3442, 3.2158),
            new Town("Biarritz", "Nouvelle-Aquitaine", "FR", "France", 43.4832, -1.5586),
            new Town("Bordeaux", "Nouvelle-Aquitaine", "FR", "France", 44.8378, -0.5792),
            new Town("Brussels", "Brussels-Capital", "BE", "Belgium", 50.8503, 4.3517),
            new Town("Cannes", "Provence-Alpes-Côte d'Azur", "FR", "France", 43.5528, 7.0174),
            new Town("Geneva", "Geneva", "CH", "Switzerland", 46.2044, 6.1432),
            new Town("La Rochelle", "Nouvelle-Aquitaine", "FR", "France", 46.1603, -1.1511),
            new Town("Lausanne", "Vaud", "CH", "Switzerland", 46.5197, 6.6323),
            new Town("Lille", "Hauts-de-France", "FR", "France", 50.6292, 3.0573),
            new Town("Lisbon", "Lisbon", "PT", "Portugal", 38.7223, -9.1393),
            new Town("London", "England", "GB", "United Kingdom", 51.5074, -0.1278),
            new Town("Los Angeles", "California", "US", "United States", 34.0522, -118.2437),
            new Town("Lyon", "Auvergne-Rhône-Alpes", "FR", "France", 45.7640, 4.8357),
            new Town("Madrid", "Community of Madrid", "ES", "Spain", 40.4168, -3.7038),
            new Town("Marseillan", "Occitanie", "FR", "France", 43.3556, 3.5292),
            new Town("Marseille", "Provence-Alpes-Côte d'Azur", "FR", "France", 43.2965, 5.3698),
            new Town("Miami", "Florida", "US", "United States", 25.7617, -80.1918),
            new Town("Milan", "Lombardy", "IT", "Italy", 45.4642, 9.1900),
            new Town("Montpellier", "Occitanie", "FR", "France", 43.6108, 3.8767),
            new Town("Montréal", "Quebec", "CA", "Canada", 45.5017, -73.5673),
            new Town("Munich", "Bavaria", "DE", "Germany", 48.1351, 11.5820),
            new Town("Nantes", "Pays de la Loire", "FR", "France", 47.2184, -1.5536),
            new Town("Nice", "Provence-Alpes-Côte d'Azur", "FR", "France", 43.7102, 7.2620),
            new Town("Nîmes", "Occitanie", "FR", "France", 43.8367, 4.3601),
            new Town("Paris", "Île-de-France", "FR", "France", 48.8566, 2.3522),
            new Town("Perpignan", "Occitanie", "FR", "France", 42.6887, 2.8948),
            new Town("Rennes", "Brittany", "FR", "France", 48.1173, -1.6778),
            new Town("Rome", "Lazio", "IT", "Italy", 41.9028, 12.4964),
            new Town("Strasbourg", "Grand Est", "FR", "France", 48.5734, 7.7521),
            new Town("Sydney", "New South Wales", "AU", "Australia", -33.8688, 151.2093),
            new Town("Toulon", "Provence-Alpes-Côte d'Azur", "FR", "France", 43.1242, 5.9280),
            new Town("Toulouse", "Occitanie", "FR", "France", 43.6047, 1.4442),
    };

    /**
     * The returned task is already complete, where the SDK's completes later after a network call.
     * The type filter, location bias and session token are read by nothing here, and only a prefix
     * of a town's name matches.
     */
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
        String query = request.getQuery() == null ? "" : fold(request.getQuery().trim());
        String country = request.getCountry();
        List<AutocompletePrediction> predictions = new ArrayList<>();
        if (!query.isEmpty()) {
            for (Town town : TOWNS) {
                if (predictions.size() == MAX_PREDICTIONS) break;
                if (country != null && !country.isEmpty() && !country.equalsIgnoreCase(town.countryCode)) continue;
                if (fold(town.name).startsWith(query)) {
                    predictions.add(AutocompletePrediction.newInstance(town.placeId(), town.name, town.country,
                            query.length()));
                }
            }
        }
        source.setResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        return source.getTask();
    }

    /**
     * As with searches, the task is already complete when it is returned.
     */
    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        TaskCompletionSource<FetchPlaceResponse> source = new TaskCompletionSource<>();
        for (Town town : TOWNS) {
            if (town.placeId().equals(request.getPlaceId())) {
                List<Place.Field> fields = request.getPlaceFields();
                Place.Builder place = Place.builder();
                if (fields.contains(Place.Field.ID)) place.setId(town.placeId());
                if (fields.contains(Place.Field.NAME)) place.setName(town.name);
                if (fields.contains(Place.Field.ADDRESS)) place.setAddress(town.fullName());
                if (fields.contains(Place.Field.LAT_LNG)) place.setLatLng(new LatLng(town.lat, town.lng));
                source.setResult(FetchPlaceResponse.newInstance(place.build()));
                return source.getTask();
            }
        }
        source.setException(new ApiException(new Status(CommonStatusCodes.ERROR,
                "NOT_FOUND: no place with id " + request.getPlaceId())));
        return source.getTask();
    }

    /**
     * The town nearest to a position, within 30 km, as {name, region, country, country code}; null
     * when none is that near. (The phone's geocoder stand-in answers from it.)
     */
    public static String[] nearest(double lat, double lng) {
        // Unlike anything in the SDK, this starts the best distance at 30 km, so a town is taken
        // only when it is that close or closer. Because the test is <=, a later town at the same
        // distance replaces an earlier one.
        Town best = null;
        double bestKm = 30;
        for (Town town : TOWNS) {
            double dLat = Math.toRadians(town.lat - lat), dLng = Math.toRadians(town.lng - lng);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(town.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            // This is the haversine great-circle distance: 12742 is twice the Earth's mean radius
            // of 6371 km. Math.min keeps rounding from pushing the asin argument above 1.
            double km = 12742 * Math.asin(Math.min(1, Math.sqrt(a)));
            if (km <= bestKm) {
                best = town;
                bestKm = km;
            }
        }
        return best == null ? null : new String[]{best.name, best.region, best.country, best.countryCode};
    }

    /** Lower case without accents, so "beziers" finds "Béziers". */
    private static String fold(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
