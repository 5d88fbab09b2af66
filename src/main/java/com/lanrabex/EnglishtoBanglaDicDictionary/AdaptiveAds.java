/*
 * Builds a fixed-size banner ad for the given activity, puts it in place of whatever the container
 * held, and starts loading it.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lanrabex.EnglishtoBangalidictionary.R;

/**
 * Puts a banner AdView into a screen's ad container and requests an ad for it.
 */
public class AdaptiveAds {
    private final Activity mActivity;

    public AdaptiveAds(Activity activity) {
        mActivity = activity;
    }

    public void showAdaptiveAds(FrameLayout container) {
        AdView adView = new AdView(mActivity);
        // The ad unit id comes from a string resource, so each build flavour or locale can point
        // at its own unit without any code change.
        adView.setAdUnitId(mActivity.getString(R.string.admob_banner));
        adView.setAdSize(AdSize.BANNER);
        // The container is cleared first, so calling this again replaces the earlier banner
        // instead of stacking a second one beside it.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
