/*
 * Holds a TV season's episode list in LiveData, which is filled with nine placeholder items from
 * MediaListHelper at construction. loadSeason passes this view model and both arguments to
 * launchLoadSeason, and getEpisodes exposes that same LiveData.
 */
package app.tvshow.castcrew;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import app.tvshow.usecase.GetTmdbTvSeasonDetails;

import kotlinx.coroutines.BuildersKt;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TvEpisode;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

import java.util.List;

import helper.MediaListHelper;

public final class TvSeasonEpisodesViewModel extends ViewModel {
    public final GetTmdbTvSeasonDetails tmdbTvSeasonDetails;
    public final MutableLiveData<List<ListItem<TvEpisode>>> seasonEpisodes;

    public TvSeasonEpisodesViewModel(GetTmdbTvSeasonDetails getTmdbTvSeasonDetails) {
        Intrinsics.checkNotNullParameter(getTmdbTvSeasonDetails, "getTmdbTvSeasonDetails");
        this.tmdbTvSeasonDetails = getTmdbTvSeasonDetails;
        this.seasonEpisodes = new MutableLiveData<>();
        // LiveData.setValue must run on the main thread, so the view model has to be created
        // there.
        this.seasonEpisodes.setValue(MediaListHelper.placeholderItems(9L));
    }

    public final void loadSeason(int i, long j) {
        LoadSeasonCoroutineKt.launchLoadSeason(this, i, j);
    }

    public final MutableLiveData<List<ListItem<TvEpisode>>> getEpisodes() {
        return this.seasonEpisodes;
    }
}
