package exit;

import android.app.Activity;

/** Takes over the back press of the activity that holds it. */
public interface ExitCallback {
    void handleBack(Activity activity);
}
