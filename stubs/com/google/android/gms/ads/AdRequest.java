/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no package registry
 * here serves. It holds only the members this app calls, and it never serves an ad: every load
 * ends in its failure callback with a no-fill error, posted to the main looper.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * The error code of a request that got no ad, which is how every request here ends.
     */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
