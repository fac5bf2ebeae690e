/*
 * Routes the toolbar's format toggles to one editor's text. Registering an editor with rich text
 * on makes it the target, and later focus moves the target between registered editors.
 * registerToolbar gives the toolbar this manager, and each toolbar click calls toggleFormat with
 * the button's tag. toggleFormat removes every matching span over the selection, or adds one when
 * there is none, so each click flips the format.
 */
package com.smartnotes.richeditor;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;

import com.smartnotes.richeditor.api.RTApi;

/**
 * Joins the rich text editor's fields and toolbar: a toolbar click toggles its format over the
 * selection of the editor that has focus (or was registered last).
 */
public class RTManager {

    public final RTApi api;
    /**
     * The editor toolbar clicks act on: the last one registered, replaced by whichever registered
     * editor gains focus afterwards.
     */
    private RTEditText activeEditor;
    private ViewGroup toolbarContainer;
    private RTToolbar toolbar;

    public RTManager(RTApi api, Bundle savedInstanceState) {
        this.api = api;
    }

    /** Registers an editor; with rich text on, the toolbar formats it. */
    public void registerEditor(RTEditText editor, boolean useRichTextEditing) {
        // Editors without rich text get no focus listener and never become the target.
        if (!useRichTextEditing) {
            return;
        }
        activeEditor = editor;
        // This replaces any focus listener already set on the editor.
        editor.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                activeEditor = (RTEditText) v;
            }
        });
    }

    /** Registers the toolbar shown in the given container. */
    public void registerToolbar(ViewGroup container, RTToolbar toolbar) {
        this.toolbarContainer = container;
        this.toolbar = toolbar;
        toolbar.setManager(this);
    }

    /** Toggles the named format (bold, italic, underline, strikethrough) over the selection. */
    void toggleFormat(String format) {
        RTEditText editor = activeEditor;
        if (editor == null || editor.getText() == null) {
            return;
        }
        Editable text = editor.getText();
        // Selection start can lie after its end when the user selects backwards, so the range is
        // put in order first.
        int start = Math.min(editor.getSelectionStart(), editor.getSelectionEnd());
        int end = Math.max(editor.getSelectionStart(), editor.getSelectionEnd());
        // A negative start means there is no selection, and an empty range means only a caret, so
        // nothing is toggled.
        if (start < 0 || start == end) {
            return;
        }
        boolean removed = false;
        // Every overlapping span of the format is removed whole, even one that reaches past the
        // selection: with bold over 0 to 10, toggling bold on 3 to 5 leaves no bold at all.
        for (CharacterStyle span : text.getSpans(start, end, CharacterStyle.class)) {
            if (matches(span, format)) {
                text.removeSpan(span);
                removed = true;
            }
        }
        if (!removed) {
            CharacterStyle span = create(format);
            if (span != null) {
                // Exclusive-inclusive means text typed right after the selection takes on the
                // format and text typed before it does not.
                text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }

    private static boolean matches(CharacterStyle span, String format) {
        switch (format) {
            case "bold":
                // Only a span styled exactly BOLD matches, so a BOLD_ITALIC span matches neither
                // "bold" nor "italic".
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD;
            case "italic":
                return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.ITALIC;
            case "underline":
                return span instanceof UnderlineSpan;
            case "strikethrough":
                return span instanceof StrikethroughSpan;
            default:
                return false;
        }
    }

    /**
     * An unknown name gets null, and toggleFormat then adds nothing.
     */
    private static CharacterStyle create(String format) {
        switch (format) {
            case "bold":
                return new StyleSpan(Typeface.BOLD);
            case "italic":
                return new StyleSpan(Typeface.ITALIC);
            case "underline":
                return new UnderlineSpan();
            case "strikethrough":
                return new StrikethroughSpan();
            default:
                return null;
        }
    }
}
