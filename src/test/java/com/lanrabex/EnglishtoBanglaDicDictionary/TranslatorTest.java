/*
 * Exercises the translator screens end to end under Robolectric, with a local HTTP translation
 * server started on a free port before each test and stopped after it. Each test opens screens
 * through button clicks and launched intents, acts on their views, and then checks the toasts
 * shown, the shared preferences written and the rows the database helper reads back. A few tests
 * call the database helper directly to check its tables. The server translates word by word from
 * its own list, so each expected Bangla string follows from the words sent.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDebug;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.TextToSpeechHelper;
import com.lanrabex.EnglishtoBanglaDicDictionary.model.HistoryModel;
import com.lanrabex.EnglishtoBanglaDicDictionary.sharedPreference.SharedPref;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

import translationserver.TranslationServer;

public class TranslatorTest extends AppCase {
    /**
     * A new server is made for each test, so a test that stops it leaves nothing behind for the
     * next one.
     */
    private HttpServer server;

    /** The translation server stand-in, which the "translator_url" setting points at. */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so the URL saved below uses the port the server
        // actually got, not a fixed one.
        server = TranslationServer.start(0);
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).savePref("translator_url",
                "http://localhost:" + server.getAddress().getPort() + "/translate");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * Opens and closes its own helper on every call, in finally even when the query throws, so
     * reading history adds no lasting connection to the counts that openConnections takes.
     */
    private static List<HistoryModel> history() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication()).open();
        try {
            return db.getHistoryRecords();
        } finally {
            db.close();
        }
    }

    /** Open connections to the translator's database. */
    private static long openConnections() {
        // The count is only used as a before-and-after snapshot around one action, so connections
        // opened earlier in a test don't matter.
        return SQLiteDebug.getDatabaseInfo().dbStats.stream().filter(s -> s.dbName.contains("translatordb")).count();
    }

    private static TranslatorActivity translator() throws Exception {
        // The translator is reached by clicking the main screen's button and opening the intent
        // that click started, so the launch path is tested too.
        start(MainActivity.class).findViewById(R.id.btnSpeakingPractice).performClick();
        return (TranslatorActivity) open(nextStarted());
    }

    /**
     * The text goes in exactly as given, spaces included, and only the click starts a translation.
     */
    private static void translate(TranslatorActivity translator, String text) {
        ((EditText) translator.findViewById(R.id.input_text)).setText(text);
        translator.findViewById(R.id.translate_button).performClick();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void typedTextIsTranslatedThroughTheServerAndKept() throws Exception {
        TranslatorActivity translator = translator();
        View screen = translator.getWindow().getDecorView();
        assertEquals("English", text(screen, R.id.fromLanguage));
        assertEquals("Bangla", text(screen, R.id.toLanguage));
        // The server maps hello, my and friend from its list and leaves Karim unchanged because it
        // isn't in the list, which gives the expected result. It only translates when sl is en and
        // tl is bn, so a Bangla answer shows the request carried those codes.
        translate(translator, "Hello my friend Karim");
        waitFor(() -> text(screen, R.id.text_view).length() > 0);
        assertEquals("হ্যালো আমার বন্ধু Karim", text(screen, R.id.text_view));

        // This test saves only one translation, so the first history row is the one just made.
        HistoryModel saved = history().get(0);
        assertEquals("Hello my friend Karim", saved.getInputSentence());
        assertEquals("হ্যালো আমার বন্ধু Karim", saved.getTranslatedResult());
        assertEquals("English", saved.getLanguageNameFrom());
        assertEquals("Bangla", saved.getLangNameTo());
        assertEquals("en", saved.getLangCodeFrom());
        // The saved language code is en, but the target is saved as the locale bn-BD.
        assertEquals("bn-BD", saved.getLangLocaleTo());
        assertEquals("fl_us", saved.getFlagNameFrom());
        assertEquals("fl_bd", saved.getFlagNameTo());
    }

    @Test
    public void emptyInputIsRefusedAndAnUnreachableServerSavesNothing() throws Exception {
        TranslatorActivity translator = translator();
        // Input of only spaces is refused like empty input, before any request is sent.
        translate(translator, "   ");
        assertEquals("Please enter text to translate", ShadowToast.getTextOfLatestToast());

        // Stopping the server makes the next request fail. The check then matches only the fixed
        // start of the failure toast.
        server.stop(0);
        translate(translator, "hello");
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Translation failed"));
        // A failed request leaves the result view empty and writes no history row.
        assertEquals("", text(translator.getWindow().getDecorView(), R.id.text_view));
        assertTrue(history().isEmpty());
    }

    /**
     * The list's adapter is set only after the languages have loaded, so callers wait for it
     * before reading rows.
     */
    private static SelectLnfFromActivity picker(TranslatorActivity translator, int side) throws Exception {
        translator.findViewById(side).performClick();
        Intent intent = nextStarted();
        SelectLnfFromActivity picker = (SelectLnfFromActivity) open(intent);
        waitFor(() -> ((RecyclerView) picker.findViewById(R.id.lstFrom)).getAdapter() != null);
        return picker;
    }

    @Test
    public void pickerListsFiltersAndSavesTheLanguageAndKeepsFiveRecent() throws Exception {
        TranslatorActivity translator = translator();
        SelectLnfFromActivity picker = picker(translator, R.id.to_lang_layout);
        // The picker learns which side it serves from the val extra: 1 for the to side here, 2 for
        // the from side below.
        assertEquals(1, picker.getIntent().getIntExtra("val", 0));
        RecyclerView list = picker.findViewById(R.id.lstFrom);
        // The full list has four languages, and row 1 shows the fl_bd flag.
        assertEquals(4, list.getAdapter().getItemCount());
        ImageView flag = row(list, 1).findViewById(R.id.imgFlag);
        assertEquals(R.drawable.fl_bd, shadowOf(flag.getDrawable()).getCreatedFromResId());

        ((EditText) picker.findViewById(R.id.edSearch)).setText("ru");
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        SharedPref prefs = SharedPref.getInstance(picker);
        assertEquals("Russian", prefs.getStringPref("tolangnamekey", ""));
        assertEquals("ru", prefs.getStringPref("tolangcodekey", ""));
        assertEquals("ru-RU", prefs.getStringPref("tolocalekey", ""));
        assertEquals("fl_ru", prefs.getStringPref("toimgkey", ""));
        // A valid pick saves all four preference keys for that side, adds one recent search, and
        // closes the picker.
        assertTrue(picker.isFinishing());
        DatabaseHelper db = new DatabaseHelper(picker).open();
        assertEquals(1, db.countRecent());

        // onResume is called directly so the screen reads the saved preferences again and shows
        // Russian.
        translator.onResume();
        assertEquals("Russian", text(translator.getWindow().getDecorView(), R.id.toLanguage));

        // With Russian already saved, four more rows bring the recent count to 5. Picking Bangla
        // next would make 6, yet the count stays 5 with Bangla last at index 4, so five is the
        // limit.
        for (int i = 0; i < 4; i++) {
            db.insert_Lang_Search("Language " + i, "fl_us", "US", "en");
        }
        SelectLnfFromActivity from = picker(translator, R.id.from_lang_layout);
        assertEquals(2, from.getIntent().getIntExtra("val", 0));
        row((RecyclerView) from.findViewById(R.id.lstFrom), 1).performClick();
        assertEquals("Bangla", prefs.getStringPref("fromlangnamekey", ""));
        assertEquals(5, db.countRecent());
        assertEquals("Bangla", db.showRecentSearches().get(4).getLanguage());
        db.close();
    }

    @Test
    public void typingBeforeTheLanguagesLoadDoesNotStopThePicker() throws Exception {
        // Only create is run, and typing happens before the language list exists; the test passes
        // once the adapter still gets set.
        SelectLnfFromActivity picker = Robolectric.buildActivity(SelectLnfFromActivity.class).create().get();
        ((EditText) picker.findViewById(R.id.edSearch)).setText("ru");
        waitFor(() -> ((RecyclerView) picker.findViewById(R.id.lstFrom)).getAdapter() != null);
    }

    @Test
    public void helperTablesTakeRecentFavouriteAndLanguageRows() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication()).open();
        // insertRecent shows a success toast, and deleteRecentAll shows a deleted toast.
        db.insertRecent("English", "Bangla", "en", "bn", "book", "বই", "en-US", "bn-BD", 0, "fl_us", "fl_bd");
        assertEquals("Text Translated Successfully", ShadowToast.getTextOfLatestToast());
        db.update_recent(1, 1);
        db.deleteRecentAll();
        assertEquals("Recent Deleted", ShadowToast.getTextOfLatestToast());
        ContentValues favourite = new ContentValues();
        favourite.put("word", "book");
        favourite.put("meaning", "বই");
        favourite.put("status", 1);
        // Favourite rows go in through the generic insert, with the column names that the
        // favourites query reads back.
        db.insert("tbl_favrouit", null, favourite);
        assertEquals("বই", db.showRecordFavrouitDictionary().get(0).getMeaning());
        db.inser_unique_search("Russian", "fl_ru", "RU", "ru");
        assertEquals("fl_ru", db.showRecentSearches().get(0).getFlag());
        db.close();
    }

    @Test
    public void pickingTheLanguageOfTheOtherSideIsRefused() throws Exception {
        // The first row matches the language already on the other side, so the pick is refused
        // with a toast and the picker stays open.
        SelectLnfFromActivity picker = picker(translator(), R.id.to_lang_layout);
        row((RecyclerView) picker.findViewById(R.id.lstFrom), 0).performClick();
        assertEquals("please select other language", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void historyRowsActOnTheirTranslation() {
        Context app = RuntimeEnvironment.getApplication();
        // Two records are saved in order, and the later one, my book, is expected at row 0.
        new HistoryModel("good night", "ভালো রাত", "English", "Bangla", "en-US", "bn-BD", "en", "bn", "fl_us", "fl_bd")
                .saveRecentRecords(app);
        new HistoryModel("my book", "আমার বই", "English", "Bangla", "en-US", "bn-BD", "en", "bn", "fl_us", "fl_bd")
                .saveRecentRecords(app);
        // The speech helper is set up before the engine's shadow is fetched, so the speaker click
        // below has an engine to speak with.
        TextToSpeechHelper.getInstance().initialize(app);
        ShadowTextToSpeech engine = speechEngineReady();
        HistoryActivity history = start(HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.mainlst_view);
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = row(list, 0);
        assertEquals("my book", text(newest, R.id.txtWord));
        assertEquals("আমার বই", text(newest, R.id.txtmean));
        assertEquals(R.drawable.fl_us, shadowOf(((ImageView) newest.findViewById(R.id.firstImg)).getDrawable()).getCreatedFromResId());

        newest.findViewById(R.id.btnCopySecond).performClick();
        ClipboardManager clipboard = (ClipboardManager) history.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("আমার বই", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        newest.findViewById(R.id.btnShareSecond).performClick();
        // Sharing starts a chooser, so the shared text is read from the intent wrapped in
        // EXTRA_INTENT.
        assertEquals("আমার বই", nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        newest.findViewById(R.id.btnSpeakerSecond).performClick();
        assertEquals("আমার বই", engine.getLastSpokenText());
        // The spoken language matches the record's saved target locale, bn-BD.
        assertEquals(new Locale("bn", "BD"), engine.getCurrentLanguage());
        View older = row(list, 1);
        older.findViewById(R.id.imgExpend).performClick();
        assertEquals("a collapsed row opens on its first tap", View.VISIBLE, older.findViewById(R.id.linearbuttons).getVisibility());
        // The connection count is taken before the rows are rebound and compared after, so binding
        // rows must close every connection it opens.
        long connections = openConnections();
        list.getAdapter().notifyDataSetChanged();
        row(list, 0);
        assertEquals("rebinding the rows leaves no connection open", connections, openConnections());

        DatabaseHelper db = new DatabaseHelper(app).open();
        // The newest history record is the one shown at row 0, so its id is the one the star acts
        // on.
        int id = history().get(0).getId();
        ImageView star = newest.findViewById(R.id.btnStarSecond);
        // The star toggles the favourite state: the first click adds the record with its flag
        // names, and the second removes it. The icon follows each change.
        star.performClick();
        assertTrue(db.isFavouriteWord(id));
        assertEquals("fl_us", db.getFavrts().get(0).getFlagNameFrom());
        assertEquals(R.drawable.ic_favorite, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        assertFalse(db.isFavouriteWord(id));
        assertEquals(R.drawable.ic_favorite_border, shadowOf(star.getDrawable()).getCreatedFromResId());

        newest.findViewById(R.id.btnDeleteSecond).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("good night", history().get(0).getInputSentence());
        assertEquals(1, history().size());

        // Deleting every row empties the history and hides the delete-all button.
        history.findViewById(R.id.btnDeleteFvrt).performClick();
        assertTrue(history().isEmpty());
        assertEquals(View.GONE, history.findViewById(R.id.btnDeleteFvrt).getVisibility());

        new HistoryModel("my book", "আমার বই", "English", "Bangla", "en-US", "bn-BD", "en", "bn", "fl_us", "fl_bd")
                .saveRecentRecords(app);
        history.onResume();
        row(list, 0);
        // History is emptied through the database, not the screen, and the screen is then resumed,
        // so the list must drop the row it bound just before.
        db.deleteRescentAll();
        history.onResume();
        settle();
        assertEquals("history emptied elsewhere leaves no row to tap", 0, list.getChildCount());
    }
}
