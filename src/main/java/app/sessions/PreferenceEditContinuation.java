/*
 * Suspension state for PreferenceTransform.apply: on resume it stores the result, sets the sign
 * bit of stateFlags and re-enters apply.
 */
package app.sessions;

import app.util2.Continuation;
import gg.ContinuationImpl;

public final class PreferenceEditContinuation extends ContinuationImpl
{
  public int stateFlags;
  public Object result;
  public final PreferenceTransform transform;

  public PreferenceEditContinuation( PreferenceTransform preferenceTransform, Continuation continuation )
  {
    super( continuation );
    this.transform = preferenceTransform;
  }

  @Override
  public final Object invokeSuspend( Object result ) throws Throwable
  {
    this.result = result;
    stateFlags |= Integer.MIN_VALUE;
    // Both leading arguments are null; only this continuation is passed.
    return transform.apply( null, null, this );
  }
}
