package completion;

/** Handed to a dialog action: finish() closes the dialog once the action is done. */
public interface CompletionSource {

    void finish();
}
