/*
 * Checks the phrase categories. Every tile on the five menu screens must start exactly one
 * category screen carrying the right _id. The phrase list must show and filter a category's
 * English and Bangla pairs. Tapping either half of a row must speak it in its own language. Speech
 * goes through the shared TextToSpeechHelper singleton, and its engine's start is reported by hand
 * before the screens are driven. Category id 2, the conversation, has its own screen, whose rows
 * alternate between left and right layouts.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.adapter.PhrasesAdapter;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.TextToSpeechHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

public class PhrasesTest extends AppCase {

    /** The speech engine as SplashActivity starts it, and reported up. */
    private static ShadowTextToSpeech speechStarted() {
        // The helper creates the engine here. speechEngineReady then fires the engine's init
        // listener with SUCCESS, so later taps speak at once.
        TextToSpeechHelper.getInstance().initialize(RuntimeEnvironment.getApplication());
        return speechEngineReady();
    }

    private static <T extends Activity> T category(Class<T> screen, String id) {
        // Category screens read the category from the string extra _id.
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("_id", id));
    }

    /**
     * Renders each row as english=translation followed by a newline. Because the two view ids are
     * passed in, the same walk works for any row layout that has both views.
     */
    private static String phrases(RecyclerView list, int english, int translation) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            out.append(((TextView) row.findViewById(english)).getText()).append('=')
                    .append(((TextView) row.findViewById(translation)).getText()).append('\n');
        }
        return out.toString();
    }

    /** Taps every tile of a menu, twice round, and checks each tap opens its category once. */
    private static void checkMenu(Class<? extends Activity> menu, Object... tilesAndIds) {
        // tilesAndIds alternates a tile's view id with the _id that tile must send, so its length
        // is even. The second round catches a tile that launches only on alternate taps, or one
        // that launches twice.
        Activity screen = start(menu);
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < tilesAndIds.length; i += 2) {
                screen.findViewById((Integer) tilesAndIds[i]).performClick();
                Intent opened = nextStarted();
                String expected = (String) tilesAndIds[i + 1];
                // Only id 2 goes to its own screen; every other id opens the shared phrase list.
                // This is why DialogAndPhrasesMain's 21 tiles map to just two targets.
                Class<?> target = expected.equals("2") ? EnglishConversationActivity.class : DetailPageAll.class;
                assertEquals(menu.getSimpleName(), target.getName(), target(opened));
                assertEquals(menu.getSimpleName(), expected, opened.getStringExtra("_id"));
                // Each tap must start exactly one screen; a second queued intent would mean a
                // double launch.
                assertNull(nextStarted());
            }
        }
    }

    @Test
    public void everyMenuTileOpensItsCategory() {
        checkMenu(DateTimeMain.class, R.id.btnDateTime, "4", R.id.btnNumbers, "3", R.id.btnCountries, "12");
        checkMenu(VocabularyMain.class, R.id.btnRegions, "11", R.id.btnColors, "10", R.id.btnFamily, "14",
                R.id.btnOcassion, "19", R.id.btnBodyParts, "20", R.id.btnEmergency, "16");
        checkMenu(TravelMain.class, R.id.btnAccomodation, "7", R.id.btnDirections, "5", R.id.btnTransport, "6",
                R.id.btnTourist, "13", R.id.btnShoping, "9", R.id.btnEatingOut, "8");
        checkMenu(SpeakingPracticeMain.class, R.id.btnFeeling, "17", R.id.btnDating, "15", R.id.btnTounge, "18");
        checkMenu(DialogAndPhrasesMain.class, R.id.btnFeeling, "17", R.id.btnDating, "15", R.id.btnTounge, "18",
                R.id.btnConversation, "2", R.id.btnPhrases, "19", R.id.btnGreetings, "1", R.id.btnDateTime, "4",
                R.id.btnNumbers, "3", R.id.btnCountries, "12", R.id.btnBodyParts, "20", R.id.btnEmergency, "16",
                R.id.btnFamily, "14", R.id.btnRegions, "11", R.id.btnColors, "10", R.id.btnOcassion, "19",
                R.id.btnAccomodation, "7", R.id.btnDirections, "5", R.id.btnTransport, "6", R.id.btnTourist, "13",
                R.id.btnShoping, "9", R.id.btnEatingOut, "8");
    }

    @Test
    public void phraseListShowsTheCategoryAndSpeaksTheTappedHalf() {
        ShadowTextToSpeech engine = speechStarted();
        DetailPageAll page = category(DetailPageAll.class, "1");
        assertEquals("Greetings", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView list = page.findViewById(R.id.rvSearchResult);
        // Category 1 holds four pairs in this order, with English first and Bangla second on each
        // row.
        assertEquals("Hello=হ্যালো\nGood morning=সুপ্রভাত\nHow are you?=আপনি কেমন আছেন?\nThank you=ধন্যবাদ\n",
                phrases(list, R.id.tvEnglish, R.id.tvSpanish));

        // The top half of row 1 speaks its English text. A progress dialog shows while speech
        // starts and closes only after posted main-thread work runs, which is why settle comes
        // before the second dialog check.
        row(list, 1).findViewById(R.id.ll_item_view_top).performClick();
        assertEquals("Good morning", engine.getLastSpokenText());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        settle();
        assertFalse("the start of speech closes the progress dialog", ShadowDialog.getLatestDialog().isShowing());

        assertEquals(new Locale("en", "US"), engine.getCurrentLanguage());
        // The bottom half speaks the Bangla text and switches the engine from en-US to bn-BD.
        row(list, 3).findViewById(R.id.ll_item_view_bottom).performClick();
        assertEquals("ধন্যবাদ", engine.getLastSpokenText());
        assertEquals(new Locale("bn", "BD"), engine.getCurrentLanguage());
    }

    @Test
    public void aSpeechEngineThatFailsToStartClosesTheProgressDialog() {
        // Here the engine is not reported up before the tap, so the dialog stays open. An ERROR
        // init result must close it too.
        TextToSpeechHelper.getInstance().initialize(RuntimeEnvironment.getApplication());
        DetailPageAll page = category(DetailPageAll.class, "1");
        row((RecyclerView) page.findViewById(R.id.rvSearchResult), 0).findViewById(R.id.ll_item_view_top).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void phraseFilterNarrowsAndRestoresTheRows() {
        DetailPageAll page = category(DetailPageAll.class, "1");
        PhrasesAdapter adapter = (PhrasesAdapter) ((RecyclerView) page.findViewById(R.id.rvSearchResult)).getAdapter();
        // Matching ignores case and finds the query anywhere in the phrase. GOOD keeps only Good
        // morning, you keeps How are you? and Thank you, and an empty query restores all 4.
        adapter.filter("GOOD");
        assertEquals(1, adapter.getItemCount());
        adapter.filter("you");
        assertEquals(2, adapter.getItemCount());
        adapter.filter("");
        assertEquals(4, adapter.getItemCount());
    }

    @Test
    public void conversationAlternatesSidesAndSpeaksTheTappedHalf() {
        ShadowTextToSpeech engine = speechStarted();
        EnglishConversationActivity conversation = category(EnglishConversationActivity.class, "2");
        assertEquals("Conversation", ((Toolbar) conversation.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView list = conversation.findViewById(R.id.rvConversations);
        // Row 0 shows only its left layout and row 1 only its right one, so consecutive lines sit
        // on opposite sides.
        assertEquals(4, list.getAdapter().getItemCount());
        View first = row(list, 0), second = row(list, 1);
        assertEquals(View.VISIBLE, first.findViewById(R.id.llLeftTop).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.llRightTop).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.llLeftTop).getVisibility());
        assertEquals("I am fine, thank you.", ((TextView) second.findViewById(R.id.tvEnglishR)).getText().toString());

        // The bottom half of the right side speaks the Bangla line in bn-BD; the top half of the
        // left side then speaks the first English line.
        second.findViewById(R.id.llRightBottom).performClick();
        assertEquals("আমি ভালো আছি, ধন্যবাদ।", engine.getLastSpokenText());
        assertEquals(new Locale("bn", "BD"), engine.getCurrentLanguage());
        row(list, 0).findViewById(R.id.llLeftTop).performClick();
        assertEquals("Hello, how are you?", engine.getLastSpokenText());
    }
}
