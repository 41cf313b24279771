/*
 * Keeps the app component it was made with, in one final field.
 */
package app.di2;

public final class FavoritesSubcomponent {
  public final AppComponentImpl appComponent;

  public FavoritesSubcomponent(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }
}
