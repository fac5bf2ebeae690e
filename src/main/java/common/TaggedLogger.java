package common;

/** A tagged logger whose messages all start with the same prefix. */
public final class TaggedLogger {

    public final String tag;

    public final String prefix;

    public TaggedLogger(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }
}
