// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which is not served here: no ad server.
package com.facebook.ads;

/** Why an ad failed; with no ad server, nothing fails. */
public class AdError {
}
