/*
 * Holds the state of a movie detail screen. Each load method launches a coroutine in
 * viewModelScope, runs one use case and publishes the Result, or lists and texts derived from it,
 * to LiveData fields for the UI. Similar and recommended movies are paged by counters that advance
 * on every call, and each request carries the list currently shown. At construction, the cast,
 * production company and video lists are seeded from MediaListHelper.placeholderItems, and the two
 * mediators recompute from tmdbMovieState.
 */
package app.movie.observers

import accountusecase.GetAccountContentStates as AccountContentStatesUseCase
import accountusecase.AddToFavouriteWatchlist as AddToFavouriteWatchlistUseCase
import accountusecase.DeleteContentRating as DeleteContentRatingUseCase
import accountusecase.RateContent as RateContentUseCase
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.genres.GetGenresFromIds
import app.movie.usecase.GetCrewsSpanningViewUseCase
import app.movie.usecase.GetMovieUseCase
import app.movie.usecase.LoadMovieStateUseCase
import app.movie.usecase.ToggleMovieUseCase
import app.packageinfo.ErrorMessages
import app.result.Result
import app.user.di.UserLookupContract
import com.quavivio.watchlist.model.omdbapi.OmdbContent
import com.quavivio.watchlist.model.tmdbapi.TmdbResponse
import com.quavivio.watchlist.model.tmdbapi.Video
import com.quavivio.watchlist.model.tmdbapi.credits.Cast
import com.quavivio.watchlist.model.tmdbapi.credits.Credits
import com.quavivio.watchlist.model.tmdbapi.movie.ProductionCompany
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import helper.MediaListHelper
import items.ListItem
import mediaitem.AccountState2 as AccountState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import watchlist.params.FavouriteWatchlistParams
import watchlist.params.PageRequestParams

class MovieViewModel(
    val getTmdbMovieDetails: GetMovieUseCase,
    val getOmdbContentDetails: UserLookupContract,
    val getMovieCredits: GetCrewsSpanningViewUseCase,
    val getGenresFromIds: GetGenresFromIds,
    val getSimilarMovies: ToggleMovieUseCase,
    val getRecommendedMovies: LoadMovieStateUseCase,

    val getAccountContentStates: AccountContentStatesUseCase,
    val addToFavouriteWatchlist: AddToFavouriteWatchlistUseCase,
    val rateContent: RateContentUseCase,
    val deleteContentRating: DeleteContentRatingUseCase
) : ViewModel() {
    // movie object
    var tmdbMovie: TmdbMovie? = null
        /**
         * Only setTmdbMovie writes this. loadTmdbMovieDetails never does, so updateAccountState
         * returns without effect until a caller has stored a movie.
         */
        private set

    @JvmField var omdbContent: OmdbContent? = null
    /**
     * Written only after a successful loadMovieCredits, from the nested credits of the response. A
     * failure leaves the previous value in place.
     */
    @JvmField var credits: Credits? = null
    @JvmField var accountState: AccountState? = null
    /**
     * Each counter is the last page requested. Zero means nothing has been requested yet, which
     * makes the load method seed placeholders first. The counter is never reset and is not rolled
     * back on failure, so the next call asks for the following page.
     */
    var similarPage: Int = 0
    var recommendedPage: Int = 0

    // mutable states
    val tmdbMovieState = MutableLiveData<Result<TmdbMovie>>()
    val omdbContentState = MutableLiveData<Result<OmdbContent>>()
    val castState = MutableLiveData<ArrayList<ListItem<Cast>>>()
    val creditsLoading = MutableLiveData<Boolean>()
    val creditsTextState = MutableLiveData<Pair<Spannable, Spannable>>()
    val genresText = MutableLiveData<String>()
    /**
     * These are mediators because init attaches tmdbMovieState as their source, so every new movie
     * details result re-fills them.
     */
    @JvmField val productionCompanyState = MediatorLiveData<ArrayList<ListItem<ProductionCompany>>>()

    @JvmField val videoState = MediatorLiveData<ArrayList<ListItem<Video>>>()
    val similarMovieState = MutableLiveData<ArrayList<ListItem<TmdbMovie>>>()
    val recommendedMovieState = MutableLiveData<ArrayList<ListItem<TmdbMovie>>>()

    // states
    @JvmField val ratingLoading = MutableLiveData<Boolean>()
    @JvmField val favouriteFlag = MutableLiveData<Boolean>()
    val similarLoading = MutableLiveData<Boolean>()
    val recommendedLoading = MutableLiveData<Boolean>()
    val accountStateResult = MutableLiveData<Result<AccountState>>()
    /**
     * The params are paired with the result so that an observer can tell which flag and value the
     * result answers.
     */
    val favouriteResult = MutableLiveData<Pair<FavouriteWatchlistParams, Result<TmdbResponse>>>()
    val ratingState = MutableLiveData<Float>()

    val favouriteLoading = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Throwable>()


    /**
     * On the first call (page 0) the list is replaced by four placeholders, which then become the
     * list passed in the request. For example, the first call requests page 1 with the
     * placeholders, and the second requests page 2 with whatever page 1 produced.
     */
    fun loadRecommendedMovies(movie: TmdbMovie) {
        if (recommendedPage == 0) {
            recommendedMovieState.value = MediaListHelper.placeholderItems(4L)
        }
        viewModelScope.launch {
            val params =
                PageRequestParams(
                    ++recommendedPage,
                    recommendedMovieState.value ?: arrayListOf(),
                    5,
                    10,
                    movie.id
                )
            val movies = getRecommendedMovies.execute(params)
            if (movies is Result.Success) {
                // The returned list replaces the state wholesale. The loading flag stays true only
                // while a page yields items, so an empty page sets it to false.
                recommendedLoading.value = movies.data.isNotEmpty()
                recommendedMovieState.value = movies.data
            } else if (movies is Result.Failure) {
                // The list is left as it was, so placeholders seeded on the first call remain
                // visible after a failed first page.
                recommendedLoading.value = false
                Log.w("MovieViewModel", ErrorMessages.format(null, movies.throwable))
            }
        }
    }

    /**
     * Mirrors loadRecommendedMovies with its own counter, list and flag. Only the third
     * PageRequestParams argument differs, 4 instead of 5.
     */
    fun loadSimilarMovies(movie: TmdbMovie) {
        if (similarPage == 0) {
            similarMovieState.value = MediaListHelper.placeholderItems(4L)
        }
        viewModelScope.launch {
            val params =
                PageRequestParams(
                    ++similarPage,
                    similarMovieState.value ?: arrayListOf(),
                    4,
                    10,
                    movie.id
                )
            val movies = getSimilarMovies.execute(params)
            if (movies is Result.Success) {
                similarLoading.value = movies.data.isNotEmpty()
                similarMovieState.value = movies.data
            } else if (movies is Result.Failure) {
                similarLoading.value = false
                Log.w("MovieViewModel", ErrorMessages.format(null, movies.throwable))
            }
        }
    }

    fun loadTmdbMovieDetails(movieId: Long) {
        viewModelScope.launch {
            val result = getTmdbMovieDetails.execute(movieId)
            // Failures are published too, and both mediators in init react to this value whatever
            // its outcome.
            tmdbMovieState.value = result
            // The OMDb ratings are looked up once the details give the IMDb id.
            if (result is Result.Success) result.data.imdbId?.let { loadOmdbMovieDetailsCoroutine(this@MovieViewModel, it) }
        }
    }

    /** Adds the movie to (add true) or removes it from the watchlist (110) or the favourites (111). */
    suspend fun updateAccountState(add: Boolean, intent: Int) = checkFavouriteWatchlist(this, add, intent)

    fun setTmdbMovie(movie: TmdbMovie) {
        tmdbMovie = movie
    }

    /**
     * A null id list launches a coroutine that does nothing and leaves genresText unchanged.
     */
    fun getMovieGenres(genreIds: List<Int>?) {
        viewModelScope.launch {
            genreIds?.let {
                val genreNames =
                    getGenresFromIds.execute(Pair(0, it))
                genresText.value = genreNames
            }
        }
    }

    fun loadAccountStates(movieId: Long) {
        viewModelScope.launch {
            val states = getAccountContentStates.execute(Pair("movie", movieId))
            // Success and failure alike are published unchanged, and accountState is not updated
            // here.
            accountStateResult.value = states
        }
    }

    /**
     * Example: with no cast and crews null or empty, hasCredits is false. With no cast and at
     * least one crew entry it is true. With any cast it is true regardless of crew.
     */
    fun loadMovieCredits(movieId: Long) {
        viewModelScope.launch {
            val credits = getMovieCredits.execute(movieId)
            if (credits is Result.Success) {
                val response = credits.data
                // without cast, credits are only shown when there is a crew
                val hasCredits =
                    if (response.casts.isEmpty()) !(response.credits?.crews.isNullOrEmpty()) else true
                creditsLoading.value = hasCredits
                // The cast list goes through postValue while the other fields are set directly, so
                // cast observers are notified after the flag and texts.
                castState.postValue(response.casts)
                creditsTextState.value = Pair(response.directorsText, response.writersText)
                this@MovieViewModel.credits = response.credits
            } else if (credits is Result.Failure) {
                Log.w("MovieViewModel", ErrorMessages.format(null, credits.throwable))
                creditsLoading.value = false
                // On failure the placeholders are replaced by an empty cast and empty director and
                // writer texts, not kept.
                castState.postValue(arrayListOf())
                creditsTextState.value = Pair(SpannableString(""), SpannableString(""))
            }
        }
    }

    /**
     * Runs after the property initializers above, so every LiveData exists. The placeholders are
     * posted, which means they reach observers on a later main-thread pass.
     */
    init {
        castState.postValue(MediaListHelper.placeholderItems(4L))
        productionCompanyState.postValue(MediaListHelper.placeholderItems(4L))
        videoState.postValue(MediaListHelper.placeholderItems(4L))

        // Both sources recompute on Dispatchers.Main every time tmdbMovieState changes,
        // including on failures.
        productionCompanyState.addSource(tmdbMovieState) {
            viewModelScope.launch(Dispatchers.Main) { ProductionCompaniesCoroutine(it, this@MovieViewModel, null).invokeSuspend(Unit) }
        }

        videoState.addSource(tmdbMovieState) {
            viewModelScope.launch(Dispatchers.Main) { PrepareVideoResponsesCoroutine(it, this@MovieViewModel, null).invokeSuspend(Unit) }
        }
    }
}
