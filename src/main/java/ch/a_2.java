package ch;

import java.util.Locale;

/** Speech recognition settings: j is the dictation language. */
public class a_2 {

    public Locale j = Locale.getDefault();
}
