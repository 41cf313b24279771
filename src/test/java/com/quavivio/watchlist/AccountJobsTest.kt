/*
 * Drives the account flows through the real activities under Robolectric, against the server
 * AppStart starts. The tests cover signing in through the browser approval round trip, retrying an
 * unapproved token, signing out from settings, and toggling watchlist, favourite and rating on a
 * movie and a TV show. The helpers run in a fixed order: page selects a main tab, tapSignIn clicks
 * the Home sign-in row and reads the request token off the browser intent, the test approves it on
 * the server, browserBack returns the activity result, and signedInHome waits for the signed-in
 * page. Most changes are checked both on screen and by querying the server directly over HTTP with
 * the stored session id or access token.
 */
package com.quavivio.watchlist

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.callback.MoviesFragment
import app.dialog.ConfirmDialogFragment
import app.security.EncryptionFactory
import app.tvshows.TvShowsFragment
import app.ui.nav.HomeFragment
import com.google.android.material.tabs.TabLayout
import com.quavivio.watchlist.ui.main.MainActivity
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity
import com.quavivio.watchlist.ui.movie.MovieActivity
import com.quavivio.watchlist.ui.tvshow.TvShowActivity
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ui.movielist.MovieListAdapter
import ui.tvshow.TvShowAdapter
import java.net.HttpURLConnection
import java.net.URL

/** J20–J25 from the launcher: sign in and out, and the account block of a title, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AccountJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppStart.startServer() }
        @AfterClass @JvmStatic fun stopServer() = AppStart.stopServer()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The file the app writes its account keys to, read here to check what sign-in and sign-out
     * leave behind.
     */
    private val prefs = context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE)

    /**
     * Finds the tab whose text equals the string resource. first throws if no tab matches. idle
     * lets the selected page load before the caller looks at it.
     */
    private fun page(main: MainActivity, title: Int) {
        val tabs = main.findViewById<TabLayout>(R.id.mainPagesTab)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == main.getString(title) }.select()
        AppStart.idle()
    }

    /** Taps the Home page's sign-in row; returns the request token of the TMDB page the browser opens. */
    private fun tapSignIn(main: MainActivity): String {
        page(main, R.string.home)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val rv = home.requireView().findViewById<RecyclerView>(R.id.watchlistRecyclerView)
        // A lambda, so each poll looks again at the RecyclerView's current children as data
        // arrives. It returns the first attached holder with view type 101, or null.
        val row = { (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }.firstOrNull { it.itemViewType == 101 } }
        assertTrue(AppStart.until { row() != null })
        // Drains any intents already started for result, so the peek in approvalPage sees only the
        // one this click starts.
        while (shadowOf(main).nextStartedActivityForResult != null) Unit
        row()!!.itemView.performClick()
        return approvalPage(main)
    }

    private fun approvalPage(main: MainActivity): String {
        // peek leaves the intent queued, so browserBack can still take it afterwards.
        assertTrue(AppStart.until { shadowOf(main).peekNextStartedActivityForResult() != null })
        val url = shadowOf(main).peekNextStartedActivityForResult().intent.data!!
        assertEquals("https://www.themoviedb.org/auth/access", url.toString().substringBefore('?'))
        return url.getQueryParameter("request_token")!!
    }

    /** The browser returns to the app (its result carries nothing). */
    private fun browserBack(main: MainActivity) {
        // Takes the queued for-result intent and checks that the same intent also heads the plain
        // started-activity queue, which takes it off that queue as well. It then returns
        // RESULT_CANCELED with no data, so what the app does next cannot depend on result data.
        val browser = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(browser, shadowOf(main).nextStartedActivity)
        shadowOf(main).receiveResult(browser, Activity.RESULT_CANCELED, null)
    }

    /**
     * The watchlist label on screen is taken as the sign that the signed-in Home page is showing.
     */
    private fun signedInHome(main: MainActivity) =
        assertTrue(AppStart.until { main.getString(R.string.watchlist) in AppStart.visibleTexts(main) })

    private fun signIn(): MainActivity {
        val main = AppStart.follow(AppStart.launch(), MainActivity::class.java)
        AppStart.server.approve(tapSignIn(main))
        browserBack(main)
        signedInHome(main)
        return main
    }

    /** The stand-in's answer code to a v4 call made with the user's access token. */
    private fun v4Status(accountId: String, token: String): Int {
        // A raw HTTP call with the access token as a Bearer token. j20 expects 200 after sign-in,
        // and j21 expects 401 for the same token after sign-out.
        val c = URL("${AppStart.server.baseUrl()}4/account/$accountId/lists?page=1").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        return c.responseCode
    }

    /**
     * Reads the account state straight from the server using the session id the app stored, so the
     * check does not rely on what the app shows.
     */
    private fun accountStates(type: String, id: Long) = JSONObject(URL(AppStart.server.baseUrl() +
        "3/$type/$id/account_states?api_key=k&session_id=" + prefs.getString("SessionId", "")).readText())

    /** Rates the title 7.5 in the popup of its rate icon, then clears the rating there; the stand-in follows. */
    private fun rateAndClear(activity: Activity, rateIcon: View, type: String, id: Long) {
        assertTrue(rateIcon.isShown)
        // Clicks the rate icon on every call, reopening the popup, and returns the content of the
        // latest popup window.
        fun popup(): View { rateIcon.performClick(); AppStart.idle(); return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }
        popup().apply { findViewById<RatingBar>(R.id.ratingBar).rating = 7.5f }.findViewById<View>(R.id.rateTextView).performClick()
        // Waits until the server reports the rated value 7.5, then until the screen shows 7.5 as
        // well.
        assertTrue(AppStart.until { accountStates(type, id).optJSONObject("rated")?.getDouble("value") == 7.5 })
        assertTrue(AppStart.until { "7.5" in AppStart.visibleTexts(activity) })
        popup().findViewById<View>(R.id.clearTextView).performClick()
        // A cleared rating counts as either a missing "rated" key or "rated" set to false.
        assertTrue(AppStart.until { !accountStates(type, id).has("rated") || accountStates(type, id).get("rated") == false })
        assertTrue(AppStart.until { activity.getString(R.string.rate) in AppStart.visibleTexts(activity) })
    }

    @Test
    fun j20SignInShowsTheSignedInHomePageAndStoresTheAccountEncrypted() {
        // Sign-in must show the success toast, hide the sign-in hint and store the account
        // encrypted. The stored token must then open a v4 call, which answers 200.
        val main = signIn()
        assertEquals(main.getString(R.string.login_success), ShadowToast.getTextOfLatestToast())
        assertFalse(main.getString(R.string.tmdb_login_hint) in AppStart.visibleTexts(main))
        val user = (main.application as Cinelist).component.apiService
        val stored = prefs.getString("AccountId", null)!!
        assertNotEquals(user.accountId, stored)
        assertEquals(user.accountId, EncryptionFactory(context).decrypt(stored))
        assertEquals(user.accessToken, EncryptionFactory(context).decrypt(prefs.getString("V4WriteAccessToken", null)!!))
        assertEquals(200, v4Status(user.accountId!!, user.accessToken!!))
    }

    @Test
    fun anUnapprovedTokenOffersRetryWhichSignsInOnceApproved() {
        val main = AppStart.follow(AppStart.launch(), MainActivity::class.java)
        val token = tapSignIn(main)
        browserBack(main)
        assertTrue(AppStart.until { main.supportFragmentManager.findFragmentByTag("ConfirmDialog") != null })
        val dialog = main.supportFragmentManager.findFragmentByTag("ConfirmDialog") as ConfirmDialogFragment
        assertEquals(main.getString(R.string.tmdb_login_hint), dialog.binding.titleTextView.text.toString())
        assertFalse(prefs.contains("AccountId"))
        dialog.binding.detailTextView.performClick()
        assertEquals(token, approvalPage(main))
        AppStart.server.approve(token)
        browserBack(main)
        signedInHome(main)
    }

    @Test
    fun j21SignOutFromTheSettingsMenuDeletesTheTokenAndShowsTheSignInRowAgain() {
        val main = signIn()
        val user = (main.application as Cinelist).component.apiService
        // Both values are captured before sign-out, which clears them on the user object.
        val (accountId, token) = user.accountId!! to user.accessToken!!
        main.findViewById<View>(R.id.logoImageView).performClick()
        val more = AppStart.follow(main, MoreOptionsActivity::class.java)
        // Sign-out path: the settings menu item, then the positive button of the AlertDialog it
        // opens.
        shadowOf(more).clickMenuItem(R.id.item_logout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val next = AppStart.follow(more, MainActivity::class.java)
        assertEquals(more.getString(R.string.tmdb_disconnect_success), ShadowToast.getTextOfLatestToast())
        assertFalse(user.isLoggedIn() || prefs.contains("AccountId") || prefs.contains("V4WriteAccessToken"))
        // The 401 shows that sign-out also deleted the token on the server, not only in the app.
        assertEquals(401, v4Status(accountId, token))
        page(next, R.string.home)
        assertTrue(AppStart.until { next.getString(R.string.tmdb_login_hint) in AppStart.visibleTexts(next) })
    }

    /**
     * Waits until the first list entry has a non-null item. It then idles so the holder at
     * position 0 is bound before it is clicked.
     */
    private fun openFirstMovie(main: MainActivity): MovieActivity {
        page(main, R.string.movies)
        val rv = main.supportFragmentManager.fragments.filterIsInstance<MoviesFragment>().single().binding.popularMoviesList
        assertTrue(AppStart.until { (rv.adapter as MovieListAdapter).differ.currentList.firstOrNull()?.item != null })
        AppStart.idle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return AppStart.follow(main, MovieActivity::class.java)
    }

    @Test
    fun j22j23WatchlistAndFavouriteTogglesOnAMovieAndItsRating() {
        val movie = openFirstMovie(signIn())
        assertTrue(AppStart.until { movie.viewModel.accountState != null })
        val id = movie.viewModel.tmdbMovie!!.id
        val (watchlist, favourite) = movie.binding.includedHeader.run { watchlistTextView to favouriteTextView }
        // Three clicks in a row: add to the watchlist, add to favourites, then remove from the
        // watchlist. Each round reads the server state first and waits for it to flip, then waits
        // for the matching toast. The expected toasts and the final check assume the movie starts
        // on neither list.
        for ((button, key, added) in listOf(Triple(watchlist, "watchlist", R.string.added_to_watchlist),
                Triple(favourite, "favorite", R.string.added_to_favourites), Triple(watchlist, "watchlist", R.string.removed_from_watchlist))) {
            val before = accountStates("movie", id).getBoolean(key)
            assertTrue(button.isShown)
            button.performClick()
            assertTrue(key, AppStart.until { accountStates("movie", id).getBoolean(key) != before })
            assertTrue(AppStart.until { ShadowToast.getTextOfLatestToast() == movie.getString(added) })
        }
        // After the third click undoes the first, the watchlist must be false and favourite true.
        assertEquals(listOf(false, true), listOf("watchlist", "favorite").map { accountStates("movie", id).getBoolean(it) })
        rateAndClear(movie, movie.ratingsLayoutBinding.rateContentImageView, "movie", id)
    }

    @Test
    fun j23j24j25FavouriteATvShowRateItAndRemoveTheRating() {
        val main = signIn()
        page(main, R.string.tv_shows)
        val page = main.supportFragmentManager.fragments.filterIsInstance<TvShowsFragment>().single()
        val rv = page.requireView().findViewById<RecyclerView>(R.id.popularTvShowsRecyclerView)
        assertTrue(AppStart.until { (rv.adapter as TvShowAdapter).differ.currentList.firstOrNull()?.item != null })
        AppStart.idle()
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val show = AppStart.follow(main, TvShowActivity::class.java)
        assertTrue(AppStart.until { show.viewModel.accountState != null })
        val id = show.viewModel.tvShow!!.id
        // On the TV show the favourite toggle sits in the toolbar binding, not the header used for
        // movies.
        show.binding.toolbarBinding.favouriteTextView.performClick()
        assertTrue(AppStart.until { accountStates("tv", id).getBoolean("favorite") })
        assertTrue(AppStart.until { ShadowToast.getTextOfLatestToast() == show.getString(R.string.added_to_favourites) })
        rateAndClear(show, show.ratingsLayoutBinding.rateContentImageView, "tv", id)
    }

    @Test
    fun aSignedOutUserSeesNoAccountBlock() {
        // Without signing in, the movie screen must hide the add-to-list frame, the rate icon and
        // the watchlist text.
        val movie = openFirstMovie(AppStart.follow(AppStart.launch(), MainActivity::class.java))
        AppStart.idle()
        assertFalse(movie.binding.includedHeader.addToListFrameLayout.isShown || movie.ratingsLayoutBinding.rateContentImageView.isShown)
        assertFalse(movie.getString(R.string.watchlist) in AppStart.visibleTexts(movie))
    }
}
