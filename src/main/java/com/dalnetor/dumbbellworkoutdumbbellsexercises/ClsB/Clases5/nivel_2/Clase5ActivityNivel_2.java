/*
 * Shows a fixed eight-exercise routine and runs a ten-second get-ready countdown before handing
 * off to the workout screen MainActivity1. onCreate fills each exercise row with its title, a
 * looping GIF read from assets and a duration label. It also wires the rows to DetailActCls and
 * sets up the header buttons and the pause and continue controls. Countdown state lives in
 * isPaused, isCanceled and timeRemaining: leaving through a row, share, edit, close, back or the
 * Pro button sets a flag, the running timer cancels itself on its next tick, and start() rebuilds
 * the timer from the remaining time. Subscription flags in the MyPrfMan preferences decide whether
 * the ad banner and the dialog's Pro button appear, while voice and whistle switches come from the
 * default preferences.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.ClsB.Clases5.nivel_2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.felipecsl.gifimageview.library.GifImageView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Cls.SoundPool;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Cls.helper.CountDownTimer;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Cls.helper.TTSManager;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Datos.DetailActCls;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Datos.UserSettingsActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.ClsB.Clases5.nivel_2.workouts.MainActivity1;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.MainActivity;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Subs.SubsActivity;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

public class Clase5ActivityNivel_2 extends AppCompatActivity {
    /**
     * Name of the preference file holding subscription flags, keyed by the ids from SubsActivity;
     * the reader and writer below both open this same file.
     */
    public static final String PREF_FILE = "MyPrfMan";
    private SharedPreferences getPreferenceObject() {
        // All subscription flags share this one named file, separate from
        // the default preferences used for sound.
        return getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
    }
    /**
     * Opens the same file as getPreferenceObject and returns a new editor, so each save works on
     * its own editor.
     */
    private SharedPreferences.Editor getPreferenceEditObject() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREF_FILE, MODE_PRIVATE);
        return pref.edit();
    }
    /**
     * An id that was never saved reads as false, so a fresh install counts as unsubscribed and
     * gets the ad banner.
     */
    public boolean getSubscribeItemValueFromPref(String category) {
        SharedPreferences pref = getPreferenceObject();
        return pref.getBoolean(category, false);
    }
    /**
     * commit() writes synchronously on the calling thread; the success value it returns is
     * ignored.
     */
    public void saveSubscribeItemValueToPref(String category, boolean value) {
        SharedPreferences.Editor editor = getPreferenceEditObject();
        editor.putBoolean(category, value).commit();
    }

    // Publicidad
    private AdView mBottomBanner;
    /**
     * Passed to the ad request builder as a test device id in setUpBottomBanner.
     */
    public static final String DEVICE_ID = "899ABEC6DA55F3824DEA401D5FBA9793";

    private ProgressBar progressBar;
    private TextView textView;
    private TextView textView2;
    private TTSManager ttsManager = null;
    /**
     * Set by any action that should halt the countdown; the timer checks it on every tick and
     * start() clears it.
     */
    private boolean isPaused = false;
    /**
     * onTick treats it exactly like isPaused; it is set on close, back and exercise taps.
     */
    private boolean isCanceled = false;
    /**
     * Holds the time left across pauses: onTick stores each tick's value and start() builds the
     * next timer from it, so Continue resumes rather than restarting from ten seconds.
     */
    private long timeRemaining = 10000; // 10 sec
    private CountDownTimer countDownTimer;
    /**
     * Default preferences, read for the "voz" and "pito" switches; both count as on when never
     * set.
     */
    private SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_clase_superset);

        // Fondo
        ImageView imageView = findViewById(R.id.image);
        imageView.setImageResource(R.drawable.clases_b_05);

        // Cab
        TextView titulo = findViewById(R.id.titulo);
        titulo.setText(R.string.TipoRutina2);

        // Desc
        TextView desc = findViewById(R.id.desc);
        desc.setText(R.string.Desc_TipoRutina2);

        TextView text01 = findViewById(R.id.text01);
        text01.setText(R.string.man_m8_2);
        TextView text02 = findViewById(R.id.text02);
        text02.setText(R.string.man_m8_3);
        TextView text03 = findViewById(R.id.text03);
        text03.setText(R.string.man_m8_9);
        TextView text04 = findViewById(R.id.text04);
        text04.setText(R.string.man_m8_15);
        TextView text05 = findViewById(R.id.text05);
        text05.setText(R.string.man_m8_4);
        TextView text06 = findViewById(R.id.text06);
        text06.setText(R.string.man_m8_1);
        TextView text07 = findViewById(R.id.text07);
        text07.setText(R.string.man_m8_10);
        TextView text08 = findViewById(R.id.text08);
        text08.setText(R.string.man_m8_20);

        GifImageView gif01 = findViewById(R.id.gif01);
        // A missing or unreadable asset is swallowed, so that row simply has no animation while
        // the rest of the screen still loads.
        try { byte[] bytes = readAsset("man_m8_2.gif"); gif01.setBytes(bytes); gif01.startAnimation(); } catch (IOException ex) { }
        GifImageView gif02 = findViewById(R.id.gif02);
        try { byte[] bytes = readAsset("man_m8_3.gif"); gif02.setBytes(bytes); gif02.startAnimation(); } catch (IOException ex) { }
        GifImageView gif03 = findViewById(R.id.gif03);
        try { byte[] bytes = readAsset("man_m8_9.gif"); gif03.setBytes(bytes); gif03.startAnimation(); } catch (IOException ex) { }
        GifImageView gif04 = findViewById(R.id.gif04);
        try { byte[] bytes = readAsset("man_m8_15.gif"); gif04.setBytes(bytes); gif04.startAnimation(); } catch (IOException ex) { }
        GifImageView gif05 = findViewById(R.id.gif05);
        try { byte[] bytes = readAsset("man_m8_4.gif"); gif05.setBytes(bytes); gif05.startAnimation(); } catch (IOException ex) { }
        GifImageView gif06 = findViewById(R.id.gif06);
        try { byte[] bytes = readAsset("man_m8_1.gif"); gif06.setBytes(bytes); gif06.startAnimation(); } catch (IOException ex) { }
        GifImageView gif07 = findViewById(R.id.gif07);
        try { byte[] bytes = readAsset("man_m8_10.gif"); gif07.setBytes(bytes); gif07.startAnimation(); } catch (IOException ex) { }
        GifImageView gif08 = findViewById(R.id.gif08);
        try { byte[] bytes = readAsset("man_m8_20.gif"); gif08.setBytes(bytes); gif08.startAnimation(); } catch (IOException ex) { }

        // Main0101
        TextView secs01 = findViewById(R.id.secs01);
        // Fixed duration label for each exercise; it is display text only and does not feed the
        // countdown.
        secs01.setText("35");
        // Main0102
        TextView secs02 = findViewById(R.id.secs02);
        secs02.setText("35");
        // Main0103
        TextView secs03 = findViewById(R.id.secs03);
        secs03.setText("35");
        // Main0104
        TextView secs04 = findViewById(R.id.secs04);
        secs04.setText("35");
        // Main0105
        TextView secs05 = findViewById(R.id.secs05);
        secs05.setText("35");
        // Main0106
        TextView secs06 = findViewById(R.id.secs06);
        secs06.setText("35");
        // Main0107
        TextView secs07 = findViewById(R.id.secs07);
        secs07.setText("35");
        // Main0108
        TextView secs08 = findViewById(R.id.secs08);
        secs08.setText("35");

        LinearLayout layoutEjer01 = findViewById(R.id.layoutEjer01);
        LinearLayout layoutEjer02 = findViewById(R.id.layoutEjer02);
        LinearLayout layoutEjer03 = findViewById(R.id.layoutEjer03);
        LinearLayout layoutEjer04 = findViewById(R.id.layoutEjer04);
        LinearLayout layoutEjer05 = findViewById(R.id.layoutEjer05);
        LinearLayout layoutEjer06 = findViewById(R.id.layoutEjer06);
        LinearLayout layoutEjer07 = findViewById(R.id.layoutEjer07);
        LinearLayout layoutEjer08 = findViewById(R.id.layoutEjer08);

        // Resolved once here and captured by the row listeners, which can only use final locals.
        final String titu01 = getString(R.string.man_m8_2);
        final String tex01 = getString(R.string.Desc_man_m8_2);
        final String titu02 = getString(R.string.man_m8_3);
        final String tex02 = getString(R.string.Desc_man_m8_3);
        final String titu03 = getString(R.string.man_m8_9);
        final String tex03 = getString(R.string.Desc_man_m8_9);
        final String titu04 = getString(R.string.man_m8_15);
        final String tex04 = getString(R.string.Desc_man_m8_15);
        final String titu05 = getString(R.string.man_m8_4);
        final String tex05 = getString(R.string.Desc_man_m8_4);
        final String titu06 = getString(R.string.man_m8_1);
        final String tex06 = getString(R.string.Desc_man_m8_1);
        final String titu07 = getString(R.string.man_m8_10);
        final String tex07 = getString(R.string.Desc_man_m8_10);
        final String titu08 = getString(R.string.man_m8_20);
        final String tex08 = getString(R.string.Desc_man_m8_20);

        // Each row listener sets both flags so the countdown stops on its next tick, then opens
        // DetailActCls with the title, description, the GIF's asset file name and a video id. The
        // eight listeners differ only in these values.
        layoutEjer01.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent myIntent = new Intent(Clase5ActivityNivel_2.this, DetailActCls.class);
                myIntent.putExtra("titulo", titu01);
                myIntent.putExtra("desc", tex01);
                myIntent.putExtra("gif", "man_m8_2.gif");
                myIntent.putExtra("video", "uDl94lfcNag");
                Clase5ActivityNivel_2.this.startActivity(myIntent);
            }
        });
        layoutEjer02.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent myIntent = new Intent(Clase5ActivityNivel_2.this, DetailActCls.class);
                myIntent.putExtra("titulo", titu02);
                myIntent.putExtra("desc", tex02);
                myIntent.putExtra("gif", "man_m8_3.gif");
                myIntent.putExtra("video", "poDD9x2YMEM");
                Clase5ActivityNivel_2.this.startActivity(myIntent);
            }
        });
        layoutEjer03.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent myIntent = new Intent(Clase5ActivityNivel_2.this, DetailActCls.class);
                myIntent.putExtra("titulo", titu03);
                myIntent.putExtra("desc", tex03);
                myIntent.putExtra("gif", "man_m8_9.gif");
                myIntent.putExtra("video", "UdscXvRghac");
                Clase5ActivityNivel_2.this.startActivity(myIntent);
            }
        });
        layoutEjer04.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent myIntent = new Intent(Clase5ActivityNivel_2.this, DetailActCls.class);
                myIntent.putExtra("titulo", titu04);
                myIntent.putExtra("desc", tex04);
                myIntent.putExtra("gif", "man_m8_15.gif");
                myIntent.putExtra("video", "ClC3hbqmor0");
                Clase5ActivityNivel_2.this.startActivity(myIntent);
            }
        });
        layoutEjer05.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent myIntent = new Intent(Clase5ActivityNivel_2.this, DetailActCls.class);
                myIntent.putExtra("titulo", titu05);
                myIntent.putExtra("desc", tex05);
                myIntent.putExtra("gif", "man_m8_4.gif");
                myIntent.putExtra("video", "uXXHWIrVy2g");
                Clase5ActivityNivel_2.this.startActivity(myIntent);
            }
        });
        layoutEjer06.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent myIntent = new Intent(Clase5ActivityNivel_2.this, DetailActCls.class);
                myIntent.putExtra("titulo", titu06);
                myIntent.putExtra("desc", tex06);
                myIntent.putExtra("gif", "man_m8_1.gif");
                myIntent.putExtra("video", "pepNEunDZx4");
                Clase5ActivityNivel_2.this.startActivity(myIntent);
            }
        });
        layoutEjer07.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent myIntent = new Intent(Clase5ActivityNivel_2.this, DetailActCls.class);
                myIntent.putExtra("titulo", titu07);
                myIntent.putExtra("desc", tex07);
                myIntent.putExtra("gif", "man_m8_10.gif");
                myIntent.putExtra("video", "Gxc29CO1BUQ");
                Clase5ActivityNivel_2.this.startActivity(myIntent);
            }
        });
        layoutEjer08.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isPaused = true;
                isCanceled = true;
                Intent myIntent = new Intent(Clase5ActivityNivel_2.this, DetailActCls.class);
                myIntent.putExtra("titulo", titu08);
                myIntent.putExtra("desc", tex08);
                myIntent.putExtra("gif", "man_m8_20.gif");
                myIntent.putExtra("video", "nShd_9VIJBw");
                Clase5ActivityNivel_2.this.startActivity(myIntent);
            }
        });

        mBottomBanner = findViewById(R.id.av_bottom_banner);
        // Only the monthly flag chooses the branch: when it is true the banner is hidden,
        // otherwise an ad request is made.
        if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
            mBottomBanner.setVisibility(View.GONE);
            if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
                mBottomBanner.setVisibility(View.GONE);
                if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
                    mBottomBanner.setVisibility(View.GONE);
                }
            }
        } else {
            setUpBottomBanner();
        }

        progressBar = findViewById(R.id.progressBar);
        // Rotated half a turn so the bar runs from the opposite side; onTick feeds it tenths of a
        // second, e.g. 9450 ms left sets 94.
        progressBar.setRotation(180);
        this.textView = findViewById(R.id.timer);
        textView2 = findViewById(R.id.timer2);
        // Shows the start prompt until the first tick of the countdown blanks it.
        textView2.setText(R.string.start);

        // Text to speech
        ttsManager = new TTSManager();
        // Initialised here before any button can queue speech; it is released in onDestroy.
        ttsManager.init(this);

        this.findViewById(R.id.buttonClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags the timer as canceled before finishing, so a pending tick stops it, then
                // opens MainActivity as a new screen.
                isCanceled = true;
                Clase5ActivityNivel_2.this.finish();
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                Clase5ActivityNivel_2.this.startActivity(intent);
            }
        });
        this.findViewById(R.id.buttonShare).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Pausa
                isPaused = true;
                // Sharing only pauses the countdown; it restarts when Continue is tapped again.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalnetor.dumbbellworkoutdumbbellsexercises");
                startActivity(Intent.createChooser(shareIntent, "Share with"));
            }
        });
        // Dialogo Menu
        this.findViewById(R.id.buttonMenu).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap builds and shows a fresh dialog; the constructor does all the work.
                new DialogMenu(Clase5ActivityNivel_2.this);
            }
        });
        // Editar Usuario
        this.findViewById(R.id.buttonEditar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses before opening settings; returning does not restart the timer, because
                // onResume only resumes the banner.
                isPaused = true;
                startActivity(new Intent(Clase5ActivityNivel_2.this.getApplication(), UserSettingsActivity.class));
            }
        });

        // Sound
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        // Continuar
        ImageView continuar = findViewById(R.id.continuar);
        continuar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is also the first start: the countdown does not run until Continue is
                // tapped.
                start();
            }
        });

        // Pausa
        ImageView pausa = findViewById(R.id.pausa);
        pausa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Check setting value, true by default
                boolean voice = sharedPref.getBoolean("voz", true);
                if (voice) {
                    // Announce pause on speaker
                    String toSpeak = getResources().getString(R.string.sn_pause);
                    ttsManager.initQueue(toSpeak);
                }
                // The timer is not stopped here directly; it cancels itself when its next tick
                // sees the flag.
                isPaused = true;
            }
        });

        // Hands the launch intent to onNewIntent; this class does not override it, so the
        // inherited behaviour runs.
        onNewIntent(getIntent());

    } // END ON_CREATE

    // Countdown para el Timer
    private void start() {
        // Both flags must be cleared first, or the new timer's first tick would see a stale flag
        // and cancel itself at once.
        isPaused = false;
        isCanceled = false;
        // Cancels any earlier timer, so repeated Continue taps never leave two timers writing to
        // the same views and to timeRemaining.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Counts down from the saved timeRemaining with a tick every 100 ms; the first run starts
        // from 10000 ms.
        countDownTimer = new CountDownTimer(timeRemaining, 100){
            @Override
            public void onTick(long millisUntilFinished) {
                // Verificar Pause
                if (isPaused || isCanceled) {
                    // Stopping from inside onTick leaves timeRemaining at the previous tick's
                    // value, which the next start() resumes from.
                    cancel();
                } else {
                    // Integer division floors the value: 9450 ms shows 9 and 999 ms shows 0.
                    textView.setText("" + millisUntilFinished / 1000L);
                    textView2.setText("");
                    int pro = (int) (millisUntilFinished / 100);
                    progressBar.setProgress(pro);
                    // Saved on every tick so a pause loses at most one tick of progress.
                    timeRemaining = millisUntilFinished;
                }
            }
            @Override
            public void onFinish() {
                // Whistle and voice are checked separately, so either can play without the other.
                boolean pito = sharedPref.getBoolean("pito", true);
                if (pito) {
                    SoundPool.playWhistle(getApplicationContext());
                }
                boolean voz = sharedPref.getBoolean("voz", true);
                if (voz) {
                    // Announces the first exercise's title, the same string as row one, as the
                    // workout begins.
                    String toSpeak = getResources().getString(R.string.man_m8_2);
                    ttsManager.initQueue(toSpeak);
                }
                progressBar.setProgress(0);
                // Main Activity
                Intent intent = new Intent(Clase5ActivityNivel_2.this, MainActivity1.class);
                startActivity(intent);
                // Turns off the transition animation for the switch.
                overridePendingTransition(0, 0);
                finishAffinity();
            }
        };
        countDownTimer.start();

        // The start announcement is queued after the timer starts, on every Continue tap,
        // including resumes.
        boolean voz = sharedPref.getBoolean("voz", true);
        if (voz) {
            String toSpeak = getResources().getString(R.string.start2);
            ttsManager.initQueue(toSpeak);
        }
    }

    /**
     * Reads a whole asset into memory; the finally block closes the stream even when reading
     * fails, and the IOException still reaches the caller.
     */
    private byte[] readAsset(String name) throws IOException {
        InputStream in = getAssets().open(name);
        try {
            return IOUtils.toByteArray(in);
        } finally {
            in.close();
        }
    }

    // Back returns to the main screen
    @Override
    public void onBackPressed() {
        // Behaves like the close button: cancel the timer, finish, and open MainActivity in place
        // of the default back behaviour.
        isCanceled = true;
        Clase5ActivityNivel_2.this.finish();
        Intent intent = new Intent(Clase5ActivityNivel_2.this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Called only when the monthly flag is false; it makes one banner request tagged with the test
     * device id, and both listener callbacks are empty.
     */
    private void setUpBottomBanner() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(DEVICE_ID)
                .build();
        mBottomBanner.loadAd(adRequest);
        mBottomBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against a layout without the banner view; the banner is resumed even when it is
        // hidden for subscribers.
        if (mBottomBanner != null) {
            mBottomBanner.resume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mBottomBanner != null) {
            mBottomBanner.pause();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBottomBanner != null) {
            mBottomBanner.destroy();
        }
        // Releases the speech engine created in onCreate.
        ttsManager.shutDown();
    }

    // Dialog
    public class DialogMenu {
        /**
         * Builds a cancelable dialog without a title and with a transparent window background, so
         * the layout's own shape shows.
         */
        DialogMenu(Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.cuadro_dialogo_menu);

            ImageView buttonCerrar = dialog.findViewById(R.id.buttonCerrar);
            Button buttonPro = dialog.findViewById(R.id.buttonPro);
            Button buttonOtherApps = dialog.findViewById(R.id.buttonOtherApps);

            buttonCerrar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Pagos
            if (getSubscribeItemValueFromPref(SubsActivity.monthlyId)) {
                // The Pro button is hidden only when the monthly subscription flag is set.
                buttonPro.setVisibility(View.GONE);
            } else if (getSubscribeItemValueFromPref(SubsActivity.biyearlyId)) {
            } else if (getSubscribeItemValueFromPref(SubsActivity.yearlyId)) {
            } else {
                // No pagos
            }

            buttonPro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens SubsActivity on top of this screen; the countdown is paused.
                    isPaused = true;
                    Intent intent = new Intent(getApplicationContext(), SubsActivity.class);
                    startActivity(intent);

                }
            });

            buttonOtherApps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the developer's store page in whichever app handles ACTION_VIEW for
                    // that address.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("http://play.google.com/store/apps/dev?id=1234567890123456789"));
                    startActivity(i);

                }
            });

            // The dialog keeps references to its own listeners, and the DialogMenu instance itself
            // is never stored.
            dialog.show();
        }
    }

}
