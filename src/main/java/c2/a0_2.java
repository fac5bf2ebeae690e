package c2;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

import java.util.Set;
import java.util.UUID;

/**
 * A built WorkManager work request under its shortened name; the real WorkManager takes it as it
 * is.
 */
public class a0_2 extends WorkRequest {

    public a0_2(UUID id, WorkSpec workSpec, Set<String> tags) {
        super(id, workSpec, tags);
    }
}
