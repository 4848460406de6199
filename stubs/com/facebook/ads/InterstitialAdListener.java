// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which is not served here: no ad server.
package com.facebook.ads;

/** Told what an InterstitialAd does. */
public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
