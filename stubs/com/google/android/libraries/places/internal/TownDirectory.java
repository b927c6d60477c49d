// Part of the Google Places SDK stand-in (not served here): the PlacesClient that Places.createClient
// hands out. Instead of Google's servers it answers from a small directory of towns shipped here:
// a search finds the towns whose name starts with the typed text (case and accents ignored), and
// fetchPlace gives the chosen town's details.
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
        final String countryCode;
        final String country;
        final double lat;
        final double lng;

        Town(String name, String countryCode, String country, double lat, double lng) {
            this.name = name;
            this.countryCode = countryCode;
            this.country = country;
            this.lat = lat;
            this.lng = lng;
        }

        String placeId() {
            return "town:" + countryCode.toLowerCase(Locale.ROOT) + ":" + fold(name).replace(' ', '-');
        }

        String fullName() {
            return name + ", " + country;
        }
    }

    // Sorted by name, so the predictions come out in alphabetical order.
    private static final Town[] TOWNS = {
            new Town("Aix-en-Provence", "FR", "France", 43.5297, 5.4474),
            new Town("Amsterdam", "NL", "Netherlands", 52.3676, 4.9041),
            new Town("Avignon", "FR", "France", 43.9493, 4.8055),
            new Town("Barcelona", "ES", "Spain", 41.3874, 2.1686),
            new Town("Berlin", "DE", "Germany", 52.5200, 13.4050),
            new Town("Béziers", "FR", "France", 43.3442, 3.2158),
            new Town("Biarritz", "FR", "France", 43.4832, -1.5586),
            new Town("Bordeaux", "FR", "France", 44.8378, -0.5792),
            new Town("Brussels", "BE", "Belgium", 50.8503, 4.3517),
            new Town("Cannes", "FR", "France", 43.5528, 7.0174),
            new Town("Geneva", "CH", "Switzerland", 46.2044, 6.1432),
            new Town("La Rochelle", "FR", "France", 46.1603, -1.1511),
            new Town("Lausanne", "CH", "Switzerland", 46.5197, 6.6323),
            new Town("Lille", "FR", "France", 50.6292, 3.0573),
            new Town("Lisbon", "PT", "Portugal", 38.7223, -9.1393),
            new Town("London", "GB", "United Kingdom", 51.5074, -0.1278),
            new Town("Los Angeles", "US", "United States", 34.0522, -118.2437),
            new Town("Lyon", "FR", "France", 45.7640, 4.8357),
            new Town("Madrid", "ES", "Spain", 40.4168, -3.7038),
            new Town("Marseillan", "FR", "France", 43.3556, 3.5292),
            new Town("Marseille", "FR", "France", 43.2965, 5.3698),
            new Town("Miami", "US", "United States", 25.7617, -80.1918),
            new Town("Milan", "IT", "Italy", 45.4642, 9.1900),
            new Town("Montpellier", "FR", "France", 43.6108, 3.8767),
            new Town("Montréal", "CA", "Canada", 45.5017, -73.5673),
            new Town("Munich", "DE", "Germany", 48.1351, 11.5820),
            new Town("Nantes", "FR", "France", 47.2184, -1.5536),
            new Town("Nice", "FR", "France", 43.7102, 7.2620),
            new Town("Nîmes", "FR", "France", 43.8367, 4.3601),
            new Town("Paris", "FR", "France", 48.8566, 2.3522),
            new Town("Perpignan", "FR", "France", 42.6887, 2.8948),
            new Town("Rennes", "FR", "France", 48.1173, -1.6778),
            new Town("Rome", "IT", "Italy", 41.9028, 12.4964),
            new Town("Strasbourg", "FR", "France", 48.5734, 7.7521),
            new Town("Sydney", "AU", "Australia", -33.8688, 151.2093),
            new Town("Toulon", "FR", "France", 43.1242, 5.9280),
            new Town("Toulouse", "FR", "France", 43.6047, 1.4442),
    };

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

    /** Lower case without accents, so "beziers" finds "Béziers". */
    private static String fold(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
