package ch;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/** The text-to-speech engine (a) and the language it reads in (d). */
public class b_2 {

    public TextToSpeech a;

    public Locale d = Locale.getDefault();
}
