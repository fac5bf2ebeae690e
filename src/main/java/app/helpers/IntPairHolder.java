package app.helpers;

/** Two int values kept together. */
public final class IntPairHolder {
    public final int first;
    public final int second;

    public IntPairHolder(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
