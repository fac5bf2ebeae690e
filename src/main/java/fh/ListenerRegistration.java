package fh;

/** A registered listener; {@link #remove()} unregisters it. */
public interface ListenerRegistration {
    void remove();
}
