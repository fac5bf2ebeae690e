package work;

import androidx.work.Data;

import java.util.Collections;
import java.util.Map;

/**
 * Key-value input of a work request, over WorkManager's {@link Data}.
 */
public final class WorkData {
    public static final WorkData EMPTY = new WorkData(Collections.<String, Object>emptyMap());

    public final Data data;

    public WorkData(Map<String, ?> values) {
        this.data = new Data(values);
    }

    /**
     * Serializes the data once, which throws IllegalStateException when it is larger than
     * {@link Data#MAX_DATA_BYTES}.
     */
    public static void validate(WorkData workData) {
        Data.toByteArrayInternal(workData.data);
    }
}
