package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.wordActivity;

/** An exercise of my routine: the catalogue's screen, keeping the day's own values. */
public class WordActivity extends com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.wordActivity.WordActivity {
}
