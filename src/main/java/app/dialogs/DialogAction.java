package app.dialogs;

/** What a rating dialog button does when pressed. */
public interface DialogAction {
    void run();
}
