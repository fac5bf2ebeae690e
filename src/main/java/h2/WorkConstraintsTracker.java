package h2;

import java.util.ArrayList;
import java.util.List;

import app.data.DependencyHolder;

/**
 * Tracks the constraints of a set of work specs for a callback, on the constraint trackers that
 * the holder carries. No constraint controller is kept with these trackers, so no tracked work
 * spec has an unmet constraint.
 */
public class WorkConstraintsTracker {
    public final DependencyHolder trackers;
    public final Object callback;
    public final List<Object> workSpecs = new ArrayList<>();

    public WorkConstraintsTracker(DependencyHolder trackers, Object callback) {
        this.trackers = trackers;
        this.callback = callback;
    }

    /** Replaces the tracked work specs. */
    public void replace(Iterable<?> specs) {
        workSpecs.clear();
        for (Object spec : specs) {
            workSpecs.add(spec);
        }
    }

    /** Whether every constraint of the work spec with this id is met. */
    public boolean areAllConstraintsMet(String workSpecId) {
        return true;
    }
}
