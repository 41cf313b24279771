package app.tvshow.castcrew;

import app.tvshow.usecase.GetTmdbTvSeasonDetails;

import uc.b_2;

import vc.a_2;

public final class TvSeasonEpisodesViewModelFactory implements b_2 {
    public final a_2<GetTmdbTvSeasonDetails> tmdbTvSeasonDetailsProvider;

    public TvSeasonEpisodesViewModelFactory(a_2<GetTmdbTvSeasonDetails> provider) {
        this.tmdbTvSeasonDetailsProvider = provider;
    }

    /**
     * Every call builds a new ViewModel with a fresh use case from the provider.
     */
    @Override
    public final Object get() {
        return new TvSeasonEpisodesViewModel(this.tmdbTvSeasonDetailsProvider.get());
    }
}
