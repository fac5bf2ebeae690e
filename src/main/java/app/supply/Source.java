package app.supply;

/** Provides a fresh object on each call. */
public interface Source {

    Object provide();
}
