/*
 * Holds only the app component reference; it builds no providers.
 */
package app.di2;

public final class WatchlistSubcomponent {
  public final AppComponentImpl appComponent;

  public WatchlistSubcomponent(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }
}
