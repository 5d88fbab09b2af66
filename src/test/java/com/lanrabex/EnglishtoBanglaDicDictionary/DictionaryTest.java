/*
 * Drives the dictionary screens end to end under Robolectric. The home screen's travel tile opens
 * the searchable word list, and a tapped row opens that word's details. Starring a word on the
 * details screen makes it appear in the favourites list. Each test starts from the home screen and
 * passes words between screens only through the three intent extras that details builds, so these
 * keys must match the ones the screens read.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.lanrabex.EnglishtoBangalidictionary.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

public class DictionaryTest extends AppCase {

    /** The home screen, which installs the bundled dictionary. */
    private static MainActivity home() {
        return start(MainActivity.class);
    }

    /**
     * Builds the same intent a tapped row sends. word_position is the word's id, which the
     * favourite star stores and checks; it is not the row's place in a filtered list.
     */
    private static Intent details(Context context, int id, String word, String meaning) {
        return new Intent(context, DictionaryDetailsActivity.class).putExtra("word_position", id)
                .putExtra("eng_word", word).putExtra("arabic_meaning", meaning);
    }

    /**
     * Collects the tv_word text of every adapter row, separated by spaces. row() first lays the
     * list out 8000 pixels tall, so each position has a bound holder instead of null.
     */
    private static String words(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(((TextView) row(list, i).findViewById(R.id.tv_word)).getText()).append(' ');
        }
        return out.toString().trim();
    }

    /**
     * Compares icons by the drawable resource they were created from, which is how the star's on
     * and off states are told apart.
     */
    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void searchNarrowsTheWordsAndATapOpensTheWord() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.btnTravel).performClick();
        DictionaryActivity dictionary = (DictionaryActivity) open(nextStarted());
        RecyclerView list = dictionary.findViewById(R.id.recycler_view);
        TextView notFound = dictionary.findViewById(R.id.tvNotFound);
        EditText search = dictionary.findViewById(R.id.edSearch);
        // The full bundled word list has 38 entries before any query.
        assertEquals(38, list.getAdapter().getItemCount());

        // The capitalised query still returns the lower-case words book and boy, so matching
        // ignores case.
        search.setText("Bo");
        assertEquals("book boy", words(list));
        assertEquals(View.GONE, notFound.getVisibility());

        // A query with no match empties the adapter and shows the not-found text instead of a
        // blank list.
        search.setText("xyz");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, notFound.getVisibility());

        search.setText("cat");
        // After the cat query the match sits at position 0, yet its extra carries id 6, as the
        // last assertion checks.
        row(list, 0).performClick();
        Intent opened = nextStarted();
        assertEquals(DictionaryDetailsActivity.class.getName(), target(opened));
        assertEquals("cat", opened.getStringExtra("eng_word"));
        assertEquals("বিড়াল", opened.getStringExtra("arabic_meaning"));
        assertEquals(6, opened.getIntExtra("word_position", 0));
    }

    @Test
    public void detailsToggleTheFavouriteCopyShareAndSpeak() {
        MainActivity home = home();
        DictionaryDetailsActivity word = start(DictionaryDetailsActivity.class, details(home, 6, "cat", "বিড়াল"));
        assertEquals("cat", ((TextView) word.findViewById(R.id.tv_eng_word)).getText().toString());
        assertEquals("বিড়াল", ((TextView) word.findViewById(R.id.tv_urdu_meaning)).getText().toString());
        ImageView star = word.findViewById(R.id.ivFavorite);
        assertEquals(R.drawable.ic_star_border, iconOf(star));

        // Each tap flips both the stored favourite for id 6 and the icon, so two taps return to
        // the unstarred state.
        star.performClick();
        assertTrue(DBManager1.getInstance(word).checkIsFavorite(6));
        assertEquals(R.drawable.ic_star, iconOf(star));
        star.performClick();
        assertFalse(DBManager1.getInstance(word).checkIsFavorite(6));
        assertEquals(R.drawable.ic_star_border, iconOf(star));

        word.findViewById(R.id.iv_copy_urdu).performClick();
        ClipboardManager clipboard = (ClipboardManager) word.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("বিড়াল", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(word.getString(R.string.copied), ShadowToast.getTextOfLatestToast());

        word.findViewById(R.id.share_engword).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("cat", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // The speaker is tapped before the engine reports ready, and the word is still spoken once
        // it does, so a request made during start-up is held rather than dropped.
        word.findViewById(R.id.iv_speaker_eng).performClick();
        ShadowTextToSpeech engine = speechEngineReady();
        assertEquals("cat", engine.getLastSpokenText());
        assertEquals(new Locale("en", "US"), engine.getCurrentLanguage());
        // The same engine switches to bn-BD for the meaning, so the language follows whichever
        // speaker was tapped.
        word.findViewById(R.id.iv_speaker_urdu).performClick();
        assertEquals("বিড়াল", engine.getLastSpokenText());
        assertEquals(new Locale("bn", "BD"), engine.getCurrentLanguage());
    }

    @Test
    public void favouritesListTheStarredWordsAndOpenThem() throws Exception {
        MainActivity home = home();
        NavigationView nav = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_fav));
        FavoriteActivity empty = (FavoriteActivity) open(nextStarted());
        // With nothing starred, the favourites screen shows its not-found text.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvNotFound).getVisibility());

        // The word is starred on a separately started details screen. Favourites is then reopened
        // from the drawer so that it reads the new row.
        start(DictionaryDetailsActivity.class, details(home, 27, "moon", "চাঁদ")).findViewById(R.id.ivFavorite).performClick();
        home.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_fav));
        FavoriteActivity favourites = (FavoriteActivity) open(nextStarted());
        assertEquals(View.GONE, favourites.findViewById(R.id.tvNotFound).getVisibility());
        RecyclerView list = favourites.findViewById(R.id.recycler_view);
        assertEquals("moon", words(list));

        row(list, 0).performClick();
        Intent opened = nextStarted();
        assertEquals(DictionaryDetailsActivity.class.getName(), target(opened));
        assertEquals(27, opened.getIntExtra("word_position", 0));
        assertEquals("moon", opened.getStringExtra("eng_word"));
        assertEquals("চাঁদ", opened.getStringExtra("arabic_meaning"));
    }
}
