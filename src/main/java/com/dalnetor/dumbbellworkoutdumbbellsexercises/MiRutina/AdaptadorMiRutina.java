/*
 * Shows the seven DatosMiRutina entries as rows and opens one of seven FavAct screens when a row
 * is tapped. Each ViewHolder forwards its click to the adapter through ItemClickListener, and
 * onItemClick maps the position to a screen. For positions 0, 2, 4 and 6 it also reads a boolean
 * from the "MyPrfMan" preferences under SubsActivity.monthlyId, and if that value is false or
 * missing it shows the interstitial ad. The ad object is built in onCreateViewHolder, so a row,
 * and with it an ad, exists before any click can arrive. The ad reloads itself after each close.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.fav.FavAct1;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.fav.FavAct2;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.fav.FavAct3;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.fav.FavAct4;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.fav.FavAct5;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.fav.FavAct6;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.fav.FavAct7;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

/**
 * The adapter is its own ItemClickListener, and every ViewHolder receives this instance.
 */
public class AdaptadorMiRutina extends RecyclerView.Adapter<AdaptadorMiRutina.ViewHolder> implements ItemClickListener{

    /**
     * Used for preferences, for creating the ad and for starting the FavAct screens.
     */
    private final Context context;
    public static final String PREF_FILE = "MyPrfMan";
    /**
     * Replaced on every onCreateViewHolder call, so the ad shown on a click is the one created
     * most recently.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Both helpers open the same "MyPrfMan" file in the private mode.
     */
    private SharedPreferences getPreferenceObject(){
        return getContext().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Returns a fresh editor on each call, so each save opens its own edit.
     */
    private SharedPreferences.Editor getPreferenceEditObject(){
        SharedPreferences pref = getContext().getSharedPreferences(PREF_FILE,Context.MODE_PRIVATE);
        return pref.edit();
    }

    /**
     * A missing key reads as false, so a flag that was never saved counts as not set.
     */
    public boolean getSubscribeItemValueFromPref(String key){
        return getPreferenceObject().getBoolean(key, false);
    }

    /**
     * commit writes synchronously, so a read right after it sees the new value.
     */
    public void saveSubscribeItemValueToPref(String key, boolean value){
        getPreferenceEditObject().putBoolean(key, value).commit();
    }


    @Override
    public void onItemClick(View view, int position) {
        switch (position){
            // Position 0 opens FavAct1, and so on up to position 6 opening FavAct7, in the same
            // order as DatosMiRutina.MYRUTINA.
            case 0:Intent intent1= new Intent(getContext(),FavAct1.class);
                context.startActivity(intent1);
                // Only the monthly flag decides the outcome here: when it is true, the ad is
                // skipped.
                if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {

                    if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {

                        getSubscribeItemValueFromPref(SubsActivity.yearlyId);
                    }
                } else {

                    mInterstitialAd.show();
                }
                break;
            // Odd positions open their screen with no ad check.
            case 1:Intent intent2= new Intent(getContext(),FavAct2.class);
                context.startActivity(intent2);
                break;
            case 2:Intent intent3= new Intent(getContext(),FavAct3.class);
                context.startActivity(intent3);
                if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {

                    if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {

                        getSubscribeItemValueFromPref(SubsActivity.yearlyId);
                    }
                } else {

                    mInterstitialAd.show();
                }
                break;
            case 3:Intent intent4= new Intent(getContext(),FavAct4.class);
                context.startActivity(intent4);
                break;
            case 4:Intent intent5= new Intent(getContext(),FavAct5.class);
                context.startActivity(intent5);
                if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {

                    if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {

                        getSubscribeItemValueFromPref(SubsActivity.yearlyId);
                    }
                } else {

                    mInterstitialAd.show();
                }
                break;
            case 5:Intent intent6= new Intent(getContext(),FavAct6.class);
                context.startActivity(intent6);
                break;
            case 6:Intent intent7= new Intent(getContext(),FavAct7.class);
                context.startActivity(intent7);
                if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {

                    if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {

                        getSubscribeItemValueFromPref(SubsActivity.yearlyId);
                    }
                } else {

                    mInterstitialAd.show();
                }
                break;

        }
    }

    /**
     * Holds one row's views and passes taps to the listener given at construction.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nombre;
        public ImageView imagen;
        public ItemClickListener listener;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView);
            nombre = itemView.findViewById(R.id.nombre);
            imagen = itemView.findViewById(R.id.image);

            itemView.setOnClickListener(this);
            this.listener = listener;

        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects the row's current place in the
            // adapter.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Registered as a test device on every ad request built below.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    /**
     * Loads the next ad into the current mInterstitialAd. It is called when the ad is created and
     * again after each close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    public Context getContext() {
        return context;
    }
    public AdaptadorMiRutina(Context context) {
        this.context= context;

    }

    @Override
    public int getItemCount() {

        // The row count follows the shared static list, so adding entries there adds rows.
        return DatosMiRutina.MYRUTINA.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mirutina,parent,false);
        // A new ad is created, configured and loaded for every new ViewHolder, and each one
        // overwrites the previous field value.
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.isLoaded();
        mInterstitialAd.setAdUnitId(getContext().getResources().getString(R.string.interstitial_ad_unit_id));
        // Reloading after a close keeps an ad ready for the next tap that qualifies.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        // The adapter itself is passed as the listener so that taps reach onItemClick.
        return new ViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(@NonNull AdaptadorMiRutina.ViewHolder holder, int position) {
        // The position indexes MYRUTINA directly, and the name and image it yields are resource
        // IDs.
        final DatosMiRutina data = DatosMiRutina.MYRUTINA.get(position);

        // Glide loads the drawable resource ID into the row's image view.
        Glide.with(holder.itemView.getContext())
                .load(data.getImagen())
                .into(holder.imagen);

        holder.nombre.setText(data.getNombre());


    }


}
