/*
 * Supplies a new ComponentBuilderImpl over the app component on every get(); AppComponentImpl
 * passes it to AppUserManagerProvider.
 */
package app.di2;

public final class SessionProvider implements javax.inject.Provider {
  public final AppComponentImpl appComponent;

  public SessionProvider(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new ComponentBuilderImpl(appComponent.selfComponent);
  }
}
