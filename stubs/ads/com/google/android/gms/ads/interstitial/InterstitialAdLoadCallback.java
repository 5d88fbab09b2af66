/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves: only the members the app
 * calls. No ad is ever filled or shown; every load reports failure as with no fill.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
