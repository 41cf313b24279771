/*
 * Builds an EncryptionFactory for dependency injection, taking the Context from the injected
 * provider on each get call.
 */
package app.security;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EncryptionFactoryProvider implements Factory<EncryptionFactory> {
    public final Provider<Context> contextProvider;

    public EncryptionFactoryProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public EncryptionFactory get() {
        // Each call makes a new instance; nothing is cached here.
        return new EncryptionFactory(contextProvider.get());
    }
}
