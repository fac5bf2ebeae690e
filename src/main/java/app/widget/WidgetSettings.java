package app.widget;

/** What the note-list widget shows beside each note, as set on its configuration screen. */
public final class WidgetSettings {

    public static boolean showThumbnails = true;
    public static boolean showTimestamps = true;

    private WidgetSettings() {
    }
}
