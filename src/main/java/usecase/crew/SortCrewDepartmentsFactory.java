/*
 * Dagger factory that returns a new SortCrewDepartmentsUseCase on each get(). FactoryHolder lazily
 * holds one shared factory.
 */
package usecase.crew;

import dagger.internal.Factory;

public final class SortCrewDepartmentsFactory implements Factory {

    public static final class FactoryHolder {
        public static final SortCrewDepartmentsFactory instance = new SortCrewDepartmentsFactory();
    }

    @Override
    public final Object get() {
        return new SortCrewDepartmentsUseCase();
    }
}
