/*
 * Holds a note's appearance settings and converts them to and from one string joined with "//@".
 * The field order is theme, background color, header color, font color, font name, grid-lines
 * flag, lock flag and attachment. The parsing constructor and toString use that same order.
 * Strings with only six or seven fields still parse, leaving lock false and attachment null.
 */
package com.brilarix.smartnotes.ui.note;

import androidx.annotation.Keep;

@Keep
public class StyleModal {

    int note_theme;
    int note_background_color;
    int note_header_Color;
    int note_font_color;
    String note_font;
    boolean note_grid_lines;
    boolean note_lock;
    String note_attachment;

    public StyleModal(String stringToparse) {

        // split takes a regex, but "//@" has no metacharacters, so it splits literally. Trailing
        // empty pieces are dropped: "1//@2//@3//@4//@f//@true//@false//@" yields seven pieces, so
        // attachment stays null. Fewer than six pieces throws ArrayIndexOutOfBoundsException, and
        // non-numeric first four fields throw NumberFormatException.
        String[] modalText = stringToparse.split("//@");
        note_theme = Integer.parseInt(modalText[0]);
        note_background_color = Integer.parseInt(modalText[1]);
        note_header_Color = Integer.parseInt(modalText[2]);
        note_font_color = Integer.parseInt(modalText[3]);
        note_font = modalText[4];
        // parseBoolean gives true only for "true" in any letter case; any other text gives false.
        note_grid_lines = Boolean.parseBoolean(modalText[5]);
        // The length checks let shorter strings without the lock or attachment field parse.
        if (modalText.length > 6)
            note_lock = Boolean.parseBoolean(modalText[6]);
        if (modalText.length > 7)
            note_attachment = modalText[7];
    }

    public StyleModal(int note_theme, int note_background_color, int note_header_Color, int note_font_color, String note_font, boolean note_grid_lines, boolean note_lock, String note_attachment) {
        this.note_theme = note_theme;
        this.note_background_color = note_background_color;
        this.note_header_Color = note_header_Color;
        this.note_font_color = note_font_color;
        this.note_font = note_font;
        this.note_grid_lines = note_grid_lines;
        this.note_lock = note_lock;
        this.note_attachment = note_attachment;
    }

    public String getNote_attachment() {
        return note_attachment;
    }

    public int getNote_background_color() {
        return note_background_color;
    }

    public String getNote_font() {
        return note_font;
    }

    public int getNote_font_color() {
        return note_font_color;
    }

    public int getNote_header_Color() {
        return note_header_Color;
    }

    public int getNote_theme() {
        return note_theme;
    }

    public boolean isNote_grid_lines() {
        return note_grid_lines;
    }

    public boolean isNote_lock() {
        return note_lock;
    }

    public void setNote_attachment(String note_attachment) {
        this.note_attachment = note_attachment;
    }

    public void setNote_background_color(int note_background_color) {
        this.note_background_color = note_background_color;
    }

    public void setNote_font(String note_font) {
        this.note_font = note_font;
    }

    public void setNote_font_color(int note_font_color) {
        this.note_font_color = note_font_color;
    }

    public void setNote_grid_lines(boolean note_grid_lines) {
        this.note_grid_lines = note_grid_lines;
    }

    public void setNote_header_Color(int note_header_Color) {
        this.note_header_Color = note_header_Color;
    }

    public void setNote_lock(boolean note_lock) {
        this.note_lock = note_lock;
    }

    public void setNote_theme(int note_theme) {
        this.note_theme = note_theme;
    }

    @Override
    public String toString() {
        // A null attachment is written as the text "null", which the parsing constructor reads
        // back as that string rather than as null.
        return (note_theme + "//@" +
                note_background_color + "//@" +
                note_header_Color + "//@" +
                note_font_color + "//@" +
                note_font + "//@" +
                note_grid_lines + "//@" +
                note_lock + "//@" + note_attachment);
    }
}
