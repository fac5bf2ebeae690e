package app.inject;

/** Receives a provider once it is available. */
public interface Consumer {
    void accept(ModelDescriptor descriptor);
}
