/*
 * Holds only the app component reference; it builds no providers.
 */
package app.di2;

public final class SearchSubcomponent {
  public final AppComponentImpl appComponent;

  public SearchSubcomponent(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }
}
