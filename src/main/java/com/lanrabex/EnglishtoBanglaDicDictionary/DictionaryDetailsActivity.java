/*
 * Shows one dictionary entry taken from the launching Intent: the English word, its meaning and a
 * numeric position. For that entry it offers share, copy, speech and a favorite toggle. onCreate
 * binds views through initViews before filling text and attaching listeners, because all of them
 * use those view fields. Favorite state is kept in DBManager1, keyed by word_position, and the
 * star icon is set from it when the screen opens and after each toggle. Speech goes through the
 * shared TextToSpeechHelper. speakData sets the helper up on demand when it is not yet ready, then
 * speaks the requested text once it reports it is initialized.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.ContentValues;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.FileIOUtils;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.TextToSpeechHelper;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

public class DictionaryDetailsActivity extends AppCompatActivity {
    private TextView tvEngWord, tvArabicMeaning;
    private ImageView ivBack, shareEngword, shareArabicword, ivSpeakerEng, ivSpeakerArabic, ivCopyEng, ivCopyArabic, ivFavorite ;
    Intent intent;
    /**
     * Filled from the "eng_word" and "arabic_meaning" extras; getStringExtra returns null when an
     * extra is absent.
     */
    String eng_word, arabic_meaning;
    boolean mIsFavorite = false;
    boolean isOther = false;
    /**
     * Defaults to 0 when the extra is absent, so such an entry is checked and stored as favorite
     * position 0.
     */
    int word_position;
    TextToSpeech textToSpeech;
    MediaPlayer mMediaPlayer;
    String flag = "en";
    FrameLayout mAdView;
    private LinearLayout linearNativeAds;
    LinearLayout mBannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_details);

        // speakData still checks isTtsInitialized on each tap and falls back to initializeTts when
        // it reports false.
        TextToSpeechHelper.getInstance().initialize(DictionaryDetailsActivity.this);

        // Must run before the extras are shown and the listeners attached, since both dereference
        // the view fields it assigns.
        initViews();

        FrameLayout mAdMaxView = findViewById(R.id.adView);

        AdaptiveAds adaptiveAds = new AdaptiveAds(DictionaryDetailsActivity.this);
        adaptiveAds.showAdaptiveAds(mAdMaxView);

        intent = getIntent();
        eng_word = intent.getStringExtra("eng_word");
        arabic_meaning = intent.getStringExtra("arabic_meaning");
        word_position = intent.getIntExtra("word_position", 0);
        tvEngWord.setText(eng_word);
        tvArabicMeaning.setText(arabic_meaning);

        // The stored favorite state for this position decides which star icon is shown first.
        mIsFavorite = DBManager1.getInstance(DictionaryDetailsActivity.this).checkIsFavorite(word_position);
        if (mIsFavorite) {
            ivFavorite.setImageResource(R.drawable.ic_star);
        }else{
            ivFavorite.setImageResource(R.drawable.ic_star_border);
        }

        shareArabicword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.share(DictionaryDetailsActivity.this,"",arabic_meaning);
            }
        });

        shareEngword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.share(DictionaryDetailsActivity.this,"",eng_word);
            }
        });


        ivSpeakerEng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The English side is spoken with the en_US locale and the meaning side with
                // bn_BD.
                speakData(new Locale("en", "US"), eng_word);

            }
        });

        ivSpeakerArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakData(new Locale("bn", "BD"), arabic_meaning);
            }
        });

        ivCopyEng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label and the copied-message string are passed to Constants.copyText along
                // with the text itself.
                Constants.copyText(DictionaryDetailsActivity.this,"textEng",eng_word,
                        getResources().getString(R.string.copied));
            }
        });

        ivCopyArabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.copyText(DictionaryDetailsActivity.this,"textPortuguese",
                        arabic_meaning,getResources().getString(R.string.copied));
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DictionaryDetailsActivity.this.onBackPressed();
            }
        });

        ivFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The extras are re-read on every tap, so the favorite record always uses the
                // values of the entry that launched the screen.
                eng_word = intent.getStringExtra("eng_word");
                arabic_meaning = intent.getStringExtra("arabic_meaning");
                word_position = intent.getIntExtra("word_position", 0);

                // The database, not mIsFavorite, decides the toggle. Repeated taps therefore
                // alternate between deleting and inserting, and mIsFavorite is not updated.
                boolean isFav = DBManager1.getInstance(getApplicationContext()).checkIsFavorite(word_position);

                if (isFav) {
                    DBManager1.getInstance(getApplicationContext()).deleteFavoriteRecord(word_position);
                    ivFavorite.setImageResource(R.drawable.ic_star_border);
                    Toast.makeText(getApplicationContext(), "Removed from Favorites", Toast.LENGTH_SHORT).show();
                }else{
                    // Inserts a row built from the fields that were just re-read from the Intent.
                    addFavorite();
                    ivFavorite.setImageResource(R.drawable.ic_star);
                    Toast.makeText(getApplicationContext(), "Added to Favorites", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    public void initViews(){
        ivBack = findViewById(R.id.ivBack);
        shareEngword = findViewById(R.id.share_engword);
        shareArabicword = findViewById(R.id.share_arabicWord);
        tvEngWord = findViewById(R.id.tv_eng_word);
        tvArabicMeaning = findViewById(R.id.tv_urdu_meaning);
        ivSpeakerEng = findViewById(R.id.iv_speaker_eng);
        ivCopyEng = findViewById(R.id.iv_copy_eng);
        ivSpeakerArabic = findViewById(R.id.iv_speaker_urdu);
        ivCopyArabic = findViewById(R.id.iv_copy_urdu);
        ivFavorite = findViewById(R.id.ivFavorite);
    }
    /**
     * Registers a listener with the helper. When initialization completes, speakData runs again
     * and now takes its ready branch. Exceptions thrown while registering are shown in a long
     * toast. On an initialization error the text is not spoken.
     */
    private void initializeTts(final Locale locale, final String SpeakingSentence) {

        try {
            TextToSpeechHelper.getInstance().initializeTts(new TextToSpeechHelper.iTtsListener() {
                @Override
                public void onInitialized() {
                    if (SpeakingSentence!=null) {
                        speakData(locale, SpeakingSentence);
                    }
                }

                @Override
                public void onInitializationError() {

                }
            });
        } catch (Exception e) {
            Toast.makeText(DictionaryDetailsActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Any current helper speech stops first, so a new tap cuts off the previous utterance. When
     * the helper is ready, the locale is applied and the text is spoken at once. Otherwise
     * speaking is deferred through initializeTts.
     */
    private void speakData(final Locale locale, final String SpeakingSentence){
        TextToSpeechHelper.getInstance().stopSpeech();
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                initializeTts(locale, SpeakingSentence);
            }catch (Exception e){
                Log.i("error : ", e.toString());
            }
        } else {
            TextToSpeechHelper.getInstance().setLocale(locale, true, false);
            TextToSpeechHelper.getInstance().speakData(SpeakingSentence);
        }
    }

    @SuppressWarnings("deprecation")
    private void ttsUnder20(String text) {
        if (textToSpeech != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            textToSpeech.setSpeechRate(0.7f);
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
        }
    }

    @SuppressWarnings("deprecation")
    private void ttsGreater21(String text) {
        if (textToSpeech != null) {
            // The utterance id is the activity's hash code as a string. QUEUE_FLUSH drops anything
            // already queued.
            String utteranceId = this.hashCode() + "";
            textToSpeech.setSpeechRate(0.7f);
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }

    // -------------------------------------SERVER_AUDIO------------------------------------
    private void getAudio(String text, String lang) {
        // Any failure while building or starting the request ends in the coming-soon toast from
        // the two catch blocks below.
        try {

            // The provider template is loaded from FileIOUtils once, then cached in
            // Constants.oProvider for later calls.
            if (Constants.oProvider.equals("")) {
                Constants.oProvider = FileIOUtils.getOData(DictionaryDetailsActivity.this);
            }

            String url_provider = Constants.oProvider;
            Log.e("url_provider", url_provider);
            // The text is URL-encoded as UTF-8 before substitution. For example, "good day"
            // becomes "good+day".
            String replaceUrl = URLEncoder.encode(text, "UTF-8");
            // In the template, "**" receives the language code and "##" receives the encoded text.
            url_provider = url_provider.replace("**", lang);
            url_provider = url_provider.replace("##", replaceUrl);
            Log.e("url", url_provider);
            Log.e("lang", lang);
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                mMediaPlayer.setDataSource(url_provider);
            } catch (Exception ex) {}
            // Preparation runs in the background, and playback starts only in onPrepared.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Constants.showToast(DictionaryDetailsActivity.this,getString(R.string.coming_soon));
                    // Returning true marks the error as handled, so MediaPlayer does not follow it
                    // with a completion callback.
                    return true;
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The player releases itself once playback finishes.
                    mp.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            Constants.showToast(DictionaryDetailsActivity.this,getString(R.string.coming_soon));
        } catch (Exception e) {
            e.printStackTrace();
            Constants.showToast(DictionaryDetailsActivity.this,getString(R.string.coming_soon));
        }
    }


    /**
     * Stores word_position under "id", eng_word under "meaning" and the meaning text under "word"
     * in tbl_favorite. Code reading these columns must use this mapping.
     */
    private void addFavorite(){
        ContentValues values = new ContentValues();
        values.put("id", word_position);
        values.put("meaning", eng_word);
        values.put("word", arabic_meaning);

        DBManager1.getInstance (DictionaryDetailsActivity.this).insert("tbl_favorite", null, values); // Name of table
    }

    public void stopSpeech(){
        try{
            // Stops the local TextToSpeech and only pauses the media player, without releasing it.
            // State errors from either object are caught and printed.
            if (textToSpeech != null && textToSpeech.isSpeaking()) {
                textToSpeech.stop();
            }
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Helper speech is stopped after the back navigation is handled, so leaving the screen
        // ends any utterance in progress.
        TextToSpeechHelper.getInstance().stopSpeech();
    }
}
