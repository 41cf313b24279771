package app.util;

import dagger.internal.Factory;

/**
 * Hands out the one instance it was built with (the application context).
 */
public final class ContextFactory<T> implements Factory<T> {
    public final T instance;

    public ContextFactory(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
