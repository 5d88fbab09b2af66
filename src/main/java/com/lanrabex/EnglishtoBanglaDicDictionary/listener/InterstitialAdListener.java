/*
 * Callback reporting an interstitial ad's failure, load and close events.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.listener;

public interface InterstitialAdListener {
    void AdFailed();
    void adLoaded();
    void adClosed();
}
