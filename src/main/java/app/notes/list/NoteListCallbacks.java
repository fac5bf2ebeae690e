package app.notes.list;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.g3_2;

import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

/**
 * The notes list's listeners: its speed dial's actions and the soft keyboard's opening and closing
 * (handled as {@link FabActionListener} does), and the closing of its search, which brings back the whole
 * list.
 */
public final class NoteListCallbacks implements SpeedDialView.OnActionSelectedListener, fh.KeyboardVisibilityListener, g3_2, SearchView.OnCloseListener {

    public final NoteListFragment fragment;
    private final FabActionListener fabActions;

    public NoteListCallbacks(NoteListFragment fragment) {
        this.fragment = fragment;
        this.fabActions = new FabActionListener(fragment);
    }

    @Override
    public boolean onActionSelected(SpeedDialActionItem actionItem) {
        return fabActions.onActionSelected(actionItem);
    }

    @Override
    public void onVisibilityChanged(boolean open) {
        fabActions.onVisibilityChanged(open);
    }

    /** Forgets the search text and lists every note again; the search view then collapses. */
    @Override
    public boolean onClose() {
        fragment.searchClosed = true;
        fragment.sInputSearchStr = null;
        fragment.onSearchQuery(null);
        return false;
    }
}
