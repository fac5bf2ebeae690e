/*
 * Binder interface for reading typed flag values: each getter takes a flag name, a default value
 * and an int source, and init receives a wrapped object.
 */
package app.flags;

import android.os.IInterface;

import app.wrapper.ObjectWrapper;

public interface FlagProvider extends IInterface {
    boolean getBooleanFlagValue(String str, boolean defaultValue, int source);

    int getIntFlagValue(String str, int defaultValue, int source);

    long getLongFlagValue(String str, long defaultValue, int source);

    String getStringFlagValue(String str, String str2, int source);

    void init(ObjectWrapper wrapper);
}
