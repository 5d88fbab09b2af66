/*
 * RecyclerView adapter that lists English/Spanish pairs, one row each, and supports search on the
 * English text. The rows come from the list passed in, while arrayList keeps a snapshot of it
 * taken in the constructor. filter() empties the shown list and refills it from that snapshot.
 * Because the shown list is the caller's own object, filtering changes it for the caller too. Taps
 * on a row's top or bottom area pass the position, the model and a true or false flag to the
 * listener.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.listener.SpanishPhrasesListener;
import com.lanrabex.EnglishtoBanglaDicDictionary.model.SpanishDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PhrasesAdapter extends RecyclerView.Adapter<PhrasesAdapter.MyViewHolder> {

    private Context context;
    private List<SpanishDataModel> spanishDataList;
    //full copy of the data, used to rebuild the shown list when filtering
    public ArrayList<SpanishDataModel> arrayList;
    private SpanishPhrasesListener listener;

    public PhrasesAdapter(Context context, List<SpanishDataModel> spanishDataList, SpanishPhrasesListener listener) {
        this.context = context;
        this.spanishDataList = spanishDataList;
        this.listener = listener;

        // The snapshot is taken only once, so items the caller adds to its list later are not in
        // it and disappear on the next filter call.
        arrayList = new ArrayList<>();
        this.arrayList.addAll(spanishDataList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.phrases_detail_row, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        SpanishDataModel spanishData = spanishDataList.get(position);

        holder.tvEnglish.setText(spanishData.getEngWord());
        holder.tvSpanish.setText(spanishData.getSpanishWord());

        // The captured position matches the shown list only until it changes; filter() calls
        // notifyDataSetChanged so rows are rebound with their new positions.
        holder.llItemViewTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectedItem(position, spanishDataList.get(position),true);
                }
            }
        });

        holder.llItemViewBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectedItem(position, spanishDataList.get(position), false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return spanishDataList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvEnglish, tvSpanish;
        LinearLayout llItemViewTop, llItemViewBottom;

        MyViewHolder(View itemView) {
            super(itemView);

            tvEnglish = itemView.findViewById(R.id.tvEnglish);
            tvSpanish = itemView.findViewById(R.id.tvSpanish);
            llItemViewTop = itemView.findViewById(R.id.ll_item_view_top);
            llItemViewBottom = itemView.findViewById(R.id.ll_item_view_bottom);
        }
    }

    /**
     * Matches case-insensitively as a substring of the English word only. Example: "ELL" becomes
     * "ell" and keeps a row for "Hello", but drops a row that matches only in its Spanish text. An
     * empty string restores every snapshot item in its original order. A null argument throws at
     * toLowerCase.
     */
    public void filter(String wordString) {

        //wordString is the search text

        wordString = wordString.toLowerCase(Locale.getDefault());

        // Clearing first is needed because the list is rebuilt from the snapshot; without it,
        // matches would pile up on each call.
        spanishDataList.clear();
        if (wordString.length() == 0) {
            spanishDataList.addAll(arrayList);

        } else {
            // Walks the snapshot in order, so the filtered rows keep their original relative
            // order.
            for (SpanishDataModel wn : arrayList) {

                if (wn.getEngWord().toLowerCase(Locale.getDefault()).contains(wordString)) {
                    spanishDataList.add(wn);
                }
            }
        }

        notifyDataSetChanged();
    }
}
