// Stand-in for the Google Mobile Ads SDK's InitializationStatus: no ad adapters here to report on.
package com.google.android.gms.ads.initialization;

/**
 * Lacks the SDK's adapter status map.
 */
public interface InitializationStatus {
}
