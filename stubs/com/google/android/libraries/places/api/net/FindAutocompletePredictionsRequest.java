// Stand-in for com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
// (Google Places SDK, not served here): the typed text and the limits of one autocomplete search.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.TypeFilter;

public final class FindAutocompletePredictionsRequest {

    private final String query;
    private final String country;
    private final TypeFilter typeFilter;
    private final LocationBias locationBias;
    private final AutocompleteSessionToken sessionToken;

    private FindAutocompletePredictionsRequest(Builder builder) {
        query = builder.query;
        country = builder.country;
        typeFilter = builder.typeFilter;
        locationBias = builder.locationBias;
        sessionToken = builder.sessionToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getQuery() {
        return query;
    }

    /** A two-letter country code, or null / empty for no country limit. */
    public String getCountry() {
        return country;
    }

    public TypeFilter getTypeFilter() {
        return typeFilter;
    }

    public LocationBias getLocationBias() {
        return locationBias;
    }

    public AutocompleteSessionToken getSessionToken() {
        return sessionToken;
    }

    /**
     * The SDK's builder also offers setCountries, setLocationRestriction and setOrigin; none exist
     * here, so a search can name at most one country.
     */
    public static final class Builder {
        private String query;
        private String country;
        private TypeFilter typeFilter;
        private LocationBias locationBias;
        private AutocompleteSessionToken sessionToken;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public Builder setLocationBias(LocationBias locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(this);
        }
    }
}
