// Stand-in for androidx.profileinstaller's initializer (profileinstaller is not on the class path).
package androidx.profileinstaller;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

/**
 * The start-up initializer that would write the app's baseline profile. No profile ships with
 * this build, so there is nothing to install.
 */
public class ProfileInstallerInitializer implements Initializer<ProfileInstallerInitializer.Result> {

    /** The initializer's result. */
    public static class Result {
    }

    @Override
    public Result create(Context context) {
        return new Result();
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
