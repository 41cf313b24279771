package usecase.person;

import uc.b_2;

/**
 * Every get() returns a new PersonCreditsUseCase; SingletonHolder shares only the factory.
 */
public final class PersonCreditsUseCaseFactory implements b_2 {

    public static final class SingletonHolder {
        public static final PersonCreditsUseCaseFactory INSTANCE = new PersonCreditsUseCaseFactory();
    }

    @Override
    public final Object get() {
        return new PersonCreditsUseCase();
    }
}
