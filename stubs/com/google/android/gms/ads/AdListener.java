// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, not served here): the
// callbacks of an AdView; subclasses override what they need.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
