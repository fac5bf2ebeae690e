/*
 * Holds a single static ha0 instance, constructed once with 20.
 */
package app.util;

import com.google.android.gms.internal.ads.ha0;

public abstract class SharedConfigHolder {

  public static final ha0 CONFIG =
      new ha0(20);
}
