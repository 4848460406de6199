// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which is not served here: no ad server.
package com.facebook.ads;

/** An ad, as its listener is told of it. */
public interface Ad {
}
