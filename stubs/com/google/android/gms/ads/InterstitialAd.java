// Stand-in for the AdMob SDK (com.google.android.gms.ads), which is not served here: no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * A full-screen ad. loadAd marks it loaded at once; show on a loaded ad opens and closes it, as
 * there is nothing to display, and leaves it unloaded. Each load and show is logged.
 */
public class InterstitialAd {
    private static final String TAG = "AdMob";
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads at once, unlike AdMob's asynchronous network fetch.
     */
    public void loadAd(AdRequest request) {
        Log.i(TAG, "load " + adUnitId);
        loaded = true;
        listener.onAdLoaded();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        Log.i(TAG, "show " + adUnitId);
        loaded = false;
        // Closes at once, whereas real AdMob waits for the user.
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
