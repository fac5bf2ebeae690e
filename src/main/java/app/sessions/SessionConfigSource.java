/*
 * Contract for a source of session settings: three nullable values, where null means unset, and a
 * suspending remote load.
 */
package app.sessions;

import bg.Unit;
import app.util2.Continuation;

public interface SessionConfigSource
{
  Boolean getSessionEnabled();

  Double getSamplingRate();

  sg.Duration getRestartTimeout();

  Object loadRemoteConfig( Continuation<? super Unit> $completion );
}
