package com.dalnetor.dumbbellworkoutdumbbellsexercises.Ejer.model;

/**
 * One exercise of the catalogue: its video id, name, muscle and text (string ids), the gif in
 * assets, and the names under which the user's own notes, reps, series and weight are kept.
 */
public class Word {
    private final String video;
    private final int word;
    private final int partOfSpeech;
    private final String gif;
    private final int texto;
    private final String notas;
    private final String reps;
    private final String series;
    private final String peso;

    public Word(String video, int word, int partOfSpeech, String gif, int texto,
                String notas, String reps, String series, String peso) {
        this.video = video;
        this.word = word;
        this.partOfSpeech = partOfSpeech;
        this.gif = gif;
        this.texto = texto;
        this.notas = notas;
        this.reps = reps;
        this.series = series;
        this.peso = peso;
    }

    public String getVideo() {
        return video;
    }

    public int getWord() {
        return word;
    }

    public int getPartOfSpeech() {
        return partOfSpeech;
    }

    public String getGif() {
        return gif;
    }

    public int getTexto() {
        return texto;
    }

    public String getNotas() {
        return notas;
    }

    public String getReps() {
        return reps;
    }

    public String getSeries() {
        return series;
    }

    public String getPeso() {
        return peso;
    }
}
