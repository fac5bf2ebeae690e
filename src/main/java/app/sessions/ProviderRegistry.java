/*
 * Holds a static one-element array of property references, filled once when the class loads.
 */
package app.sessions;

import lg.PropertyReference1Impl;
import lg.Reflection;
import pg.KProperty;

public final class ProviderRegistry
{
  public static final KProperty[] providers;

  static
  {
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl reference = new PropertyReference1Impl();
    // The getClass call only forces a null check on the factory.
    Reflection.factory.getClass();
    properties[0] = reference;
    providers = properties;
  }
}
