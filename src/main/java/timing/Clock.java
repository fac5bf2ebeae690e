package timing;

/**
 * A clock that tells the time in milliseconds.
 */
public interface Clock {
    long getTime();
}
