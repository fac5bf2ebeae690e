/*
 * Routes picks from the note list's speed-dial button to the matching new-note screen. Each pick
 * is logged by label and the open dial is closed. The item id then chooses an editor activity, an
 * intent action and an analytics event. The fragment supplies the context, the dial and the
 * activity's analytics. Keyboard visibility changes are accepted and ignored.
 */
package app.notes.list;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.g3_2;

import app.attachment.AppHelpers;
import app.util.AppLogger;

import com.google.android.gms.internal.ads.yf0;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.brilarix.smartnotes.R;
import com.brilarix.smartnotes.ui.note.NoteChecklistController;
import com.brilarix.smartnotes.ui.note.NoteController;

public final class FabActionListener implements SpeedDialView.OnActionSelectedListener, g3_2, fh.KeyboardVisibilityListener {
    /**
     * The owning list fragment; its speedDialView, context and main activity are read on each
     * pick.
     */
    public final NoteListFragment fragment;

    public FabActionListener(NoteListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
    }

    @Override
    public final boolean onActionSelected(SpeedDialActionItem actionItem) {
        // The label is joined to the suffix with no separator, e.g. a label of Sketch is logged as
        // SketchFAB Selected.
        StringBuilder sb = new StringBuilder();
        // The item's label, or its string resource; a null result is logged as "null".
        Context context = this.fragment.getContext();
        String str = actionItem.getLabel(context);
        sb.append(str);
        sb.append("FAB Selected");
        AppLogger.log("fc.i", sb.toString());
        SpeedDialView speedDialView = this.fragment.speedDialView;
        // A null view is skipped, and closing first keeps the dial from being left expanded behind
        // the launched screen.
        if (speedDialView != null && speedDialView.isOpen()) {
            speedDialView.close();
        }
        // Every branch returns false, including unlisted ids, which only get the log and the close
        // above. All launches add new_action=widgetId, and only the action string and target class
        // differ: checklists go to NoteChecklistController, the rest to NoteController.
        switch (actionItem.getId()) {
            case R.id.action_draw:
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                Intent intent = new Intent(this.fragment.requireContext(), NoteController.class);
                intent.setAction("action_widget_draw");
                intent.putExtra("new_action", "widgetId");
                this.fragment.startActivity(intent, null);
                this.fragment.getMainActivity().getAnalytics().a(yf0.m("item_id", "new_sketch", "item_name", "New Sketch"), "select_content");
                return false;
            case R.id.action_gallery:
                Intent intent2 = new Intent(this.fragment.requireContext(), NoteController.class);
                intent2.setAction("action_widget_take_photo");
                intent2.putExtra("new_action", "widgetId");
                this.fragment.startActivity(intent2, null);
                this.fragment.getMainActivity().getAnalytics().a(yf0.m("item_id", "new_camera", "item_name", "New Camera"), "select_content");
                return false;
            case R.id.action_mic:
                Intent intent3 = new Intent(this.fragment.requireContext(), NoteController.class);
                intent3.setAction("action_widget_mic");
                intent3.putExtra("new_action", "widgetId");
                this.fragment.startActivity(intent3, null);
                this.fragment.getMainActivity().getAnalytics().a(yf0.m("item_id", "new_voice", "item_name", "New Voice"), "select_content");
                return false;
            case R.id.fab_checklist:
                Intent intent4 = new Intent(this.fragment.requireContext(), NoteChecklistController.class);
                intent4.setAction("action_widget_checklist");
                intent4.putExtra("new_action", "widgetId");
                this.fragment.startActivity(intent4, null);
                this.fragment.getMainActivity().getAnalytics().a(yf0.m("item_id", "new_checklist", "item_name", "New Checklist"), "select_content");
                return false;
            case R.id.fab_note:
                Intent intent5 = new Intent(this.fragment.requireContext(), NoteController.class);
                intent5.setAction("action_widget_add");
                intent5.putExtra("new_action", "widgetId");
                this.fragment.startActivity(intent5, null);
                // The plain note event goes through AppHelpers.logSelectNewNote instead of an
                // inline bundle like the other branches.
                AppHelpers.logSelectNewNote(this.fragment.getMainActivity().getAnalytics());
                return false;
            default:
                return false;
        }
    }
}
