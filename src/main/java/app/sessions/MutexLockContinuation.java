/*
 * Suspension state for SettingsStore.awaitLock that keeps the mutex and owner across suspension
 * and re-enters awaitLock with itself on resume.
 */
package app.sessions;

import app.util2.Continuation;
import gg.ContinuationImpl;

public final class MutexLockContinuation extends ContinuationImpl
{
  public kotlinx.coroutines.sync.Mutex mutex;
  public Object owner;
  public int stateFlags;
  public Object result;
  public final SettingsStore store;

  public MutexLockContinuation( SettingsStore store, Continuation continuation )
  {
    super( continuation );
    this.store = store;
  }

  @Override
  public final Object invokeSuspend( Object result )
  {
    this.result = result;
    // The sign bit marks a resume rather than a first call.
    stateFlags |= Integer.MIN_VALUE;
    return store.awaitLock( this );
  }
}
