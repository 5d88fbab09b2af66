/*
 * Handles clicks on three category buttons, each of which opens DetailPageAll with a category id
 * in the "_id" extra. Clicks are counted, and any click whose count is a multiple of the stored
 * "madcount" value shows an interstitial ad instead of opening the page at once. In that case the
 * page opens later from adClosed or AdFailed, which check the mOpenActivity flag set at click
 * time. A bottom banner is shown or hidden by Constants.mbanner, and onResume requests a new
 * interstitial whenever none is loaded.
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

public class DateTimeMain extends BaseActivity implements View.OnClickListener, InterstitialAdListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * One intent is reused for every click, and each click overwrites its "_id" extra, so a page
     * opened after an ad carries the id of the click that triggered that ad.
     */
    Intent dataIntent;
    GoogleAds mGoogleAds;
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;
    /**
     * Starts at 1 and grows by one after each click. With myvalue 2, click 1 (1 % 2 = 1) opens the
     * page directly, click 2 (2 % 2 = 0) shows the ad, and click 3 opens the page directly again.
     */
    private long addcounter = 1;
    long myvalue;

    @BindView(R.id.btnDateTime)
    LinearLayout btnDateTime;
    @BindView(R.id.btnNumbers)
    LinearLayout btnNumbers;
    @BindView(R.id.btnCountries)
    LinearLayout btnCountries;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_date_time_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = DateTimeMain.this;
        // The target activity is fixed here, so onClick only has to add the category id.
        dataIntent = new Intent(mContext, DetailPageAll.class);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Date & Time");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        // Read once in initViews, so a later change to the preference applies only when the
        // activity is created again.
        myvalue = SharedPref.getInstance(mContext).getLongPref("madcount", 2);  // If unable to provide value

        FrameLayout adcontainer = this.findViewById(R.id.adView);
        View seprator = findViewById(R.id.seprator);
        // When banners are off, both the ad container and its separator are hidden so that no
        // empty strip remains.
        if (Constants.mbanner) {
            AdaptiveAds bannerAd = new AdaptiveAds(this);
            bannerAd.showAdaptiveAds(adcontainer);
        } else {
            adcontainer.setVisibility(View.GONE);
            seprator.setVisibility(View.GONE);
        }
        mGoogleAds = new GoogleAds(DateTimeMain.this);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        // The listener must be set so that adClosed and AdFailed can perform a navigation that is
        // waiting on the ad.
        mGoogleAds.setInterstitialAdListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDateTime:
                dataIntent.putExtra("_id", "4");
                if (addcounter % myvalue == 0) {
                    // Marks a navigation as pending; it is carried out by whichever ad callback
                    // comes first.
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;

            case R.id.btnNumbers:
                dataIntent.putExtra("_id", "3");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnCountries:
                dataIntent.putExtra("_id", "12");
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
    public void adClosed() {
        // Opens the page only if a click asked for it, and clears the flag so that a later ad
        // close does not open it a second time.
        if (mOpenActivity) {
            startActivity(dataIntent);
            mOpenActivity = false;
        }
    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void AdFailed() {
        // Handled like a closed ad, so the user still reaches the page when the ad cannot be
        // shown.
        if (mOpenActivity) {
            startActivity(dataIntent);
            mOpenActivity = false;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mGoogleAds != null) {
            // Requests an ad only when none is loaded, so the next counted click has one ready and
            // a loaded ad is not requested again.
            if (!mGoogleAds.isInterstitialAdLoaded()) {
                mGoogleAds.callInterstitialAds(false);
            }
        }
    }


}
