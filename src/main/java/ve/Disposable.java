package ve;

/**
 * Something that holds a resource until it is disposed of (a).
 */
public interface b_2 {
    void a();
}
