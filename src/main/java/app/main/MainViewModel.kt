/*
 * Holds the paged lists behind a screen of movie, TV show and people rows and fetches each row one
 * page at a time through injected use cases. Every row keeps three pieces of state in step: a
 * LiveData list, a page counter and a LiveData flag named ...Loading. A load call shows
 * placeholder items when the counter is 0. It then, inside viewModelScope, raises the counter,
 * sends the new page number with the current list to a use case and, on success, replaces the list
 * with the returned data. The set...Page methods let a caller move a counter, which decides both
 * the next page asked for and whether placeholders appear.
 */
package app.main

import items.ListItem
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.movie.usecase.LoadMainAccountUseCase
import app.movie.usecase.LoadMovieStateUseCase
import app.movie.usecase.ToggleMovieUseCase
import app.packageinfo.ErrorMessages
import app.result.Result
import app.tvshow.usecase.GetRecommendedTvShows
import app.tvshow.usecase.GetSimilarTvShows
import app.tvshow.usecase.GetStreamOfTvShows
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.model.tmdbapi.person.TmdbPerson
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import kotlinx.coroutines.launch
import helper.MediaListHelper
import usecase.person.PersonLookupUseCase
import watchlist.params.PageRequestParams

/**
 * Thirteen rows are fed by seven use cases. The movie rows pass the fixed numbers 0 to 3 and share
 * getStreamOfMovies, and the TV rows pass 0 to 3 and share getStreamOfTvShows. The similar,
 * recommended and people rows each have their own use case, and the similar and recommended ones
 * also pass a media id.
 */
class MainViewModel(private val getStreamOfMovies: LoadMainAccountUseCase, private val getStreamOfTvShows: GetStreamOfTvShows, private val getSimilarMovies: ToggleMovieUseCase, private val getRecommendedMovies: LoadMovieStateUseCase, private val getSimilarTvShows: GetSimilarTvShows, private val getRecommendedTvShows: GetRecommendedTvShows, private val getPopularPeople: PersonLookupUseCase) : ViewModel() {

    /**
     * Each list is replaced whole by the data a successful call returns; nothing in this class
     * appends to it. Until the first result arrives it holds only placeholder items, and a failed
     * call leaves the previous value in place.
     */
    val popularMovies: MutableLiveData<ArrayList<ListItem<TmdbMovie>>> = MutableLiveData()
    val nowPlayingMovies: MutableLiveData<ArrayList<ListItem<TmdbMovie>>> = MutableLiveData()
    val upcomingMovies: MutableLiveData<ArrayList<ListItem<TmdbMovie>>> = MutableLiveData()
    val topRatedMovies: MutableLiveData<ArrayList<ListItem<TmdbMovie>>> = MutableLiveData()
    val similarMovies: MutableLiveData<ArrayList<ListItem<TmdbMovie>>> = MutableLiveData()
    val recommendedMovies: MutableLiveData<ArrayList<ListItem<TmdbMovie>>> = MutableLiveData()
    val popularTvShows: MutableLiveData<ArrayList<ListItem<TmdbTvShow>>> = MutableLiveData()
    val airingTodayTvShows: MutableLiveData<ArrayList<ListItem<TmdbTvShow>>> = MutableLiveData()
    val onTheAirTvShows: MutableLiveData<ArrayList<ListItem<TmdbTvShow>>> = MutableLiveData()
    val topRatedTvShows: MutableLiveData<ArrayList<ListItem<TmdbTvShow>>> = MutableLiveData()
    val similarTvShows: MutableLiveData<ArrayList<ListItem<TmdbTvShow>>> = MutableLiveData()
    val recommendedTvShows: MutableLiveData<ArrayList<ListItem<TmdbTvShow>>> = MutableLiveData()
    val popularPeople: MutableLiveData<ArrayList<ListItem<TmdbPerson>>> = MutableLiveData()

    @JvmField var popularMoviesPage = 0
    @JvmField var nowPlayingMoviesPage = 0
    @JvmField var upcomingMoviesPage = 0
    @JvmField var topRatedMoviesPage = 0
    /**
     * The similar and recommended counters are not tied to a media id, so loading rows for a
     * different movie continues from the old page number unless the matching setter resets it to 0
     * first.
     */
    private var similarMoviesPage = 0
    private var recommendedMoviesPage = 0
    @JvmField var popularTvShowsPage = 0
    @JvmField var airingTodayTvShowsPage = 0
    @JvmField var onTheAirTvShowsPage = 0
    @JvmField var topRatedTvShowsPage = 0
    private var similarTvShowsPage = 0
    private var recommendedTvShowsPage = 0

    /**
     * There is no setter for this counter, so the people row cannot be rewound from outside and
     * shows placeholders only on its first load.
     */
    private var popularPeoplePage = 0

    /**
     * Each flag is set only after a call completes: true when the returned list is non-empty,
     * false when it is empty or the call fails. Nothing here sets it to true before a request
     * starts, and it is null until the first result.
     */
    val popularMoviesLoading: MutableLiveData<Boolean> = MutableLiveData()
    val nowPlayingMoviesLoading: MutableLiveData<Boolean> = MutableLiveData()
    val upcomingMoviesLoading: MutableLiveData<Boolean> = MutableLiveData()
    val topRatedMoviesLoading: MutableLiveData<Boolean>  = MutableLiveData()
    val similarMoviesLoading: MutableLiveData<Boolean>  = MutableLiveData()
    val recommendedMoviesLoading: MutableLiveData<Boolean>  = MutableLiveData()
    val popularTvShowsLoading: MutableLiveData<Boolean>  = MutableLiveData()
    val airingTodayTvShowsLoading: MutableLiveData<Boolean>  = MutableLiveData()
    val onTheAirTvShowsLoading: MutableLiveData<Boolean>  = MutableLiveData()
    val topRatedTvShowsLoading: MutableLiveData<Boolean>  = MutableLiveData()
    val similarTvShowsLoading: MutableLiveData<Boolean>  = MutableLiveData()
    val recommendedTvShowsLoading: MutableLiveData<Boolean>  = MutableLiveData()
    val popularPeopleLoading: MutableLiveData<Boolean>  = MutableLiveData()

    /**
     * Passed with every movie and TV show request; the people request leaves it out. Changing it
     * affects only requests made afterwards.
     */
    private var pageSize = 10

    /**
     * Uses twelve placeholders rather than the four the other rows use, and builds its request
     * from three arguments, without pageSize. Every load method assigns LiveData.value, so it must
     * be called on the main thread.
     */
    fun loadPopularPeople() {
        // The placeholders are set at once, so a result that is back before this call returns is
        // not replaced by them. The use case drops them from the list sent with the request.
        if (popularPeoplePage == 0) popularPeople.value = MediaListHelper.placeholderItems(12)

        // viewModelScope runs on the main dispatcher in immediate mode, so on the main thread this
        // block starts at once and raises the counter before this method returns. If a second call
        // comes while the first is suspended, it asks for the next page with the same list, and
        // whichever result lands last becomes the value.
        viewModelScope.launch {
            // On the first call the counter goes from 0 to 1, and page 1 is sent along with the
            // twelve placeholders. The next call sends page 2 with whatever list the first call
            // left. The empty-list fallback covers the null a LiveData holds before anything is
            // assigned.
            val request = PageRequestParams(++popularPeoplePage, popularPeople.value ?: ArrayList(), 0)
            val result = getPopularPeople.execute(request)

            // Only Success and Failure are handled. On either path the counter keeps its raised
            // value, so the next call asks for the following page rather than the one that failed.
            if (result is Result.Success) {
                popularPeopleLoading.value = result.data.isNotEmpty()
                popularPeople.value = result.data

            } else if (result is Result.Failure) {
                popularPeopleLoading.value = false
                // The warning is the only trace of the failure. On a first-page failure the row
                // keeps showing its placeholders.
                Log.w("MainViewModel", ErrorMessages.format(null, result.throwable))
            }
        }
    }

    /**
     * Raises pageSize from 10 to 11 for every later movie and TV show request; no method here sets
     * it back.
     */
    fun setLargePageSize() {
        pageSize = 11
    }

    // category 2
    fun loadUpcomingMovies() {
        // Placeholders appear only while the counter is 0: on the first load, or after
        // setUpcomingMoviesPage(0).
        if (upcomingMoviesPage == 0) upcomingMovies.value = placeholderMovies()

        viewModelScope.launch {
            // With the default size, a first call sends page 1, the four placeholders, the number
            // 2 and 10.
            val request = PageRequestParams(++upcomingMoviesPage, upcomingMovies.value ?: ArrayList(), 2, pageSize)
            val result = getStreamOfMovies.execute(request)

            if (result is Result.Success) {
                upcomingMoviesLoading.value = result.data.isNotEmpty()
                upcomingMovies.value = result.data

            } else if (result is Result.Failure) {
                upcomingMoviesLoading.value = false
                Log.w("MainViewModel", ErrorMessages.format(null, result.throwable))
            }
        }
    }

    /**
     * Follows the same steps as loadUpcomingMovies, but uses getStreamOfTvShows, the number 1 and
     * TV placeholders.
     */
    fun loadAiringTodayTvShows() {
        if (airingTodayTvShowsPage == 0) airingTodayTvShows.value = placeholderTvShows()

        viewModelScope.launch {
            val request = PageRequestParams(++airingTodayTvShowsPage, airingTodayTvShows.value ?: ArrayList(), 1, pageSize)
            val result = getStreamOfTvShows.execute(request)

            if (result is Result.Success) {
                airingTodayTvShowsLoading.value = result.data.isNotEmpty()
                airingTodayTvShows.value = result.data

            } else if (result is Result.Failure) {
                airingTodayTvShowsLoading.value = false
                Log.w("MainViewModel", ErrorMessages.format(null, result.throwable))
            }
        }
    }

    /**
     * Shares getStreamOfMovies with the other three movie stream rows. Only the number 1 and its
     * own list, counter and flag set its requests apart.
     */
    fun loadNowPlayingMovies() {
        if (nowPlayingMoviesPage == 0) nowPlayingMovies.value = placeholderMovies()

        viewModelScope.launch {
            val request = PageRequestParams(++nowPlayingMoviesPage, nowPlayingMovies.value ?: ArrayList(), 1, pageSize)
            val result = getStreamOfMovies.execute(request)

            if (result is Result.Success) {
                nowPlayingMoviesLoading.value = result.data.isNotEmpty()
                nowPlayingMovies.value = result.data

            } else if (result is Result.Failure) {
                nowPlayingMoviesLoading.value = false
                Log.w("MainViewModel", ErrorMessages.format(null, result.throwable))
            }
        }
    }

    /**
     * Passes 2, as loadUpcomingMovies does, but to the TV use case and with its own list, counter
     * and flag.
     */
    fun loadOnTheAirTvShows() {
        if (onTheAirTvShowsPage == 0) onTheAirTvShows.value = placeholderTvShows()

        viewModelScope.launch {
            val request = PageRequestParams(++onTheAirTvShowsPage, onTheAirTvShows.value ?: ArrayList(), 2, pageSize)
            val result = getStreamOfTvShows.execute(request)

            if (result is Result.Success) {
                onTheAirTvShowsLoading.value = result.data.isNotEmpty()
                onTheAirTvShows.value = result.data

            } else if (result is Result.Failure) {
                onTheAirTvShowsLoading.value = false
                Log.w("MainViewModel", ErrorMessages.format(null, result.throwable))
            }
        }
    }

    // category 0
    fun loadPopularMovies() {
        if (popularMoviesPage == 0) popularMovies.value = placeholderMovies()

        viewModelScope.launch {
            // When a call arrives with the counter at 3, it skips the placeholders and sends page
            // 4 along with the list the third result left.
            val request = PageRequestParams(++popularMoviesPage, popularMovies.value ?: ArrayList(), 0, pageSize)
            val result = getStreamOfMovies.execute(request)

            if (result is Result.Success) {
                popularMoviesLoading.value = result.data.isNotEmpty()
                popularMovies.value = result.data

            } else if (result is Result.Failure) {
                popularMoviesLoading.value = false
                Log.w("MainViewModel", ErrorMessages.format(null, result.throwable))
            }
        }
    }

    /**
     * TV counterpart of loadPopularMovies; it passes 0 like that method and loadPopularPeople do.
     */
    fun loadPopularTvShows() {
        if (popularTvShowsPage == 0) popularTvShows.value = placeholderTvShows()

        viewModelScope.launch {
            val request = PageRequestParams(++popularTvShowsPage, popularTvShows.value ?: ArrayList(), 0, pageSize)
            val result = getStreamOfTvShows.execute(request)

            if (result is Result.Success) {
                popularTvShowsLoading.value = result.data.isNotEmpty()
                popularTvShows.value = result.data

            } else if (result is Result.Failure) {
                popularTvShowsLoading.value = false
                Log.w("MainViewModel", ErrorMessages.format(null, result.throwable))
            }
        }
    }

    /**
     * The same counter serves whichever movie is passed: after two calls for one movie, a call for
     * another asks for page 3 of its results.
     */
    fun loadRecommendedMovies(movie: TmdbMovie) {
        if (recommendedMoviesPage == 0) recommendedMovies.value = placeholderMovies()

        viewModelScope.launch {
            // Goes to the use case held in getRecommendedMovies with the number 5 and the movie's
            // id; the similar rows pass 4 instead.
            val request = PageRequestParams(++recommendedMoviesPage, recommendedMovies.value ?: ArrayList(), 5, pageSize, movie.id)
            val result = getRecommendedMovies.execute(request)

            if (result is Result.Success) {
                recommendedMoviesLoading.value = result.data.isNotEmpty()
                recommendedMovies.value = result.data

            } else if (result is Result.Failure) {
                recommendedMoviesLoading.value = false
                Log.w("MainViewModel", ErrorMessages.format(null, result.throwable))
            }
        }
    }

    /**
     * TV counterpart of loadRecommendedMovies, passing show.id with the number 5 to
     * getRecommendedTvShows.
     */
    fun loadRecommendedTvShows(show: TmdbTvShow) {
        if (recommendedTvShowsPage == 0) recommendedTvShows.value = placeholderTvShows()

        viewModelScope.launch {
            val request = PageRequestParams(++recommendedTvShowsPage, recommendedTvShows.value ?: ArrayList(), 5, pageSize, show.id)
            val result = getRecommendedTvShows.execute(request)

            if (result is Result.Success) {
                recommendedTvShowsLoading.value = result.data.isNotEmpty()
                recommendedTvShows.value = result.data

            } else if (result is Result.Failure) {
                recommendedTvShowsLoading.value = false
                Log.w("MainViewModel", ErrorMessages.format(null, result.throwable))
            }
        }
    }

    /**
     * Calls the use case held in getSimilarMovies with movie.id. Calling setSimilarMoviesPage(0)
     * before switching movies restarts from page 1 with placeholders.
     */
    fun loadSimilarMovies(movie: TmdbMovie) {
        if (similarMoviesPage == 0) similarMovies.value = placeholderMovies()

        viewModelScope.launch {
            val request = PageRequestParams(++similarMoviesPage, similarMovies.value ?: ArrayList(), 4, pageSize, movie.id)
            val result = getSimilarMovies.execute(request)

            if (result is Result.Success) {
                similarMoviesLoading.value = result.data.isNotEmpty()
                similarMovies.value = result.data

            } else if (result is Result.Failure) {
                similarMoviesLoading.value = false
                Log.w("MainViewModel", ErrorMessages.format(null, result.throwable))
            }
        }
    }

    /**
     * TV counterpart of loadSimilarMovies, passing show.id with the number 4 to getSimilarTvShows.
     */
    fun loadSimilarTvShows(show: TmdbTvShow) {
        if (similarTvShowsPage == 0) similarTvShows.value = placeholderTvShows()

        viewModelScope.launch {
            val request = PageRequestParams(++similarTvShowsPage, similarTvShows.value ?: ArrayList(), 4, pageSize, show.id)
            val result = getSimilarTvShows.execute(request)

            if (result is Result.Success) {
                similarTvShowsLoading.value = result.data.isNotEmpty()
                similarTvShows.value = result.data

            } else if (result is Result.Failure) {
                similarTvShowsLoading.value = false
                Log.w("MainViewModel", ErrorMessages.format(null, result.throwable))
            }
        }
    }

    /**
     * The number 3 goes to getStreamOfMovies here and to getStreamOfTvShows in
     * loadTopRatedTvShows.
     */
    fun loadTopRatedMovies() {
        if (topRatedMoviesPage == 0) topRatedMovies.value = placeholderMovies()

        viewModelScope.launch {
            val request = PageRequestParams(++topRatedMoviesPage, topRatedMovies.value ?: ArrayList(), 3, pageSize)
            val result = getStreamOfMovies.execute(request)

            if (result is Result.Success) {
                topRatedMoviesLoading.value = result.data.isNotEmpty()
                topRatedMovies.value = result.data

            } else if (result is Result.Failure) {
                topRatedMoviesLoading.value = false
                Log.w("MainViewModel", ErrorMessages.format(null, result.throwable))
            }
        }
    }

    fun loadTopRatedTvShows() {
        if (topRatedTvShowsPage == 0) topRatedTvShows.value = placeholderTvShows()

        viewModelScope.launch {
            val request = PageRequestParams(++topRatedTvShowsPage, topRatedTvShows.value ?: ArrayList(), 3, pageSize)
            val result = getStreamOfTvShows.execute(request)

            if (result is Result.Success) {
                topRatedTvShowsLoading.value = result.data.isNotEmpty()
                topRatedTvShows.value = result.data

            } else if (result is Result.Failure) {
                topRatedTvShowsLoading.value = false
                Log.w("MainViewModel", ErrorMessages.format(null, result.throwable))
            }
        }
    }

    /**
     * A setter only moves the counter; it neither clears the list nor starts a load. Setting 0
     * makes the next load show placeholders and request page 1, and setting 5 makes it request
     * page 6 with the current list.
     */
    fun setAiringTodayTvShowsPage(page: Int) {
        airingTodayTvShowsPage = page
    }

    fun setNowPlayingMoviesPage(page: Int) {
        nowPlayingMoviesPage = page
    }

    fun setOnTheAirTvShowsPage(page: Int) {
        onTheAirTvShowsPage = page
    }

    fun setPopularMoviesPage(page: Int) {
        popularMoviesPage = page
    }

    fun setPopularTvShowsPage(page: Int) {
        popularTvShowsPage = page
    }

    /**
     * This setter and the three for the similar and recommended rows are the only way to reach the
     * private counters from outside.
     */
    fun setRecommendedMoviesPage(page: Int) {
        recommendedMoviesPage = page
    }

    fun setRecommendedTvShowsPage(page: Int) {
        recommendedTvShowsPage = page
    }

    fun setSimilarMoviesPage(page: Int) {
        similarMoviesPage = page
    }

    fun setSimilarTvShowsPage(page: Int) {
        similarTvShowsPage = page
    }

    fun setTopRatedMoviesPage(page: Int) {
        topRatedMoviesPage = page
    }

    fun setTopRatedTvShowsPage(page: Int) {
        topRatedTvShowsPage = page
    }

    fun setUpcomingMoviesPage(page: Int) {
        upcomingMoviesPage = page
    }

    /**
     * Placeholder lists for the movie and TV rows, four items each. The two functions differ only
     * in the element type that their return types fix for placeholderItems.
     */
    companion object {

        private fun placeholderMovies(): ArrayList<ListItem<TmdbMovie>> {
            return MediaListHelper.placeholderItems(4)
        }

        private fun placeholderTvShows(): ArrayList<ListItem<TmdbTvShow>> {
            return MediaListHelper.placeholderItems(4)
        }
    }
}
