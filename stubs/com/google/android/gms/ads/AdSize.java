/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no package registry
 * here serves. It holds only the members this app calls, and it never serves an ad: every load
 * ends in its failure callback with a no-fill error, posted to the main looper.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
