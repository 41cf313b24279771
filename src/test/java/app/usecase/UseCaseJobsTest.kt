/*
 * Runs the account, list and genre use cases directly against the local server that
 * TmdbRemoteDataSourceTest starts, reusing its start, stop and remote provider. Each test gets a
 * fresh AppUserManager and SharedPrefsStore over the "SharedPref" preferences, with API objects
 * built from remote. signIn runs the request-token flow, so that the user has an account id and
 * access token before the later calls. The assertions check where the use cases leave state:
 * encrypted values in the preferences, fields on AppUserManager, and the ids that come back in
 * list pages.
 */
package app.usecase

import accountusecase.AddToFavouriteWatchlist
import accountusecase.GetAccountContentStates
import accountusecase.GetTmdbDefaultTvShowList
import accountusecase.RateContent
import android.content.Context
import app.account.usecase.GetListUseCase
import app.account.usecase.SetFavoriteUseCase
import app.genres.FetchAllMediaGenres
import app.genres.GenresRepository
import app.prefs2.SharedPrefsStore
import app.remote.TmdbRemoteDataSourceTest
import app.remote.TmdbRemoteDataSourceTest.Companion.remote
import app.remote.TmdbRemoteDataSourceTest.Companion.server
import app.result.Result
import app.section.MediaSection
import app.security.EncryptionFactory
import app.usecase.auth.AppUserInitializer
import app.usecase.auth.ClearAccountUseCase
import app.usecase.auth.LogoutUseCase
import app.usecase.auth.SaveAccountSecure
import app.usecase.auth.SaveAccountUseCase
import app.usecase.auth.SaveSharedPrefsUseCase
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.list.ListRequestBody
import items.ListItem
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.tmdb.AuthApiFactory
import remote.tmdb.AuthorizedTmdbServiceFactory
import remote.tmdb.MiscApiFactory
import repository.MainRepository
import user.AppUserManager
import watchlist.params.FavouriteWatchlistParams
import watchlist.params.PageRequestParams
import watchlist.params.RateContentParams

/** The use cases the sign-in, account list and launch jobs rest on, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class UseCaseJobsTest {
    companion object {
        /**
         * These delegate to the other class so this class shares the same server and remote
         * provider. The instance fields below read remote, which works only because BeforeClass
         * runs before JUnit creates the test instance.
         */
        @BeforeClass @JvmStatic fun start() = TmdbRemoteDataSourceTest.start()
        @AfterClass @JvmStatic fun stop() = TmdbRemoteDataSourceTest.stop()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The keys asserted below (AccountId, V4WriteAccessToken, SessionId) are read from this
     * preference file.
     */
    private val prefs = context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE)
    private val store = SharedPrefsStore(prefs)
    private val user = AppUserManager()
    private val auth = AuthApiFactory(remote).get()
    private val service = AuthorizedTmdbServiceFactory(remote).get()
    /**
     * Shared by the use cases that need a v3 session. The first test shows user.sessionId is null
     * after sign-in and is set, and stored under SessionId, on the first such call.
     */
    private val session = SaveSharedPrefsUseCase(auth, user, store)

    private suspend fun signIn() {
        // The Success data of LogoutUseCase carries the request token. It is approved on the
        // server before SaveAccountUseCase validates it. A non-Success result fails here with a
        // ClassCastException.
        val token = (LogoutUseCase(auth, user).execute(Unit) as Result.Success).data.requestToken!!
        server.approve(token)
        val secure = SaveAccountSecure(user, EncryptionFactory(context), store)
        assertTrue(SaveAccountUseCase(auth, user, secure).execute(token) is Result.Success)
    }

    @Test
    fun signInStoresTheAccountAV3CallMakesTheSessionSignOutClearsIt() = runBlocking {
        signIn()
        // The stored value differs from user.accountId but decrypts back to it, which shows the
        // account id is stored encrypted rather than in plain text.
        val storedId = prefs.getString("AccountId", null)!!
        assertNotEquals(user.accountId, storedId)
        assertEquals(user.accountId, EncryptionFactory(context).decrypt(storedId))
        assertEquals(user.accessToken, EncryptionFactory(context).decrypt(prefs.getString("V4WriteAccessToken", null)!!))

        // A new AppUserManager restored only from the preferences must end up with the same
        // account id and token, as a fresh app start would.
        val restored = AppUserManager()
        AppUserInitializer(prefs, EncryptionFactory(context), restored).execute(Unit)
        assertEquals(user.accountId, restored.accountId)
        assertEquals(user.accessToken, restored.accessToken)

        // Sign-in alone creates no session. GetAccountContentStates must create one, put it on
        // user and write it to the preferences.
        assertNull(user.sessionId)
        val states = GetAccountContentStates(service, user, session).execute("movie" to 1001L)
        assertFalse((states as Result.Success).data.watchlist)
        assertEquals(prefs.getString("SessionId", null), user.sessionId!!)

        // Sign-out must return true, empty the user, and remove all three keys from the
        // preferences.
        assertTrue(ClearAccountUseCase(auth, user, store).execute(Unit))
        assertFalse(user.isLoggedIn() || user.sessionId != null)
        assertFalse(listOf("AccountId", "V4WriteAccessToken", "SessionId").any(prefs::contains))
    }

    @Test
    fun tvWatchlistFavouritesAndRatedAsTheListScreenAsksForThem() = runBlocking {
        signIn()
        val add = AddToFavouriteWatchlist(service, user, session)
        assertTrue(add.execute(FavouriteWatchlistParams(true, 110, "tv", 2001)) is Result.Success)
        assertTrue(add.execute(FavouriteWatchlistParams(true, 111, "tv", 2002)) is Result.Success)
        assertTrue(RateContent(service, user, session).execute(RateContentParams("tv", 2003, 8f)) is Result.Success)
        // Each list type is the same number that was passed when adding the id, so every read must
        // return only the id added under that type. Only view-type 3 rows are compared, so other
        // rows in the page are ignored.
        for ((listType, id) in listOf(110 to 2001L, 111 to 2002L, 112 to 2003L)) {
            val request = PageRequestParams(1, arrayListOf<ListItem<TmdbMedia>>(), 1, listType)
            val page = GetTmdbDefaultTvShowList(service, user).execute(request) as Result.Success
            assertEquals(listOf(id), page.data.second.filter { it.viewType == 3 }.map { it.id })
        }
    }

    @Test
    fun homeShowsTheAccountListsRightAfterSignIn() = runBlocking {
        signIn()
        // The list created here must be the only view-type 3 row on the home page read right after
        // it. sessionId stays null, which shows these list calls need no v3 session.
        val created = GetListUseCase(service, user).execute(ListRequestBody("Rainy days")) as Result.Success
        val request = PageRequestParams(1, arrayListOf<ListItem<MediaSection>>(), 3)
        val home = SetFavoriteUseCase(service, user).execute(request) as Result.Success
        assertNull(user.sessionId)
        assertEquals(listOf(created.data.listId), home.data.filter { it.viewType == 3 }.map { it.id })
    }

    @Test
    fun genresAreFetchedOnceThenReadBackFromTheStoredMaps() = runBlocking {
        // The first run fetches the genres from the server and stores them in the preferences.
        val misc = MiscApiFactory(remote).get()
        assertTrue(FetchAllMediaGenres(misc, user, GenresRepository(prefs), store).execute(Unit))
        // Kotlin delegation sends every MainRepository call to misc except getGenres, which
        // throws. The second run can therefore succeed only by reading the maps stored by the
        // first run.
        val offline = object : MainRepository by misc {
            override suspend fun getGenres(mediaType: String) = error("offline")
        }
        val later = AppUserManager()
        assertTrue(FetchAllMediaGenres(offline, later, GenresRepository(prefs), store).execute(Unit))
        assertEquals(user.movieGenres, later.movieGenres)
        assertEquals(user.tvGenres, later.tvGenres)
        assertEquals("Science Fiction", later.movieGenres!![878])
    }
}
