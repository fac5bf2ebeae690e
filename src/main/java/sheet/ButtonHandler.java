package sheet;

/**
 * The click handler of a dialog button, told with a {@link Completion} that closes the dialog.
 */
public interface Handler2 extends fd.Handler2 {

    void handle(Completion completion);

    @Override
    default void handle(fd.Completion completion) {
        Completion done = completion::complete;
        handle(done);
    }
}
