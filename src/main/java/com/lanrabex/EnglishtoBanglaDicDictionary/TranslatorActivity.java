/*
 * Sends typed text to an HTTP translation server and shows the reply. The server address and the
 * language codes are read from SharedPref when the user taps translate. The request runs on a
 * single background thread, and the result is posted back to the main thread. A successful result
 * is shown and saved to the history with the language names, locales and flag keys that
 * SelectLnfFromActivity stored.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.model.HistoryModel;
import com.lanrabex.EnglishtoBanglaDicDictionary.sharedPreference.SharedPref;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Translates the typed text through the translation server named by the "translator_url"
 * setting, between the languages chosen in SelectLnfFromActivity, and keeps each translation in
 * the history.
 */
public class TranslatorActivity extends AppCompatActivity {
    private TextView fromLanguage, toLanguage, tvResult;
    private EditText inputText;
    /**
     * A single thread runs the requests one at a time, in the order of the taps.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Tied to the main looper so showResult can touch views after the background request ends.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_translator);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Translator");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        fromLanguage = findViewById(R.id.fromLanguage);
        toLanguage = findViewById(R.id.toLanguage);
        inputText = findViewById(R.id.input_text);
        tvResult = findViewById(R.id.text_view);
        FrameLayout adContainerView = findViewById(R.id.adView);
        new AdaptiveAds(this).showAdaptiveAds(adContainerView);
    }

    /**
     * Shows the languages the picker saved, English to Bangla until one is picked.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so a language picked in SelectLnfFromActivity shows as soon as the
        // user returns.
        fromLanguage.setText(pref("fromlangnamekey", "English"));
        toLanguage.setText(pref("tolangnamekey", "Bangla"));
    }

    @Override
    protected void onDestroy() {
        // shutdown stops new tasks from being accepted but lets a request already submitted run to
        // the end.
        executorService.shutdown();
        super.onDestroy();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.from_lang_layout:
                // SelectLnfFromActivity gets "val" 2 from the source-language row and 1 from the
                // target-language row.
                startActivity(new Intent(this, SelectLnfFromActivity.class).putExtra("val", 2));
                break;
            case R.id.to_lang_layout:
                startActivity(new Intent(this, SelectLnfFromActivity.class).putExtra("val", 1));
                break;
            case R.id.translate_button:
                translate();
                break;
            case R.id.header:
                startActivity(new Intent(this, HistoryActivity.class));
                break;
        }
    }

    private void translate() {
        final String input = inputText.getText().toString().trim();
        // Text that is empty or only spaces never reaches the server; the user only sees a toast.
        if (input.isEmpty()) {
            Constants.showToast(this, "Please enter text to translate");
            return;
        }
        // The address and codes are read here on the main thread, before the background task
        // starts. The codes captured here are also the ones later written to the history.
        final String url = pref("translator_url", Constants.TRANSLATOR_URL);
        final String fromCode = pref("fromlangcodekey", "en");
        final String toCode = pref("tolangcodekey", "bn");
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                final String result = requestTranslation(url, input, fromCode, toCode);
                // The result is posted back through handler, because views may only be changed on
                // the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showResult(input, result, fromCode, toCode);
                    }
                });
            }
        });
    }

    /**
     * Returns the server's translation, or null when it cannot be reached or answers with an
     * error.
     */
    private String requestTranslation(String url, String input, String fromCode, String toCode) {
        try {
            // For example, with the default address, "good morning", "en" and "bn", this builds
            // translate?q=good+morning&sl=en&tl=bn. Only the text is URL-encoded; the codes are
            // added exactly as stored.
            HttpURLConnection connection = (HttpURLConnection) new URL(url + "?q=" + URLEncoder.encode(input, "UTF-8")
                    + "&sl=" + fromCode + "&tl=" + toCode).openConnection();
            try {
                // Any status other than 200 gives null, so showResult treats it the same way as a
                // network failure.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                InputStream in = connection.getInputStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                // The whole response body is collected and decoded as UTF-8, and that plain text
                // becomes the result.
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
                return out.toString("UTF-8");
            } finally {
                // The connection is disconnected even when the status check returns early or a
                // read throws.
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private void showResult(String input, String result, String fromCode, String toCode) {
        // On failure only a toast is shown, and neither the result view nor the history changes.
        if (result == null) {
            Constants.showToast(this, "Translation failed, please check your connection");
            return;
        }
        tvResult.setText(result);
        // The language names, locales and flag keys are read when the result arrives, with English
        // to Bangla defaults; the codes are the ones captured at the tap.
        new HistoryModel(input, result, pref("fromlangnamekey", "English"), pref("tolangnamekey", "Bangla"),
                pref("fromlocalekey", "en-US"), pref("tolocalekey", "bn-BD"), fromCode, toCode,
                pref("fromimgkey", "fl_us"), pref("toimgkey", "fl_bd")).saveRecentRecords(this);
    }

    /**
     * Every setting this screen uses goes through the shared SharedPref instance, and the given
     * default is used when the key is missing.
     */
    private String pref(String key, String defaultValue) {
        return SharedPref.getInstance(this).getStringPref(key, defaultValue);
    }
}
