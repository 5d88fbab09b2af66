/*
 * Shows a menu of phrase categories and opens the matching screen when one is tapped, putting an
 * interstitial ad in front of some of those taps. Each tap builds an Intent with an "_id" extra
 * for its category and stores it in the shared dataIntent field. It then either starts that Intent
 * at once or sets mOpenActivity and shows the ad. adClosed and AdFailed later start the same
 * stored Intent, so dataIntent and the flag are the state that links a tap to its ad callback. The
 * ad interval comes from the "madcount" preference read in initViews, and onResume reloads the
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

/**
 * Acts both as the click handler for the category rows and as the listener for GoogleAds
 * interstitial events; the ad counter decides which of the two starts a target screen.
 */
public class DialogAndPhrasesMain extends BaseActivity implements View.OnClickListener, InterstitialAdListener {
    /**
     * Each view field below is filled by DialogAndPhrasesMain_ViewBinding from the view with the
     * matching id, and its unbind sets them back to null, so they are only usable between those
     * two calls.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btnFeeling)
    LinearLayout btnFeeling;
    @BindView(R.id.btnDating)
    LinearLayout btnDating;
    @BindView(R.id.btnTounge)
    LinearLayout btnTounge;
    @BindView(R.id.btnConversation)
    LinearLayout btnConversation;
    @BindView(R.id.btnPhrases)
    LinearLayout btnPhrases;
    @BindView(R.id.btnGreetings)
    LinearLayout btnGreetings;
    @BindView(R.id.btnDateTime)
    LinearLayout btnDateTime;
    @BindView(R.id.btnNumbers)
    LinearLayout btnNumbers;
    @BindView(R.id.btnCountries)
    LinearLayout btnCountries;
    @BindView(R.id.btnBodyParts)
    LinearLayout btnBodyParts;
    @BindView(R.id.btnEmergency)
    LinearLayout btnEmergency;
    @BindView(R.id.btnFamily)
    LinearLayout btnFamily;
    @BindView(R.id.btnRegions)
    LinearLayout btnRegions;
    @BindView(R.id.btnColors)
    LinearLayout btnColors;
    @BindView(R.id.btnOcassion)
    LinearLayout btnOcassion;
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
     * Holds the target of the most recent tap. It is a field because adClosed and AdFailed start
     * it later, and each new tap overwrites it.
     */
    Intent dataIntent;

    /**
     * Interstitial helper created in initViews. onResume checks it for null because it does not
     * exist before then.
     */
    GoogleAds mGoogleAds;
    /**
     * Ad interval read from the "madcount" preference, 2 when unset. It must not be 0, or the
     * modulo in onClick throws ArithmeticException.
     */
    long myvalue;
    /**
     * Tap count starting at 1. It lives in this activity instance, so a new instance starts
     * counting again.
     */
    private long addcounter = 1;
    /**
     * Set just before an ad is shown for a tap and cleared once the held Intent starts, so an ad
     * close that no tap asked for opens nothing.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;


    /**
     * Layout id handed to BaseActivity for this screen.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_dialogues_phrases_main;
    }

    /**
     * Sets the inherited mContext, which initViews and onClick use for SharedPref and for building
     * Intents, so it must be assigned before they run.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // Clearing the action bar title and then setting the toolbar title makes the custom
            // text replace any default title.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Dialogues & Phrases");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        // Read only here, so a later change to "madcount" affects only a new instance of this
        // screen.
        myvalue = SharedPref.getInstance(mContext).getLongPref("madcount", 2);
        FrameLayout adLayout = findViewById(R.id.adView);
        View adline = findViewById(R.id.seprator);

        // When banners are off, the ad container and its separator line are both hidden.
        if (Constants.mbanner) {
            AdaptiveAds adaptiveAds = new AdaptiveAds(this);
            adaptiveAds.showAdaptiveAds(adLayout);
        } else {
            adLayout.setVisibility(View.GONE);
            adline.setVisibility(View.GONE);
        }

        // Registering this activity as listener right after creating the helper is what routes
        // adClosed and AdFailed back here.
        mGoogleAds = new GoogleAds(this);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);
    }

    /**
     * Maps each row id to a target screen and category id. An id with no case falls through the
     * switch and does nothing, and the counter stays unchanged.
     */
    @Override
    public void onClick(View v) {
        // Every myvalue-th click shows an interstitial first; the target opens once the ad closes or fails.
        switch (v.getId()) {

            // With the default myvalue of 2, the first tap has addcounter 1, and 1 % 2 = 1, so the
            // screen opens directly and the counter becomes 2. On the second tap 2 % 2 = 0, so the
            // ad is shown and the screen waits for an ad callback. The third tap opens directly
            // again.
            case R.id.btnFeeling:
                dataIntent = new Intent(mContext, DetailPageAll.class);
                dataIntent.putExtra("_id", "17");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                // The counter advances on every handled tap, whether the ad path or the direct
                // path was taken.
                addcounter++;

                break;
            case R.id.btnDating:
                dataIntent = new Intent(mContext, DetailPageAll.class);
                dataIntent.putExtra("_id", "15");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnTounge:
                dataIntent = new Intent(mContext, DetailPageAll.class);
                dataIntent.putExtra("_id", "18");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            // This row opens EnglishConversationActivity instead of DetailPageAll; otherwise it
            // follows the same ad pattern as the rest.
            case R.id.btnConversation:
                dataIntent = new Intent(mContext, EnglishConversationActivity.class);
                dataIntent.putExtra("_id", "2");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnPhrases:
                dataIntent = new Intent(mContext, DetailPageAll.class);
                dataIntent.putExtra("_id", "19");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnGreetings:
                dataIntent = new Intent(mContext, DetailPageAll.class);
                dataIntent.putExtra("_id", "1");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnDateTime:
                dataIntent = new Intent(mContext, DetailPageAll.class);
                dataIntent.putExtra("_id", "4");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnNumbers:
                dataIntent = new Intent(mContext, DetailPageAll.class);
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
                dataIntent = new Intent(mContext, DetailPageAll.class);
                dataIntent.putExtra("_id", "12");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnBodyParts:
                dataIntent = new Intent(mContext, DetailPageAll.class);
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
                dataIntent = new Intent(mContext, DetailPageAll.class);
                dataIntent.putExtra("_id", "16");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnFamily:
                dataIntent = new Intent(mContext, DetailPageAll.class);
                dataIntent.putExtra("_id", "14");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnRegions:
                dataIntent = new Intent(mContext, DetailPageAll.class);
                dataIntent.putExtra("_id", "11");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnColors:
                dataIntent = new Intent(mContext, DetailPageAll.class);
                dataIntent.putExtra("_id", "10");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnOcassion:
                dataIntent = new Intent(mContext, DetailPageAll.class);
                dataIntent.putExtra("_id", "19");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnAccomodation:
                dataIntent = new Intent(mContext, DetailPageAll.class);
                dataIntent.putExtra("_id", "7");
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startActivity(dataIntent);
                }
                addcounter++;
                break;
            case R.id.btnDirections:
                dataIntent = new Intent(mContext, DetailPageAll.class);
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
                dataIntent = new Intent(mContext, DetailPageAll.class);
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
                dataIntent = new Intent(mContext, DetailPageAll.class);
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
                dataIntent = new Intent(mContext, DetailPageAll.class);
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
                dataIntent = new Intent(mContext, DetailPageAll.class);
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

    /**
     * Nothing is done on load; the ad is only shown by a later tap whose count hits the interval.
     */
    @Override
    public void adLoaded() {

    }

    /**
     * Opens the screen that was held back for the ad. The flag is then cleared, so a later close
     * does not open it again.
     */
    @Override
    public void adClosed() {
        if (mOpenActivity) {
            startActivity(dataIntent);
            mOpenActivity = false;
        }
    }

    /**
     * Mirrors adClosed, so a failed ad still opens the screen the user tapped instead of leaving
     * the tap with no effect.
     */
    @Override
    public void AdFailed() {
        if (mOpenActivity) {
            startActivity(dataIntent);
            mOpenActivity = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls callInterstitialAds whenever no interstitial is loaded, such as after returning
        // from a screen opened behind an ad, so a later ad tap has one to show. The null check
        // covers mGoogleAds not yet being created.
        if (mGoogleAds != null && !mGoogleAds.isInterstitialAdLoaded()) {
            mGoogleAds.callInterstitialAds(false);
        }
    }
}
