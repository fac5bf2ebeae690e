package c2;

/**
 * WorkManager's Result.Retry under its shortened name: the work asks to be run again later.
 */
public final class o_2 {

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2;
    }

    @Override
    public int hashCode() {
        return o_2.class.getName().hashCode();
    }

    @Override
    public String toString() {
        return "Retry {}";
    }
}
