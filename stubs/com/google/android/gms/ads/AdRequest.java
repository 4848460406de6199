// Stand-in for the AdMob SDK (com.google.android.gms.ads), which is not served here: no ad server.
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing, as there is no ad server to target. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
