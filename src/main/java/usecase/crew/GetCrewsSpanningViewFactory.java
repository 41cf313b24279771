/*
 * Dagger factory that returns a new GetCrewsSpanningViewUseCase on each get(). FactoryHolder
 * lazily holds one shared factory.
 */
package usecase.crew;

import dagger.internal.Factory;

public final class GetCrewsSpanningViewFactory implements Factory {

    public static final class FactoryHolder {
        public static final GetCrewsSpanningViewFactory instance = new GetCrewsSpanningViewFactory();
    }

    @Override
    public final Object get() {
        return new GetCrewsSpanningViewUseCase();
    }
}
