package app.tvshow.castcrew;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.t_2;

import app.tvshow.usecase.GetTmdbTvSeasonDetails;

import kotlinx.coroutines.BuildersKt;

import com.quavivio.watchlist.model.tmdbapi.tvshow.TvEpisode;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

import java.util.List;

import helper.MediaListHelper;

public final class TvSeasonEpisodesViewModel extends ViewModel {
    public final GetTmdbTvSeasonDetails tmdbTvSeasonDetails;
    public final t_2<List<ListItem<TvEpisode>>> seasonEpisodes;

    public TvSeasonEpisodesViewModel(GetTmdbTvSeasonDetails getTmdbTvSeasonDetails) {
        Intrinsics.checkNotNullParameter(getTmdbTvSeasonDetails, "getTmdbTvSeasonDetails");
        this.tmdbTvSeasonDetails = getTmdbTvSeasonDetails;
        this.seasonEpisodes = new t_2<>();
        // The list starts with nine placeholder items, so observers have something to show before
        // any season loads.
        this.seasonEpisodes.j(MediaListHelper.placeholderItems(9L));
    }

    public final void loadSeason(int i, long j) {
        // The arguments reach TvShowViewModel as j then i, the reverse of this method's order.
        // viewModelScope is cancelled when this ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TvShowViewModel(this, j, i, null));
    }

    public final t_2<List<ListItem<TvEpisode>>> getEpisodes() {
        return this.seasonEpisodes;
    }
}
