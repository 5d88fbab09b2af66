/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves: only the members the app
 * calls. No ad is ever filled or shown; every load reports failure as with no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Native ad requests: none is filled, so the loaded-listener is never called. */
public class AdLoader {

    /**
     * Does nothing; the SDK loads an ad.
     */
    public void loadAd(AdRequest request) {
    }

    public static class Builder {

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
