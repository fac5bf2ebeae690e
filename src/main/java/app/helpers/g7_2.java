package app.helpers;

import androidx.work.BackoffPolicy;
import androidx.work.ContentUriTriggers;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Set;

/**
 * WorkManager's WorkTypeConverters under its shortened name: the integer and byte forms in which
 * a WorkSpec row stores its state, backoff policy, out-of-quota policy, network type and content
 * uri triggers.
 */
public final class g7_2 {

    private g7_2() {
    }

    /** The stored form of a work state: its place in ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED. */
    public static int j(WorkInfo.State state) {
        return state.ordinal();
    }

    /** The stored form of a backoff policy: 0 exponential, 1 linear. */
    public static int a(BackoffPolicy policy) {
        return policy == BackoffPolicy.LINEAR ? 1 : 0;
    }

    /** The stored form of an out-of-quota policy: 0 run as non-expedited, 1 drop. */
    public static int h(OutOfQuotaPolicy policy) {
        return policy == OutOfQuotaPolicy.DROP_WORK_REQUEST ? 1 : 0;
    }

    /** The stored form of a network type; the constraints already hold it as its ordinal. */
    public static int g(int networkType) {
        return networkType;
    }

    /** The stored form of content uri triggers: their count, then each uri and its descendants flag. */
    public static byte[] i(Set triggers) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (triggers == null || triggers.isEmpty()) {
            return new byte[0];
        }
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(triggers.size());
            for (Object item : triggers) {
                ContentUriTriggers.Trigger trigger = (ContentUriTriggers.Trigger) item;
                out.writeUTF(trigger.getUri().toString());
                out.writeBoolean(trigger.shouldTriggerForDescendants());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
