package com.smartnotes.richeditor;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;

import com.brilarix.smartnotes.ui.widget.richeditor.NotepadView;
import com.smartnotes.richeditor.api.format.RTFormat;

/**
 * The note's rich text field: a ruled notepad whose text can be read and set as HTML, keeping its
 * bold, italic, underline and strike-through spans.
 */
public class RTEditText extends NotepadView {

    private boolean richTextEditing;

    public RTEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text in the given format: HTML keeps the styling, plain text drops it. */
    public String getText(RTFormat format) {
        Editable text = getText();
        if (text == null) {
            return "";
        }
        if (format == RTFormat.HTML) {
            return Html.toHtml(text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
        }
        return text.toString();
    }

    /** Switches rich text editing on or off and sets the content, read as HTML when it is on. */
    public void setRichTextEditing(boolean enable, String content) {
        this.richTextEditing = enable;
        if (content == null) {
            setText("");
        } else if (enable) {
            Spanned spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT);
            setText(trimTrailingNewlines(spanned));
        } else {
            setText(content);
        }
    }

    public boolean usesRTFormatting() {
        return richTextEditing;
    }

    /** Shows or hides the notepad rules under the text. */
    public void showGridLines(boolean show) {
        showLines = show;
        invalidate();
    }

    private static CharSequence trimTrailingNewlines(Spanned text) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '\n') {
            end--;
        }
        return text.subSequence(0, end);
    }
}
