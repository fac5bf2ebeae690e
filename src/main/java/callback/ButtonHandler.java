package callback;

/**
 * The click handler of a dialog button, told through onComplete; it gets the dialog to close when
 * done.
 */
public interface Handler2 extends fd.Handler2 {

    void onComplete(Completion completion);

    @Override
    default void handle(fd.Completion completion) {
        onComplete(completion::complete);
    }
}
