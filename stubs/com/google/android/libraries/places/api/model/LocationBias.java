// Stand-in for com.google.android.libraries.places.api.model.LocationBias (Google Places SDK, not
// served here): an area that searches prefer.
package com.google.android.libraries.places.api.model;

public interface LocationBias {
}
