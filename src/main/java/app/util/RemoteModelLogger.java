/*
 * Holds one shared TaggedLogger, created once with RemoteModelUtils as its first argument.
 */
package app.util;

public abstract class RemoteModelLogger {

  public static final common.TaggedLogger LOGGER = new common.TaggedLogger("RemoteModelUtils", "");

}
