/*
 * Immutable holder pairing an int id with a title and a summary text.
 */
package com.brilarix.smartnotes.ui.note;

public final class ChoiceItem {
    public final CharSequence summary;
    public final CharSequence title;
    public final int id;

    public ChoiceItem(int id, CharSequence title, CharSequence summary) {
        this.id = id;
        this.title = title;
        this.summary = summary;
    }
}
