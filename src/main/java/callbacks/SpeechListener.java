package callbacks;

/** The speech helper's listener for recognition events; the app handles none beyond its default. */
public class SpeechListener {
}
