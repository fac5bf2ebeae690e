/*
 * Passes a message, and optionally a cause, straight to its superclass constructor.
 */
package remoteconfig;

import g9.h_2;

public class RemoteConfigException extends h_2 {

  public RemoteConfigException(String msg) {
    super(msg);
  }

  public RemoteConfigException(String msg, Exception e) {
    super(msg, e);
  }
}
