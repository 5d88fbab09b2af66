/*
 * Splash screen that waits about four seconds, then opens MainActivity, showing an interstitial ad
 * first when the device is online. initViews prepares the ad and initializes the text-to-speech
 * helper. onResume starts a one-second tick through the Handler and requests an ad if none is
 * loaded, and onPause stops the tick. Once the tick sees at least 4000 ms, an offline device goes
 * straight on, while an online one sets activityClosed and shows the ad, and adClosed then opens
 * MainActivity.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.os.Bundle;
import android.os.Handler;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.TextToSpeechHelper;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.InterstitialAdListener;

public class SplashActivity extends BaseActivity implements InterstitialAdListener {
    private final Handler handler = new Handler();
    /**
     * Elapsed time in ms, also used as the delay when onResume posts the tick. For example, the
     * first run comes 2000 ms after resume, and the runs at 3000 and 4000 reach the threshold
     * after about four seconds.
     */
    private long mTimePassed = 2000;
    long mAdValue = 0;
    private boolean mShowAd = true;
    private boolean mFromNotification = false;
    private boolean mAdInitialize = false;
    /**
     * Set just before the ad is shown, so adClosed moves on only for the ad this screen showed.
     */
    private boolean activityClosed = false;
    private GoogleAds mGoogleAds;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = SplashActivity.this;
        mFromNotification = getIntent().getBooleanExtra("FROM_NOTIF", false);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        getIntent().getStringExtra("LINK");

        mGoogleAds = new GoogleAds(mContext);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);


        TextToSpeechHelper.getInstance().initialize(getApplicationContext());
    }

    /**
     * Passes the notification flag on to MainActivity and finishes the splash so that back does
     * not return to it.
     */
    private void startMainActivity() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("FROM_NOTIF", mFromNotification);
        startActivity(MainActivity.class, bundle);
        finish();
    }

    @Override
    public void adLoaded() {
        mAdInitialize = true;
    }

    @Override
    public void adClosed() {
        if (activityClosed) {
            startMainActivity();
            activityClosed = false;
        }
    }

    @Override
    public void AdFailed() {

    }
    private Runnable sendUpdatesToUI = new Runnable() {
        public void run() {
            if (mTimePassed >= 4000) {
                if (!Constants.isNetworkConnected(mContext)) {
                    startMainActivity();
                } else {
                    activityClosed = true;
                    mGoogleAds.showInterstitialAds(false);
                }
            } else {
                mTimePassed += 1000;
                handler.postDelayed(this, 1000);
            }
        }
    };


    @Override
    protected void onResume() {
        // Removing first keeps a repeated resume from posting a second, parallel tick chain.
        handler.removeCallbacks(sendUpdatesToUI);
        handler.postDelayed(sendUpdatesToUI, mTimePassed);
        if (!mGoogleAds.isInterstitialAdLoaded()) {
            mGoogleAds.callInterstitialAds(false);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Stops the countdown while the screen is hidden; mTimePassed keeps its value, so resuming
        // continues from there.
        handler.removeCallbacks(sendUpdatesToUI);
        super.onPause();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }
}
