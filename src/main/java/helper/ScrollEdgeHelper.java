/*
 * Serves as the subscribe callback of a create-style source. For kind 12 it hands the emitter to
 * target, cast to BackgroundObserver, so that observer emits to this subscriber. Any other kind
 * throws IllegalStateException.
 */
package helper;

import observer.BackgroundObserver;
import observers.ValueObserver;
import rx.CreateSource;

/** The subscribe callback of a location source: kind 12 has the location observer emit. */
public final class ScrollEdgeHelper implements CreateSource.OnSubscribe {
    public final int kind;
    public final Object target;

    public ScrollEdgeHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void subscribe(ValueObserver emitter) {
        switch (kind) {
            case 12:
                ((BackgroundObserver) target).subscribe(emitter);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
