package common;

/** A tagged logger whose messages all start with the same prefix. */
public final class Logger2 {

    public final String tag;

    public final String prefix;

    public Logger2(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }
}
