package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import java.util.ArrayList;
import java.util.List;

import speech.SpeechManager;

/**
 * Receives the speech recognizer's language details (the answer to the ordered
 * GET_LANGUAGE_DETAILS broadcast) and hands the supported languages to the listener.
 */
public final class LanguageDetailsReceiver extends BroadcastReceiver {

    /** Receives the languages the recognizer supports. */
    public interface Listener {
        void onSupportedLanguages(List<String> languages);
    }

    public final SpeechManager speechManager;
    /** A {@link Listener}. */
    public final Object listener;

    public LanguageDetailsReceiver(SpeechManager speechManager, Object listener) {
        this.speechManager = speechManager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle results = getResultExtras(true);
        ArrayList<String> languages = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
        if (languages == null) {
            languages = new ArrayList<>();
        }
        ((Listener) listener).onSupportedLanguages(languages);
    }
}
