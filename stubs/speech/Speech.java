// Stand-in for gotev speech's Speech (net.gotev:speech is not served), over Android's recognizer and the app's TextToSpeech.
package speech;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;

import net.gotev.speech.ui.SpeechProgressView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import recognition.DefaultSpeechRecognizer;

/**
 * Dictation and read-aloud for the editor: {@link #startListening} hands the text that Android's
 * speech recognizer hears to a {@link SpeechDelegate}; {@link #say} reads text with the
 * TextToSpeech engine of the {@link SpeechManager}.
 */
public final class Speech {
    private static Speech instance;

    public final Context context;
    public final Tts tts = new Tts();
    /** The recognizer's state; a {@link DefaultSpeechRecognizer} once listening has started. */
    public Object recognizer;

    private Speech(Context context) {
        this.context = context;
    }

    /** The instance over the SpeechManager that NoteApplication created. */
    public static synchronized Speech getInstance() {
        SpeechManager manager = SpeechManager.getInstance();
        if (instance == null) {
            instance = new Speech(manager.context);
        }
        instance.tts.engine = manager.ttsWrapper.engine;
        // Made again while it has no recognizer, so a recognition service installed later is used.
        if (instance.recognizer == null
                || ((DefaultSpeechRecognizer) instance.recognizer).speechRecognizer == null) {
            instance.recognizer = new DefaultSpeechRecognizer(
                    SpeechRecognizer.isRecognitionAvailable(instance.context)
                            ? SpeechRecognizer.createSpeechRecognizer(instance.context) : null);
        }
        return instance;
    }

    /**
     * Listens for speech in the dictation language; the first result (or an empty string when
     * nothing was understood) goes to the delegate.
     */
    public void startListening(SpeechProgressView progressView, final SpeechDelegate delegate)
            throws SpeechUnavailableException, GoogleVoiceTypingDisabledException {
        final DefaultSpeechRecognizer state = (DefaultSpeechRecognizer) recognizer;
        if (state.speechRecognizer == null || !SpeechRecognizer.isRecognitionAvailable(context)) {
            throw new SpeechUnavailableException();
        }
        if (state.isListening) {
            return;
        }
        state.speechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onError(int error) {
                state.isListening = false;
                delegate.onSpeechResult("");
            }

            @Override
            public void onResults(Bundle results) {
                state.isListening = false;
                ArrayList<String> texts = results == null ? null
                        : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                delegate.onSpeechResult(texts == null || texts.isEmpty() ? "" : texts.get(0));
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Locale locale = ((ch.RecognitionSettings) SpeechManager.getInstance().config).language;
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
        if (locale != null) {
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, locale.toLanguageTag());
        }
        state.isListening = true;
        state.lastActionTimestamp = new Date().getTime();
        state.speechRecognizer.startListening(intent);
    }

    /** Reads the text aloud. */
    public void say(String text) {
        SpeechManager.getInstance().speak(text);
    }

    /** The text-to-speech engine in use. */
    public static final class Tts {
        public TextToSpeech engine;
    }
}
