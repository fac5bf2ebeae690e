package app.task;

import com.brilarix.smartnotes.NoteApplication;

/**
 * Root activity of the app's themed screens (ThemedActivity builds on it): an AppCompat activity
 * that reaches the process's {@link NoteApplication}.
 */
public abstract class BaseActivity extends app.base.BaseActivity {

    /** The application object, which holds the analytics and the saved preferences. */
    public final NoteApplication getApp() {
        return (NoteApplication) getApplication();
    }

    public final NoteApplication getNoteApplication() {
        return getApp();
    }
}
