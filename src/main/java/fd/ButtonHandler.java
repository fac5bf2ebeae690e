package fd;

/** The click handler of a dialog button; it gets the dialog to close when done. */
public interface ButtonHandler {
    void handle(Completion completion);
}
