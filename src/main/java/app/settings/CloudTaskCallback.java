package app.settings;

import app.helpers.SnackbarUiHelper;

import app.util.AppLogger;

import n7.d_2;
import n7.e_2;

/**
 * One listener serves both outcomes of a cloud task: c receives the result object, which is never
 * read, and f receives the exception. The kind fixed at construction picks which message is shown.
 */
public final class CloudTaskCallback implements e_2, d_2 {
    public final int kind;
    public final BackupSettingsFragment fragment;

    public CloudTaskCallback(BackupSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void c(Object o) {
        switch (this.kind) {
            case 0:
                this.fragment.progressHud.a();
                SnackbarUiHelper.showSnackbar(this.fragment.f0(), this.fragment.e0_3, "Cloud backup successfully completed");
                return;
            default:
                this.fragment.progressHud.a();
                SnackbarUiHelper.showSnackbar(this.fragment.f0(), this.fragment.e0_3, "Restore notes from cloud backup");
                return;
        }
    }

    @Override
    public final void f(Exception it) {
        switch (this.kind) {
            case 1:
                this.fragment.progressHud.a();
                // The exception is logged before the user sees the error text, for both kinds.
                AppLogger.logException(it);
                SnackbarUiHelper.showSnackbar(this.fragment.f0(), this.fragment.e0_3, "Error in taking cloud backup");
                return;
            default:
                this.fragment.progressHud.a();
                AppLogger.logException(it);
                SnackbarUiHelper.showSnackbar(this.fragment.f0(), this.fragment.e0_3, "Error in restore cloud backup");
                return;
        }
    }
}
