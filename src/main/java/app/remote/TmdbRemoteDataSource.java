/*
 * Maps each remote-data call onto one of three HTTP service objects. tmdbV3Service handles search,
 * listings, credits, videos, ratings and sessions; tmdbV4Service handles tokens, lists,
 * favourites, watchlists and account data; omdbService serves the single OMDb lookup. Each method
 * forwards in one step: it picks the service, adds the fixed API key, the "en-US" language and the
 * JSON content-type string where that call takes them, and passes the caller's arguments on in
 * position. Methods use the Kotlin suspend calling form, so the caller's Continuation is handed on
 * and the returned Object is whatever the service call returns.
 */
package app.remote;

import app.network.TmdbAccountApi;
import app.network.TmdbMediaApi;

import com.quavivio.watchlist.model.tmdbapi.ContentRating;
import com.quavivio.watchlist.model.tmdbapi.PagedResponse;
import com.quavivio.watchlist.model.tmdbapi.auth.AccessTokenBody;
import com.quavivio.watchlist.model.tmdbapi.auth.RequestTokenBody;
import com.quavivio.watchlist.model.tmdbapi.auth.TmdbSession;
import com.quavivio.watchlist.model.tmdbapi.list.FavouriteRequestBody;
import com.quavivio.watchlist.model.tmdbapi.list.ListRequestBody;
import com.quavivio.watchlist.model.tmdbapi.list.MediaItemsBody;
import com.quavivio.watchlist.model.tmdbapi.list.TmdbUserListItem;
import com.quavivio.watchlist.model.tmdbapi.list.WatchlistRequestBody;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public final class TmdbRemoteDataSource implements RemoteDataSource {

  /**
   * Used by every method from searchMedia through deleteSession.
   */
  public final TmdbMediaApi tmdbV3Service;
  /**
   * Used by every method from createRequestToken through getUserLists.
   */
  public final TmdbAccountApi tmdbV4Service;
  /**
   * Read only by getOmdbMovie.
   */
  public final OmdbApiService omdbService;

  /**
   * Stores the three services as given with no null checks, so a null service only fails when a
   * method that uses it is called.
   */
  public TmdbRemoteDataSource(TmdbMediaApi tmdbv3ApiService,
      TmdbAccountApi tmdbv4ApiService,
      OmdbApiService omdbApiService) {
    this.tmdbV3Service = tmdbv3ApiService;
    this.tmdbV4Service = tmdbv4ApiService;
    this.omdbService = omdbApiService;
  }

  @Override
  public Object searchMedia(String str, String str2, Boolean bool, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    // Always requests page 1 and passes null in the slot after bool; str goes before the API key
    // and str2 after the language string.
    return tmdbMediaApi.searchMedia(str, "YOUR_TMDB_API_KEY", "en-US", str2, 1, bool, null, continuation);
  }

  @Override
  public Object getSimilarMovies(long movieId, int page, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    // page goes through unchanged with no range check, so page 2 asks for the second page and a
    // zero or negative page reaches the server as is.
    return tmdbMediaApi.getSimilarMovies(movieId, "YOUR_TMDB_API_KEY", "en-US", page, continuation);
  }

  @Override
  public Object getRecommendedMovies(long movieId, int page, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    // Same argument order as getSimilarMovies, sent to the recommendations call instead.
    return tmdbMediaApi.getMovieRecommendations(movieId, "YOUR_TMDB_API_KEY", "en-US", page, continuation);
  }

  @Override
  public Object getPopularMovies(int page, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    // The movie, TV and people listing methods share one shape: key, "en-US", then the caller's
    // page.
    return tmdbMediaApi.getPopularMovies("YOUR_TMDB_API_KEY", "en-US", page, continuation);
  }

  @Override
  public Object getTopRatedMovies(int page, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    return tmdbMediaApi.getTopRatedMovies("YOUR_TMDB_API_KEY", "en-US", page, continuation);
  }

  @Override
  public Object getUpcomingMovies(int page, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    return tmdbMediaApi.getUpcomingMovies("YOUR_TMDB_API_KEY", "en-US", page, continuation);
  }

  @Override
  public Object getMovieCredits(long movieId, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    // Credit calls take no language or page, only the id and the key.
    return tmdbMediaApi.getMovieCredits(movieId, "YOUR_TMDB_API_KEY", continuation);
  }

  @Override
  public Object getTvCredits(long tvShowId, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    return tmdbMediaApi.getTvCredits(tvShowId, "YOUR_TMDB_API_KEY", continuation);
  }

  @Override
  public Object getSimilarTvShows(long tvShowId, int page, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    return tmdbMediaApi.getSimilarTvShows(tvShowId, "YOUR_TMDB_API_KEY", "en-US", page, continuation);
  }

  @Override
  public Object getMovieVideos(long movieId, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    String v = "videos";
    // Reuses the single-movie call with "videos" as its last string argument instead of a separate
    // videos call, so the caller gets the movie call's response.
    return tmdbMediaApi.getMovie(movieId, "YOUR_TMDB_API_KEY", "en-US", v, continuation);
  }

  @Override
  public Object getAccountStates(String str, long movieId, String str3, String str4,
      Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    // Account-state, rating and rating-delete calls put str before the id, the key right after it,
    // then str3 and str4 in order.
    return tmdbMediaApi.getAccountStates(str, movieId, "YOUR_TMDB_API_KEY", str3, str4, continuation);
  }

  @Override
  public Object markFavourite(String str, String str2, FavouriteRequestBody favouriteRequestBody,
      Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    // markFavourite and addToWatchlist also put the JSON content-type string first and the request
    // body just before the continuation.
    return tmdbMediaApi.addFavorite("application/json;charset=utf-8", str, "YOUR_TMDB_API_KEY", str2, favouriteRequestBody, continuation);
  }

  @Override
  public Object addToWatchlist(String str, String str2, WatchlistRequestBody watchlistRequestBody,
      Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    return tmdbMediaApi.addToWatchlist("application/json;charset=utf-8", str, "YOUR_TMDB_API_KEY", str2, watchlistRequestBody, continuation);
  }

  @Override
  public Object searchPerson(String str, Boolean bool, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    // Unlike searchMedia, the query str comes after the language here, while page 1 and the
    // trailing null are fixed the same way.
    return tmdbMediaApi.searchPerson("YOUR_TMDB_API_KEY", "en-US", str, 1, bool, null, continuation);
  }

  @Override
  public Object getTopRatedTvShows(int page, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    return tmdbMediaApi.getTopRatedTvShows("YOUR_TMDB_API_KEY", "en-US", page, continuation);
  }

  @Override
  public Object getAiringTodayTvShows(int page, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    return tmdbMediaApi.getAiringTodayTvShows("YOUR_TMDB_API_KEY", "en-US", page, continuation);
  }

  @Override
  public Object getPopularTvShows(int page, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    return tmdbMediaApi.getPopularTvShows("YOUR_TMDB_API_KEY", "en-US", page, continuation);
  }

  @Override
  public Object getOnTheAirTvShows(int page, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    return tmdbMediaApi.getOnTheAirTvShows("YOUR_TMDB_API_KEY", "en-US", page, continuation);
  }

  @Override
  public Object getTvRecommendations(long tvShowId, int page, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    return tmdbMediaApi.getTvRecommendations(tvShowId, "YOUR_TMDB_API_KEY", "en-US", page, continuation);
  }

  @Override
  public Object getTvSeason(long tvShowId, int seasonNumber, String str, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    // seasonNumber is forwarded as given, between tvShowId and the key; str is passed last.
    return tmdbMediaApi.getTvSeason(tvShowId, seasonNumber, "YOUR_TMDB_API_KEY", "en-US", str, continuation);
  }

  @Override
  public Object getTvShowVideosAndExternalIds(long tvShowId, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    String v = "videos,external_ids";
    // The comma-separated value names two extras in one string, so a single getTvShow call is
    // asked for both videos and external ids.
    return tmdbMediaApi.getTvShow(tvShowId, "YOUR_TMDB_API_KEY", "en-US", v, continuation);
  }

  @Override
  public Object rateMedia(String str, long mediaId, String str3, String str4,
      ContentRating contentRating, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    // contentRating is the request body, placed just before the continuation.
    return tmdbMediaApi.rateMedia(str, mediaId, "YOUR_TMDB_API_KEY", str3, str4, contentRating, continuation);
  }

  @Override
  public Object deleteRating(String str, long mediaId, String str3, String str4,
      Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    return tmdbMediaApi.deleteRating(str, mediaId, "YOUR_TMDB_API_KEY", str3, str4, continuation);
  }

  @Override
  public Object getPopularPeople(int page, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    return tmdbMediaApi.getPopularPersons("YOUR_TMDB_API_KEY", "en-US", page, continuation);
  }

  @Override
  public Object getNowPlayingMovies(int page, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    return tmdbMediaApi.getNowPlayingMovies("YOUR_TMDB_API_KEY", "en-US", page, continuation);
  }

  @Override
  public Object getGenres(String mediaType, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    // mediaType goes first and is passed through untouched; nothing here limits it to known
    // values.
    return tmdbMediaApi.getGenres(mediaType, "YOUR_TMDB_API_KEY", "en-US", continuation);
  }

  @Override
  public Object getPersonCredits(long personId, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    String v = "combined_credits";
    // Same pattern as getMovieVideos: the person call with "combined_credits" as the extra string.
    return tmdbMediaApi.getPerson(personId, "YOUR_TMDB_API_KEY", "en-US", v, continuation);
  }

  @Override
  public Object createSessionFromToken(AccessTokenBody accessTokenBody, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    // The v3 session calls take a body rather than a path id: accessTokenBody to create,
    // tmdbSession to delete.
    return tmdbMediaApi.convertAccessToken("YOUR_TMDB_API_KEY", accessTokenBody, continuation);
  }

  @Override
  public Object deleteSession(TmdbSession tmdbSession, Continuation continuation) {
    TmdbMediaApi tmdbMediaApi = this.tmdbV3Service;
    return tmdbMediaApi.deleteSession("YOUR_TMDB_API_KEY", tmdbSession, continuation);
  }

  @Override
  public Object createRequestToken(String str, Continuation continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    // From here the v4 token calls take the JSON content-type string first and then the caller's
    // str; this class adds no API key to them.
    return tmdbAccountApi.createRequestToken("application/json;charset=utf-8", str, continuation);
  }

  @Override
  public Object createAccessToken(String str, RequestTokenBody requestTokenBody,
      Continuation continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    // requestTokenBody is passed through unchanged after str.
    return tmdbAccountApi.createAccessToken("application/json;charset=utf-8", str, requestTokenBody, continuation);
  }

  // Authorised with the app's own v4 read access token.
  @Override
  public Object deleteAccessToken(AccessTokenBody accessTokenBody, Continuation continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    // Unlike the neighbouring token calls, the second argument here is a fixed string rather than
    // a caller value.
    return tmdbAccountApi.deleteAccessToken("application/json;charset=utf-8",
        "YOUR_TMDB_READ_ACCESS_TOKEN",
        accessTokenBody, continuation);
  }

  @Override
  public Object getV4List(String str, long listId, int page, String str3,
      Continuation continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    // getV4List is the only v4 call that also adds the API key and "en-US", placed between listId
    // and page; str3 goes last.
    return tmdbAccountApi.getList("application/json;charset=utf-8", str, listId, "YOUR_TMDB_API_KEY", "en-US", page, str3, continuation);
  }

  @Override
  public Object getAccountMovieRecommendations(String str, String str2, int page, String str3,
      Continuation<? super Response<PagedResponse<TmdbMovie>>> continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    // The account listing methods (recommendations, watchlists, favourites, rated items) add
    // nothing: str, str2, page and str3 pass through in order, and each Continuation's type names
    // the paged response it resumes with.
    return tmdbAccountApi.getAccountMovieRecommendations(str, str2, page, str3, continuation);
  }

  @Override
  public Object getAccountTvRecommendations(String str, String str2, int page, String str3,
      Continuation<? super Response<PagedResponse<TmdbTvShow>>> continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    return tmdbAccountApi.getAccountTvRecommendations(str, str2, page, str3, continuation);
  }

  @Override
  public Object createV4List(String str, ListRequestBody listRequestBody,
      Continuation continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    // List create, update, delete and item changes add only the JSON content-type string in front
    // of the caller's values.
    return tmdbAccountApi.createList("application/json;charset=utf-8", str, listRequestBody, continuation);
  }

  @Override
  public Object addItemsToV4List(String str, long listId, MediaItemsBody mediaItemsBody,
      Continuation continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    // The same MediaItemsBody type is used by removeItemsFromV4List, which differs only in the
    // service call it makes.
    return tmdbAccountApi.addListItems("application/json;charset=utf-8", str, listId, mediaItemsBody, continuation);
  }

  @Override
  public Object getMovieWatchlist(String str, String str2, int page, String str3,
      Continuation<? super Response<PagedResponse<TmdbMovie>>> continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    return tmdbAccountApi.getMovieWatchlist(str, str2, page, str3, continuation);
  }

  @Override
  public Object updateV4List(String str, long j, ListRequestBody listRequestBody,
      Continuation continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    // j sits where listId sits in deleteV4List and is forwarded the same way.
    return tmdbAccountApi.updateList("application/json;charset=utf-8", str, j, listRequestBody, continuation);
  }

  @Override
  public Object deleteV4List(String str, long listId, Continuation continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    return tmdbAccountApi.deleteList("application/json;charset=utf-8", str, listId, continuation);
  }

  @Override
  public Object getTvFavorites(String str, String str2, int page, String str3,
      Continuation<? super Response<PagedResponse<TmdbTvShow>>> continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    return tmdbAccountApi.getTvFavorites(str, str2, page, str3, continuation);
  }

  @Override
  public Object getMovieFavorites(String str, String str2, int page, String str3,
      Continuation<? super Response<PagedResponse<TmdbMovie>>> continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    return tmdbAccountApi.getMovieFavorites(str, str2, page, str3, continuation);
  }

  @Override
  public Object getV4ListItemStatus(String str, long listId, long itemId, String str3,
      Continuation continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    // itemId follows listId and str3 comes last; no key or language is added.
    return tmdbAccountApi.getListItemStatus("application/json;charset=utf-8", str, listId, itemId, str3, continuation);
  }

  @Override
  public Object getTvWatchlist(String str, String str2, int page, String str3,
      Continuation<? super Response<PagedResponse<TmdbTvShow>>> continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    return tmdbAccountApi.getTvWatchlist(str, str2, page, str3, continuation);
  }

  @Override
  public Object removeItemsFromV4List(String str, long listId, MediaItemsBody mediaItemsBody,
      Continuation continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    return tmdbAccountApi.removeListItems("application/json;charset=utf-8", str, listId, mediaItemsBody, continuation);
  }

  @Override
  public Object getRatedMovies(String str, String str2, int page, String str3,
      Continuation<? super Response<PagedResponse<TmdbMovie>>> continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    return tmdbAccountApi.getRatedMovies(str, str2, page, str3, continuation);
  }

  @Override
  public Object getRatedTvShows(String str, String str2, int page, String str3,
      Continuation<? super Response<PagedResponse<TmdbTvShow>>> continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    return tmdbAccountApi.getRatedTvShows(str, str2, page, str3, continuation);
  }

  @Override
  public Object getUserLists(String str, String str2, int page,
      Continuation<? super Response<PagedResponse<TmdbUserListItem>>> continuation) {
    TmdbAccountApi tmdbAccountApi = this.tmdbV4Service;
    // getUserLists has no str3 slot, so only str, str2 and page reach the service.
    return tmdbAccountApi.getUserLists(str, str2, page, continuation);
  }

  @Override
  public Object getOmdbMovie(String str, Continuation continuation) {
    OmdbApiService omdbApiService = this.omdbService;
    String apiKey = "YOUR_OMDB_API_KEY";
    // The key comes from the local apiKey string, and str is forwarded after the fixed true
    // argument.
    return omdbApiService.getMovieByImdbId(apiKey, true, str, continuation);
  }
}
