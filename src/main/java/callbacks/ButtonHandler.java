package callbacks;

/**
 * The click handler of a dialog button, told through onCloseRequested; it gets the dialog to close when
 * done.
 */
public interface ButtonHandler extends fd.ButtonHandler {

    void onCloseRequested(Completion completion);

    @Override
    default void handle(fd.Completion completion) {
        onCloseRequested(completion::complete);
    }
}
