/*
 * Builds and immediately shows a cancelable, untitled dialog from the dialog_nivel layout, with a
 * close icon and three level rows. Each row starts its own activity (C8ActN1, C8ActN2 or C8ActN3)
 * without closing the dialog. All work happens in the constructor, and no state is kept on the
 * instance.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8.n1.C8ActN1;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8.n2.C8ActN2;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.Cls.Plns.Cls8.n3.C8ActN3;
import com.dalnetor.dumbbellworkoutdumbbellsexercises.R;

public class DialogClases8 {

    /**
     * The context both hosts the dialog and launches the activities, so it should be an Activity.
     */
    public DialogClases8(final Context context){

        final Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_nivel);

        // These ids must exist in dialog_nivel, or findViewById returns null and the listener
        // setup fails.
        ImageView cerrar = dialog.findViewById(R.id.buttonCerrar);
        LinearLayout levelFacil = dialog.findViewById(R.id.levelFacil);
        LinearLayout levelMedio = dialog.findViewById(R.id.levelMedio);
        LinearLayout levelDificil = dialog.findViewById(R.id.levelDificil);

        cerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        // Each row maps one-to-one to a level activity.
        levelFacil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, C8ActN1.class);
                context.startActivity(intent);

            }
        });
        levelMedio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, C8ActN2.class);
                context.startActivity(intent);


            }
        });
        levelDificil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, C8ActN3.class);
                context.startActivity(intent);

            }
        });

        // The dialog is shown only after every listener is attached.
        dialog.show();

    }
}
