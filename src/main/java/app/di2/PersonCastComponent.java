/*
 * Subcomponent that wires person and cast/crew use cases into view models and sets a
 * ViewModelFactory on four screens. The constructor builds every binding once in initialize(),
 * taking the trending and API dependencies from the parent AppComponentImpl. Each show* entry
 * point sets the target's viewModelFactory from buildViewModelFactory, which maps four view model
 * classes to providers.
 */
package app.di2;

import app.cast.CastFragment;
import app.castcrew.CastCrewViewModel;
import app.castcrew.CastCrewViewModelFactory;
import app.crew.CrewFragment;
import app.moreoptions.callbacks.MoreOptionsViewModel;
import app.ui.navigation.DetailNavigator;
import com.quavivio.watchlist.ui.castncrew.CastCrewActivity;
import com.quavivio.watchlist.ui.person.PersonActivity;

import dagger.internal.MapBuilder;

import person.PersonViewModel;
import person.PersonViewModelFactory;
import ui.search.SearchViewModel;
import di.ViewModelFactory;
import usecase.crew.SortCrewDepartmentsFactory;
import usecase.crew.SortCrewDepartmentsUseCase;
import usecase.person.KnownForContentsUseCase;
import usecase.person.KnownForContentsUseCaseFactory;
import usecase.person.PersonCreditsUseCase;
import usecase.person.PersonCreditsUseCaseFactory;
import usecase.person.PersonDetailsUseCase;
import usecase.person.PersonDetailsUseCaseFactory;

public final class PersonCastComponent implements DetailNavigator {

    public final AppComponentImpl parent;

    /**
     * Assigned in initialize() before any use. Each is wrapped in DoubleCheck, so the first get()
     * creates the object and later calls return that same object.
     */
    public javax.inject.Provider<PersonDetailsUseCase> personRepositoryProvider;
    public javax.inject.Provider<PersonCreditsUseCase> creditsRepositoryProvider;
    public javax.inject.Provider<KnownForContentsUseCase> imagesRepositoryProvider;
    public javax.inject.Provider<PersonViewModel> detailsRepositoryProvider;
    public javax.inject.Provider<SortCrewDepartmentsUseCase> mediaRepositoryProvider;
    public javax.inject.Provider<CastCrewViewModel> watchlistRepositoryProvider;

    public PersonCastComponent(AppComponentImpl parent) {
        this.parent = parent;
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

        personRepositoryProvider = dagger.internal.DoubleCheck.provider(new PersonDetailsUseCaseFactory(parent.trendingProvider, parent.apiService));

        // These factories take no dependencies and come from shared static instances; DoubleCheck
        // still caches one result per component.
        creditsRepositoryProvider = dagger.internal.DoubleCheck.provider(PersonCreditsUseCaseFactory.SingletonHolder.INSTANCE);

        imagesRepositoryProvider = dagger.internal.DoubleCheck.provider(KnownForContentsUseCaseFactory.SingletonHolder.INSTANCE);

        // Takes the three use case providers assigned just above; moving this line earlier would
        // pass null fields into PersonViewModelFactory.
        detailsRepositoryProvider = dagger.internal.DoubleCheck.provider(new PersonViewModelFactory(
                personRepositoryProvider, creditsRepositoryProvider, imagesRepositoryProvider
        ));

        mediaRepositoryProvider = dagger.internal.DoubleCheck.provider(SortCrewDepartmentsFactory.FactoryHolder.instance);

        // Follows the same order rule: it is built only after the sort use case provider it
        // consumes.
        watchlistRepositoryProvider = dagger.internal.DoubleCheck.provider(new CastCrewViewModelFactory(
                mediaRepositoryProvider
        ));

    }

    /**
     * All four entry points perform the same injection, whatever the target type.
     */
    @Override
    public void showVideoDetails(CastFragment target) {
        target.viewModelFactory = buildViewModelFactory();
    }

    @Override
    public void showPerson(PersonActivity target) {
        target.viewModelFactory = buildViewModelFactory();
    }

    @Override
    public void showCastCrew(CastCrewActivity target) {
        target.viewModelFactory = buildViewModelFactory();
    }

    @Override
    public void showCollection(CrewFragment target) {
        target.viewModelFactory = buildViewModelFactory();
    }

    /**
     * Builds a new factory on each call, but the two person-specific entries point to cached
     * providers, so every injected screen draws from the same PersonViewModel and
     * CastCrewViewModel providers.
     */
    public ViewModelFactory buildViewModelFactory() {
        // Capacity 4 matches the four put calls below.
        MapBuilder builder = MapBuilder.newMapBuilder(4);
        builder.put(SearchViewModel.class, parent.appConfig);
        builder.put(MoreOptionsViewModel.class, parent.viewModelMapFactory);
        builder.put(PersonViewModel.class, detailsRepositoryProvider);
        builder.put(CastCrewViewModel.class, watchlistRepositoryProvider);
        return new ViewModelFactory(builder.build());
    }

}
