package b8;

import android.widget.CompoundButton;

import app.notes.list.NoteListFragment;

/**
 * The sort dialog's "favourites on top" check box (kind 1, on a NoteListFragment): the choice is
 * saved under sort_favorites_on_top and the list is loaded again in the new order.
 */
public final class CheckedStateListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;

    public final Object target;

    public CheckedStateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        NoteListFragment fragment = (NoteListFragment) target;
        fragment.getSettingsRepository().prefs.edit()
                .putBoolean("sort_favorites_on_top", isChecked).apply();
        fragment.setCategory(null);
    }
}
