// Stand-in for the AdMob SDK (com.google.android.gms.ads), which is not served here: no ad server.
package com.google.android.gms.ads;

/** Told what an InterstitialAd does; every callback is optional. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
