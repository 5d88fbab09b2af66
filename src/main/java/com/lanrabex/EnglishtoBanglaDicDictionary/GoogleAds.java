package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.InterstitialAdListener;

/**
 * Loads and shows one interstitial at a time and reports its events to the screen's listener.
 */
public class GoogleAds {
    private final Context mContext;
    private String mAdUnitId;
    private InterstitialAd mInterstitialAd;
    private InterstitialAdListener mListener;

    public GoogleAds(Context context) {
        mContext = context;
    }

    /**
     * Must run before callInterstitialAds, which uses the unit id stored here.
     */
    public void initializeInterstitialAd(String adUnitId) {
        mAdUnitId = adUnitId;
        MobileAds.initialize(mContext);
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    /**
     * True from a successful load until the ad is shown or a later load fails.
     */
    public boolean isInterstitialAdLoaded() {
        return mInterstitialAd != null;
    }

    /**
     * Requests an interstitial; with showOnLoad it is shown as soon as it arrives.
     */
    public void callInterstitialAds(final boolean showOnLoad) {
        // Each call starts a new request; a later arrival replaces the ad held in mInterstitialAd.
        InterstitialAd.load(mContext, mAdUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                if (mListener != null) {
                    mListener.adLoaded();
                }
                // loadNext is false here, so no further ad is requested after this one closes.
                if (showOnLoad) {
                    showInterstitialAds(false);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
                if (mListener != null) {
                    mListener.AdFailed();
                }
            }
        });
    }

    /**
     * Shows the loaded interstitial and reports adClosed when it is dismissed; with none loaded
     * adClosed is reported at once. With loadNext the next one is requested after the close.
     */
    public void showInterstitialAds(final boolean loadNext) {
        // With nothing loaded the listener still hears adClosed, so a caller waiting for the close
        // can go on.
        if (mInterstitialAd == null) {
            if (mListener != null) {
                mListener.adClosed();
            }
            return;
        }
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (mListener != null) {
                    mListener.adClosed();
                }
                if (loadNext) {
                    callInterstitialAds(false);
                }
            }
        });
        // mContext must be an Activity; any other Context fails this cast.
        mInterstitialAd.show((Activity) mContext);
        // An interstitial shows only once, so it is dropped here and isInterstitialAdLoaded turns
        // false.
        mInterstitialAd = null;
    }
}
