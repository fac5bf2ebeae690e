package g3;

/** String building helpers. */
public final class StringUtil {

    private StringUtil() {
    }

    /** A builder that holds the given parts one after the other. */
    public static StringBuilder concatToBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** The given parts joined one after the other, as a string. */
    public static String join(Object... parts) {
        return concatToBuilder(parts).toString();
    }
}
