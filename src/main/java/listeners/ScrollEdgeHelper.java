package listeners;

/**
 * Merged callback; kind picks the role. 10: the note editor's speed-dial change listener. The
 * editor needs nothing when the main button is tapped or the dial opens or closes.
 */
public final class ScrollEdgeHelper implements com.leinardi.android.speeddial.SpeedDialView.OnChangeListener {

    public final int kind;
    public final Object target;

    public ScrollEdgeHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMainActionSelected() {
        return false;
    }

    @Override
    public void onToggleChanged(boolean isOpen) {
    }
}
