package usecase.person;

import uc.b_2;

/**
 * Every get() returns a new KnownForContentsUseCase; SingletonHolder shares only the factory.
 */
public final class KnownForContentsUseCaseFactory implements b_2 {

    public static final class SingletonHolder {
        public static final KnownForContentsUseCaseFactory INSTANCE = new KnownForContentsUseCaseFactory();
    }

    @Override
    public final Object get() {
        return new KnownForContentsUseCase();
    }
}
