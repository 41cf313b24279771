package app.analytics;

import android.os.Bundle;

import listener.OriginListener;

/**
 * Entry point for logging events to the measurement backend and for attaching one connector per
 * origin.
 */
public interface AnalyticsHook {

  /**
   * Logs the bundle as an "_ae" event from the "clx" origin unless it is filtered out.
   *
   * @param bundle {@link Bundle} with event data.
   */
  void logEvent(Bundle bundle);

  /**
   * Registers a connector for the given origin.
   *
   * @param origin "fiam" or "clx"
   * @param listener listener handed to the connector
   * @return null if the origin is excluded, unknown or already registered.
   */
  HookHandle createHook(String origin, OriginListener listener);

  /** Marker interface. */
  public interface Marker {}

}
