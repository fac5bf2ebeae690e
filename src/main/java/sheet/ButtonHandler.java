package sheet;

/**
 * The click handler of a dialog button, told with a {@link Completion} that closes the dialog.
 */
public interface ButtonHandler extends fd.ButtonHandler {

    void handle(Completion completion);

    @Override
    default void handle(fd.Completion completion) {
        Completion done = completion::complete;
        handle(done);
    }
}
