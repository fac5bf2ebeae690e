package com.brilarix.smartnotes.ui.note;

/**
 * One recorded text edit for undo and redo: at start, the text before was replaced by after.
 */
public final class EditItem {
    public final int start;
    public final CharSequence before;
    public final CharSequence after;

    public EditItem(int start, CharSequence before, CharSequence after) {
        this.start = start;
        this.before = before;
        this.after = after;
    }
}
