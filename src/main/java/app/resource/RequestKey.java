/*
 * Value key made of two strings and an Executor, with equals and hashCode defined for use in
 * hash-based maps and sets.
 */
package app.resource;

import java.util.Arrays;
import java.util.concurrent.Executor;

import util.Equality;

public final class RequestKey {

    public final String primary;

    public final String secondary;

    public final Executor executor;

    public RequestKey(final String primary, final String secondary,
                      final Executor executor) {
        this.primary = primary;
        this.secondary = secondary;
        this.executor = executor;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode accepts null entries and covers the same three fields, in the same
        // order, that equals compares.
        return Arrays.hashCode(new Object[]{primary, secondary, executor});
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestKey)) {
            return false;
        }
        final RequestKey that = (RequestKey) obj;
        // Two keys with equal strings are still different keys when their executors compare
        // unequal.
        return Equality.areEqual(that.primary, primary) && Equality.areEqual(that.secondary, secondary)
                && Equality.areEqual(that.executor, executor);
    }

}
