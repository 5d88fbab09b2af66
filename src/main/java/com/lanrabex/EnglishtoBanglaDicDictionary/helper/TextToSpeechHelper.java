/*
 * Keeps one process-wide engine. initialize stores the application context, and initializeTts
 * replaces any previous engine with a new one; readiness is reported asynchronously. Progress
 * callbacks from the engine arrive off the main thread, and forward moves them onto the UI thread
 * of the activity registered through setTextToSpeechListener.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.widget.Toast;

import java.util.Locale;

/**
 * One TextToSpeech engine shared by every screen. Utterance events go to the listener of the
 * screen that registered last, on that screen's UI thread.
 */
public class TextToSpeechHelper {
    private static final String UTTERANCE_ID = "tts_helper";
    /**
     * Created lazily by the synchronized getInstance, so every screen shares the same engine and
     * listener slot.
     */
    private static TextToSpeechHelper sInstance;

    private Context mContext;
    private TextToSpeech mTextToSpeech;
    /**
     * Stays false from the start of initializeTts until the engine's onInit reports success.
     */
    private boolean mIsInitialized = false;
    /**
     * Only the latest registration is kept; registering again replaces the previous activity and
     * listener.
     */
    private Activity mActivity;
    private iTextToSpeechHelper mSpeechListener;

    public interface iTextToSpeechHelper {
        void onSpeechStart(String utteranceId);

        void onSpeechComplete(String utteranceId);

        void onSpeechError(String utteranceId);
    }

    public interface iTtsListener {
        void onInitialized();

        void onInitializationError();
    }

    public static synchronized TextToSpeechHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TextToSpeechHelper();
        }
        return sInstance;
    }

    /**
     * Keeps the application context and starts the engine.
     */
    public void initialize(Context context) {
        // Must be called before initializeTts, which builds the engine from this context.
        mContext = context.getApplicationContext();
        initializeTts(null);
    }

    /**
     * Starts a new engine; the listener, if any, hears whether it came up.
     */
    public void initializeTts(final iTtsListener listener) {
        // The flag is cleared before the old engine shuts down, so isTtsInitialized is false until
        // the new engine's onInit reports success.
        mIsInitialized = false;
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        mTextToSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                mIsInitialized = status == TextToSpeech.SUCCESS;
                if (listener == null) {
                    return;
                }
                if (mIsInitialized) {
                    listener.onInitialized();
                } else {
                    listener.onInitializationError();
                }
            }
        });
        // These callbacks are delivered on an engine thread, not the main thread, which is why
        // forward switches threads.
        mTextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                forward(utteranceId, 0);
            }

            @Override
            public void onDone(String utteranceId) {
                forward(utteranceId, 1);
            }

            @Override
            public void onError(String utteranceId) {
                forward(utteranceId, 2);
            }
        });
    }

    public boolean isTtsInitialized() {
        return mIsInitialized;
    }

    /**
     * Selects the speech language; when the engine lacks it, showUnsupported tells the user and
     * installData asks the engine to install its voice data.
     */
    public void setLocale(Locale locale, boolean showUnsupported, boolean installData) {
        // Does nothing before the first engine exists. Any other result, such as a country variant
        // being available, is accepted silently.
        if (mTextToSpeech == null) {
            return;
        }
        int result = mTextToSpeech.setLanguage(locale);
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            if (showUnsupported) {
                Toast.makeText(mContext, "This language is not supported for speech", Toast.LENGTH_SHORT).show();
            }
            if (installData) {
                Intent install = new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                // NEW_TASK is required because the install screen is started from the application
                // context, not from an activity.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(install);
            }
        }
    }

    public void speakData(String text) {
        if (mTextToSpeech != null) {
            // QUEUE_FLUSH drops whatever is being spoken or queued, and every utterance carries
            // the same id.
            mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, UTTERANCE_ID);
        }
    }

    public void stopSpeech() {
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
        }
    }

    public void setTextToSpeechListener(Activity activity, iTextToSpeechHelper listener) {
        mActivity = activity;
        mSpeechListener = listener;
    }

    /**
     * event: 0 start, 1 done, 2 error.
     */
    private void forward(final String utteranceId, final int event) {
        // The fields are copied to locals so that both the null check and the posted call use the
        // same activity and listener, even if another screen registers in between.
        final Activity activity = mActivity;
        final iTextToSpeechHelper listener = mSpeechListener;
        if (activity == null || listener == null) {
            return;
        }
        // Runs the listener on the registered activity's UI thread, so it can update that screen's
        // views directly.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event == 0) {
                    listener.onSpeechStart(utteranceId);
                } else if (event == 1) {
                    listener.onSpeechComplete(utteranceId);
                } else {
                    listener.onSpeechError(utteranceId);
                }
            }
        });
    }
}
