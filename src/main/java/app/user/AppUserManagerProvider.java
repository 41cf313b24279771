package app.user;

import app.di2.ComponentBuilderProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import user.AppUserManager;

/**
 * Yields the AppUserManager built by the component builder the session provider hands out.
 */
public final class AppUserManagerProvider implements Factory<AppUserManager> {
    public final Provider<?> builderProvider;

    public AppUserManagerProvider(Provider<?> builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public AppUserManager get() {
        return ((ComponentBuilderProvider) builderProvider.get()).createBuilder().build();
    }
}
