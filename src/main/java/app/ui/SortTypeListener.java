package app.ui;

import android.widget.RadioGroup;

/**
 * The sort-type radio group's listener: saves the checked sort type and reloads the list, as
 * {@link SelectionChangeListener} does for the same kind and target.
 */
public final class SortTypeListener implements RadioGroup.OnCheckedChangeListener {

    private final SelectionChangeListener delegate;

    public SortTypeListener(int kind, Object target) {
        this.delegate = new SelectionChangeListener(kind, target);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        delegate.onCheckedChanged(group, checkedId);
    }
}
