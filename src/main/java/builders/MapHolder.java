package builders;

/** The backing map of a set under construction; once read-only it can no longer change. */
public class MapHolder {

    public boolean readOnly;

    /** Throws when the map is already read-only. */
    public void prepare() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
