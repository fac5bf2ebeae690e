package assist;

/** The process-wide voice assistance helper; callers only make sure it exists. */
public final class AssistanceManager {

    private static AssistanceManager instance;

    private AssistanceManager() {
    }

    public static synchronized AssistanceManager getInstance() {
        if (instance == null) {
            instance = new AssistanceManager();
        }
        return instance;
    }
}
