package app.di2;

import app.cast.CastFragment;
import app.castcrew.CastCrewViewModel;
import app.castcrew.CastCrewViewModelFactory;
import app.crew.CrewFragment;
import app.moreoptions.callbacks.MoreOptionsViewModel;
import app.ui.navigation.DetailNavigator;
import com.quavivio.watchlist.ui.castncrew.CastCrewActivity;
import com.quavivio.watchlist.ui.person.PersonActivity;

import o5.oy;

import person.PersonViewModel;
import person.PersonViewModelFactory;
import search.SearchViewModel;
import usecase.crew.SortCrewDepartmentsFactory;
import usecase.crew.SortCrewDepartmentsUseCase;
import usecase.person.KnownForContentsUseCase;
import usecase.person.KnownForContentsUseCaseFactory;
import usecase.person.PersonCreditsUseCase;
import usecase.person.PersonCreditsUseCaseFactory;
import usecase.person.PersonDetailsUseCase;
import usecase.person.PersonDetailsUseCaseFactory;

/**
 * Supplies the same view model map to four targets: two app-wide entries from parent, plus
 * PersonViewModel and CastCrewViewModel built here.
 */
public final class PersonCastComponent implements DetailNavigator {

    public final AppComponentImpl parent;

    public vc.a_2<PersonDetailsUseCase> personRepositoryProvider;
    public vc.a_2<PersonCreditsUseCase> creditsRepositoryProvider;
    public vc.a_2<KnownForContentsUseCase> imagesRepositoryProvider;
    public vc.a_2<PersonViewModel> detailsRepositoryProvider;
    public vc.a_2<SortCrewDepartmentsUseCase> mediaRepositoryProvider;
    public vc.a_2<CastCrewViewModel> watchlistRepositoryProvider;

    public PersonCastComponent(AppComponentImpl parent) {
        this.parent = parent;
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

        personRepositoryProvider = uc.a_2.a(new PersonDetailsUseCaseFactory(parent.trendingProvider, parent.apiService));

        creditsRepositoryProvider = uc.a_2.a(PersonCreditsUseCaseFactory.InstanceHolder.INSTANCE);

        imagesRepositoryProvider = uc.a_2.a(KnownForContentsUseCaseFactory.InstanceHolder.INSTANCE);

        // Needs the three use-case providers assigned above, so they must be assigned before this
        // line.
        detailsRepositoryProvider = uc.a_2.a(new PersonViewModelFactory(
                personRepositoryProvider, creditsRepositoryProvider, imagesRepositoryProvider
        ));

        mediaRepositoryProvider = uc.a_2.a(SortCrewDepartmentsFactory.InstanceHolder.INSTANCE);

        // Must run after mediaRepositoryProvider is assigned, because this factory takes it.
        watchlistRepositoryProvider = uc.a_2.a(new CastCrewViewModelFactory(
                mediaRepositoryProvider
        ));

    }

    /**
     * The method names do not limit the map. CastFragment, PersonActivity, CastCrewActivity and
     * CrewFragment all get an identical factory.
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
     * Builds a new map and factory on every call. The providers in the map are the component's
     * fields, so every target shares them.
     */
    public ViewModelFactory buildViewModelFactory() {
        oy builder = new oy(4);
        builder.y.put(SearchViewModel.class, parent.appConfig);
        builder.y.put(MoreOptionsViewModel.class, parent.viewModelMapFactory);
        builder.y.put(PersonViewModel.class, detailsRepositoryProvider);
        builder.y.put(CastCrewViewModel.class, watchlistRepositoryProvider);
        return new ViewModelFactory(builder.a());
    }

}
