package n7;

/**
 * Success listener of a task (gms {@code OnSuccessListener}).
 */
public interface e_2 {

    void c(Object result);
}
