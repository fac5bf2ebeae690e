/*
 * Forwards size and indexed lookup to the wrapped LocaleListCompat unchanged, adding no caching or
 * checks.
 */
package app.locale;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/** A configuration's locale list (LocaleListCompat). */
public final class LocaleListWrapper {

    public final LocaleListCompat locales;

    public LocaleListWrapper(LocaleListCompat locales) {
        this.locales = locales;
    }

    public int size() {
        return locales.size();
    }

    /**
     * Valid indices run from 0 to size() minus one.
     */
    public Locale get(int index) {
        return locales.get(index);
    }
}
