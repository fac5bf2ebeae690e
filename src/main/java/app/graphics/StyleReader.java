package app.graphics;

/** Reads the style of a font entry, to pick the one closest to a wanted style. */
public interface StyleReader {
    boolean isItalic(Object font);

    int getWeight(Object font);
}
