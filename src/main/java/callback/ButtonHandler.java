package callback;

/**
 * The click handler of a dialog button, told through onComplete; it gets the dialog to close when
 * done.
 */
public interface ButtonHandler extends fd.ButtonHandler {

    void onComplete(Completion completion);

    @Override
    default void handle(fd.Completion completion) {
        onComplete(completion::complete);
    }
}
