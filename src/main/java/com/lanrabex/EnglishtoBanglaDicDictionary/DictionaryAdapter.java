/*
 * Fills a RecyclerView with one row per NameModel in arrayList. Each row shows either the word or
 * its meaning, depending on the isArabic value fixed at construction. Rows are inflated from a
 * shared layout. A tap on a row's container goes to the listener set through setClickListener,
 * with the row position and an empty string.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.EnglishtoBangalidictionary.R;

import java.util.ArrayList;

public class DictionaryAdapter extends RecyclerView.Adapter<DictionaryAdapter.ViewHolder>  {

    Context context;
    public ArrayList<NameModel> arrayList;
    /**
     * Holds the same NameModel objects that arrayList held at construction, but in a separate
     * list, so later additions to or removals from arrayList do not change it.
     */
    public ArrayList<NameModel> mDummyList;
    ItemClickListner clickListener;
    /**
     * Zero shows getWords() in each row. Any other value shows the meaning field instead.
     */
    int isArabic;
    int count = 0;

    public DictionaryAdapter(Context context, ArrayList<NameModel> arrayList, int isArabic){
        this.context = context;
        this.isArabic = isArabic;
        this.arrayList = arrayList;
        mDummyList = new ArrayList<>();
        mDummyList.addAll(arrayList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dictionary_recycler_layout, parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Example: with isArabic set to 1, every row shows its meaning field rather than
        // getWords().
        if(isArabic==0)
            holder.tv_word.setText(arrayList.get(position).getWords());
        else
            holder.tv_word.setText(arrayList.get(position).meaning);

        holder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives taps.
                // Taps made while it is null are dropped.
                if (clickListener != null)
                    clickListener.onClick(v,position,"");
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is read from arrayList on each call, so arrayList must be changed before
        // the adapter is notified.
        return arrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_word;
        LinearLayout main_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_word = itemView.findViewById(R.id.tv_word);
            main_layout = itemView.findViewById(R.id.main_layout);

        }
    }

    public void setClickListener(ItemClickListner listener){
        this.clickListener = listener;
    }

}
