/*
 * Shows a travel menu whose six buttons, handled in onClick, each open DetailPageAll with a fixed
 * category id in the "_id" extra, with an interstitial ad before every myvalue-th tap. initViews
 * sets up the toolbar, reads the ad interval from shared preferences, builds the one shared
 * intent, shows or hides the banner, and prepares the interstitial with this activity as its
 * listener. onClick writes the id into that intent and either starts it at once or shows the ad,
 * leaving adClosed or AdFailed to start the same intent. onResume requests a new interstitial when
 * none is loaded.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.InterstitialAdListener;
import com.lanrabex.EnglishtoBanglaDicDictionary.sharedPreference.SharedPref;

public class TravelMain extends BaseActivity implements View.OnClickListener, InterstitialAdListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btnAccomodation)
    LinearLayout btnAccomodation;
    @BindView(R.id.btnDirections)
    LinearLayout btnDirections;
    @BindView(R.id.btnTransport)
    LinearLayout btnTransport;
    @BindView(R.id.btnTourist)
    LinearLayout btnTourist;
    @BindView(R.id.btnShoping)
    LinearLayout btnShoping;
    @BindView(R.id.btnEatingOut)
    LinearLayout btnEatingOut;
    /**
     * One intent is reused for every tap, and each tap overwrites its "_id" extra, so the ad
     * callbacks start it with the id of the most recent tap.
     */
    Intent dataIntent;
    /**
     * Ad interval read from the "madcount" preference, 2 when unset, and used as the divisor in
     * onClick.
     */
    long myvalue;
    GoogleAds mGoogleAds;
    /**
     * Set when a tap showed the ad instead of navigating, so the ad callbacks know a launch is
     * owed; cleared once that launch is made.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;
    /**
     * Tap counter starting at 1 and incremented after every tap.
     */
    private long addcounter = 1;

    @Override
    protected void initData(Bundle bundle) {
        // Stores this activity as the context used in initViews for shared preferences and the
        // intent.
        mContext = this;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_travel_main;
    }

    @Override
    protected void initViews(Bundle bundle) {
        // The toolbar, title and back navigation are set up only when the toolbar was bound.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Traveling");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        myvalue = SharedPref.getInstance(mContext).getLongPref("madcount", 2);
        dataIntent = new Intent(mContext, DetailPageAll.class);
        FrameLayout adContainerView = findViewById(R.id.adView);
        View seprator = findViewById(R.id.seprator);
        // With the banner flag off, the ad container and its separator are both hidden so no blank
        // strip remains.
        if (Constants.mbanner) {
            new AdaptiveAds(this).showAdaptiveAds(adContainerView);
        } else {
            adContainerView.setVisibility(View.GONE);
            seprator.setVisibility(View.GONE);
        }
        // The listener is registered here so that adClosed and AdFailed receive the interstitial's
        // outcome and can start dataIntent.
        mGoogleAds = new GoogleAds(this);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAccomodation:
                dataIntent.putExtra("_id", "7");
                // With myvalue 2: tap 1 gives 1 % 2 = 1 and opens directly, tap 2 gives 2 % 2 = 0
                // and shows the ad, tap 3 opens directly again. A stored value of 1 shows the ad
                // on every tap; a stored value of 0 makes the modulo throw ArithmeticException.
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    // Navigation is not started here; it waits for adClosed or AdFailed.
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                // Incremented on both paths, so the cycle counts every tap.
                addcounter++;
                break;
            case R.id.btnDirections:
                dataIntent.putExtra("_id", "5");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnTransport:
                dataIntent.putExtra("_id", "6");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnTourist:
                dataIntent.putExtra("_id", "13");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnShoping:
                dataIntent.putExtra("_id", "9");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnEatingOut:
                dataIntent.putExtra("_id", "8");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
        }
    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void adClosed() {
        // Only a tap that took the ad path leads to navigation here; a close with nothing pending
        // does nothing.
        if (mOpenActivity) {
            startActivity(dataIntent);
            // Reset so a later callback does not open the page a second time.
            mOpenActivity = false;
        }
    }

    @Override
    public void AdFailed() {
        // A failed ad still opens the page the tap asked for, so the user is not left on this
        // screen.
        if (mOpenActivity) {
            startActivity(dataIntent);
            mOpenActivity = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen requests a new interstitial unless one is already loaded.
        if (mGoogleAds != null && !mGoogleAds.isInterstitialAdLoaded()) {
            mGoogleAds.callInterstitialAds(false);
        }
    }
}
