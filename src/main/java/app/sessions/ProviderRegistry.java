package app.sessions;

import lg.j_2;
import lg.n_2;
import pg.e_2;

public final class ProviderRegistry
{
  public static final e_2[] providers;

  /**
   * Runs once at class load and leaves exactly one entry in providers.
   */
  static
  {
    e_2[] properties = new e_2[1];
    j_2 reference = new j_2();
    n_2.a.getClass();
    properties[0] = reference;
    providers = properties;
  }
}
