package usecase.crew;

import uc.b_2;

public final class GetCrewsSpanningViewFactory implements b_2 {

    public static final class FactoryHolder {
        public static final GetCrewsSpanningViewFactory instance = new GetCrewsSpanningViewFactory();
    }

    @Override
    public final Object get() {
        return new GetCrewsSpanningViewUseCase();
    }
}
