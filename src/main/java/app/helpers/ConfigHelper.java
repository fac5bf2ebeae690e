package app.helpers;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

import app.locale.LocaleListWrapper;

/** Reads a configuration's locales. */
public final class ConfigHelper {
    private ConfigHelper() {
    }

    public static LocaleListWrapper getLocales(Configuration configuration) {
        return new LocaleListWrapper(ConfigurationCompat.getLocales(configuration));
    }
}
