// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads, not served here): a banner
// view that loads no ad. Each load is answered on the main looper with a failure to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private Runnable pendingFailure;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /** There is no ad server here: the request fails, reported to the listener set at that time. */
    public void loadAd(AdRequest adRequest) {
        if (pendingFailure != null) {
            mainHandler.removeCallbacks(pendingFailure);
        }
        pendingFailure = () -> {
            pendingFailure = null;
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR,
                        "No ad server reachable (offline stand-in)", LoadAdError.UNDEFINED_DOMAIN));
            }
        };
        mainHandler.post(pendingFailure);
    }

    /** Drops a load that has not been answered yet. */
    public void destroy() {
        if (pendingFailure != null) {
            mainHandler.removeCallbacks(pendingFailure);
            pendingFailure = null;
        }
    }
}
