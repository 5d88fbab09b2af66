/*
 * Shows a vocabulary menu whose six buttons open DetailPageAll for a fixed category id, with an
 * interstitial ad placed before every myvalue-th tap. The flow matches the travel menu: initViews
 * prepares the toolbar, shared intent, ad interval, banner and interstitial. onClick either starts
 * the intent or shows the ad and defers the launch to adClosed or AdFailed. onResume requests an
 * interstitial when none is loaded.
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

public class VocabularyMain extends BaseActivity implements View.OnClickListener, InterstitialAdListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.btnRegions)
    LinearLayout btnRegions;
    @BindView(R.id.btnColors)
    LinearLayout btnColors;
    @BindView(R.id.btnFamily)
    LinearLayout btnFamily;
    @BindView(R.id.btnOcassion)
    LinearLayout btnOcassion;
    @BindView(R.id.btnBodyParts)
    LinearLayout btnBodyParts;
    @BindView(R.id.btnEmergency)
    LinearLayout btnEmergency;
    /**
     * Shared by all six buttons; the last tap's "_id" is the one the ad callbacks launch.
     */
    Intent dataIntent;
    /**
     * Starts at 1, so with the default interval of 2 the first tap opens directly and the second
     * shows the ad.
     */
    private long addcounter = 1;
    long myvalue;
    GoogleAds mGoogleAds;
    private boolean mIsDailyAlarm;
    /**
     * True only between a tap that showed the ad and the callback that then opens the page.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_vocabulary_main;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initViews(Bundle bundle) {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Vocabulary");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        // Created once here; onClick changes only its "_id" extra.
        dataIntent = new Intent(mContext, DetailPageAll.class);

        // Interval from the "madcount" preference, defaulting to 2; a stored 0 would make the
        // modulo in onClick throw ArithmeticException.
        myvalue = SharedPref.getInstance(mContext).getLongPref("madcount", 2);


        FrameLayout adContainerView = findViewById(R.id.adView);
        View seprator = findViewById(R.id.seprator);
        // When banners are disabled, the container and separator are hidden together.
        if (Constants.mbanner) {
            new AdaptiveAds(this).showAdaptiveAds(adContainerView);
        } else {
            adContainerView.setVisibility(View.GONE);
            seprator.setVisibility(View.GONE);
        }
        // This activity is registered as the interstitial's listener so the deferred launch
        // happens in adClosed or AdFailed.
        mGoogleAds = new GoogleAds(this);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnRegions:
                dataIntent.putExtra("_id", "11");

                // Every myvalue-th tap, counted across all six buttons, takes the ad path instead
                // of navigating.
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    // The page opens later, from adClosed or AdFailed.
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                // Counted on both paths so the interval stays regular.
                addcounter++;
                break;
            case R.id.btnColors:
                dataIntent.putExtra("_id", "10");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnFamily:
                dataIntent.putExtra("_id", "14");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnOcassion:
                dataIntent.putExtra("_id", "19");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnBodyParts:
                dataIntent.putExtra("_id", "20");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnEmergency:
                dataIntent.putExtra("_id", "16");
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
        // Opens the page only when a tap is pending, then clears the flag so a second callback
        // does not open it again.
        if (mOpenActivity) {
            startActivity(dataIntent);
            mOpenActivity = false;
        }
    }

    @Override
    public void AdFailed() {
        // A failed ad still opens the requested page.
        if (mOpenActivity) {
            startActivity(dataIntent);
            mOpenActivity = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the interstitial on every resume unless one is already loaded.
        if (mGoogleAds != null && !mGoogleAds.isInterstitialAdLoaded()) {
            mGoogleAds.callInterstitialAds(false);
        }
    }
}
