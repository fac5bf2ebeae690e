package app.translation;

import androidx.collection.LruCache;

import com.google.mlkit.nl.translate.internal.TranslatorImpl;

/**
 * The translators of a view model, one per language pair (keyed by the translator options), kept
 * while in use: {@code c(options)} gets or creates the translator, {@code e(-1)} closes and drops
 * them all.
 */
public final class TranslatorCache extends LruCache<Object, Object> {

    /** At most this many language pairs keep a translator. */
    public static final int MAX_TRANSLATORS = 3;

    public final Object owner;

    public TranslatorCache(Object owner) {
        super(MAX_TRANSLATORS);
        this.owner = owner;
    }

    @Override
    protected Object create(Object options) {
        return new TranslatorImpl((ub.d_2) options);
    }

    @Override
    protected void entryRemoved(boolean evicted, Object options, Object oldValue, Object newValue) {
        ((TranslatorImpl) oldValue).close();
    }

    /** get. */
    public Object c(Object options) {
        return get(options);
    }

    /** trimToSize: -1 removes every entry. */
    public void e(int maxSize) {
        trimToSize(maxSize);
    }
}
