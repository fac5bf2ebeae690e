// Stand-in for a helper the Play services code leans on (a language list listener).
package com.google.android.gms.internal.measurement;

import androidx.preference.ListPreference;

import java.util.List;

import receivers.LanguageDetailsReceiver;

/** Fills the recognition language preference with the languages the recognizer supports. */
public final class k3_2 implements LanguageDetailsReceiver.Listener {
    public final Object owner;
    public final ListPreference preference;
    public final int kind;

    public k3_2(Object owner, ListPreference preference, int kind) {
        this.owner = owner;
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public void onSupportedLanguages(List<String> languages) {
        if (languages.isEmpty()) {
            return;
        }
        String[] values = languages.toArray(new String[0]);
        preference.setEntries(values);
        preference.setEntryValues(values);
    }
}
