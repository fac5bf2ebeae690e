package modules;

import android.content.Context;

/** Tells the versions of a module available locally and remotely (0 when there is none). */
public interface VersionLoader {

    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
