/*
 * Implemented by the host activity. It receives the picker dialog itself rather than a chosen
 * value.
 */
package com.brilarix.smartnotes.ui.note;

public interface FontSelectListener {
    void onFontSelected(FontPickerDialog dialog);
}
