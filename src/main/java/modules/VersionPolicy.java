package modules;

import android.content.Context;

/** Picks which copy of a module to load from the versions the loader reports. */
public interface VersionPolicy {

    SelectionResult selectModule(Context context, String moduleId, VersionLoader loader);
}
