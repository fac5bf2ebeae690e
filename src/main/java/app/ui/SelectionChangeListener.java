/*
 * Reacts to radio-button changes on two screens, chosen by kind. Kind 0 toggles the note widget
 * configuration's spinner, and any other kind saves a note sort order and refreshes the note list.
 * The target must match the kind, or the cast throws ClassCastException.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import app.notes.list.NoteListFragment;
import app.util.AppLogger;

import com.brilarix.smartnotes.NoteWidgetConfigure;
import com.brilarix.smartnotes.R;

public final class SelectionChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SelectionChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        boolean enabled;
        SharedPreferences.Editor editor;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                NoteWidgetConfigure noteWidgetConfigure = (NoteWidgetConfigure) target;
                if (checkedId == R.id.widget_config_categories) {
                    enabled = true;
                } else if (checkedId == R.id.widget_config_notes) {
                    enabled = false;
                } else {
                    // An unknown id is only logged and returns early, leaving the spinner as it
                    // was.
                    noteWidgetConfigure.getClass();
                    AppLogger.log("NoteWidgetConfigure", "Wrong element chosen: " + checkedId);
                    return;
                }
                noteWidgetConfigure.spinner.setEnabled(enabled);
                return;
            default:
                NoteListFragment noteListFragment = (NoteListFragment) target;
                // The sort type is stored under sort_type_key as 0 for alphabetical, 1 for
                // creation date and 2 for modified date. apply updates the in-memory preferences
                // at once and writes to disk in the background.
                switch (checkedId) {
                    case R.id.dialog_sort_type_alphabetically_radiobutton:
                        editor = noteListFragment.getSettingsRepository().prefs.edit();
                        editor.putInt("sort_type_key", 0).apply();
                        break;
                    case R.id.dialog_sort_type_creation_date_radiobutton:
                        editor = noteListFragment.getSettingsRepository().prefs.edit();
                        editor.putInt("sort_type_key", 1).apply();
                        break;
                    case R.id.dialog_sort_type_modified_date_radiobutton:
                        editor = noteListFragment.getSettingsRepository().prefs.edit();
                        editor.putInt("sort_type_key", 2).apply();
                        break;
                    // An unmatched id stores nothing but still reaches setCategory below.
                    default:
                        break;
                }
                // Runs after every sort change, including unmatched ids, and passes null as the
                // category.
                noteListFragment.setCategory(null);
                return;
        }
    }
}
