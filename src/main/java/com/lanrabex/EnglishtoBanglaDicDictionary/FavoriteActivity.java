/*
 * Lists the words saved as favorites in DBManager1 and opens DictionaryDetailsActivity for a
 * tapped word, passing its id, English word and meaning as extras. onCreate loads the favorites
 * into the static arrayListDictionary, shows tvNotFound when the list is empty, and gives the list
 * to a DictionaryAdapter that reports taps to onClick. onClick copies the tapped row into the
 * *_click fields, which the no-argument startActivity then reads. adClosed and AdFailed build the
 * same intent, but only when mOpenActivity is set.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.InterstitialAdListener;

import java.util.ArrayList;

public class FavoriteActivity extends AppCompatActivity implements ItemClickListner, InterstitialAdListener {
    /**
     * Static, so these lists are shared by every instance of the activity; arrayListDictionary is
     * replaced on each onCreate.
     */
    public static ArrayList<ModelClass> chat_arrayList = new ArrayList<>();
    Toolbar toolbar;
    public static ArrayList<NameModel> arrayListDictionary=new ArrayList<>();
    /**
     * Passed unchanged to DictionaryAdapter as 0.
     */
    int isEnglish=0;
    int FLAG_MIC=0;

    private DictionaryAdapter dictionaryAdapter;
    static RecyclerView myrecycler;
    /**
     * These hold the last tapped row so the intent builders can read it after onClick.
     */
    String eng_word_click, arabic_meaning_click;
    int position, position_click;
    boolean mOpenActivity = false;
    int wordNno;
    private TextView tvNotFound;

    boolean mIsBreakAd = false;
    int count = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        toolbar = findViewById(R.id.toolbar);
        tvNotFound = findViewById(R.id.tvNotFound);
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setTitle("Favorites");
        myrecycler = findViewById(R.id.recycler_view);
        FrameLayout adContainerView = findViewById(R.id.adView);
        AdaptiveAds adaptiveAds = new AdaptiveAds(FavoriteActivity.this);
        adaptiveAds.showAdaptiveAds(adContainerView);


        LinearLayoutManager rLayoutManager = new LinearLayoutManager(getApplicationContext());
        myrecycler.setLayoutManager(rLayoutManager);
        // Favorites are read once here; the list shown does not change until the activity is
        // created again.
        arrayListDictionary = DBManager1.getInstance(getApplicationContext()).getAllFavorites();
         if (arrayListDictionary.size() == 0) {
            tvNotFound.setVisibility(View.VISIBLE);
        } else {
            tvNotFound.setVisibility(View.GONE);
        }
        dictionaryAdapter = new DictionaryAdapter(getApplicationContext(), arrayListDictionary, isEnglish);
        myrecycler.setAdapter(dictionaryAdapter);
        dictionaryAdapter.setClickListener(this);
    }

    @Override
    public void adLoaded() {
    }

    @Override
    public void onClick(View view, int position, String image) {
        try {
            // If the position is out of range, the exception is swallowed, and the *_click fields
            // keep the previous tap's values, or null and 0 before any tap, which are then sent as
            // extras.
            eng_word_click = arrayListDictionary.get(position).getWords();
            arabic_meaning_click = arrayListDictionary.get(position).getMeaning();
            position_click = arrayListDictionary.get(position).getId_();
        } catch (Exception e) {

        }

        // count is incremented on every tap.
        count++;
        startActivity();
    }

    @Override
    public void adClosed() {
        if (mOpenActivity) {
            // The flag is cleared before launching, so one ad event opens at most one details
            // screen.
            mOpenActivity = false;
            Intent intent = new Intent(getApplicationContext(), DictionaryDetailsActivity.class);
            intent.putExtra("word_position", position_click);
            intent.putExtra("eng_word", eng_word_click);
            intent.putExtra("arabic_meaning", arabic_meaning_click);
            startActivity(intent);
        }
    }

    @Override
    public void AdFailed() {
        if (mOpenActivity) {
            mOpenActivity = false;
            Intent intent = new Intent(getApplicationContext(), DictionaryDetailsActivity.class);
            intent.putExtra("word_position", position_click);
            intent.putExtra("eng_word", eng_word_click);
            intent.putExtra("arabic_meaning", arabic_meaning_click);
            startActivity(intent);
        }
    }

    /**
     * This no-argument overload differs from Activity.startActivity(Intent) and reads the *_click
     * fields set by onClick.
     */
    public void startActivity() {
        Intent intent = new Intent(getApplicationContext(), DictionaryDetailsActivity.class);
        intent.putExtra("word_position", position_click);
        intent.putExtra("eng_word", eng_word_click);
        intent.putExtra("arabic_meaning", arabic_meaning_click);
        startActivity(intent);
    }

}
