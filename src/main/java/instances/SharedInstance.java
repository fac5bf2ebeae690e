package instances;

/** A process-wide shared object slot type; AppUtils2 keeps one reference of it. */
public final class SharedInstance {
}
