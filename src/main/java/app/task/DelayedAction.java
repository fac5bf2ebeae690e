package app.task;

import app.scroll.ScrollEdgeHelper;

/**
 * Attaches the over-scroll bounce (app.delay.DelayedAction) to the adapter's view: orientation 0
 * horizontal, 1 vertical.
 */
public final class DelayedAction {

    public final app.delay.DelayedAction bounce;

    public DelayedAction(ScrollEdgeHelper adapter, int orientation) {
        this.bounce = new app.delay.DelayedAction(adapter, orientation);
    }
}
