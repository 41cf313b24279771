/*
 * A shared Registrar singleton whose register method never returns normally.
 */
package app.analytics;

import registry.Registrar;
import registry.Registry;

public final class NoOpHook implements Registrar {

  public static final NoOpHook INSTANCE = new NoOpHook();

  @Override
  public void register(Registry events) {
    events.getClass();
    throw null;
  }
}
