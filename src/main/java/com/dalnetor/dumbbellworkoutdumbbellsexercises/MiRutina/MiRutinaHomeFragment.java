/*
 * Inflates a layout holding a RecyclerView and fills it with the routine-day rows from
 * AdaptadorMiRutina in a single column.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

public class MiRutinaHomeFragment extends Fragment {

    private GridLayoutManager layoutManagerc;
    private RecyclerView recicladort;
    private AdaptadorMiRutina adaptadort;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mi_rutina, container, false);

        recicladort = view.findViewById(R.id.reciclador);
        // A span count of 1 gives a one-column grid, so the rows stack vertically.
        layoutManagerc = new GridLayoutManager(getContext(), 1);
        recicladort.setLayoutManager(layoutManagerc);
        // The adapter later uses the fragment's context to start the FavAct screens and read
        // preferences. A new adapter is built each time the view is created.
        adaptadort = new AdaptadorMiRutina(getContext());
        recicladort.setAdapter(adaptadort);
        return view;
    }
}
