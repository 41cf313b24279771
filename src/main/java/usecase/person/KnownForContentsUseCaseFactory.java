/*
 * Factory with no dependencies: each get call returns a new KnownForContentsUseCase, and
 * SingletonHolder holds one shared factory.
 */
package usecase.person;

import dagger.internal.Factory;

public final class KnownForContentsUseCaseFactory implements Factory {

    public static final class SingletonHolder {
        public static final KnownForContentsUseCaseFactory INSTANCE = new KnownForContentsUseCaseFactory();
    }

    @Override
    public final Object get() {
        return new KnownForContentsUseCase();
    }
}
