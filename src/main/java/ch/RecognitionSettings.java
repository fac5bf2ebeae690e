package ch;

import java.util.Locale;

/** Speech recognition settings: language is the dictation language. */
public class RecognitionSettings {

    public Locale language = Locale.getDefault();
}
