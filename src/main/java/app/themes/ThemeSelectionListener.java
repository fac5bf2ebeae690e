package app.themes;

/** The screen that a theme picked in the theme list is applied to. */
public interface ThemeSelectionListener {
}
