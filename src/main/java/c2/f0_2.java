package c2;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * WorkManager's WorkRequest.Builder under its shortened name: b holds the request's input data
 * (e) and constraints (j); a() builds the request for the worker class.
 */
public abstract class f0_2 {

    /** The parts of the work spec that callers set before building. */
    public static final class Spec {

        public h_2 e = h_2.c;

        public d_2 j;
    }

    public final Spec b = new Spec();

    protected final Class<? extends ListenableWorker> workerClass;

    protected f0_2(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    /** Fills in what the request kind adds (period, delays). */
    protected abstract void fill(WorkSpec workSpec);

    public a0_2 a() {
        UUID id = UUID.randomUUID();
        WorkSpec workSpec = new WorkSpec(id.toString(), workerClass.getName());
        workSpec.input = b.e.data;
        if (b.j != null) {
            workSpec.constraints = b.j.toConstraints();
        }
        fill(workSpec);
        Set<String> tags = new HashSet<>();
        tags.add(workerClass.getName());
        return new a0_2(id, workSpec, tags);
    }
}
