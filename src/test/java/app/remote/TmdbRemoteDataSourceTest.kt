/*
 * Builds the remote data source once per test class from the app's own provider classes, aimed at
 * a local TmdbStandIn server. The server's base URL is placed in the "watchlist.server" system
 * property before any provider is built. Against that source the tests run paged, detail, search,
 * OMDb, error and signed-in account calls. The companion object holds the server and a Provider
 * that always returns the one source, and UseCaseJobsTest reuses start, stop and both fields.
 * start must therefore have run before anything reads remote or server.
 */
package app.remote

import app.di2.MoshiProvider
import app.di2.OkHttpBuilderProvider
import app.di2.OmdbRetrofitProvider
import app.di2.Tmdbv3RetrofitProvider
import app.di2.Tmdbv3ServiceProvider
import app.di2.Tmdbv4RetrofitProvider
import app.di2.Tmdbv4ServiceProvider
import app.packageinfo.ErrorMessages
import app.prefs2.ServiceFactory
import app.result.Result
import com.quavivio.watchlist.model.tmdbapi.list.ListRequestBody
import com.quavivio.watchlist.model.tmdbapi.list.MediaItem
import com.quavivio.watchlist.model.tmdbapi.list.WatchlistRequestBody
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import remote.tmdb.AuthApiFactory
import remote.tmdb.AuthorizedTmdbServiceFactory
import remote.tmdb.PersonApiFactory
import remote.tmdb.SwitchingProvider
import remote.tmdb.RatingApi
import standin.TmdbStandIn

/** The data source as AppComponentImpl builds it, against the stand-in server. */
class TmdbRemoteDataSourceTest {
    companion object {
        lateinit var server: TmdbStandIn
        lateinit var remote: Provider<TmdbRemoteDataSource>
        /**
         * Asks the Provider on every read. Because the Provider returns the single source captured
         * in start, every read yields the same instance.
         */
        val source: RemoteDataSource get() = remote.get()

        /**
         * Unchecked cast: a wrong T is not caught here and only surfaces where the provided value
         * is used.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T> Any.typed() = this as Provider<T>

        @BeforeClass
        @JvmStatic
        fun start() {
            server = TmdbStandIn.start(0)
            // Set before the Retrofit providers below are constructed, and cleared in stop.
            System.setProperty("watchlist.server", server.baseUrl())
            val okHttp = OkHttpBuilderProvider.OkHttpBuilderHolder.INSTANCE.typed<okhttp3.OkHttpClient.Builder>()
            val moshi = MoshiProvider.MoshiFactoryHolder.INSTANCE.typed<retrofit2.converter.moshi.MoshiConverterFactory>()
            // Wiring order: the OkHttp builder and Moshi converter holders feed both the v3 and v4
            // Retrofit providers, and each Retrofit provider feeds a service provider. The OMDb
            // Retrofit provider is wrapped in ServiceFactory, and get() then builds the single
            // data source.
            val source = TmdbRemoteDataSourceFactory(
                Tmdbv3ServiceProvider(Tmdbv3RetrofitProvider(okHttp, moshi).typed()).typed(),
                Tmdbv4ServiceProvider(Tmdbv4RetrofitProvider(okHttp, moshi).typed()).typed(),
                ServiceFactory(OmdbRetrofitProvider(okHttp, moshi), 1).typed()
            ).get()
            remote = Provider { source }
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            // The property is cleared before the server stops, so other test classes in the same
            // JVM do not read a base URL that no longer answers.
            System.clearProperty("watchlist.server")
            server.stop()
        }
    }

    @Test
    fun pagedListDetailSearchAndOmdb() = runBlocking {
        // Page 1 must hold between 1 and 20 results, and its total must be at least the number of
        // results on the page.
        val popular = source.getPopularMovies(1).body()!!
        assertEquals(1, popular.page)
        assertTrue(popular.results!!.size in 1..20 && popular.totalResults >= popular.results!!.size)

        // Id 1001 is the same id the search below and the account test expect, so all three checks
        // are about one title.
        val movie = PersonApiFactory(remote).get().getPersonImages(1001).body()!!
        assertEquals("Lanterns Over Kettle Bay", movie.title)
        assertEquals(3, movie.videos!!.results!!.size)

        // The object obtained from SwitchingProvider with index 0 is called with a media type and
        // query text, and exactly one id, 1001, must come back.
        val search = SwitchingProvider<RatingApi>(remote, 0).get().postRating("movie", "kettle bay", false)
        assertEquals(listOf(1001L), search.body()!!.results!!.map { it.id })

        assertEquals("7.4", source.getOmdbMovie("tt90001001").body()!!.imdbRating)
    }

    @Test
    fun unknownIdIsAFailure() = runBlocking {
        // fromResponse turns the HTTP code and message into a Result. The cast throws if a Success
        // comes back instead, which also fails the test.
        val response = source.getMovieVideos(999_999)
        val result = ErrorMessages.fromResponse<Any>(response.code(), response.message())
        assertTrue((result as Result.Failure).throwable.message!!.contains("404"))
    }

    @Test
    fun signInThenWatchlistAndListsShowUp() = runBlocking {
        // Order matters: create a request token, approve it on the server, validate it to get the
        // account id and access token, then exchange the token for the session id carried in that
        // call's body.
        val auth = AuthApiFactory(remote).get()
        val requestToken = auth.createRequestToken().body()!!.requestToken!!
        server.approve(requestToken)
        val account = auth.validateRequestToken(requestToken).body()!!
        val token = account.accessToken!!
        val session = auth.logoutAccessToken(token).body()!!.sessionId

        val service = AuthorizedTmdbServiceFactory(remote).get()
        // The v3 watchlist update and the account-state read use the session id. The list read and
        // the list calls below use the v4 access token.
        assertTrue(service.updateWatchlist(account.accountId!!, session, WatchlistRequestBody("movie", 1001, true)).isSuccessful)
        assertTrue(service.getAccountState("movie", 1001, session, null).body()!!.watchlist)
        assertEquals(listOf(1001L), service.getMovieList(token, account.accountId!!, 1, null).body()!!.results!!.map { it.id })

        // Creates "Rainy days", adds movie 1002, and reads the list back by the returned listId.
        // The list must hold only 1002, and its item status must report success.
        val listId = service.updateList(token, ListRequestBody("Rainy days")).body()!!.listId
        assertTrue(service.addItemsToList(token, listId, listOf(MediaItem("movie", 1002))).body()!!.success)
        val list = service.getAccountLists(token, listId, 1, null).body()!!
        assertEquals("Rainy days", list.name)
        assertEquals(listOf(1002L), list.results!!.map { it.id })
        assertTrue(service.getListItemStatus(listId, 1002, "movie").body()!!.success)
    }
}
