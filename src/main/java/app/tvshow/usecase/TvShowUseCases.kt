package app.tvshow.usecase

import app.result.Result
import app.usecase.UseCase
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import com.quavivio.watchlist.model.tmdbapi.tvshow.TvSeason
import dagger.internal.Factory
import items.ListItem
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import remote.tmdb.ListApi
import repository.MainRepository
import user.AppUserManager
import watchlist.params.PageRequestParams
import watchlist.params.TvCreditsResponse

/** A show's details, with its videos and external ids, by id. */
class GetTmdbTvShowDetails(val service: ListApi) : UseCase<Result<TmdbTvShow>>() {
    override suspend fun execute(params: Any?) = withContext(Dispatchers.IO) {
        this@GetTmdbTvShowDetails.run((params as Number).toLong())
    }
}

/** A show's cast rows and credits, by id. */
class GetTvShowCredits(val service: ListApi) : UseCase<Result<TvCreditsResponse>>() {
    override suspend fun execute(params: Any?) = withContext(Dispatchers.IO) {
        this@GetTvShowCredits.run((params as Number).toLong())
    }
}

/** One season of a show, for the pair (show id, season number). */
class GetTmdbTvSeasonDetails(val service: ListApi) : UseCase<Result<TvSeason>>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: Any?) = withContext(Dispatchers.IO) {
        this@GetTmdbTvSeasonDetails.run(params as Pair<Long, Int>)
    }
}

/** The next page of shows similar to a show (PageRequestParams.contentId). */
class GetSimilarTvShows(val tvApi: ListApi, val config: AppUserManager) :
    UseCase<Result<ArrayList<ListItem<TmdbTvShow>>>>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: Any?) = withContext(Dispatchers.IO) {
        similarTvShowsCoroutine(this@GetSimilarTvShows, params as PageRequestParams<TmdbTvShow>)
    }
}

/** The next page of shows recommended for a show (PageRequestParams.contentId). */
class GetRecommendedTvShows(val tvApi: ListApi, val config: AppUserManager) :
    UseCase<Result<ArrayList<ListItem<TmdbTvShow>>>>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: Any?) = withContext(Dispatchers.IO) {
        recommendedTvShowsCoroutine(this@GetRecommendedTvShows, params as PageRequestParams<TmdbTvShow>)
    }
}

/** The next page of a TV category: pageType 0 popular, 1 airing today, 2 on the air, 3 top rated. */
class GetStreamOfTvShows(val miscApi: MainRepository, val config: AppUserManager) :
    UseCase<Result<ArrayList<ListItem<TmdbTvShow>>>>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: Any?) = withContext(Dispatchers.IO) {
        streamOfTvShowsCoroutine(this@GetStreamOfTvShows, params as PageRequestParams<TmdbTvShow>)
    }
}

/** The components also name it GetTvShowImages and SessionStore. */
class GetSimilarTvShowsFactory(private val tvApi: Provider<out ListApi>, private val config: Provider<out AppUserManager>) :
    Factory<GetSimilarTvShows> {
    override fun get() = GetSimilarTvShows(tvApi.get(), config.get())
}

/** The components also name it SessionCache. */
class GetRecommendedTvShowsFactory(private val tvApi: Provider<out ListApi>, private val config: Provider<out AppUserManager>) :
    Factory<GetRecommendedTvShows> {
    override fun get() = GetRecommendedTvShows(tvApi.get(), config.get())
}

class GetStreamOfTvShowsFactory(private val config: Provider<out AppUserManager>, private val miscApi: Provider<out MainRepository>) :
    Factory<GetStreamOfTvShows> {
    override fun get() = GetStreamOfTvShows(miscApi.get(), config.get())
}

class GetTmdbTvSeasonDetailsFactory(private val service: Provider<out ListApi>, @Suppress("UNUSED_PARAMETER") config: Provider<out AppUserManager>) :
    Factory<GetTmdbTvSeasonDetails> {
    override fun get() = GetTmdbTvSeasonDetails(service.get())
}
