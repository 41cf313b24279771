/*
 * Backs a TV show details screen: each load method runs a use case in viewModelScope and posts its
 * Result, or a list or text built from it, into a LiveData the screen observes. Details posted to
 * tmdbDetailsState fan out through three MediatorLiveData sources, and each launches a task on
 * Dispatchers.Default with the Result and this view model. Several fields are internal or JvmField
 * because those tasks and FavouriteWatchlistCheck read and write them. setTvShow must run before
 * loadTvShowCredits finishes for the creators' crew work to happen. The similar and recommended
 * page counters advance on every load call.
 */
package app.tvshow

import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.genres.GetGenresFromIds
import app.packageinfo.ErrorMessages
import app.result.Result
import app.tvshow.usecase.GetRecommendedTvShows
import app.tvshow.usecase.GetSimilarTvShows
import app.tvshow.usecase.GetTmdbTvShowDetails
import app.tvshow.usecase.GetTvShowCredits
import accountusecase.AddToFavouriteWatchlist
import accountusecase.DeleteContentRating
import accountusecase.GetAccountContentStates
import accountusecase.RateContent
import com.quavivio.watchlist.model.omdbapi.OmdbContent
import com.quavivio.watchlist.model.tmdbapi.TmdbResponse
import com.quavivio.watchlist.model.tmdbapi.Video
import com.quavivio.watchlist.model.tmdbapi.credits.Cast
import com.quavivio.watchlist.model.tmdbapi.credits.Credits
import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCompany
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mediaitem.AccountState2 as AccountState
import app.user.di.UserLookupContract as GetOmdbContent
import usecase.crew.GetCrewsSpanningViewUseCase
import helper.MediaListHelper as ListUtils
import watchlist.params.FavouriteWatchlistParams
import watchlist.params.PageRequestParams
import items.ListItem

/**
 * Loads and holds the details, credits, genres and related shows of a TV show.
 */
class TvShowViewModel(
    private val getTmdbTvShowDetails: GetTmdbTvShowDetails,
    internal val getOmdbContentDetails: GetOmdbContent,
    private val getTvShowCredits: GetTvShowCredits,
    internal val crewsUseCase: GetCrewsSpanningViewUseCase,
    private val getGenresFromIds: GetGenresFromIds,
    private val getSimilarTvShows: GetSimilarTvShows,
    private val getRecommendedTvShows: GetRecommendedTvShows,
    private val getAccountContentStates: GetAccountContentStates,
    internal val addToFavouriteWatchlist: AddToFavouriteWatchlist,
    internal val rateContent: RateContent,
    internal val deleteContentRating: DeleteContentRating
) : ViewModel() {

    /**
     * Each value posted here reaches productionCompanies, networkCompanies and videos, which
     * re-run their tasks on it while they have active observers.
     */
    val tmdbDetailsState = MutableLiveData<Result<TmdbTvShow>>()
    val omdbDetailsState = MutableLiveData<Result<OmdbContent>>()
    internal val castState = MutableLiveData<ArrayList<ListItem<Cast>>>()
    @JvmField val castSummaryShown = MutableLiveData<Boolean>()
    internal val castSummary = MutableLiveData<Spannable>()
    internal val genresText = MutableLiveData<String>()
    @JvmField internal val productionCompanies =
        MediatorLiveData<ArrayList<ListItem<ProductionCompany>>>()
    @JvmField internal val networkCompanies = MediatorLiveData<ArrayList<ListItem<ProductionCompany>>>()
    @JvmField internal val videos = MediatorLiveData<ArrayList<ListItem<Video>>>()
    internal val similarTvShows = MutableLiveData<ArrayList<ListItem<TmdbTvShow>>>()
    internal val recommendedTvShows = MutableLiveData<ArrayList<ListItem<TmdbTvShow>>>()
    @JvmField val hasNetworks = MutableLiveData<Boolean>()
    @JvmField val hasCompanies = MutableLiveData<Boolean>()
    @JvmField val hasVideos = MutableLiveData<Boolean>()
    val hasSimilar = MutableLiveData<Boolean>()
    val hasRecommended = MutableLiveData<Boolean>()

    val accountStatesState = MutableLiveData<Result<AccountState>>()
    /**
     * FavouriteWatchlistCheck posts the request params together with the result, so an observer
     * sees which change the result belongs to.
     */
    val favouriteResult =
        MutableLiveData<Pair<FavouriteWatchlistParams, Result<TmdbResponse>>>()
    val userRating = MutableLiveData<Float>()
    internal val isFavouriteLoading = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Throwable>()
    internal var omdbContent: OmdbContent? = null
    /**
     * Set only through setTvShow here; while it is null, loadTvShowCredits skips the creators'
     * crew work and FavouriteWatchlistCheck does nothing.
     */
    @JvmField internal var tvShow: TmdbTvShow? = null
    /**
     * Filled from a successful credits load.
     */
    @JvmField internal var credits: Credits? = null
    @JvmField internal var accountState: AccountState? = null
    /**
     * Zero means no page has been requested yet; the load methods then seed placeholders, and the
     * pre-increment makes the first request ask for page 1.
     */
    internal var similarPage = 0
    internal var recommendedPage = 0
    @JvmField internal var isLoading = false
    /** The creators line's title (a string resource), set by the screen. */
    internal var creatorTitle = ""

    init {
        // Seeds the lists with ListUtils.placeholderItems(4) before any load; productionCompanies
        // is seeded with a single ListItem(0L, 0) instead.
        castState.value = ListUtils.placeholderItems(4)
        productionCompanies.value = arrayListOf(ListItem<ProductionCompany>(0L, 0))
        networkCompanies.value = ListUtils.placeholderItems(4)
        videos.value = ListUtils.placeholderItems(4)

        // Each mediator launches its task off the main thread on every tmdbDetailsState change,
        // Failure results included, and passes it the whole Result.
        productionCompanies.addSource(tmdbDetailsState) { result ->
            viewModelScope.launch(Dispatchers.Default) {
                PopulateNetworksTask(result, this@TvShowViewModel, null).invokeSuspend(Unit)
            }
        }
        networkCompanies.addSource(tmdbDetailsState) { result ->
            viewModelScope.launch(Dispatchers.Default) {
               PopulateProductionCompaniesTask(result, this@TvShowViewModel, null).invokeSuspend(Unit)
            }
        }

        videos.addSource(tmdbDetailsState) { result ->
            viewModelScope.launch(Dispatchers.Default) {
                PrepareVideoResponsesTask(result, this@TvShowViewModel, null).invokeSuspend(Unit)
            }
        }
    }

    fun loadTvShowCredits(id: Long) {
        // Runs on viewModelScope, so the request is cancelled with the view model; results leave
        // through postValue.
        viewModelScope.launch {
            when (val result = getTvShowCredits(id)) {
                is Result.Success -> {
                    castState.postValue(result.data.casts)
                    credits = result.data.credits
                    // The crew work runs only if the show was set before this point and has
                    // createdBy; top crew loading finishes before the credits update, because both
                    // run in turn in one Default coroutine.
                    this@TvShowViewModel.tvShow?.createdBy?.let { crew ->
                        viewModelScope.launch(Dispatchers.Default) {
                            LoadTopCrewCoroutine(this@TvShowViewModel, crew, creatorTitle).execute()
                            // The creators lead the crew the full credits screen shows.
                            UpdateTvCreditsTask(this@TvShowViewModel, crew, null).invokeSuspend(Unit)
                        }
                    }
                }
                is Result.Failure -> {
                    // On failure the cast is cleared, replacing the placeholders seeded in init,
                    // and the summary is hidden and emptied.
                    Log.w("TvShowViewModel", ErrorMessages.format(null, result.throwable))
                    castSummaryShown.postValue(false)
                    castState.postValue(arrayListOf())
                    castSummary.postValue(SpannableString(""))
                }
                else -> Unit
            }
        }
    }

    fun setTvShow(tvShow: TmdbTvShow) {
        this.tvShow = tvShow
    }

    fun loadAccountStates(tvShowId: Long) {
        viewModelScope.launch {
            // Uses the same "tv" media type string that FavouriteWatchlistCheck sends.
            val result = getAccountContentStates(Pair("tv", tvShowId))
            accountStatesState.postValue(result)
        }
    }

    fun getTvGenres(genres: List<Int>?) {
        viewModelScope.launch {
            // A null genre list posts nothing and leaves genresText at its previous value.
            genres?.let {
                val genreText = getGenresFromIds(Pair(1, genres))
                genresText.postValue(genreText)
            }
        }
    }

    fun loadSimilarTvShows(tvShow: TmdbTvShow) {
        // Placeholders are set synchronously before launching, so the coroutine passes them as the
        // current list for the first page.
        if (similarPage == 0) {
            similarTvShows.value = ListUtils.placeholderItems(4)
        }

        viewModelScope.launch {
            // Example: on the first call similarPage goes from 0 to 1 and the params carry page 1
            // with the four placeholders; the next call sends page 2 with whatever list
            // similarTvShows holds by then.
            val params = PageRequestParams(
                ++similarPage,
                similarTvShows.value ?: arrayListOf(),
                5,
                10,
                tvShow.id
            )
            when (val result = getSimilarTvShows(params)) {
                is Result.Success -> {
                    // hasSimilar is true only when the returned list has items.
                    hasSimilar.postValue(!result.data.isEmpty())
                    similarTvShows.postValue(result.data)
                }
                is Result.Failure -> {
                    // On failure the list keeps its last value, placeholders included, and the
                    // page counter stays advanced.
                    hasSimilar.postValue(false)
                    Log.w("TvShowViewModel", ErrorMessages.format(null, result.throwable))
                }
                else -> Unit
            }
        }
    }

    fun loadRecommendedTvShows(tvShow: TmdbTvShow) {
        // Same paging scheme as loadSimilarTvShows, with its own counter and 4 in place of 5 in
        // the params.
        if (recommendedPage == 0) {
            recommendedTvShows.value =
                ListUtils.placeholderItems(4)
        }

        viewModelScope.launch {
            val params = PageRequestParams(
                ++recommendedPage,
                recommendedTvShows.value ?: arrayListOf(),
                4,
                10,
                tvShow.id
            )
            when (val result = getRecommendedTvShows(params)) {
                is Result.Success -> {
                    hasRecommended.postValue(!result.data.isEmpty())
                    recommendedTvShows.postValue(result.data)
                }
                is Result.Failure -> {
                    hasRecommended.postValue(false)
                    Log.w("TvShowViewModel", ErrorMessages.format(null, result.throwable))
                }
                else -> Unit
            }
        }
    }

    /**
     * Posting here also triggers the three mediator tasks set up in init.
     */
    fun loadTmdbTvShowDetails(id: Long) {
        viewModelScope.launch {
            val result = getTmdbTvShowDetails(id)
            tmdbDetailsState.postValue(result)
        }
    }
}
