package state;

/**
 * The process-wide app state object; the editor fetches it when the user leaves a note.
 */
public final class AppState {
    private static AppState instance;

    private AppState() {
    }

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }
}
