package app.codec;

/** The kind of a cached animation file, by its file extension. */
public enum DateSelectListener {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    DateSelectListener(String extension) {
        this.extension = extension;
    }
}
