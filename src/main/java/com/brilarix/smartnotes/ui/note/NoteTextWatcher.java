/*
 * Records text edits into the undo history held by a TextHistoryState. beforeTextChanged captures
 * the text about to be replaced, and onTextChanged pairs it with the inserted text. Both methods
 * return early while state.isApplying is true, so edits replayed from the history are not recorded
 * a second time.
 */
package com.brilarix.smartnotes.ui.note;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.LinkedList;

import history.TextHistoryState;

/**
 * Records each edit as an EditItem holding the start, the replaced text and the inserted text.
 */
public final class NoteTextWatcher implements TextWatcher {
    public CharSequence previousText;
    public final TextHistoryState state;

    public NoteTextWatcher(TextHistoryState state){
        this.state = state;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int startTextChanged, int previousLengthText, int nextLengthText) {
        if(state.isApplying){
            return;
        }
        // For "abc" with "b" replaced by "xy", start is 1 and the previous length is 1, so
        // previousText becomes "b". onTextChanged then receives a length of 2 and takes "xy".
        previousText = charSequence.subSequence(startTextChanged, startTextChanged + previousLengthText);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int startTextChanged, int previousLengthText, int lengthTextChanged) {
        if(state.isApplying){
            return;
        }
        CharSequence nextText = charSequence.subSequence(startTextChanged, startTextChanged + lengthTextChanged);
        androidx.activity.result.j_2 history = (androidx.activity.result.j_2) state.editHistory;
        // The item pairs the text captured by the preceding beforeTextChanged with the newly
        // inserted text, so the two callbacks must arrive in that order for each edit.
        EditItem item = new EditItem(startTextChanged, previousText, nextText);
        // Drop the entries after the current position
        while (((LinkedList) history.A).size() > history.y) {
            ((LinkedList) history.A).removeLast();
        }
        ((LinkedList) history.A).add(item);
        history.y++;
        // Trim the oldest entries when a maximum size is set
        if (history.z >= 0) {
            while (((LinkedList) history.A).size() > history.z) {
                ((LinkedList) history.A).removeFirst();
                history.y--;
            }
            if (history.y < 0) {
                history.y = 0;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
