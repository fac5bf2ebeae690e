package callback;

/** What a dialog button's handler calls when its work is done: the dialog closes. */
public interface Completion extends fd.Completion {
}
