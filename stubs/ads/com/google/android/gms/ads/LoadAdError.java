/*
 * Stand-in for the Google Mobile Ads SDK, which no registry serves: only the members the app
 * calls. No ad is ever filled or shown; every load reports failure as with no fill.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    /** The SDK's code for a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
