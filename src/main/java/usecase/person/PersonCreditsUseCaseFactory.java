/*
 * Factory with no dependencies; each get call builds a new PersonCreditsUseCase, and
 * SingletonHolder keeps one shared factory.
 */
package usecase.person;

import dagger.internal.Factory;

public final class PersonCreditsUseCaseFactory implements Factory {

    public static final class SingletonHolder {
        public static final PersonCreditsUseCaseFactory INSTANCE = new PersonCreditsUseCaseFactory();
    }

    @Override
    public final Object get() {
        return new PersonCreditsUseCase();
    }
}
