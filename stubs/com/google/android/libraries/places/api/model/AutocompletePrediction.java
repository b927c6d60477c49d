// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction (Google Places
// SDK, not served here): one suggestion for the typed text. The texts come back as spannables; a
// non-null style is applied over the part that matched what was typed.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final int matchedLength;

    private AutocompletePrediction(String placeId, String primaryText, String secondaryText, int matchedLength) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.matchedLength = matchedLength;
    }

    /** matchedLength: how many leading characters of primaryText matched the query. */
    public static AutocompletePrediction newInstance(String placeId, String primaryText, String secondaryText,
            int matchedLength) {
        return new AutocompletePrediction(placeId, primaryText, secondaryText,
                Math.max(0, Math.min(matchedLength, primaryText.length())));
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The place's own name, such as "Paris". */
    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    /** The name with what locates it, such as "Paris, France". */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        String full = secondaryText == null || secondaryText.isEmpty()
                ? primaryText : primaryText + ", " + secondaryText;
        return styled(full, matchStyle);
    }

    private SpannableString styled(String text, CharacterStyle matchStyle) {
        SpannableString spannable = new SpannableString(text);
        if (matchStyle != null && matchedLength > 0) {
            spannable.setSpan(CharacterStyle.wrap(matchStyle), 0, matchedLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    @Override
    public String toString() {
        return "AutocompletePrediction{placeId=" + placeId + ", text=" + getFullText(null) + "}";
    }
}
