package speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import callbacks.DateSelectListener;
import callbacks.SpeechListener;

/**
 * The process-wide speech helper that NoteApplication creates: it owns the text-to-speech engine
 * (in {@link #ttsWrapper}) and the speech-recognition settings (in {@link #config}).
 */
public final class SpeechManager {
    public static SpeechManager instance;

    public final Context context;
    public final String callingPackage;
    public final SpeechListener speechListener;
    public final DateSelectListener dateSelectListener;
    /** Recognition settings; its locale is the dictation language. */
    public final Object config = new ch.RecognitionSettings();
    /** The text-to-speech engine with its language. */
    public final ch.TextToSpeechSettings ttsWrapper = new ch.TextToSpeechSettings();

    public SpeechManager(Context context, String callingPackage, TextToSpeech.OnInitListener initListener,
                         SpeechListener speechListener, DateSelectListener dateSelectListener) {
        this.context = context;
        this.callingPackage = callingPackage;
        this.speechListener = speechListener;
        this.dateSelectListener = dateSelectListener;
        ttsWrapper.engine = new TextToSpeech(context, initListener);
    }

    /** Throws when NoteApplication has not created the instance yet. */
    public static SpeechManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SpeechManager is not initialized; NoteApplication creates it");
        }
        return instance;
    }

    /** Reads the text aloud in the engine's language, replacing whatever is being read. */
    public void speak(String text) {
        TextToSpeech textToSpeech = ttsWrapper.engine;
        if (textToSpeech != null) {
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(System.currentTimeMillis()));
        }
    }
}
