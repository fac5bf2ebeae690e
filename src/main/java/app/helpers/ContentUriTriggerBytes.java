package app.helpers;

import androidx.work.ContentUriTriggers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Set;

/** The byte form in which a WorkSpec row stores its constraints' content uri triggers. */
public final class ContentUriTriggerBytes {

    private ContentUriTriggerBytes() {
    }

    /** The stored form of content uri triggers: their count, then each uri and its descendants flag. */
    public static byte[] toByteArray(Set triggers) {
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
