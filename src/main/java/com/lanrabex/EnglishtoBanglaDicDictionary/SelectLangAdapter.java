/*
 * Adapter for a language picker. Each row shows a flag looked up by drawable name, the language
 * name, and a radio mark on the language saved in SharedPref under "langselecto" (val 1) or
 * "langselecfro" (val 2). A row tap stores that language's details in the "RecentPosition"
 * preferences file, then calls the listener's onclick and onSeletecLanguage, and finally saves the
 * name under the key for val. filter narrows the shown list in place to names that start with the
 * typed text and rebuilds it from the full copy in dummylst.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.model.LanguagesModel;
import com.lanrabex.EnglishtoBanglaDicDictionary.sharedPreference.SharedPref;

import java.util.ArrayList;
import java.util.Locale;

public class SelectLangAdapter extends RecyclerView.Adapter<SelectLangAdapter.Holder> {
    Context context;
    ArrayList<LanguagesModel> arrayList;
    /**
     * Static, so it is shared by every instance. Each new adapter replaces it with a copy of its
     * own list.
     */
    public static ArrayList<LanguagesModel> dummylst;
    ArrayList<LanguagesModel> recentlst;
    SelectLangInterface clickListener;
    int recentpos1 = 0;
    int val;

    public SelectLangAdapter(Context context, ArrayList<LanguagesModel> arrayList, int val) {
        this.context = context;
        this.arrayList = arrayList;
        this.val = val;
        // The copy is taken before any filtering, so filter can always rebuild the full list.
        // arrayList itself is the caller's list, and filter clears it in place.
        dummylst = new ArrayList<>();
        dummylst.addAll(arrayList);
        recentlst = new ArrayList<>();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.custom_row_select_from, parent, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {


        String imageToName = "drawable/" + (arrayList.get(position).getFlag());
        final int imgName = context.getResources().getIdentifier(imageToName, null, this.context.getPackageName());
        // getIdentifier returns 0 for an unknown name. The image is then left alone, so a recycled
        // row keeps the flag it showed before.
        if (imgName > 0) {
            holder.imageView.setImageResource(imgName);
        }
        holder.language.setText(arrayList.get(position).getLanguage());

        String sharedLang = "";
        if (val == 1) {
            // If nothing has been saved yet, the defaults are English for val 1 and Portuguese for
            // val 2.
            sharedLang = SharedPref.getInstance(context).getStringPref("langselecto", "English");
        } else if (val == 2) {
            sharedLang = SharedPref.getInstance(context).getStringPref("langselecfro", "Portuguese");

        }

        // The match is exact and case-sensitive against the saved language name.
        if (arrayList.get(position).getLanguage().equals(sharedLang)) {
            holder.radioButton.setVisibility(View.VISIBLE);
        } else {
            holder.radioButton.setVisibility(View.GONE);
        }


        holder.linear_customrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position indexes the current list, which may be filtered, so the details saved
                // and the index sent to the listener both refer to the row as it is shown.
                savePref("RecentPosition", position);
                // setClickListener must run before any row is tapped, because this call does not
                // check for null.
                clickListener.onclick(v, position, "rad", imgName);
                clickListener.onSeletecLanguage(v, position, "rad", arrayList.get(position).getLanguage());


                // The new name is saved only after both listener calls, so a listener that reads
                // SharedPref inside them still sees the previous choice.
                if (val == 1) {
                    SharedPref.getInstance(context).savePref("langselecto", arrayList.get(position).getLanguage());
                } else if (val == 2) {
                    SharedPref.getInstance(context).savePref("langselecfro", arrayList.get(position).getLanguage());
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public void setClickListener(SelectLangInterface clickListener) {
        this.clickListener = clickListener;
    }


    public class Holder extends RecyclerView.ViewHolder {
        TextView language;
        ImageView imageView;
        RadioButton radioButton;
        LinearLayout linear_customrow;

        public Holder(View itemView) {
            super(itemView);

            language = itemView.findViewById(R.id.txtlang);
            imageView = itemView.findViewById(R.id.imgFlag);
            radioButton = itemView.findViewById(R.id.radLng);
            linear_customrow = itemView.findViewById(R.id.linear_customrow);
        }
    }

    /**
     * strSearch must not be null. Matching is a prefix match in the default locale, ignoring case.
     * For example, "ben" becomes "ben" and matches "Bengali", because "bengali" starts with it.
     * Empty text restores every language.
     */
    public void filter(String strSearch) {

        strSearch = strSearch.toLowerCase(Locale.getDefault());
        arrayList.clear();

        if (strSearch.length() == 0) {

            arrayList.addAll(dummylst);

        } else {

            for (LanguagesModel language : dummylst) {

                if (language.getLanguage().toLowerCase(Locale.getDefault()).startsWith(strSearch)) {
                    arrayList.add(language);
                    notifyDataSetChanged();


                }
            }
        }
        notifyDataSetChanged();

    }


    /**
     * key names the SharedPreferences file, not an entry in it. The tapped row's language, country
     * code, language code, flag and id go into fixed entry names. apply() writes them in the
     * background.
     */
    public void savePref(String key, int position) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String langName = arrayList.get(position).getLanguage();
        String countryCode = arrayList.get(position).getCountry_code();
        String languageCode = arrayList.get(position).getLanguage_code();
        String Flag = arrayList.get(position).getFlag();
        int id = arrayList.get(position).getId();

        editor.putString("language", langName);
        editor.putString("countrycode", countryCode);
        editor.putString("langcode", languageCode);
        editor.putString("flag", Flag);
        editor.putInt("id", id);
        editor.apply();
    }

    /**
     * Stores position under the entry "position" in the preferences file named by key.
     */
    public void savePrefLang(String key, int position, String returnlang) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("position", position);
        editor.apply();
    }


    /**
     * Reads int entry d from the preferences file named by key, and returns 0 when the entry is
     * absent.
     */
    public int getPref(String key, String d) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        int position = sharedPreferences.getInt(d, 0);
        return position;
    }


    /**
     * Reads back what savePref wrote to "RecentPosition". Before any tap, every string is empty
     * and id is 0.
     */
    public LanguagesModel getRecent() {
        LanguagesModel lastSelLang = new LanguagesModel();
        SharedPreferences sharedPreferences = context.getSharedPreferences("RecentPosition", Context.MODE_PRIVATE);
        lastSelLang.setLanguage(sharedPreferences.getString("language", ""));
        lastSelLang.setCountry_code(sharedPreferences.getString("countrycode", ""));
        lastSelLang.setLanguage_code(sharedPreferences.getString("langcode", ""));
        lastSelLang.setFlag(sharedPreferences.getString("flag", ""));
        lastSelLang.setId(sharedPreferences.getInt("id", 0));
        return lastSelLang;
    }
}
