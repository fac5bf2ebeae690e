package c2;

import androidx.work.Data;

import java.util.Map;

/**
 * WorkManager's Data under its shortened name, as a holder of the real Data (which is final): c is
 * the empty data, i(data) its serialized bytes.
 */
public final class h_2 {

    public static final h_2 c = new h_2(Data.EMPTY);

    public final Data data;

    @SuppressWarnings("unchecked")
    public h_2(Map<String, ?> values) {
        this(new Data.Builder().putAll((Map<String, Object>) values).build());
    }

    public h_2(Data data) {
        this.data = data;
    }

    /**
     * The data's bytes as WorkManager stores them; null for null. Throws IllegalStateException
     * when they pass Data.MAX_DATA_BYTES.
     */
    public static byte[] i(h_2 value) {
        return value == null ? null : Data.toByteArrayInternal(value.data);
    }
}
