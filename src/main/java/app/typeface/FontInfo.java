package app.typeface;

/** Style of one font file: italic or not, and weight. */
public final class FontInfo {

    public final boolean italic;
    public final int weight;

    public FontInfo(boolean italic, int weight) {
        this.italic = italic;
        this.weight = weight;
    }
}
