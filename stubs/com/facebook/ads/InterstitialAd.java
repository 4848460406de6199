// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which is not served here: no ad server.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/**
 * A full-screen ad for one placement. loadAd marks it loaded at once; show on a loaded ad displays
 * and dismisses it, as there is nothing to display, and leaves it unloaded, as destroy does. Each
 * load and show is logged.
 */
public class InterstitialAd implements Ad {
    private static final String TAG = "FacebookAds";
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads at once, unlike the real SDK's network fetch.
     */
    public void loadAd() {
        Log.i(TAG, "load " + placementId);
        loaded = true;
        listener.onAdLoaded(this);
    }

    public void destroy() {
        loaded = false;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        Log.i(TAG, "show " + placementId);
        loaded = false;
        // Dismissed at once, not on a user's close as in the real SDK.
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
