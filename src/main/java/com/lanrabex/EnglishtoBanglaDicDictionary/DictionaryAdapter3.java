/*
 * Binds each NameModel in arrayList to a row from the shared dictionary row layout, always showing
 * the entry's meaning field. A tap on a row's main_layout calls onClickb on the ItemClick1
 * listener with that row's position and an empty string. Nothing happens on a tap until a listener
 * is supplied through setClickListener. The layout must provide the tv_word and main_layout ids
 * that ViewHolder looks up.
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

public class DictionaryAdapter3 extends RecyclerView.Adapter<DictionaryAdapter3.ViewHolder>  {

    Context context;
    public ArrayList<NameModel> arrayList;
    public ArrayList<NameModel> mDummyList;
    ItemClick1 clickListener;
    int isArabic;
    int count = 0;

    /**
     * mDummyList gets its own list holding the same entries, so later edits to arrayList leave it
     * unchanged.
     */
    public DictionaryAdapter3(Context context, ArrayList<NameModel> arrayList){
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
        // Reads the meaning field directly instead of getWords(), so these rows show the meaning
        // side.
        holder.tv_word.setText(arrayList.get(position).meaning);
        holder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check drops taps made before a listener is attached.
                if (clickListener != null)
                    clickListener.onClickb(v,position,"");
            }
        });

    }

    @Override
    public int getItemCount() {
        // The item count tracks arrayList, which must be updated before notifying the adapter of
        // changes.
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

    public void setClickListener(ItemClick1 listener){
        this.clickListener = listener;
    }

}
