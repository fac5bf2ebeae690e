package callbacks;

/**
 * The handler of a dialog's dismissing button (kind 10: "No, Thanks" of the update dialog, 11:
 * "Cancel" of the info dialog): it only closes the dialog.
 */
public final class CalendarCallback implements ButtonHandler {
    public final int kind;

    public CalendarCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCloseRequested(Completion completion) {
        completion.complete();
    }
}
