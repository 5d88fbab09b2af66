/*
 * Binds each NameModel in arrayList to a row from the shared dictionary row layout, always showing
 * the getWords() value. There is no mode flag. A tap on the row's main_layout calls onClicka on
 * the ItemClick listener with the row's position and an empty string. The listener must be set
 * through setClickListener for taps to do anything. The layout must contain the tv_word and
 * main_layout ids that ViewHolder looks up.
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

public class DictionaryAdapter1 extends RecyclerView.Adapter<DictionaryAdapter1.ViewHolder>  {

    Context context;
    public ArrayList<NameModel> arrayList;
    public ArrayList<NameModel> mDummyList;
    ItemClick clickListener;
    int isArabic;
    int count = 0;

    /**
     * No display mode is taken here, so binding does not depend on isArabic.
     */
    public DictionaryAdapter1(Context context, ArrayList<NameModel> arrayList){
        this.context = context;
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

        // Always shows the word side of the entry, regardless of any other field.
        holder.tv_word.setText(arrayList.get(position).getWords());

        holder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that arrive before setClickListener has been called are silently ignored.
                if (clickListener != null)
                    clickListener.onClicka(v,position,"");
            }
        });

    }

    @Override
    public int getItemCount() {
        // The size comes from arrayList rather than mDummyList, so the rows follow whatever
        // arrayList currently holds.
        return arrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_word;
        LinearLayout main_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Both views must exist in the inflated layout; onBindViewHolder dereferences them
            // without checks.
            tv_word = itemView.findViewById(R.id.tv_word);
            main_layout = itemView.findViewById(R.id.main_layout);

        }
    }

    public void setClickListener(ItemClick listener){
        this.clickListener = listener;
    }

}
