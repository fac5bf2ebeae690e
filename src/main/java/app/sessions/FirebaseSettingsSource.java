/*
 * Holds a client info object, a coroutine context and a settings host, which the constructor
 * always sets to the same fixed name.
 */
package app.sessions;

public final class FirebaseSettingsSource implements SettingsSource
{
  public final ib.ClientInfo client;
  public final kotlin.coroutines.CoroutineContext scope;
  public final String host;

  public FirebaseSettingsSource( ib.ClientInfo client, kotlin.coroutines.CoroutineContext scope )
  {
    this.client = client;
    this.scope = scope;
    host = "firebase-settings.crashlytics.com";
  }
}
