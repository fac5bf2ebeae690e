package app.sessions;

public final class FirebaseSettingsSource implements SettingsSource
{
  public final ib.b_2 client;
  public final eg.i_2 scope;
  public final String host;

  public FirebaseSettingsSource( ib.b_2 client, eg.i_2 scope )
  {
    this.client = client;
    this.scope = scope;
    // The host is fixed for every instance; only client and scope vary.
    host = "firebase-settings.crashlytics.com";
  }
}
