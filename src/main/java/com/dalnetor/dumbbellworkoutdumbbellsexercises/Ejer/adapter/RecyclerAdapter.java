/*
 * Binds a list of catalogue exercises to cells of the item_word layout, each showing the name from
 * its string id and the gif that Glide loads from assets. A tap reaches a single listener, which
 * may be set after construction or never.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.model.Word;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

import java.util.List;

/**
 * Exercises as cells: name and gif. A tap on a cell reaches the listener with its position.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    public interface ClickListener {
        void itemClicked(View view, int position);
    }

    private final Context context;
    private final List<? extends Word> words;
    private ClickListener listener;

    /**
     * The list is kept, not copied, so later changes to it show only once the adapter is told of
     * them.
     */
    public RecyclerAdapter(Context context, List<? extends Word> words) {
        this.context = context;
        this.words = words;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves adding the view to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_word, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Word word = words.get(position);
        holder.name.setText(word.getWord());
        // The gif value is appended to the asset folder's URI, so it must be a path relative to
        // assets.
        Glide.with(context).load(Uri.parse("file:///android_asset/" + word.getGif())).into(holder.gif);
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView gif;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.item_title);
            gif = view.findViewById(R.id.item_gif);
            view.setOnClickListener(v -> {
                // Taps are dropped while no listener is set or while the cell has no adapter
                // position, as during removal.
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.itemClicked(v, getAdapterPosition());
                }
            });
        }
    }
}
