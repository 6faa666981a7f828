package com.dalnetor.dumbbellworkoutdumbbellsexercises.MiRutina.model;

/** An exercise of a day of my routine: the catalogue's Word, with the day's own value names. */
public class Word extends com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.model.Word {

    public Word(String video, int word, int partOfSpeech, String gif, int texto,
                String notas, String reps, String series, String peso) {
        super(video, word, partOfSpeech, gif, texto, notas, reps, series, peso);
    }
}
