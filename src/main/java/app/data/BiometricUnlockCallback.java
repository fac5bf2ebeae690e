/*
 * Connects the biometric prompt to the note list: a successful authentication asks the fragment to
 * open the note this callback was built with, using the view it was given.
 */
package app.data;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;

import app.notes.list.NoteListFragment;

import com.brilarix.core.database.notebook.NoteEntity;
import com.brilarix.smartnotes.ui.note.StyleModal;

/** Opens a locked note once the biometric prompt succeeds; failure or cancel leaves it closed. */
public final class BiometricUnlockCallback extends BiometricPrompt.AuthenticationCallback {
    public final NoteListFragment fragment;
    public final NoteEntity entity;
    public final View view;
    public final StyleModal style;

    public BiometricUnlockCallback(NoteListFragment fragment, NoteEntity entity, View view, StyleModal style) {
        this.fragment = fragment;
        this.entity = entity;
        this.view = view;
        this.style = style;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        // All of the opening work is delegated to the fragment; the callback keeps no state beyond
        // the values passed to its constructor.
        fragment.openNote(entity, view);
    }
}
