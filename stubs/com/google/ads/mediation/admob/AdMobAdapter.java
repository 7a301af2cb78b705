// Stand-in for the AdMob mediation adapter: only its class names whose extras an AdRequest carries.
package com.google.ads.mediation.admob;

/**
 * Empty here, unlike the SDK's adapter, which carries mediation code.
 */
public final class AdMobAdapter {
}
