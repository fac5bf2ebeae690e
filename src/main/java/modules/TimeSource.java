package modules;

/** Gives the current time in milliseconds. */
public interface TimeSource {

    long currentTimeMillis();
}
