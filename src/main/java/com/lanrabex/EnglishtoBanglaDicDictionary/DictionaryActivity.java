/*
 * Keeps a single list that is shared with the adapter. Every text change re-queries the bundled
 * dictionary for words starting with the trimmed input, refills the list in place and refreshes
 * the adapter. A tap reads the entry at the tapped position from that same list and passes it on
 * as extras.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.EnglishtoBangalidictionary.R;

import java.util.ArrayList;

/**
 * Word search: the list shows the words that start with the typed text, and a tap opens the
 * word's details.
 */
public class DictionaryActivity extends AppCompatActivity implements ItemClickListner {
    /**
     * This instance is handed to the adapter, so search must change its contents in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private final ArrayList<NameModel> mWords = new ArrayList<>();
    private DictionaryAdapter mDictionaryAdapter;
    /**
     * Shown only while the current search returns no rows.
     */
    private TextView tvNotFound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Dictionary");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvNotFound = findViewById(R.id.tvNotFound);
        FrameLayout adContainerView = findViewById(R.id.adView);
        new AdaptiveAds(this).showAdaptiveAds(adContainerView);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDictionaryAdapter = new DictionaryAdapter(this, mWords, 0);
        mDictionaryAdapter.setClickListener(this);
        recyclerView.setAdapter(mDictionaryAdapter);

        EditText edSearch = findViewById(R.id.edSearch);
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The input is trimmed, so "  ap " searches "ap", and text made only of spaces
                // becomes the empty prefix, which lists every word.
                search(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Fills the list before the user types anything, with all words in alphabetical order.
        search("");
    }

    private void search(String prefix) {
        mWords.clear();
        mWords.addAll(DBManager1.getInstance(this).searchWords(prefix));
        // Because the query runs synchronously, the list, this label and the adapter are all
        // updated together for each keystroke.
        tvNotFound.setVisibility(mWords.isEmpty() ? View.VISIBLE : View.GONE);
        mDictionaryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view, int position, String action) {
        // The position is valid for mWords because the adapter shows exactly this list, and it is
        // refilled before each notifyDataSetChanged.
        NameModel word = mWords.get(position);
        Intent intent = new Intent(this, DictionaryDetailsActivity.class);
        // Despite its key name, "word_position" carries the entry's database id, not its place in
        // the list, and "arabic_meaning" carries the stored meaning.
        intent.putExtra("word_position", word.getId_());
        intent.putExtra("eng_word", word.getWords());
        intent.putExtra("arabic_meaning", word.getMeaning());
        startActivity(intent);
    }
}
