/*
 * Lets the user pick one language of a translation pair, on the side chosen by the "val" extra: 1
 * means the target ("to") side, and any other value means the source ("from") side. onCreate shows
 * a progress dialog, reads recent searches from DatabaseHelper and calls startServices.
 * startServices loads the language list on a background thread, then builds the adapter on the
 * main thread and binds it to lstFrom. The search box filters that adapter. Tapping a row saves it
 * to preferences, records it among recent searches, and returns a result unless both sides now
 * hold the same language.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.model.LanguagesModel;
import com.lanrabex.EnglishtoBanglaDicDictionary.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SelectLnfFromActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private SelectLangAdapter selectLanguageAdapter;
    /**
     * Static field holding the recent-searches list view; it hides while a query is typed and
     * shows again when the search box is emptied.
     */
    public static RecyclerView lst_recent_lang;
    TextView tvNotFound;
    private LinearLayout linear_first;
    Dialog process_tts;
    /**
     * Single-thread executor created in startServices; onBackPressed and onDestroy call it without
     * a null check, so it must be set before either runs.
     */
    ExecutorService executorService;
    private EditText edSearch;
    /**
     * Static field holding the main language list view, which gets its layout manager and adapter
     * only after the background load.
     */
    public static RecyclerView lstFrom;
    private Context mContext;
    /**
     * Side being edited: 1 writes the "to" preference keys, and any other value writes the "from"
     * keys, including 0 when the extra is missing.
     */
    private int passedArg;
    private DatabaseHelper dbManager;
    int recentpos1 = 0;
    /**
     * Replaced on the worker thread by the list from QueryUtils; the adapter is given this same
     * list, so row positions index into it.
     */
    private ArrayList<LanguagesModel> countrylst = new ArrayList<>();
    /**
     * Recent searches read once in onCreate; taps compare language names against this snapshot,
     * not the live table.
     */
    private ArrayList<LanguagesModel> countrylstRecent = new ArrayList<>();

    /**
     * Sent back as the "return" extra: false after a "to" pick, true after a "from" pick or when
     * nothing was picked.
     */
    private Boolean from = true;
    /**
     * Sent back as the "selectlangActivity" extra: empty until a row is tapped, then "yes".
     */
    private String goingFromSelect = "";
    /**
     * Set to true when a tapped language's name matches an entry in countrylstRecent, which skips
     * the insert into recent searches.
     */
    private Boolean isAlreadyInserted = false;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_lnf_from);


        toolbar = findViewById(R.id.toolbar);
        tvNotFound = findViewById(R.id.tvNotFound);

        FrameLayout adLayout = findViewById(R.id.adView);
        View seprator = findViewById(R.id.seprator);

        tvNotFound.setVisibility(View.GONE);

        // progress dialog shown while the language list loads
        process_tts = new Dialog(this);
        process_tts.setContentView(R.layout.dialog_processing_tts);
        process_tts.setCancelable(true);
        process_tts.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        process_tts.show();

        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        lstFrom = findViewById(R.id.lstFrom);
        mContext = SelectLnfFromActivity.this;
        lst_recent_lang = findViewById(R.id.lst_recent_lang);
        linear_first = findViewById(R.id.linear_first);
        dbManager = new DatabaseHelper(mContext);
        // Opened here and closed in onDestroy; the tap handler counts, deletes and inserts recent
        // rows through it in between.
        dbManager.open();
        countrylstRecent = dbManager.showRecentSearches();

        edSearch = findViewById(R.id.edSearch);

        // If the launching intent has no extras, getExtras returns null and the
        // NullPointerException is swallowed. passedArg then stays 0, so the screen acts as the
        // "from" picker.
        try {
            Bundle extras = getIntent().getExtras();
            passedArg = extras.getInt("val");

        } catch (Exception e) {

        }


        // Must run in onCreate, because it creates executorService, which onBackPressed and
        // onDestroy use.
        startServices();

        edSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // selectLanguageAdapter is only created once the background load finishes, so typing
            // before then filters nothing.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lst_recent_lang.setVisibility(View.GONE);
                if (selectLanguageAdapter != null) {
                    selectLanguageAdapter.filter(edSearch.getText().toString());
                }
                // countrylst is the adapter's own list, which filter narrows in place, so this
                // checks the filtered result.
                if (countrylst.size() > 0) {
                    tvNotFound.setVisibility(View.GONE);
                } else {
                    tvNotFound.setVisibility(View.VISIBLE);
                }
                if (edSearch.getText().length() <= 0) {
                    lst_recent_lang.setVisibility(View.VISIBLE);
                }
            }
        });

    }


    /**
     * Always returns RESULT_OK with both extras, even when no language was picked; an exit without
     * a pick is marked only by "selectlangActivity" being empty.
     */
    public void onBackPressed() {

        Intent intent = new Intent();
        intent.putExtra("selectlangActivity", goingFromSelect);
        intent.putExtra("return", from);
        setResult(RESULT_OK, intent);
        // shutdown refuses new tasks but lets a load that is already running finish.
        if (!executorService.isShutdown()) {
            executorService.shutdown();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the connection opened in onCreate; a second shutdown after onBackPressed has no
        // further effect.
        dbManager.close();
        executorService.shutdown();
    }


    /**
     * Writes the five values under keys prefixed "to" when passedArg is 1, else "from". lang is
     * the locale tag built by the caller as language code, hyphen, country code; for example "en"
     * and "US" give "en-US".
     */
    public void savePref(String countryCode, String langCode, String imgKey, String langNameKey, String lang) {
        if (passedArg == 1) {
            SharedPref.getInstance(SelectLnfFromActivity.this).savePref("tocountrycode", countryCode);
            SharedPref.getInstance(SelectLnfFromActivity.this).savePref("tolangcodekey", langCode);
            SharedPref.getInstance(SelectLnfFromActivity.this).savePref("toimgkey", imgKey);
            SharedPref.getInstance(SelectLnfFromActivity.this).savePref("tolangnamekey", langNameKey);
            SharedPref.getInstance(SelectLnfFromActivity.this).savePref("tolocalekey", lang);
        } else {
            SharedPref.getInstance(SelectLnfFromActivity.this).savePref("fromcountrycode", countryCode);
            SharedPref.getInstance(SelectLnfFromActivity.this).savePref("fromlangcodekey", langCode);
            SharedPref.getInstance(SelectLnfFromActivity.this).savePref("fromimgkey", imgKey);
            SharedPref.getInstance(SelectLnfFromActivity.this).savePref("fromlangnamekey", langNameKey);
            SharedPref.getInstance(SelectLnfFromActivity.this).savePref("fromlocalekey", lang);

        }


    }

    /**
     * Runs QueryUtils.getJsonLanguagesFile off the main thread, then posts to the main looper to
     * close the dialog and build the adapter, because views may only be touched on the main
     * thread.
     */
    public void startServices() {

        executorService = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // countrylst is reassigned on the worker thread; the main thread reads it only
                // inside the posted runnable, which runs after this assignment.
                countrylst = QueryUtils.getJsonLanguagesFile(mContext);
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        //Update UI
                        process_tts.cancel();
                        // The adapter gets the same list object as countrylst, so the tap handler
                        // and the search watcher read positions and size from this field.
                        selectLanguageAdapter = new SelectLangAdapter(mContext, countrylst, passedArg);
                        selectLanguageAdapter.setClickListener(new SelectLangInterface() {
                            @Override
                            public void onclickC(int position) {

                            }

                            @Override
                            public void onclick(View view, int position, String layoutName, int id) {
                                // Only taps reported with layout name "rad" act; any other name is
                                // ignored.
                                switch (layoutName) {
                                    case "rad":
                                        if (passedArg == 1) {
                                            // Saves the tapped row as the target language;
                                            // position indexes countrylst as currently filtered.
                                            savePref(countrylst.get(position).getCountry_code(), countrylst.get(position).getLanguage_code(),
                                                    countrylst.get(position).getFlag(), countrylst.get(position).getLanguage(), countrylst.get(position).getLanguage_code() + "-" + countrylst.get(position).getCountry_code());

                                            from = false;
                                            goingFromSelect = "yes";
                                            // When the recent table holds exactly five rows,
                                            // deleteFirstRow runs before any insert, so an insert
                                            // keeps the count at five. For example, with five rows
                                            // and a new language, one row goes and one comes in,
                                            // leaving five.
                                            long recentCount = dbManager.countRecent();
                                            String posLang = countrylst.get(position).getLanguage();
                                            if (recentCount == 5) {
                                                dbManager.deleteFirstRow();
                                                // A duplicate is found by equal language name
                                                // against the snapshot read in onCreate.
                                                for (int i = 0; i < countrylstRecent.size(); i++) {
                                                    if (posLang.equals(countrylstRecent.get(i).getLanguage())) {
                                                        isAlreadyInserted = true;
                                                    }
                                                }
                                                if (!isAlreadyInserted) {
                                                    dbManager.insert_Lang_Search(
                                                            countrylst.get(position).getLanguage(), countrylst.get(position).getFlag(),
                                                            countrylst.get(position).getCountry_code(), countrylst.get(position).getLanguage_code());
                                                }

                                            } else {
                                                for (int i = 0; i < countrylstRecent.size(); i++) {
                                                    if (posLang.equals(countrylstRecent.get(i).getLanguage())) {
                                                        isAlreadyInserted = true;
                                                    }
                                                }
                                                if (!isAlreadyInserted) {
                                                    dbManager.insert_Lang_Search(
                                                            countrylst.get(position).getLanguage(), countrylst.get(position).getFlag(),
                                                            countrylst.get(position).getCountry_code(), countrylst.get(position).getLanguage_code());
                                                }
                                            }

                                            // Reads the saved names with fallbacks: "Malayam" for
                                            // the target and "English" for the source when a key
                                            // is unset. Equal names keep the user here with a
                                            // toast; otherwise the screen closes with its result.
                                            if (SharedPref.getInstance(mContext).getStringPref("tolangnamekey", "Malayam")
                                                    .equals(SharedPref.getInstance(mContext).getStringPref("fromlangnamekey", "English"))) {
                                                Toast.makeText(mContext, "please select other language", Toast.LENGTH_LONG).show();
                                            } else {
                                                onBackPressed();
                                            }

                                        } else {
                                            // Source-side branch: the same steps as above, but
                                            // from is set to true and the final check falls back
                                            // to "French" for the target name.
                                            savePref(countrylst.get(position).getCountry_code(), countrylst.get(position).getLanguage_code(), countrylst.get(position).getFlag(), countrylst.get(position).getLanguage(), countrylst.get(position).getLanguage_code() + "-" + countrylst.get(position).getCountry_code());

                                            String posLang = countrylst.get(position).getLanguage();
                                            from = true;
                                            goingFromSelect = "yes";
                                            long recentCount = dbManager.countRecent();
                                            if (recentCount == 5) {
                                                dbManager.deleteFirstRow();
                                                for (int i = 0; i < countrylstRecent.size(); i++) {
                                                    if (posLang.equals(countrylstRecent.get(i).getLanguage())) {
                                                        isAlreadyInserted = true;
                                                    }
                                                }
                                                if (!isAlreadyInserted) {
                                                    dbManager.insert_Lang_Search(countrylst.get(position).getLanguage(),
                                                            countrylst.get(position).getFlag(), countrylst.get(position).getCountry_code(), countrylst.get(position).getLanguage_code());
                                                }

                                            } else {
                                                for (int i = 0; i < countrylstRecent.size(); i++) {
                                                    if (posLang.equals(countrylstRecent.get(i).getLanguage())) {
                                                        isAlreadyInserted = true;
                                                    }
                                                }
                                                if (!isAlreadyInserted) {
                                                    dbManager.insert_Lang_Search(countrylst.get(position).getLanguage(),
                                                            countrylst.get(position).getFlag(), countrylst.get(position).getCountry_code(), countrylst.get(position).getLanguage_code());
                                                }
                                            }

                                            if (SharedPref.getInstance(mContext).getStringPref("tolangnamekey", "French")
                                                    .equals(SharedPref.getInstance(mContext).getStringPref("fromlangnamekey", "English"))) {
                                                Toast.makeText(mContext, "please select other language", Toast.LENGTH_LONG).show();
                                            } else {
                                                onBackPressed();
                                            }
                                        }
                                        break;
                                }
                            }

                            @Override
                            public void onSeletecLanguage(View v, int position, String layoutname, String language) {

                            }

                        });
                        // The layout manager is attached only here, so lstFrom shows nothing until
                        // the load completes.
                        lstFrom.setLayoutManager(new LinearLayoutManager(mContext));
                        lstFrom.setAdapter(selectLanguageAdapter);
                    }
                });
            }
        });
    }
}
