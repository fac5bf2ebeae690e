package completion;

/**
 * A dialog button action told through complete(source); as a dialog button handler it gets the
 * dialog to close when done.
 */
public interface Completion extends fd.ButtonHandler {

    void complete(CompletionSource source);

    @Override
    default void handle(fd.Completion dialog) {
        complete(dialog::complete);
    }
}
