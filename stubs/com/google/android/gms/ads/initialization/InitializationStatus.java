/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which no package registry
 * here serves. It holds only the members this app calls, and it never serves an ad: every load
 * ends in its failure callback with a no-fill error, posted to the main looper.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
