package app.util;

public abstract class RemoteModelLogger {

  /**
   * Single shared logger instance, created when the class first loads.
   */
  public static final common.Logger2 LOGGER = new common.Logger2("RemoteModelUtils", "");

}
