/*
 * Dagger factory that builds a new ProPurchaseFetcher on every get() call; SingletonHolder keeps
 * one shared factory instance.
 */
package billing;

import dagger.internal.Factory;

public final class ProPurchaseFetcherProvider implements Factory {

    @Override
    public final Object get() {
        return new ProPurchaseFetcher();
    }

    public static final class SingletonHolder {
        public static final ProPurchaseFetcherProvider INSTANCE = new ProPurchaseFetcherProvider();
    }
}
