/*
 * Filters analytics bundles against the ConnectorRules exclusion sets and, if they pass, queues
 * them on the backend's measurement client as "_ae" events from the "clx" origin. It also
 * registers at most one connector per origin ("fiam" or "clx") in the shared concurrent hooks map.
 * Registration checks exclusion, then checks for an existing entry, and only then builds a
 * connector.
 */
package app.analytics;

import android.os.Bundle;

import client.LogEventTask;
import client.MeasurementClient;

import common.Checks;

import connector.ClxConnector;
import connector.ConnectorRules;
import connector.FiamConnector;

import java.util.concurrent.ConcurrentHashMap;

import listener.OriginListener;

import sdk.MeasurementSdk;

public final class AnalyticsHookImpl implements AnalyticsHook {

  public static volatile AnalyticsHookImpl INSTANCE;

  public final MeasurementSdk backend;

  public final ConcurrentHashMap hooks;

  @Override
  public void logEvent(Bundle bundle) {
    // Either the whole "clx" origin or the "_ae" event name being excluded drops every bundle
    // before any parameter is checked.
    if (ConnectorRules.excludedOrigins.contains("clx")) {
      return;
    }
    if (ConnectorRules.excludedEvents.contains("_ae")) {
      return;
    }
    // Skip bundles that carry any excluded parameter.
    for (Object key : ConnectorRules.excludedParams) {
      if (bundle.containsKey((String) key)) {
        return;
      }
    }

    // The "_r" flag is written into the caller's own bundle before the task is queued.
    bundle.putLong("_r", 1L);
    MeasurementClient client = backend.client;
    client.enqueue(new LogEventTask(client, "clx", "_ae", bundle));
  }

  @Override
  public HookHandle createHook(String str, OriginListener listener) {
    if (ConnectorRules.excludedOrigins.contains(str)) {
      return null;
    }
    // This read is only a quick check; two threads can both pass it, so the putIfAbsent below
    // decides the winner.
    if (!str.isEmpty() && hooks.containsKey(str) && hooks.get(str) != null) {
      return null;
    }

    Object provider = null;

    if ("fiam".equals(str)) {
      provider = new FiamConnector(backend, listener);

    } else if ("clx".equals(str)) provider = new ClxConnector(backend, listener);

    if (provider != null) {
      // putIfAbsent returns the connector a racing caller already stored, so only one caller gets
      // a handle and the connector built here is dropped.
      if (hooks.putIfAbsent(str, provider) != null) {
        return null;
      }
      return new HookHandle();
    }

    // An origin other than "fiam" or "clx", including the empty string, builds no connector and
    // yields null.
    return null;
  }

  public AnalyticsHookImpl(MeasurementSdk backend) {
    Checks.checkNotNull(backend);
    this.backend = backend;
    this.hooks = new ConcurrentHashMap();
  }
}
