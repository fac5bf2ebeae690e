/*
 * Process-wide holder of a ComponentRegistry that looks up components by class. getInstance fails
 * with IllegalStateException until instance is set. getComponent also requires this object to
 * still be the current instance, so a replaced or cleared holder refuses lookups.
 */
package mlkit.common.internal;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

import n9.ComponentRegistry;

public final class ContextHolder {
  public static ContextHolder instance;
  public static final Object LOCK = new Object();
  public ComponentRegistry componentRegistry;

  public static ContextHolder getInstance() {
    // The lock makes the null check and the read of instance one step against concurrent writers
    // holding LOCK.
    synchronized (LOCK) {
      boolean expression;
      if (instance != null) {
        expression = true;
      } else {
        expression = false;
      }
      Preconditions.checkState(expression, "MlKitContext has not been initialized");
      ContextHolder holder = instance;
      Preconditions.checkNotNull(holder);
      return holder;
    }
  }

  public final Object getComponent(Class type) {
    boolean expression;
    // This is an identity check: a holder kept by a caller after instance changed fails here.
    if (instance == this) {
      expression = true;
    } else {
      expression = false;
    }
    String errorMessage = "MlKitContext has been deleted";
    Preconditions.checkState(expression, errorMessage);
    Preconditions.checkNotNull(componentRegistry);
    return componentRegistry.get(type);
  }

  public final Context getApplicationContext() {
    // The application context is itself registered as a component under Context.class.
    return (Context) getComponent(Context.class);
  }
}
