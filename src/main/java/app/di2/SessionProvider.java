package app.di2;

public final class SessionProvider implements vc.a_2 {
  public final AppComponentImpl appComponent;

  public SessionProvider(AppComponentImpl appComponent) {
    this.appComponent = appComponent;
  }

  /**
   * Each call returns a new ComponentBuilderImpl, always bound to the same app component.
   */
  @Override
  public final Object get() {
    return new ComponentBuilderImpl(appComponent.selfComponent);
  }
}
