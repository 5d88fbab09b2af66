/*
 * RecyclerView adapter that shows English/Spanish pairs as an alternating conversation. Even
 * positions use the left-hand views and odd positions use the right-hand ones. Each row has a top
 * and a bottom tappable area. A tap passes the row position, its model and a flag (true for top,
 * false for bottom) to the SpanishPhrasesListener, records the position, and redraws the whole
 * list. The list is held by reference, so changes the caller makes appear only after a notify
 * call.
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

import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.MyViewHolder> {

    private Context context;
    private List<SpanishDataModel> spanishList;
    private SpanishPhrasesListener listener;
    /**
     * -1 means no row has been tapped yet; every click handler below stores its row's position
     * here.
     */
    int mSelectedPosition = -1;

    public ConversationAdapter(Context context, List<SpanishDataModel> spanishList, SpanishPhrasesListener listener) {
        this.context = context;
        this.spanishList = spanishList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.conversation_detail_row, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        SpanishDataModel spanishData = spanishList.get(position);

        // even rows are shown on the left side, odd rows on the right side
        if (position % 2 == 0) {
            // Both visibility pairs are set in each branch because holders are recycled; a holder
            // last used for an odd row would otherwise keep its right views visible. Example:
            // position 4 gives 4 % 2 == 0, so only the left views show.
            holder.llLeftTop.setVisibility(View.VISIBLE);
            holder.llLeftBottom.setVisibility(View.VISIBLE);
            holder.llRightTop.setVisibility(View.GONE);
            holder.llRightBottom.setVisibility(View.GONE);
            holder.tvEnglishL.setText(spanishData.getEngWord());
            holder.tvSpanishL.setText(spanishData.getSpanishWord());

        } else {
            // Only the right-hand texts are filled for odd rows; the left ones may still hold a
            // recycled row's text, but they are hidden just below.
            holder.tvEnglishR.setText(spanishData.getEngWord());
            holder.tvSpanishR.setText(spanishData.getSpanishWord());

            holder.llLeftTop.setVisibility(View.GONE);
            holder.llLeftBottom.setVisibility(View.GONE);
            holder.llRightTop.setVisibility(View.VISIBLE);
            holder.llRightBottom.setVisibility(View.VISIBLE);
        }

        // Listeners are replaced on every bind and capture this bind's position. Top areas report
        // true and bottom areas report false.
        holder.llRightTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener a tap does nothing at all, and the recorded position does not
                // change.
                if (listener != null) {
                    listener.selectedItem(position, spanishList.get(position), true);
                    mSelectedPosition = position;
                    // Rebinds every row, not just the tapped one, which also refreshes the
                    // positions the listeners captured.
                    ConversationAdapter.this.notifyDataSetChanged();
                }
            }
        });

        holder.llRightBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectedItem(position, spanishList.get(position), false);
                    mSelectedPosition = position;
                    ConversationAdapter.this.notifyDataSetChanged();
                }
            }
        });

        holder.llLeftTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectedItem(position, spanishList.get(position), true);
                    mSelectedPosition = position;
                    ConversationAdapter.this.notifyDataSetChanged();
                }
            }
        });

        holder.llLeftBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectedItem(position, spanishList.get(position), false);
                    mSelectedPosition = position;
                    ConversationAdapter.this.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the shared list's current size; after the caller changes that list, a notify
        // call is needed for the rows to match.
        return spanishList.size();
    }

    /**
     * Holds one row's four text views and four tappable areas, found once when the row is inflated
     * so binding does not search again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvEnglishL, tvSpanishL,tvEnglishR, tvSpanishR;
        LinearLayout llLeftTop,llLeftBottom,llRightTop,llRightBottom;

        MyViewHolder(View itemView) {
            super(itemView);

            tvEnglishL = itemView.findViewById(R.id.tvEnglishL);
            tvSpanishL = itemView.findViewById(R.id.tvSpanishL);
            tvEnglishR = itemView.findViewById(R.id.tvEnglishR);
            tvSpanishR = itemView.findViewById(R.id.tvSpanishR);

            llLeftTop = itemView.findViewById(R.id.llLeftTop);
            llLeftBottom = itemView.findViewById(R.id.llLeftBottom);
            llRightTop = itemView.findViewById(R.id.llRightTop);
            llRightBottom = itemView.findViewById(R.id.llRightBottom);
        }
    }
}
