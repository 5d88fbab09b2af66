/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves: only the members the app
 * calls. No ad is ever filled or shown; every load reports failure as with no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Starts no SDK here.
     */
    public static void initialize(Context context) {
    }
}
