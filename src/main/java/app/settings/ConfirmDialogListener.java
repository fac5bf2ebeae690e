/*
 * Handles a press on a dialog button in one of three ways, chosen by kind: 0 deletes a backup
 * folder, 1 restores a backup folder into the database folder, and any other value passes typed
 * feedback on from a rating dialog. owner and mFile are cast to the types that kind expects. A
 * caller must therefore pass a ManageBackupFragment and a File for 0 and 1, and an EditText and a
 * RatingButton otherwise, or a ClassCastException follows.
 */
package app.settings;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import app.util.AppUtils2;

import helpers.LocalBackupHelper;
import helpers.RatingConstants;
import app.helpers.SnackbarUiHelper;

import app.notes.list.ThemedActivity;

import com.google.android.gms.internal.ads.yf0;
import com.brilarix.smartnotes.NoteApplication;
import com.brilarix.smartnotes.R;

import text.StringUtil;

import rating.RatingButton;

import java.io.File;
import java.io.Serializable;

public final class ConfirmDialogListener implements
        android.content.DialogInterface.OnClickListener {
    public final Object owner;
    public final Serializable mFile;
    public final int kind;

    public ConfirmDialogListener(Object owner, Serializable mFile, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.mFile = mFile;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ManageBackupFragment manageBackupFragment = (ManageBackupFragment) this.owner;
                File file = (File) this.mFile;
                int defaultFlag = ManageBackupFragment.DEFAULT_FLAG;

                // -1 is DialogInterface.BUTTON_POSITIVE, so only the confirm button acts; any
                // other button closes the dialog without changing files.
                if (which == -1) {
                    boolean status = AppUtils2.deleteRecursively(file);
                    // When deleteRecursively returns true, loadBackups rebuilds the list so the
                    // deleted entry disappears. On false the same message is shown twice, as a
                    // snackbar and as a long toast.
                    if (status) {
                        // Backup deleted
                        SnackbarUiHelper.showSnackbar(manageBackupFragment.requireContext(),
                                manageBackupFragment.getView(), manageBackupFragment.getString(R.string.backup_deleted));
                        ((ThemedActivity) manageBackupFragment.requireActivity()).getAnalytics().a(
                                yf0.m("item_id", "delete",
                                        "item_name", "Delete"), "select_content");

                        manageBackupFragment.loadBackups();
                    } else {
                        SnackbarUiHelper.showSnackbar(
                                manageBackupFragment.requireContext(),
                                manageBackupFragment.getView(),
                                manageBackupFragment.getString(R.string.backup_deletion_failed));
                        Toast.makeText(manageBackupFragment.getActivity(),
                                manageBackupFragment.getString(R.string.backup_deletion_failed),
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case 1:
                ManageBackupFragment fragment = (ManageBackupFragment) this.owner;
                File directory = (File) this.mFile;
                int defaultFlags = ManageBackupFragment.DEFAULT_FLAG;

                if (which == -1) {
                    // The copy source is the backup's db subfolder: a backup folder
                    // /x/Backups/notes gives /x/Backups/notes/db/, the name/db/ layout that
                    // loadBackups also relies on.
                    String path = directory.getPath() + "/db/";
                    // The copy runs in the reverse direction of the local backup, from the backup
                    // into the live database folder, and its boolean result picks the message
                    // shown.
                    boolean isBackupRestored = LocalBackupHelper.copyDirectory(
                            path, AppUtils2.getDatabaseDir(fragment.getContext()));
                    if (isBackupRestored) {
                        // The flag has the dashboard recreated when settings closes, so its list
                        // reads the restored notes.
                        NoteApplication.isDebugFlagC = true;
                        // Backup restored
                        SnackbarUiHelper.showSnackbar(fragment.requireContext(),
                                fragment.getView(), fragment.getString(R.string.backup_restored));
                        ((ThemedActivity) fragment.requireActivity()).getAnalytics().a(
                                yf0.m("item_id", "restore",
                                        "item_name", "Restore"), "select_content");
                    } else {
                        SnackbarUiHelper.showSnackbar(fragment.requireContext(),
                                fragment.getView(), fragment.getString(R.string.backup_restored_failed));
                        Toast.makeText(fragment.getActivity(),
                                fragment.getString(R.string.backup_restored_failed),
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;
            default:
                // In this case owner is the feedback text field and mFile is the button whose
                // listener receives the typed text.
                EditText ratingNote = (EditText) this.owner;
                RatingButton button = (RatingButton) this.mFile;
                float defaultValue = RatingConstants.DEFAULT_VALUE;

                Log.i("awesome_app_rating",
                        "Custom feedback button clicked.");
                String string = ratingNote.getText()
                        .toString();
                // The text is passed on only when StringUtil.validate accepts the listener;
                // otherwise an error is logged and the click does nothing else.
                if (StringUtil.validate(button.listener)) {
                    button.listener.onFeedback(string);
                } else {
                    Log.e("awesome_app_rating",
                            "Custom feedback button has no click listener. Nothing happens.");
                }
                break;
        }
    }
}
