// Stand-in for com.google.android.libraries.places.api.model.TypeFilter (Google Places SDK, not
// served here): the kind of place a search is limited to.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    CITIES
}
