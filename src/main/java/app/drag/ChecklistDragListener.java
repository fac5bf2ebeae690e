package app.drag;

import android.animation.LayoutTransition;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import app.dragdrop.ReorderableItem;
import app.tasks.TaskRunnable;
import app.util.AppLogger;
import app.util.CommonUtils2;

/**
 * Reorders checklist rows by drag and drop. It also auto-scrolls the enclosing ScrollView when the
 * drag nears its top or bottom. Rows and the list are recognised only by their view tags.
 */
public final class ChecklistDragListener implements View.OnDragListener {
    public static final int NO_SCROLL = 0;
    // whether auto-scrolling is active or not
    public boolean scrolling;
    // auto-scroll direction: 0 scrolls up, 1 scrolls down
    public int scrollDirection;
    // scroll thread
    public Thread scrollThread;
    // the drag listener (this) needs a reference to the scrollView to auto-scroll
    public ScrollView scrollView;
    public LayoutTransition savedTransition;

    public ChecklistDragListener() {
        scrolling = false;
    }

    /**
     * Whether a view has a tag. Tags are assigned to views to identify them; views without a tag
     * never match.
     *
     * @return true if the view's tag value matches the tag, false otherwise
     */
    public static boolean hasTag(View v, String tag) {
        // The tag is checked for null first, so an untagged view returns false instead of
        // throwing.
        return ((v.getTag() != null) && (v.getTag().equals(tag)));
    }

    @Override
    public final boolean onDrag(View whichView, DragEvent event) {
        int action = event.getAction();

        // whichView is the target View that we dragged over
        // so the DragView will be ((View)event.getLocalState()).getParent()
        View dragView = (View) ((View) event.getLocalState()).getParent();

        // set the scrollView
        // need to climb the hierarchy until we find the base ScrollView object
        try {
            // The local state is the view given to startDrag, and its parent is the row being
            // moved. The ScrollView search starts one level above that row.
            View v = (View) dragView.getParent();
            // If no ancestor matches, the walk ends at null and scrollView becomes null.
            while (null != v && !(v instanceof ScrollView)) {
                v = (View) v.getParent();
            }
            scrollView = (ScrollView) v;
        } catch (Exception e) {
            AppLogger.error(e);
        }

        AppLogger.debug("b", "Dragging item. Action: " + action);

        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED:
                // feedback that dragging started
                ViewGroup viewgroup = (ViewGroup) dragView.getParent();

                // Store the current transition so that we can reset it later
                if (viewgroup.getLayoutTransition() != null) {
                    // The transition is removed during the drag so the instant remove and add
                    // swaps below are not animated. It is restored on drop.
                    savedTransition = viewgroup.getLayoutTransition();
                    viewgroup.setLayoutTransition(null);
                }
                return true;

            case DragEvent.ACTION_DRAG_ENTERED:
                // Only swap items when the setting allows it or both items share the same state
                boolean canSwap = false;
                if (hasTag(whichView, "checklistview_item_bak") && hasTag(dragView, "checklistview_item_bak")) {
                    ReorderableItem draggedItem = (ReorderableItem) dragView;
                    ReorderableItem targetItem = (ReorderableItem) whichView;
                    // Behaviour 0 allows any swap. Otherwise a row only swaps with a row of the
                    // same checked state.
                    if (CommonUtils2.getSharedInstance().checkedItemsBehavior == 0 || draggedItem.isChecked() == targetItem.isChecked()) {
                        canSwap = true;
                    }
                }
                if (canSwap) {
                    stopAutoScroll();
                    // The moving row stays hidden while hovering, so only its gap shows. It
                    // becomes visible again on drop or when the drag leaves its container.
                    dragView.setVisibility(View.INVISIBLE);
                    ViewGroup container = (ViewGroup) dragView.getParent();
                    int targetIndex = container.indexOfChild(whichView);
                    // Removing the row and re-adding it at the target's index puts it where the
                    // target was.
                    container.removeView(dragView);
                    container.addView(dragView, targetIndex);
                }
                return true;

            case DragEvent.ACTION_DRAG_LOCATION:
                if (hasTag(whichView, "checklistview_list")) {
                    // Handle auto-scrolling
                    // The y-coord of the drag. We need this so we can scroll up and down when the
                    // user hovers over the top or bottom areas.
                    final float dragY = event.getY();

                    // compute the heights of all the Views up to the ScrollView so that we can
                    // compute the actual Y-position of the drag. A View might not be a direct child
                    // of the ScrollView so we have to go up the hierarchy to get it by
                    // subtracting any silent offsets (like RelativeLayouts)
                    View current = whichView;
                    int offsetY = 0;
                    final int scrollY = scrollView.getScrollY() + 0;

                    while (true) {
                        // get the offset to this item in the list from its parent
                        ViewGroup itemParent = (ViewGroup) current.getParent();

                        // get the index of the item within the parent, and add the heights of any
                        // preceding items
                        int itemIndex = itemParent.indexOfChild(current);

                        // Adds up the heights of earlier siblings at each level, which treats
                        // children as stacked vertically with no margins.
                        for (int i = 0; i < itemIndex; ++i) {
                            offsetY += itemParent.getChildAt(i).getHeight();
                        }

                        // Now check whether the parent itself is the ScrollView, break if so
                        if (itemParent.equals(scrollView)) {
                            break;
                        } else {
                            // Otherwise, set the `current` view to the parent and repeat the
                            // process to move up the View hierarchy.
                            current = itemParent;
                        }
                    }

                    // The real vertical position of the drag is the event's Y-pos minus the scroll
                    // position. The scroll position is the ScrollView's top padding (0) plus, the
                    // scrollY right now. Then, minus the total of the heights of each of the
                    // View's parents.
                    final float realY = dragY - (scrollY - offsetY);

                    // Both edge zones are 100 px. Example: scrollY 300, offsetY 250 and dragY 120
                    // give realY 120 - 50 = 70, so the list scrolls up.
                    if (realY < 100) {
                        // If the drag is in the top 100px of the ScrollView, auto-scroll up
                        scrollDirection = 0;
                    } else if (scrollView.getHeight() - realY < 100) {

                        // If the drag is in the bottom 100px of the ScrollView, auto-scroll down
                        scrollDirection = 1;
                    } else {
                        // Otherwise, stop scrolling and bail early
                        stopAutoScroll();
                        return true;
                    }

                    // start the scrolling thread if it hasn't been started
                    if (!scrolling) {
                        // Only one scroll thread runs at a time. The flag is set before start, so
                        // later location events do not create another thread.
                        scrollThread = new Thread(new TaskRunnable(5, this, whichView));
                        scrolling = true;
                        scrollThread.start();
                    }
                    return true;
                }
                return false;
            case DragEvent.ACTION_DROP:
                ((ViewGroup) dragView.getParent()).setLayoutTransition(savedTransition);

                stopAutoScroll();

                // feedback that the item was dropped
                dragView.setVisibility(View.VISIBLE);
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                // At this point, we moved the whichView away from somewhere.
                // If again whichView switches to somewhere else, the drag location events will
                // be received.
                // So for now, let's stop the auto-scroll.
                if (hasTag(whichView, "checklistview_list")) {
                    stopAutoScroll();
                }

                // Shows the row again when the drag leaves the container that holds it.
                if (whichView.equals(dragView.getParent())) {
                    dragView.setVisibility(View.VISIBLE);
                }
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                return true;
            default:
                break;
        }
        return true;
    }

    /**
     * Does nothing when not scrolling. Otherwise it clears the flag and interrupts the thread if
     * it is still alive, so the scroll task has to stop on either signal.
     */
    public final void stopAutoScroll() {
        if (scrolling) {
            scrolling = false;

            if (scrollThread != null && scrollThread.isAlive()) {
                scrollThread.interrupt();
            }
        }
    }
}
