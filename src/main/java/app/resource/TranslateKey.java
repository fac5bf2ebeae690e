/*
 * Model key for a translation model identified by a language tag, naming and comparing models by
 * that tag.
 */
package app.resource;

import model.ModelKey;
import util.TagConverter;

public final class TranslateKey extends ModelKey {

    public static final int KIND_DEFAULT = 0;

    public final String tag;

    public TranslateKey(final String tag) {
        this.tag = tag;
    }

    @Override
    public String getModelName() {
        return "COM.GOOGLE.BASE_TRANSLATE:" + TagConverter.convert(tag);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslateKey)) {
            return false;
        }
        // Equality requires both the superclass state and the tag to match; a null tag matches
        // only another null tag.
        if (!super.equals(obj)) {
            return false;
        }
        final TranslateKey that = (TranslateKey) obj;
        return tag == null ? that.tag == null : tag.equals(that.tag);
    }

    @Override
    public int hashCode() {
        // The hash combines the superclass hash with the tag's hash, which are the same parts that
        // equals checks.
        return (super.hashCode() * 31) + tag.hashCode();
    }
}
