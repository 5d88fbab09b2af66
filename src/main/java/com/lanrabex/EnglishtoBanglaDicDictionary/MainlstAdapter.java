/*
 * RecyclerView adapter that shows translation records, each with its source and target language
 * names, flags, input text and translated result. isfavt picks the row layout, and both layouts
 * feed the same Holder ids. Each bind asks DatabaseHelper whether the record's id is a favourite
 * and sets the star icon from the answer. Button taps do nothing here: they pass the bound
 * position and a string key ("parnet", "copyS", "shareS", "DeleteS", "StarS", "speakS", "Scroll")
 * to the listener given through setClickListener. Taps on the word or the meaning open a dialog
 * that shows that text.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrabex.EnglishtoBangalidictionary.R;
import com.lanrabex.EnglishtoBanglaDicDictionary.model.FavrouitModel;
import com.lanrabex.EnglishtoBanglaDicDictionary.model.HistoryModel;

import java.util.ArrayList;

public class MainlstAdapter extends RecyclerView.Adapter<MainlstAdapter.Holder> {
    Context context;
    /**
     * Caller's list, kept by reference and not copied, so the caller must notify this adapter
     * after changing it.
     */
    ArrayList<HistoryModel> list;
    ArrayList<FavrouitModel> list2;
    SelectLangInterface clickListener;
    DatabaseHelper dbManager;
    int tolng;
    /**
     * Set to the position of the last row whose meaning was tapped.
     */
    int f = 0;
    int pos;
    int angle = 0;
    int isfavt;

    public MainlstAdapter(ArrayList<HistoryModel> list, Context context, int isfavt) {
        this.list = list;
        this.context = context;
        this.isfavt = isfavt;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // isfavt 1 selects the favourite row layout and any other value selects the recent one. A
        // layout that lacks an id the Holder looks up leaves that field null, and the first call
        // on it in onBindViewHolder throws NullPointerException.
        if (this.isfavt == 1) {
            View view = inflater.inflate(R.layout.custom_row_favrt, parent, false);
            return new Holder(view);
        } else {
            View view = inflater.inflate(R.layout.custom_row_recent, parent, false);
            return new Holder(view);

        }

    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {


        holder.txt_first_language.setText(list.get(position).getLanguageNameFrom());
        holder.second_language.setText(list.get(position).getLangNameTo());
        holder.txt_word.setText(list.get(position).getInputSentence());
        holder.txt_meaning.setText(list.get(position).getTranslatedResult());
        // A flag name such as "flag_x" becomes "drawable/flag_x". getIdentifier resolves that name
        // inside this package and returns 0 when no drawable has it.
        String imageToName2 = "drawable/" + list.get(position).getFlagNameTo();
        int imgName2 = context.getResources().getIdentifier(imageToName2, null, this.context.getPackageName());
        String imageToName1 = "drawable/" + list.get(position).getFlagNameFrom();
        int imgName1 = context.getResources().getIdentifier(imageToName1, null, this.context.getPackageName());
        holder.fimg.setImageResource(imgName1);
        holder.simg.setImageResource(imgName2);


        // Read back from the views after setText, so each dialog shows exactly what this bind
        // displayed.
        final String text = holder.txt_word.getText().toString();
        final String mean = holder.txt_meaning.getText().toString();
        // A new helper is created and opened on every bind, once per row shown or rebound, and
        // closed once the star state is read.
        dbManager = new DatabaseHelper(context);
        dbManager.open();
        // The lookup uses the record's id, not its list position, so the star stays correct after
        // reordering.
        boolean isFavourite = dbManager.isFavouriteWord(list.get(position).getId());
        dbManager.close();
        if (isFavourite) {
            holder.btnStarSecond.setImageResource(R.drawable.ic_favorite);
        } else {
            holder.btnStarSecond.setImageResource(R.drawable.ic_favorite_border);
        }

        // Every listener captures the position passed to this bind. The position matches list only
        // until the list changes and the row has not yet been rebound.
        holder.LinearparentId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "parnet", 0);
                }
            }
        });


        holder.btnCopyS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "copyS", 0);
                }
            }
        });

        holder.btnShareS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "shareS", 0);
                }
            }
        });


        holder.btnDeleteSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "DeleteS", 0);
                }
            }
        });

        holder.btnStarSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "StarS", 0);
                }
            }
        });
        holder.btnSpeakerSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "speakS", 0);
                }
            }
        });
        // Unlike the word tap, this one also records the row in f before it opens the dialog.
        holder.txt_meaning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f = position;
                txtfun(2, mean);
            }
        });
        holder.txt_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtfun(1, text);
            }
        });
        // Only the first row is forced open; every other row, recycled holders included, starts
        // closed.
        if (position == 0) {
            holder.imgExpend.setImageResource(R.drawable.ic_arrow_up);
            holder.linearbuttons.setVisibility(View.VISIBLE);

        } else {
            holder.imgExpend.setImageResource(R.drawable.ic_down);
            holder.linearbuttons.setVisibility(View.GONE);
        }
        holder.imgExpend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each row toggles from its own shown state.
                if (holder.linearbuttons.getVisibility() == View.VISIBLE){
                    holder.linearbuttons.setVisibility(View.GONE);
                    holder.imgExpend.setImageResource(R.drawable.ic_down);
                }else {
                    holder.imgExpend.setImageResource(R.drawable.ic_arrow_up);
                    holder.linearbuttons.setVisibility(View.VISIBLE);
                    // The listener gets "Scroll" only when the last row is expanded; collapsing
                    // any row, or expanding any other row, sends nothing.
                    if(position == getItemCount()-1) {
                        if (clickListener != null) {
                            clickListener.onclick(v, position, "Scroll", 0);
                        }
                    }


                }

            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the row views that the constructor finds by id. Both row layouts must supply these
     * ids.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private ImageView btnShareS;
        private ImageView btnSpeakerSecond;
        private ImageView btnCopyS;
        private ImageView imgExpend;
        private RelativeLayout relativeUpDown;
        private CardView relativeLayout;
        private ImageView btnDeleteSecond;
        private ImageView btnStarSecond;
        private LinearLayout linearbuttons, LinearparentId;
        private ImageView btnCopyF;
        private ImageView btnShareF;
        private ImageView btnSpeakerFirst;
        private ImageView btnDeleteFirst;
        private ImageView btnStarFirst;
        private TextView txt_first_language;
        ImageButton speechBtnSecond;
        ImageButton btnSpeakFirst;
        private ImageView simg;
        private ImageView fimg;
        private TextView textView;
        private TextView txt_word;
        ImageButton btnDelete;
        ImageButton btn_favrouit;
        private TextView txt_meaning;
        private TextView second_language;


        public Holder(@NonNull View itemView) {
            super(itemView);
            relativeUpDown = itemView.findViewById(R.id.relativeUpDown);
            linearbuttons = itemView.findViewById(R.id.linearbuttons);
            imgExpend = itemView.findViewById(R.id.imgExpend);
            txt_first_language = itemView.findViewById(R.id.txtFirstLng);
            btnShareS = itemView.findViewById(R.id.btnShareSecond);
            btnSpeakerSecond = itemView.findViewById(R.id.btnSpeakerSecond);
            btnCopyS = itemView.findViewById(R.id.btnCopySecond);
            btnDeleteSecond = itemView.findViewById(R.id.btnDeleteSecond);
            btnStarSecond = itemView.findViewById(R.id.btnStarSecond);
            txt_word = itemView.findViewById(R.id.txtWord);
            second_language = itemView.findViewById(R.id.txtsecondLng);
            txt_meaning = itemView.findViewById(R.id.txtmean);
            LinearparentId = itemView.findViewById(R.id.LinearparentId);
            fimg = itemView.findViewById(R.id.firstImg);
            simg = itemView.findViewById(R.id.secondImg);


        }


    }

    /**
     * If this is never called, every tap that goes to the listener is ignored; only the word,
     * meaning and expand taps still act.
     */
    public void setClickListener(SelectLangInterface clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Builds a new Dialog on each call, so context must be able to show a window (an Activity). a
     * values 1 and 2 both set the text; any other value shows the layout's own text.
     */
    public void txtfun(int a, String txt) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.customtxt);
        TextView txtmean = dialog.findViewById(R.id.txtmean);
        if (a == 1) {
            txtmean.setText(txt);
        }
        if (a == 2) {
            txtmean.setText(txt);

        }

        dialog.show();

    }
}
