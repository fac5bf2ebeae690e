package function;

/** Supplies a value when asked (such as the transport backend). */
public interface ModelDescriptor {
    Object get();
}
