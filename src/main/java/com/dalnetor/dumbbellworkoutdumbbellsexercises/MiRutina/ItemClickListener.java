/*
 * Callback that the adapter's rows use to report the tapped view and its position.
 */
package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina;

import android.view.View;

interface ItemClickListener {
    void  onItemClick(View view, int position);
}
