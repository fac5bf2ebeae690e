package modules;

import android.content.Context;

import java.lang.reflect.Field;

/** Versions of the modules bundled with the app. */
public final class ModuleVersions {

    private ModuleVersions() {
    }

    /**
     * The version of the module bundled in the app, read from its descriptor class; 0 when the
     * app bundles no such module.
     */
    public static int getLocalVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            Field id = descriptor.getDeclaredField("MODULE_ID");
            Field version = descriptor.getDeclaredField("MODULE_VERSION");
            if (!moduleId.equals(id.get(null))) {
                return 0;
            }
            return version.getInt(null);
        } catch (ClassNotFoundException e) {
            return 0;
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
