package com.smartnotes.richeditor.api.format;

/** The text formats the rich text editor reads and writes. */
public enum RTFormat {
    /** Plain text, without styling. */
    PLAIN_TEXT,
    /** HTML, keeping the styling spans. */
    HTML
}
