package usecase.crew;

import uc.b_2;

public final class SortCrewDepartmentsFactory implements b_2 {

    public static final class FactoryHolder {
        public static final SortCrewDepartmentsFactory instance = new SortCrewDepartmentsFactory();
    }

    @Override
    public final Object get() {
        return new SortCrewDepartmentsUseCase();
    }
}
