/*
 * Wraps a language code for lists and spinners. Equality and hash use the raw code, while ordering
 * and `toString` use the name the locale gives itself in its own language. Sorting therefore
 * follows native names, with "de" showing as "Deutsch". `compareTo` casts its argument, so
 * comparing with any other type throws.
 */
package com.brilarix.smartnotes.ui.note;

import java.util.Locale;

public final class LocaleItem implements Comparable {
    public final String localeCode;

    @Override
    public final int compareTo(Object o) {
        LocaleItem localeItem = (LocaleItem) o;
        return getDisplayName().compareTo(localeItem.getDisplayName());
    }

    public LocaleItem(String localeCode) {
        this.localeCode = localeCode;
    }

    public final String getDisplayName() {
        final String localeCode2 = this.localeCode;
        // Recomputed on every call, including each comparison made during a sort.
        return new Locale(localeCode2).getDisplayName(new Locale(localeCode2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocaleItem)) {
            return false;
        }
        return ((LocaleItem) obj).localeCode.equals(this.localeCode);
    }

    @Override
    public final int hashCode() {
        return this.localeCode.hashCode();
    }

    @Override
    public final String toString() {
        return getDisplayName();
    }
}
