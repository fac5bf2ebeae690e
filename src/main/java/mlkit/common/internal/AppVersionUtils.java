/*
 * Reads the app's versionCode from PackageManager and returns it as a decimal string.
 */
package mlkit.common.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import l2.TaggedLogger;

public abstract class AppVersionUtils {
  /**
   * Both the logger's tag and the message tag are "CommonUtils".
   */
  public static final TaggedLogger LOGGER = new TaggedLogger("CommonUtils", "");

  /**
   * Returns the current app version.
   *
   * @param appContext application context.
   * @return the current app version.
   */
  public static String getVersionCode(Context appContext) {
    String versionCodeStr;
    try {
      int versionCode =
          appContext
              .getPackageManager()
              .getPackageInfo(appContext.getPackageName(), 0)
              .versionCode;
      // A versionCode of 42, for example, is returned as "42".
      versionCodeStr = String.valueOf(versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      String message = "Exception thrown when trying to get app version ".concat(e.toString());
      LOGGER.log("CommonUtils", message);
      // When the package lookup fails, the error is logged and an empty string is returned instead
      // of an exception, so callers must treat an empty result as unknown.
      versionCodeStr = "";
    }
    return versionCodeStr;
  }
}
