package app.tvshows

import androidx.lifecycle.Observer
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import items.ListItem

/** Hands the popular shows to the TV page's popular row. */
class PopularShowsCallback(private val kind: Int, private val fragment: TvShowsFragment) :
    Observer<ArrayList<ListItem<TmdbTvShow>>?> {
    override fun onChanged(value: ArrayList<ListItem<TmdbTvShow>>?) {
        fragment.popularTvShowsAdapter.submitList(value)
    }
}

/** Hands the shows airing today to the TV page's airing-today row. */
class AiringTodayCallback(private val kind: Int, private val fragment: TvShowsFragment) :
    Observer<ArrayList<ListItem<TmdbTvShow>>?> {
    override fun onChanged(value: ArrayList<ListItem<TmdbTvShow>>?) {
        fragment.airingTodayTvShowsAdapter.submitList(value)
    }
}

/** Hands the shows on the air to the TV page's on-the-air row. */
class OnTheAirCallback(private val kind: Int, private val fragment: TvShowsFragment) :
    Observer<ArrayList<ListItem<TmdbTvShow>>?> {
    override fun onChanged(value: ArrayList<ListItem<TmdbTvShow>>?) {
        fragment.onTheAirShowsAdapter.submitList(value)
    }
}
