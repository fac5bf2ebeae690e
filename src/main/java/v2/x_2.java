package v2;

/**
 * A listener of a Lottie load task: told the loaded value or the failure.
 */
public interface x_2 {
    void a(Object result);
}
