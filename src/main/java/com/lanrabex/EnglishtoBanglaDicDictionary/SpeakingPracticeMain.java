/*
 * Shows three practice topics, each opening DetailPageAll with a fixed "_id" extra ("17", "15" or
 * "18"), with an interstitial ad before every myvalue-th opening. initViews sets up the toolbar,
 * reads myvalue from the "madcount" preference, prepares the interstitial and shows a banner when
 * Constants.mbanner is set. onClick either starts the page at once or shows the ad and sets
 * mOpenActivity; adClosed or AdFailed then starts the page. onResume requests a new interstitial
 * whenever none is loaded.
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

public class SpeakingPracticeMain extends BaseActivity implements View.OnClickListener,InterstitialAdListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btnFeeling)
    LinearLayout btnFeeling;
    @BindView(R.id.btnDating)
    LinearLayout btnDating;
    @BindView(R.id.btnTounge)
    LinearLayout btnTounge;
    /**
     * Shared by all three buttons; each tap overwrites "_id" before the intent is used, so the ad
     * callbacks start the topic tapped last.
     */
    Intent dataIntent;
    /**
     * Marks that a tap is waiting on an ad, so adClosed and AdFailed start the page only in that
     * case.
     */
    private boolean mOpenActivity = false;
    GoogleAds mGoogleAds;
    private boolean mIsBreakAd = false;
    /**
     * Counts taps across all three buttons for this activity instance.
     */
    private long addcounter = 1;
    long myvalue;
    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = SpeakingPracticeMain.this;
         dataIntent = new Intent(SpeakingPracticeMain.this, DetailPageAll.class);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Speaking Practice");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

         // Ad frequency from the "madcount" preference, 2 when unset.
         myvalue = SharedPref.getInstance(mContext).getLongPref("madcount", 2);

        mGoogleAds = new GoogleAds(SpeakingPracticeMain.this);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);
        FrameLayout adLayout = findViewById(R.id.adView);
        View seprator = findViewById(R.id.seprator);

        // Shows a banner only when Constants.mbanner is set; otherwise the ad frame and its
        // separator are hidden so no blank space remains.
        if (Constants.mbanner) {
            AdaptiveAds ad = new AdaptiveAds(SpeakingPracticeMain.this);
            ad.showAdaptiveAds(adLayout);
        } else {
            adLayout.setVisibility(View.GONE);
            seprator.setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btnFeeling:
                dataIntent.putExtra("_id", "17");

                // With myvalue 2 and addcounter starting at 1, the first tap opens directly (1 % 2
                // = 1) and the second shows the ad (2 % 2 = 0), alternating after that. The
                // counter advances either way.
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(mIsBreakAd);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;

            case R.id.btnDating:
                dataIntent.putExtra("_id", "15");

                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(mIsBreakAd);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;


            case R.id.btnTounge:
                dataIntent.putExtra("_id", "18");

                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(mIsBreakAd);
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
        // Starts the pending page once and clears the flag, so a later close does not open it
        // again.
        if (mOpenActivity) {

            startActivity(dataIntent);
            mOpenActivity = false;
        }
    }

    @Override
    public void AdFailed() {
        // A failed ad still opens the page, so the tap is not lost.
        if (mOpenActivity) {
            startActivity(dataIntent);
            mOpenActivity = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests a new interstitial on each resume when none is loaded, so one is ready for the
        // next ad tap.
        if (mGoogleAds != null)
        {
            if (!mGoogleAds.isInterstitialAdLoaded()) {
                mGoogleAds.callInterstitialAds(mIsBreakAd);
            }
        }
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_speaking_practice_main;
    }
}
