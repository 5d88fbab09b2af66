/*
 * Lists the phrases of one category and reads a tapped phrase aloud. The category id comes from
 * the "_id" extra of the launching intent, and initData loads the matching rows and the category
 * name through DBHelper. initViews then shows those rows in a RecyclerView through PhrasesAdapter,
 * with this activity as the item listener. A tap reaches selectedItem, which passes the chosen
 * word and a locale to the shared TextToSpeechHelper and shows a progress dialog until speech
 * starts or fails. The speech listener is registered in onResume, and speech is stopped in
 * onPause.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.adapter.PhrasesAdapter;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.DBHelper;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.TextToSpeechHelper;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.InterstitialAdListener;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.SpanishPhrasesListener;
import com.lanrabex.EnglishtoBanglaDicDictionary.model.SpanishDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DetailPageAll extends BaseActivity implements SearchView.OnQueryTextListener, SpanishPhrasesListener, View.OnClickListener, InterstitialAdListener {

    @BindView(R.id.rvSearchResult)
    public RecyclerView rvSearchResult;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    DBHelper mDBHelper;
    List<SpanishDataModel> mAllWords = new ArrayList<>();
    private PhrasesAdapter mPhrasesAdapter;
    Intent dataIntent;
    String id = "";
    String title = "Title";
    TextToSpeech textToSpeech;
    ProgressDialog progressDialog;
    /**
     * Set on every tap by the adapter; it decides both the word and the locale used for speech.
     */
    boolean isEnglish = false;
    GoogleAds mGoogleAds;
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_dialog_phrases_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mContext = DetailPageAll.this;
        mDBHelper = new DBHelper(mContext);
        dataIntent = getIntent();
        // The category id selects both the rows and the title; mAllWords and title are read later
        // by initViews for the adapter and the toolbar.
        id = dataIntent.getStringExtra("_id");
        mAllWords = mDBHelper.getDataById(id);
        title = mDBHelper.getCategoryNameById(id);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle(title);
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        // One dialog is created here and reused for every tap; the speech callbacks cancel it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Feching Audio...");
        progressDialog.setCancelable(false);

        FrameLayout adcontainer = this.findViewById(R.id.adView);
        View seprator = findViewById(R.id.seprator);
        if (Constants.mbanner) {
            AdaptiveAds bannerAd = new AdaptiveAds(this);
            bannerAd.showAdaptiveAds(adcontainer);
        } else {
            adcontainer.setVisibility(View.GONE);
            seprator.setVisibility(View.GONE);
        }
        mGoogleAds = new GoogleAds(DetailPageAll.this);
        mGoogleAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAds.setInterstitialAdListener(this);

        // Passing this as the listener routes item taps to selectedItem.
        mPhrasesAdapter = new PhrasesAdapter(mContext, mAllWords, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        rvSearchResult.setLayoutManager(mLayoutManager);
        rvSearchResult.setItemAnimator(new DefaultItemAnimator());
        rvSearchResult.setAdapter(mPhrasesAdapter);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves the submit action to SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Filtering is left to the adapter; returning true marks the change as handled.
        mPhrasesAdapter.filter(s);
        return true;
    }

    @Override
    public void selectedItem(int pos, SpanishDataModel mSpanishDataModel, boolean isEnglish) {
        this.isEnglish = isEnglish;
        // Stored in a field because showInterstitialAdOnCount reads the item from there rather
        // than taking a parameter.
        this.mSpanishDataModel = mSpanishDataModel;
        showInterstitialAdOnCount();
    }

    /**
     * The item from the latest tap.
     */
    SpanishDataModel mSpanishDataModel;

    /**
     * Speaks the tapped item; it shows no ad. An English tap uses Locale("en", "US") with
     * getEngWord, and any other tap uses Locale("bn", "BD") with getSpanishWord.
     */
    private void showInterstitialAdOnCount() {
        if (isEnglish) {
            speakData(new Locale("en", "US"), mSpanishDataModel.getEngWord());
            // The progress dialog cannot be cancelled by the user. It is closed only when
            // onSpeechStart or onSpeechError fires, or when the engine fails to start.
            progressDialog.show();
        } else {
            speakData(new Locale("bn", "BD"), mSpanishDataModel.getSpanishWord());
            progressDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume so that speech events reach this activity's dialog.
        TextToSpeechHelper.getInstance().setTextToSpeechListener(DetailPageAll.this, iTextToSpeechHelper);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops speaking when the activity leaves the foreground.
        TextToSpeechHelper.getInstance().stopSpeech();
    }


    /**
     * Closes the dialog as soon as speech begins or fails; completion needs no action.
     */
    TextToSpeechHelper.iTextToSpeechHelper iTextToSpeechHelper = new TextToSpeechHelper.iTextToSpeechHelper() {
        @Override
        public void onSpeechStart(String utteranceId) {
            progressDialog.cancel();

        }

        @Override
        public void onSpeechError(String utteranceId) {
            progressDialog.cancel();
        }

        @Override
        public void onSpeechComplete(String utteranceId) {

        }
    };

    /**
     * Starts the shared engine. When it is ready, onInitialized calls speakData again with the
     * same locale and sentence, so the first tap is still spoken.
     */
    private void initializeTts(Locale locale, String SpeakingSentence) {
        try {
            TextToSpeechHelper.getInstance().initializeTts(new TextToSpeechHelper.iTtsListener() {
                @Override
                public void onInitialized() {
                    // Speaks only when a sentence was given. If initialization fails, the error
                    // callback below closes the progress dialog shown by the caller.
                    if (SpeakingSentence != null) {
                        speakData(locale, SpeakingSentence);
                    }
                }

                @Override
                public void onInitializationError() {
                    progressDialog.cancel();
                }
            });
        } catch (Exception e) {
            // Any exception from starting the engine is shown to the user as a long toast with its
            // text.
            Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops any speech in progress first, so a new tap cuts off the previous phrase. If the engine
     * is not ready, it is started with this sentence; otherwise the locale is set and the sentence
     * is spoken at once.
     */
    private void speakData(Locale locale, String SpeakingSentence) {
        TextToSpeechHelper.getInstance().stopSpeech();
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                initializeTts(locale, SpeakingSentence);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            TextToSpeechHelper.getInstance().setLocale(locale, true, false);
            TextToSpeechHelper.getInstance().speakData(SpeakingSentence);
        }

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * No navigation in this activity waits on an ad, so the ad callbacks need no action.
     */
    @Override
    public void adClosed() {

    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void AdFailed() {

    }


}
