/*
 * Home screen with a navigation drawer, buttons that open other screens, an adaptive ad and an
 * interstitial ad that gates some of those openings. getLayoutResource, initData and initViews
 * override BaseActivity hooks. initViews sets up the toolbar and drawer, prepares the bundled
 * database through DBManager1, starts the ads and reschedules the daily notification from the
 * saved setting. A gated button stores its target in classNum and sets mOpenActivity; adClosed or
 * AdFailed then opens that target. Back shows an exit dialog with a rating prompt until rate has
 * been tapped once, and after that it leaves normally.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;
import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.AppExceptionHandling;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.DBManager;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.CustomInputDialogClickListener;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.DialogClickListener;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.InterstitialAdListener;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.OptionDialogClickListener;
import com.lanrabex.EnglishtoBanglaDicDictionary.sharedPreference.SharedPref;

import java.io.IOException;
import java.util.Locale;

public class MainActivity extends BaseActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, DialogClickListener,
        InterstitialAdListener, CustomInputDialogClickListener {

    TextToSpeech textToSpeech;
    Dialog dialogCustomExit;
    MediaPlayer mMediaPlayer;
    /**
     * Interstitial frequency read from the madcount preference (default 2). onClick uses it as a
     * modulus, so it must not be zero, since a long remainder by zero throws.
     */
    long myvalue;
    GoogleAds mGoogleAds;
    CustomInputDialogClass dialog;
    /**
     * Set true when the exit dialog's rate button is tapped.
     */
    Boolean flagRate = false;
    boolean exist = false;
    String text = "", dateTime = "";
    /**
     * Target code (1 to 5) for startMyActivity. It is kept in a field so the ad callbacks can open
     * it after the ad is done.
     */
    int classNum = 0;
    @BindView(R.id.btnDateTime)
    LinearLayout btnDateTime;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.btnSpeakingPractice)
    LinearLayout btnSpeakingPractice;
    @BindView(R.id.btnTravel)
    LinearLayout btnTravel;
    @BindView(R.id.btnVocabulary)
    LinearLayout btnVocabulary;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;
    /**
     * True only while an interstitial shown from onClick is pending. adClosed and AdFailed clear
     * it, so an unrelated ad event opens nothing.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;
    /**
     * Counts gated taps and starts at 1. With myvalue 2, the first tap opens directly (1 % 2 = 1)
     * and the second shows the ad (2 % 2 = 0).
     */
    private long addcounter = 1;
    private ScrollView adScrollView;
    /**
     * Working copy of the is_daily preference. The settings dialog edits it, and only its okClick
     * writes it back.
     */
    private boolean mIsDailyAlarm;

    /**
     * Reads a string resource in another language without changing the activity's own locale: it
     * copies the current configuration, sets the locale on the copy and reads through a derived
     * context. For example, passing "fr" returns the French translation if one exists.
     */
    public static String getStringByLocal(Activity mContext, int id, String locale) {
        Resources resources = mContext.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(locale));
        return mContext.createConfigurationContext(configuration).getResources().getString(id);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = this;
        dialog = new CustomInputDialogClass(mContext, this, true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            mToolBar.setTitle(R.string.app_name);
        }
        myvalue = SharedPref.getInstance(mContext).getLongPref("madcount", 2);
        // The toggle links the toolbar's drawer icon to the drawer, and syncState matches the icon
        // to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, mDrawer, mToolBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        mDrawer.addDrawerListener(toggle);
        toggle.syncState();

        // Database setup failures are only logged, so the home screen still opens. The inner catch
        // handles an IOException from createDataBase, and the outer catch handles anything else,
        // including failures in the constructor.
        try {
            DBManager1 dbc = new DBManager1(this);
            try {
                dbc.createDataBase();
                dbc.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } catch (Exception e1) {
            e1.printStackTrace();

        }
        mDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float v) {

            }

            @Override
            public void onDrawerOpened(View view) {

            }

            @Override
            public void onDrawerClosed(View view) {

            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
        mNavigationView.setNavigationItemSelectedListener(this);
        FrameLayout nativeAd = findViewById(R.id.adView);

        // Loads an adaptive ad into the adView frame.
        AdaptiveAds adaptiveAds = new AdaptiveAds(this);
        adaptiveAds.showAdaptiveAds(nativeAd);


        // The interstitial is prepared now so it can be ready by the first gated tap. This
        // activity receives its loaded, closed and failed callbacks.
        mGoogleAds = new GoogleAds(this);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);

        mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
        // Cancelling first and re-setting only when the option is on (default true) makes the
        // schedule match the preference on every start.
        Constants.cancelAlarm(mContext);
        if (mIsDailyAlarm){
            Constants.setNotification(mContext);
        }

    }

    @Override
    public void okClick() {

    }

    @Override
    public void cancelClick(String inputSentence) {

    }

    @Override
    public void okClick(String inputSentence) {
        // Rejects the input when either the dialog text or the text field is empty. Otherwise it
        // asks DBManager whether the sentence already exists and shows Note Saved when it does
        // not.
        if (inputSentence.equals("") || text.equals("")) {
            Toast.makeText(mContext, "Title cannot be empty", Toast.LENGTH_SHORT).show();
        } else {
            exist = DBManager.getInstance(mContext).isAlreadyExist(inputSentence);
            if (!exist) {
                Toast.makeText(mContext, "Note Saved", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Builds one tbl_records row and inserts it through the shared DBManager instance; des goes
     * into the note column and dateTime is stored as given.
     */
    public void saveRecord(Context context, String title, String des, String dateTime, String langCode, String countryCode) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("note", des);
        values.put("date_time", dateTime);
        values.put("lang_code", langCode);
        values.put("country_code", countryCode);

        DBManager.getInstance(context).insert("tbl_records", null, values);

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // After any choice, including ids not listed here, the drawer closes and the item is
        // reported as handled by returning true.
        switch (item.getItemId()) {

            case R.id.nav_share:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, Constants.shareSubject);
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.bangladictionary.englishbengalidictionary.englishdictionary");
                startActivity(Intent.createChooser(share, "Share via"));
                break;
            case R.id.nav_rate:
                rateUs();
                break;
            case R.id.nav_more:
                Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW);
                moreAppsIntent.setData(Uri.parse(getResources().getString(R.string.more_apps_link)));
                startActivity(moreAppsIntent);

                break;
            case R.id.nav_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.nav_settings:
                showOptionDialog();
                break;
            case R.id.nav_privacy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps.example/privacy-policy.html")));
                break;
            case R.id.nav_fav:
                Intent intentFav = new Intent(this, FavoriteActivity.class);
                startActivity(intentFav);

                break;

        }

        mDrawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Choice 0 turns the daily alarm on and any other id turns it off, but only in memory. okClick
     * saves and reschedules only when the value differs from the stored one, so confirming an
     * unchanged choice does nothing. cancelClick reloads the stored value to undo the edit.
     */
    public void showOptionDialog() {
        AppExceptionHandling appExceptionHandling = new AppExceptionHandling(this, new OptionDialogClickListener() {
            @Override
            public void optionSelect(int id) {
                if (id == 0) {
                    mIsDailyAlarm = true;
                } else {
                    mIsDailyAlarm = false;
                }
            }

            @Override
            public void okClick() {
                if (SharedPref.getInstance(mContext).getBooleanPref("is_daily", true) != mIsDailyAlarm) {
                    SharedPref.getInstance(mContext).savePref("is_daily", mIsDailyAlarm);
                    if (mIsDailyAlarm) {
                        // Both branches cancel first; turning the option on then schedules the
                        // notification again.
                        Constants.cancelAlarm(MainActivity.this);
                        Constants.setNotification(mContext);
                    } else {
                        Constants.cancelAlarm(MainActivity.this);
                    }

                }

            }

            @Override
            public void cancelClick() {
                mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
            }
        });

        // Passes the current in-memory value to the dialog.
        appExceptionHandling.showAlarmOptionDialog(mIsDailyAlarm);


    }

    /**
     * Opens the more-apps address from resources in a viewer, the same as the nav_more item.
     */
    public void shareApp() {
        Intent moreAppsIntent = new Intent(Intent.ACTION_VIEW);
        moreAppsIntent.setData(Uri.parse(getResources().getString(R.string.more_apps_link)));
        startActivity(moreAppsIntent);

    }

    /**
     * Exit prompt with a native ad; "no" finishes the activity and the rate button opens the store,
     * notes that rating was shown and sets flagRate.
     */
    public void showExitDialog() {
        dialogCustomExit = new Dialog(this);
        dialogCustomExit.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestFeature has to come before setContentView; requesting a window feature after the
        // content is set throws.
        dialogCustomExit.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialogCustomExit.setContentView(R.layout.custom_backpress_dialog);
        dialogCustomExit.setCancelable(true);
        dialogCustomExit.show();

        // Made visible and filled only when a native ad arrives. The dialog is already on screen,
        // so the ad appears in it later if loading succeeds.
        final TemplateView templateView = dialogCustomExit.findViewById(R.id.my_template);
        // The ads SDK is initialized before the native ad request is built and sent.
        MobileAds.initialize(this);
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.admob_native))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        NativeTemplateStyle styles = new
                                NativeTemplateStyle.Builder().build();

                        templateView.setVisibility(View.VISIBLE);

                        templateView.setStyles(styles);
                        templateView.setNativeAd(nativeAd);
                    }
                }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

        TextView btn_no = dialogCustomExit
                .findViewById(R.id.btn_no);
        TextView btn_yes = dialogCustomExit
                .findViewById(R.id.btn_rate);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCustomExit.dismiss();
                finish();
            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogCustomExit.dismiss();
                rateUsClick();
                flagRate = true;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests a new interstitial whenever none is loaded, for example after a shown one has
        // been used up.
        if (mGoogleAds != null && !mGoogleAds.isInterstitialAdLoaded())
            mGoogleAds.callInterstitialAds(false);

    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsBreakAd = true;
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine and the media player only if they were created. Any exception
        // is logged, so super.onDestroy still runs.
        try {
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press first and is closed.
        if (mDrawer.isDrawerOpen(mNavigationView)) {
            mDrawer.closeDrawer(mNavigationView);
        } else {
            // Once rateUsClick has saved is_rateus_shown, back exits normally instead of showing
            // the exit dialog.
            boolean isRateUsShown = SharedPref.getInstance(mContext).getBooleanPref("is_rateus_shown", false);
            if (isRateUsShown){
                super.onBackPressed();
            }else {
                showExitDialog();
            }

        }
    }

    @Override
    public void rateUsClick() {
        // The flag is saved before the store opens, so the exit dialog does not return even if the
        // user leaves the store without rating.
        SharedPref.getInstance(mContext).savePref("is_rateus_shown", true);
        rateUs();
    }

    @Override
    public void cancelClick() {
        // Closes the activity.
        finish();

    }

    @Override
    public void adLoaded() {


    }

    @Override
    public void adClosed() {
        // Opens the screen chosen in onClick only if an ad was shown for that tap; a close with
        // nothing pending does nothing.
        if (mOpenActivity) {
            mOpenActivity = false;
            startMyActivity(classNum);
        }
    }

    @Override
    public void AdFailed() {
        // A failed ad still opens the requested screen, so a gated tap is not lost.
        if (mOpenActivity) {
            startMyActivity(classNum);
            mOpenActivity = false;
        }
    }

    /**
     * Maps codes 1 to 5 to screens; any other value opens nothing. onClick here assigns only codes
     * 2 to 5.
     */
    public void startMyActivity(int classId) {
        if (classId == 1)
            startActivity(DialogAndPhrasesMain.class);
        else if (classId == 2)
            startActivity(DictionaryActivity.class);
        else if (classId == 3)
            startActivity(TranslatorActivity.class);
        else if (classId == 4)
            startActivity(DateTimeMain.class);
        else if (classId == 5)
            startActivity(VocabularyMain.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Request code 1 only logs the result. An empty grantResults, as when the request
                // is interrupted, is logged as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.i("permission", "Permission has been granted by user");
                } else {
                    Log.i("permission", "Permission has been denied by user");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Travel and speaking practice are gated by addcounter; date-time and vocabulary always
        // open directly.
        switch (v.getId()) {
            case R.id.btnTravel:
                classNum = 2;
                // every myvalue-th opening goes through an interstitial ad first
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    // Opening is deferred until adClosed or AdFailed, which read classNum.
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startMyActivity(classNum);
                }
                // Advances after every gated tap, whether or not an ad was shown, so both gated
                // buttons share one count. With myvalue 2, tapping travel and then speaking
                // practice shows the ad on the second tap.
                addcounter++;
                break;
            case R.id.btnSpeakingPractice:
                classNum = 3;
                if (addcounter % myvalue == 0) {
                    mOpenActivity = true;
                    mGoogleAds.showInterstitialAds(false);
                } else {
                    startMyActivity(classNum);
                }
                addcounter++;
                break;
            case R.id.btnDateTime:
                classNum = 4;
                startMyActivity(classNum);
                break;
            case R.id.btnVocabulary:
                classNum = 5;
                startMyActivity(classNum);
                break;

            default:
                break;
        }

    }

    private void rateUs() {
        // Tries the store app through the market scheme first. If no app handles it, it falls back
        // to the store's web page for the same package name.
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName()));
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(rateIntent);
        }

    }

}
