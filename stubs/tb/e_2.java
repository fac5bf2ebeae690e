// Stand-in for ML Kit's translation model manager (ML Kit translate is not served; no model can be had).
package tb;

import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

/**
 * Knows the translation models on the device: none can be downloaded here, so there are none.
 */
public final class e_2 {

    /** A task with the set of downloaded models, which is empty. */
    public n7.t a() {
        return new n7.t(Tasks.forResult(Collections.emptySet()));
    }
}
