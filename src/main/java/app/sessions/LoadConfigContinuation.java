/*
 * Suspension state for ConfigLoader.load: on resume it stores the result, marks stateFlags and
 * calls load again with itself.
 */
package app.sessions;

import app.util2.Continuation;
import gg.ContinuationImpl;

public final class LoadConfigContinuation extends ContinuationImpl
{
  public ConfigLoader cachedLoader;
  public int stateFlags;
  public Object result;
  public final ConfigLoader loader;

  public LoadConfigContinuation( ConfigLoader loader, Continuation continuation )
  {
    super( continuation );
    this.loader = loader;
  }

  @Override
  public final Object invokeSuspend( Object result )
  {
    this.result = result;
    // The sign bit marks this call as a resume, so load can tell it from a fresh call.
    stateFlags |= Integer.MIN_VALUE;
    return loader.load( this);
  }
}
