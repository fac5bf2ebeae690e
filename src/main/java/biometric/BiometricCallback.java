/*
 * Opens the captured note through the calendar controller once authentication succeeds. Only
 * onAuthenticationSucceeded is overridden, so errors and failed attempts go to the base callback
 * and the note stays closed. The style is kept with the note, but only the note and view are
 * passed on here.
 */
package biometric;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.ui.calendar.CalendarController;
import com.brilarix.smartnotes.ui.note.StyleModal;

/** Opens a locked note from the calendar once the biometric prompt succeeds; failure or cancel leaves it closed. */
public final class BiometricCallback extends BiometricPrompt.AuthenticationCallback {

    public final CalendarController controller;

    public final NoteEntity note;

    public final View view;

    public final StyleModal style;

    public BiometricCallback(CalendarController controller, NoteEntity note, View view, StyleModal style) {
        this.controller = controller;
        this.note = note;
        this.view = view;
        this.style = style;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        controller.openNote(note, view);
    }
}
