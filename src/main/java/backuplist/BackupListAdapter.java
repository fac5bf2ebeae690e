/*
 * Each row is built in code, not inflated: a vertical LinearLayout holding the backup's name above
 * its last-modified time. Binding wires the row's click and long click to confirmation dialogs.
 * Both buttons of a dialog carry a ConfirmDialogListener with the same file and a kind, 1 for
 * restore and 0 for delete. The list is held as the caller passed it, so its order and size are
 * the caller's.
 */
package backuplist;

import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilarix.smartnotes.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.util.List;

import app.settings.ConfirmDialogListener;
import app.settings.ManageBackupFragment;

/**
 * Lists the backup folders by name and date. Tapping one asks to restore it, a long press asks to
 * delete it; ConfirmDialogListener does either on the positive button.
 */
public final class BackupListAdapter extends RecyclerView.Adapter<BackupListAdapter.BackupViewHolder> {

    /** One row: the backup's name over its date. */
    static final class BackupViewHolder extends RecyclerView.ViewHolder {

        final TextView name;

        final TextView date;

        BackupViewHolder(LinearLayout row, TextView name, TextView date) {
            super(row);
            this.name = name;
            this.date = date;
        }
    }

    /**
     * Not copied; getItemCount and binding read it directly, so the owner must notify the adapter
     * after changing it.
     */
    private final List<File> backups;

    private final ManageBackupFragment fragment;

    public BackupListAdapter(List<File> backups, ManageBackupFragment fragment) {
        this.backups = backups;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public BackupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels for the screen's density; for example, at density 2.0 the
        // padding is 32 px at the sides and 16 px at top and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding / 2, padding, padding / 2);
        // RecyclerView.LayoutParams so the row fills the list's width and grows to fit its two
        // text lines.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView date = new TextView(parent.getContext());
        date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        row.addView(name);
        row.addView(date);
        return new BackupViewHolder(row, name, date);
    }

    @Override
    public void onBindViewHolder(@NonNull BackupViewHolder holder, int position) {
        final File backup = backups.get(position);
        holder.name.setText(backup.getName());
        // lastModified() is milliseconds since the epoch, which DateFormat.format renders as day,
        // short month, year and 24-hour time.
        holder.date.setText(DateFormat.format("d MMM yyyy, HH:mm", backup.lastModified()));
        holder.itemView.setOnClickListener(v -> new MaterialAlertDialogBuilder(v.getContext())
                .setTitle(R.string.backup_restore)
                .setMessage(backup.getName())
                .setPositiveButton(android.R.string.ok, new ConfirmDialogListener(fragment, backup, 1))
                .setNegativeButton(R.string.cancel, new ConfirmDialogListener(fragment, backup, 1))
                .show());
        // Returning true consumes the long press, so it does not also fire the click listener and
        // open the restore dialog.
        holder.itemView.setOnLongClickListener(v -> {
            new MaterialAlertDialogBuilder(v.getContext())
                    .setTitle(R.string.manage_backup)
                    .setMessage("Delete " + backup.getName() + "?")
                    .setPositiveButton(android.R.string.ok, new ConfirmDialogListener(fragment, backup, 0))
                    .setNegativeButton(R.string.cancel, new ConfirmDialogListener(fragment, backup, 0))
                    .show();
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return backups.size();
    }
}
