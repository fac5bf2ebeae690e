/*
 * Reports the end of a cloud task on BackupSettingsFragment's screen. Each branch of onSuccess and
 * onFailure first calls the fragment's progressHud and then shows a fixed snackbar message on its
 * stored rootView; failures are also passed to AppLogger. Both fields are read only when the task
 * ends, so onCreatePreferences and onViewCreated must already have run by then, and requireContext
 * throws if the fragment is no longer attached.
 */
package app.settings;

import app.helpers.SnackbarUiHelper;

import app.util.AppLogger;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * One listener serves both outcomes of a cloud task: onSuccess receives the result object, which is
 * never read, and onFailure receives the exception. The kind fixed at construction picks which
 * message is shown.
 */
public final class CloudTaskCallback implements OnSuccessListener, OnFailureListener {
    public final int kind;
    public final BackupSettingsFragment fragment;

    public CloudTaskCallback(BackupSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        // Only kind 0 has its own case here; every other value takes the default branch.
        switch (this.kind) {
            case 0:
                this.fragment.progressHud.a();
                SnackbarUiHelper.showSnackbar(this.fragment.requireContext(), this.fragment.rootView, "Cloud backup successfully completed");
                return;
            default:
                this.fragment.progressHud.a();
                SnackbarUiHelper.showSnackbar(this.fragment.requireContext(), this.fragment.rootView, "Restore notes from cloud backup");
                return;
        }
    }

    @Override
    public final void onFailure(Exception it) {
        // Only kind 1 has its own case here; every other value, 0 included, takes the default
        // branch.
        switch (this.kind) {
            case 1:
                this.fragment.progressHud.a();
                AppLogger.logException(it);
                SnackbarUiHelper.showSnackbar(this.fragment.requireContext(), this.fragment.rootView, "Error in taking cloud backup");
                return;
            default:
                this.fragment.progressHud.a();
                AppLogger.logException(it);
                SnackbarUiHelper.showSnackbar(this.fragment.requireContext(), this.fragment.rootView, "Error in restore cloud backup");
                return;
        }
    }
}
