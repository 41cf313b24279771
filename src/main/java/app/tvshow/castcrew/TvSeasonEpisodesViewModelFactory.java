/*
 * Dagger factory that builds a new TvSeasonEpisodesViewModel on each get call, asking the provider
 * for GetTmdbTvSeasonDetails at that moment.
 */
package app.tvshow.castcrew;

import app.tvshow.usecase.GetTmdbTvSeasonDetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSeasonEpisodesViewModelFactory implements Factory {
    public final Provider<GetTmdbTvSeasonDetails> tmdbTvSeasonDetailsProvider;

    public TvSeasonEpisodesViewModelFactory(Provider<GetTmdbTvSeasonDetails> provider) {
        this.tmdbTvSeasonDetailsProvider = provider;
    }

    @Override
    public final Object get() {
        return new TvSeasonEpisodesViewModel(this.tmdbTvSeasonDetailsProvider.get());
    }
}
