package ch;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/** The text-to-speech engine and the language it reads in. */
public class TextToSpeechSettings {

    public TextToSpeech engine;

    public Locale language = Locale.getDefault();
}
