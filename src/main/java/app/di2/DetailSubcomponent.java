/*
 * Holds only the app component reference; it builds no providers.
 */
package app.di2;

public final class DetailSubcomponent {
  public final AppComponentImpl appComponent;

  public DetailSubcomponent(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }
}
