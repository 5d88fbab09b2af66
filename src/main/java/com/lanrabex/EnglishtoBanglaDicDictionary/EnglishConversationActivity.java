/*
 * Shows the phrases of one category, read from a DBHelper by the "_id" intent extra, in a
 * RecyclerView whose rows report taps back through selectedItem. Each tapped phrase is spoken
 * aloud, either its English text under en-US or its other text under bn-BD, depending on the flag
 * the row reports. Speech goes through the shared TextToSpeechHelper instance: onResume registers
 * the speech callbacks, and onPause stops playback. speakData stops the current utterance, then
 * either speaks at once or first initializes the engine and speaks from the init callback.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.adapter.ConversationAdapter;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.DBHelper;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.TextToSpeechHelper;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.SpanishPhrasesListener;
import com.lanrabex.EnglishtoBanglaDicDictionary.model.SpanishDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EnglishConversationActivity extends BaseActivity implements  SpanishPhrasesListener, View.OnClickListener {
    private ConversationAdapter mLessonsDetailAdapter;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.rvConversations)
    RecyclerView rvConversations;
    TextToSpeech textToSpeech;


    List<SpanishDataModel> mConversationArray = new ArrayList<>();
    /**
     * id and title start with defaults that initData replaces; id becomes null when the intent has
     * no "_id" extra, because getStringExtra returns null for a missing key.
     */
    String id = "", title = "Title";
    /**
     * Records which side of the last tapped row was chosen; showInterstitialAdOnCount reads it to
     * pick both the locale and the text.
     */
    boolean isEnglish = false;
    GoogleAds mGoogleAds;
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;
    /**
     * The last tapped row, kept so showInterstitialAdOnCount can read its words after selectedItem
     * returns.
     */
    SpanishDataModel mSpanishDataModel;
    Intent dataIntent;
    DBHelper mDBHelper;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_english_conversation;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // The action bar's own title is cleared so the toolbar shows the value of the title
            // field as it stands when this runs.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle(title);
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        // A banner ad is loaded into the adView container.
        FrameLayout adContainerView = findViewById(R.id.adView);
        AdaptiveAds adaptiveAds = new AdaptiveAds(EnglishConversationActivity.this);
        adaptiveAds.showAdaptiveAds(adContainerView);
        // Passing this as the listener routes row taps to selectedItem.
        mLessonsDetailAdapter = new ConversationAdapter(mContext, mConversationArray, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvConversations.setLayoutManager(layoutManager);
        rvConversations.setItemAnimator(new DefaultItemAnimator());
        rvConversations.setAdapter(mLessonsDetailAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // mContext is set to this activity before DBHelper is built with it.
        mContext = this;
        mDBHelper = new DBHelper(mContext);
        dataIntent = getIntent();
        id = dataIntent.getStringExtra("_id");
        // The phrase rows and the category name are both looked up with the same id, so a null or
        // unknown id affects both.
        mConversationArray = mDBHelper.getDataById(id);
        title = mDBHelper.getCategoryNameById(id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * The callbacks do nothing; the object exists so onResume can register a listener with the
     * helper.
     */
    TextToSpeechHelper.iTextToSpeechHelper iTextToSpeechHelper
            = new TextToSpeechHelper.iTextToSpeechHelper() {

        @Override
        public void onSpeechStart(String utteranceId) {
        }

        @Override
        public void onSpeechComplete(String utteranceId) {
        }

        @Override
        public void onSpeechError(String utteranceId) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The helper is a shared instance, so the listener is registered again on every resume to
        // point it back at this activity.
        TextToSpeechHelper.getInstance().setTextToSpeechListener(EnglishConversationActivity.this, iTextToSpeechHelper);
    }

    @Override
    public void selectedItem(int position, SpanishDataModel spanishDataModel, boolean isEnglish) {
        this.isEnglish = isEnglish;
        mSpanishDataModel = spanishDataModel;
        showInterstitialAdOnCount();
    }

    /**
     * With isEnglish true, the row's getEngWord text is spoken under en-US; with it false, its
     * getSpanishWord text is spoken under bn-BD.
     */
    private void showInterstitialAdOnCount() {
        if (isEnglish) {
            speakData(new Locale("en", "US"), mSpanishDataModel.getEngWord());
        } else {
            speakData(new Locale("bn", "BD"), mSpanishDataModel.getSpanishWord());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops speech so a phrase does not keep playing after the activity leaves the foreground.
        TextToSpeechHelper.getInstance().stopSpeech();
    }

    /**
     * Starts the engine; once onInitialized fires, speakData is called again with the same locale
     * and sentence, so the tap that triggered initialization is still spoken. A null sentence only
     * initializes. Exceptions thrown by the initialize call itself are shown as a long toast.
     */
    private void initializeTts(Locale locale, String SpeakingSentence) {
        try {
            TextToSpeechHelper.getInstance().initializeTts(new TextToSpeechHelper.iTtsListener() {
                @Override
                public void onInitialized() {
                    if (SpeakingSentence != null) {
                        speakData(locale, SpeakingSentence);
                    }
                }

                @Override
                public void onInitializationError() {

                }
            });
        } catch (Exception e) {
            Toast.makeText(mContext, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void speakData(Locale locale, String SpeakingSentence) {
        // Stopping first makes a new tap replace the phrase being spoken instead of waiting behind
        // it.
        TextToSpeechHelper.getInstance().stopSpeech();
        // An uninitialized engine takes the initializeTts path, which calls back into this method
        // once it is ready.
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
}
