/*
 * Binds the exercises of a routine to rows of the item_rutina layout: the title from its string
 * id, the gif from assets through Glide, and reps and series each built as label, colon and
 * number. Taps go to a single listener, which may be set at any time or never.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.R7;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ent.Datos.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

import java.util.List;

/**
 * The exercises of a routine, one row each: title, gif, reps and series. A tap on a row reaches
 * the listener with that row's position.
 */
public class AdapterRutina extends RecyclerView.Adapter<AdapterRutina.ViewHolder> {

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    private final Context context;
    private final List<Word> words;
    private ClickListener listener;

    public AdapterRutina(Context context, List<Word> words) {
        this.context = context;
        this.words = words;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rutina, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Word word = words.get(position);
        holder.title.setText(word.getTitulo());
        // The label is a string id and the number is plain text, so a label reading Reps with a
        // value of 12 shows as Reps: 12.
        holder.reps.setText(context.getString(word.getCantidad()) + ": " + word.getCantidad_a());
        holder.series.setText(context.getString(word.getSeries()) + ": " + word.getSeries_a());
        // The gif value is appended to the asset folder's URI and must name a file under assets.
        Glide.with(context).load(Uri.parse("file:///android_asset/" + word.getGif())).into(holder.gif);
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, reps, series;
        final ImageView gif;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.item_title);
            reps = view.findViewById(R.id.item_reps);
            series = view.findViewById(R.id.item_series);
            gif = view.findViewById(R.id.item_gif);
            view.setOnClickListener(v -> {
                // The position is read at tap time, so it stays correct after rows move, and taps
                // without a position or a listener are ignored.
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.itemClicked(v, getAdapterPosition());
                }
            });
        }
    }
}
