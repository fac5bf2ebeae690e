package app.perf;

/** Loads a value, possibly failing. */
public interface ValueLoader {

    Object load() throws Exception;
}
