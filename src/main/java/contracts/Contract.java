package contracts;

/** Marks a shared helper that other parts take by this type. */
public interface Contract {
}
