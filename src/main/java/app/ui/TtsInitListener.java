/*
 * Logs the outcome of TextToSpeech engine start-up under the application's log tag, turning the
 * init status into one message.
 */
package app.ui;

import android.speech.tts.TextToSpeech;

import app.util.AppLogger;

import com.google.android.gms.internal.ads.yf0;
import com.brilarix.smartnotes.NoteApplication;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int status) {
        String message;
        String tag = NoteApplication.LOG_TAG;
        if (status == -1) {
            message = "Error while initializing TextToSpeech engine!";
        } else if (status != 0) {
            message = yf0.q("Unknown TextToSpeech status: ", status);
        } else {
            message = "TextToSpeech engine successfully started";
        }
        AppLogger.log(tag, message);
    }
}
