/*
 * Immutable value of four settings (title, effect settings, artwork URI and loop mode) copied from
 * a DependencyHolder, with equality and hashing over those four fields.
 */
package app.util;

import java.util.Arrays;

import app.data.DependencyHolder;
import app.helpers.ViewFinder;

public final class SettingsSnapshot {
    public final String artworkUri;
    public final EffectSettings effectSettings;
    public final LoopMode loopMode;
    public final String title;

    public SettingsSnapshot(DependencyHolder dependencyHolder) {
        // Each slot is cast as it is copied, so a holder slot of the wrong type throws
        // ClassCastException here rather than later.
        title = (String) dependencyHolder.owner;
        effectSettings = (EffectSettings) dependencyHolder.secondary;
        artworkUri = (String) dependencyHolder.third;
        loopMode = (LoopMode) dependencyHolder.fourth;
    }

    @Override
    public final int hashCode() {
        // The nulls sit at fixed positions and add 0, but the multiply by 31 at each position
        // still shapes the result, so moving a field within the array changes every hash.
        return Arrays.hashCode(new Object[]{title, null, effectSettings, null, artworkUri, loopMode, null, null, null});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsSnapshot)) {
            return false;
        }
        SettingsSnapshot settingsSnapshot = (SettingsSnapshot) obj;
        // Two snapshots are equal when title, effectSettings, artworkUri and loopMode each match
        // under ViewFinder.areEqual, the same fields hashCode uses.
        return ViewFinder.areEqual(title, settingsSnapshot.title) && ViewFinder.areEqual(null, null) && ViewFinder.areEqual(effectSettings, settingsSnapshot.effectSettings) && ViewFinder.areEqual(null, null)
                && ViewFinder.areEqual(artworkUri, settingsSnapshot.artworkUri) && ViewFinder.areEqual(loopMode, settingsSnapshot.loopMode) && ViewFinder.areEqual(null, null) && ViewFinder.areEqual(null, null)
                && ViewFinder.areEqual(null, null);
    }
}
