/*
 * Shows the saved translation history from the database in a RecyclerView and handles the row
 * actions that the adapter reports through onclick. onResume calls setAdapter, which reloads
 * mainlist from DatabaseHelper each time the screen comes back, so the list is replaced rather
 * than merged. Each row action reads mainlist at the position it is given: speak, share, copy,
 * toggle a favourite, or delete one entry. DelHis clears all history. The database handle is
 * opened once in onCreate and has to be open before onResume runs the first query.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.helper.TextToSpeechHelper;
import com.lanrabex.EnglishtoBanglaDicDictionary.model.HistoryModel;
import com.lanrabex.EnglishtoBanglaDicDictionary.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class HistoryActivity extends AppCompatActivity implements SelectLangInterface {
    /**
     * Static, so every instance of the activity shares it; it holds the view found by the most
     * recent onCreate.
     */
    public static RecyclerView mainlst_view;
    private Toolbar toolbar;
    private Context mContext;
    private MainlstAdapter mainlstAdapter;
    /**
     * setAdapter replaces it with each database result, and the row actions in onclick index it by
     * the adapter position.
     */
    private ArrayList<HistoryModel> mainlist = new ArrayList<>();
    private int varValue = 0;
    /**
     * Assigned at the start of every onclick call, so each branch reads the row that was just
     * tapped.
     */
    private int selectedPosition = 0;
    private int counter = 0, fcounter = 0,addcounter=0;
    private DatabaseHelper dbManager;
    private static final String SAVED_INSTANCE_URI = "uri";
    private static final String SAVED_INSTANCE_RESULT = "result";
    private Uri imageUri;
    private int  intertialflag1=0,intertialflag2=0;
    private ImageView btnDeleteFvrt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_history);
        mContext = this;
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("History");
        toolbar.setTitleTextColor(Color.WHITE);
        btnDeleteFvrt = findViewById(R.id.btnDeleteFvrt);
        mainlst_view = findViewById(R.id.mainlst_view);

        iniatdefaultlangues();
        dbManager = new DatabaseHelper(mContext);
        // Runs before the first onResume, whose setAdapter queries the history through this
        // helper.
        dbManager.open();

        // Only on recreation: any exception from reading or parsing the saved string is swallowed,
        // so the activity still starts with imageUri left unset.
        if (savedInstanceState != null) {
            try {
                imageUri = Uri.parse(savedInstanceState.getString(SAVED_INSTANCE_URI));

            } catch (Exception ex) {

            }

        }


    }





    private void iniatdefaultlangues() {
        String defaultCountryCode1 = SharedPref.getInstance(this).getStringPref("tocountrycode", "FR");
        String defaultCountryCode2 = SharedPref.getInstance(this).getStringPref("fromcountrycode", "US");
        String defaultLangCode1 = SharedPref.getInstance(this).getStringPref("tolangcodekey", "fr");
        String defaultLangCode2 = SharedPref.getInstance(this).getStringPref("fromlangcodekey", "en");

        String defaultLangImg1 = SharedPref.getInstance(this).getStringPref("toimgkey", "fl_gb");

        String defaultLangImg2 = SharedPref.getInstance(this).getStringPref("fromimgkey", "fl_fr");
        String defaultLangName1 = SharedPref.getInstance(this).getStringPref("fromlangnamekey", "English(uk)");
        String defaultLangName2 = SharedPref.getInstance(this).getStringPref("tolangnamekey", "French");

    }


    /**
     * The volume checks only warn; speech starts either way. For example, a media volume of 0
     * shows the unmute toast, 1 or 2 shows the increase toast, and all three still go on to speak.
     */
    private void speakData(Locale locale, String inputedText) {
        AudioManager audio = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        int myVolume = Objects.requireNonNull(audio).getStreamVolume(AudioManager.STREAM_MUSIC);
        if (myVolume == 0)
            Constants.showToast(mContext, "Please unmute media volume");
        else if (myVolume <= 2)
            Constants.showToast(mContext, "Please increase media volume");

        // Order matters here: the previous utterance is stopped, then the target locale is set,
        // then the new text is spoken.
        TextToSpeechHelper.getInstance().stopSpeech();
        TextToSpeechHelper.getInstance().setLocale(locale, true, false);
        TextToSpeechHelper.getInstance().speakData(inputedText);


    }









    @Override
    public void onSeletecLanguage(View view, int postion, String language, String countryCode) {

    }

    @Override
    public void onclickC(int value) {

    }

    /**
     * The value argument is the row position and is also stored in selectedPosition; every branch
     * except Scroll indexes mainlist with it, so it must be within 0..size-1.
     */
    @Override
    public void onclick(View view, int value, String action, int value2) {
        selectedPosition = value;
        String dbdata="";
        switch (action) {
            case "Scroll":
                // Scrolls only when the last row reports Scroll, and it scrolls to itemCount. For
                // example, with 5 rows, value 4 scrolls to position 5.
                if(value==(mainlst_view.getAdapter().getItemCount()-1))
                    mainlst_view.smoothScrollToPosition(mainlst_view.getAdapter().getItemCount());
                break;
            case "speakS":
                intertialflag2++;
                if(mainlist.size()>0){
                    // The target language tag becomes a Locale, so a tag such as fr is spoken with
                    // a French voice if the engine has one.
                    String lang= mainlist.get(selectedPosition).getLangLocaleTo();
                    Locale myLocale=Locale.forLanguageTag(lang);
                    speakData(myLocale, mainlist.get(selectedPosition).getTranslatedResult());


                }
                break;
            case "shareS":
                // Sends the translated result as plain text through the system chooser.
                Intent intentShareTranslation=new Intent(Intent.ACTION_SEND);
                intentShareTranslation.setType("text/plain");
                intentShareTranslation.putExtra(Intent.EXTRA_SUBJECT,"Translator Text");
                intentShareTranslation.putExtra(Intent.EXTRA_TEXT,mainlist.get(selectedPosition).getTranslatedResult());
                startActivity(Intent.createChooser(intentShareTranslation,"Share Text"));
                break;
            case "copyF":
                // Copies the source sentence, passing the source language code and the localized
                // copied message to Constants.copyText.
                Constants.copyText(mContext,mainlist.get(selectedPosition).getLangCodeFrom(),mainlist.get(selectedPosition).getInputSentence(),this.getResources().getString(R.string.copied));
                break;
            case "StarS":
                ImageView starView = (ImageView) view;
                // Favourite state is not kept in the list: it is looked up in the database by the
                // row's id each time. A stored favourite is deleted by that id and gets the border
                // icon; otherwise every field of the row is inserted and the filled icon is shown.
                boolean isFvrtWord =  dbManager.isFavouriteWord(mainlist.get(selectedPosition).getId());
                if (isFvrtWord) {
                    if (mainlist.size() > 0) {
                        starView.setImageResource(R.drawable.ic_favorite_border);
                        dbdata = String.valueOf(mainlist.get(selectedPosition).getId());
                        dbManager.deleteFvrt(dbdata);
                    }

                } else {
                    // The history row's id is stored with the favourite, so isFavouriteWord and
                    // deleteFvrt can find it again.
                    dbManager.insertFvrt(mainlist.get(selectedPosition).getLanguageNameFrom(), mainlist.get(selectedPosition).getLangNameTo(), mainlist.get(selectedPosition).getInputSentence(), mainlist.get(selectedPosition).getTranslatedResult(), mainlist.get(selectedPosition).getLangCodeFrom(), mainlist.get(selectedPosition).getLangCodeTo(), mainlist.get(selectedPosition).getLangLocaleFrom(), mainlist.get(selectedPosition).getLangLocaleTo(), mainlist.get(selectedPosition).getId(), mainlist.get(selectedPosition).getFlagNameFrom(), mainlist.get(selectedPosition).getFlagNameTo());

                    starView.setImageResource(R.drawable.ic_favorite);
                }
                break;
            case "copyS":
                Constants.copyText(mContext,mainlist.get(selectedPosition).getLangCodeTo(),mainlist.get(selectedPosition).getTranslatedResult(),this.getResources().getString(R.string.copied));
                break;
            case "DeleteS":
                if(mainlist.size()>0) {
                    // The database row is matched by its translated text, while the list item is
                    // removed by position. notifyItemRangeChanged then rebinds the rows that
                    // shifted up, so the positions they later report to onclick stay correct. For
                    // example, removing index 2 of 5 rebinds from index 2 with a count of 4.
                    dbManager.deleteRecent(mainlist.get(selectedPosition).getTranslatedResult());
                    mainlist.remove(selectedPosition);
                    mainlstAdapter.notifyItemRemoved(selectedPosition);
                    mainlstAdapter.notifyItemRangeChanged(selectedPosition, mainlist.size());
                }
                break;
            case "shareF":
                // Like shareS, but it shares the source sentence instead of the translation.
                Intent intentshare=new Intent(Intent.ACTION_SEND);
                intentshare.setType("text/plain");
                intentshare.putExtra(Intent.EXTRA_SUBJECT,"Translator Text");
                intentshare.putExtra(Intent.EXTRA_TEXT,mainlist.get(selectedPosition).getInputSentence());
                startActivity(Intent.createChooser(intentshare,"Share Text"));
                break;
        }
    }


    /**
     * Rebuilds the adapter from a fresh database query; on an empty result the old adapter is
     * taken off and the delete button is hidden.
     */
    private void setAdapter() {

        // Every call builds a new list, layout manager and adapter, so the screen always reflects
        // the current database contents.
        mainlist=dbManager.getHistoryRecords();

        if (mainlist.size() > 0) {

            mainlst_view.setLayoutManager(new LinearLayoutManager(this));
            mainlstAdapter = new MainlstAdapter(mainlist, mContext,0);
            mainlst_view.setAdapter(mainlstAdapter);
            // Registers this activity as the receiver of row actions, which arrive in onclick.
            mainlstAdapter.setClickListener(this);
            btnDeleteFvrt.setVisibility(View.VISIBLE);
        }else{
            mainlst_view.setAdapter(null);
            btnDeleteFvrt.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate.
        setAdapter();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }



    /**
     * Clears the table and the in-memory list, and tells the adapter, so the rows go at once.
     */
    public void DelHis(View view) {

        dbManager.deleteRescentAll();
        // When setAdapter found no rows it left the list view without an adapter, so the
        // notification is sent only when there were rows to clear.
        if(mainlist.size()>0) {
            mainlist.clear();
            mainlstAdapter.notifyDataSetChanged();
        }
        btnDeleteFvrt.setVisibility(View.GONE);

    }
}
