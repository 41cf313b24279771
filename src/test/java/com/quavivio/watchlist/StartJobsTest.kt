/*
 * Checks the main screen's pages against lists fetched straight from the server that AppStart
 * starts for the class. Each row must show the first page's names in order and, when more pages
 * exist, append page two after a scroll to its last item. start launches from the launcher and
 * follows to MainActivity, selectPage picks a tab by its title, and recyclers collects
 * RecyclerViews depth first. The last tests preload SharedPref values and check that start reads
 * them. One of them routes the app through a recording forwarder, so the test can see which paths
 * were requested.
 */
package com.quavivio.watchlist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.MoviesFragment
import app.person.ui.PersonAdapter
import app.security.EncryptionFactory
import app.tvshows.TvShowsFragment
import com.google.android.material.tabs.TabLayout
import com.quavivio.watchlist.ui.main.MainActivity
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ui.movielist.MovieListAdapter
import ui.tvshow.TvShowAdapter
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL

/** J1, J2, J4, J6 from the launcher, as a user reaches them, against the TMDB stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppStart.startServer() }
        @AfterClass @JvmStatic fun stopServer() = AppStart.stopServer()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE)
    /** One page of a stand-in list: its names in order and its page count. */
    private fun standIn(path: String, page: Int, key: String): Pair<List<String>, Int> {
        // Calls the list endpoint directly with page as a query parameter. Returns the names under
        // key and total_pages, which decides whether checkRow tests paging.
        val json = JSONObject(URL("${AppStart.server.baseUrl()}3/$path?api_key=test&page=$page").readText())
        val results = json.getJSONArray("results")
        return (0 until results.length()).map { results.getJSONObject(it).getString(key) } to json.getInt("total_pages")
    }

    private fun start(): MainActivity = AppStart.follow(AppStart.launch(), MainActivity::class.java)

    private fun selectPage(main: MainActivity, title: String) {
        val tabs = main.findViewById<TabLayout>(R.id.mainPagesTab)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == title }.select()
        AppStart.idle()
    }

    /**
     * Depth first: the root comes first if it is a RecyclerView, then each child's subtree in
     * child order. j4 relies on this order to pair rows with paths.
     */
    private fun recyclers(root: View): List<RecyclerView> =
        (if (root is RecyclerView) listOf(root) else emptyList()) +
            if (root is ViewGroup) (0 until root.childCount).flatMap { recyclers(root.getChildAt(it)) } else emptyList()

    /** Row contents as names, from the adapter's current list (view type 10 cells and 3 rows are titles). */
    private fun names(rv: RecyclerView): List<String> = when (val a = rv.adapter) {
        is MovieListAdapter -> a.differ.currentList.mapNotNull { it.item?.title }
        is TvShowAdapter -> a.differ.currentList.mapNotNull { it.item?.name }
        is PersonAdapter -> a.differ.currentList.mapNotNull { it.item?.name }
        else -> error("unexpected adapter ${rv.adapter}")
    }

    /** The row shows the stand-in's first page in order; scrolling to its end adds the second. */
    private fun checkRow(rv: RecyclerView, path: String, key: String) {
        // For example, a first page of 20 names with total_pages 3 waits for 20 names, compares
        // them, then expects 40 after the scroll.
        val (first, pages) = standIn(path, 1, key)
        assertTrue("$path loads", AppStart.until { names(rv).size >= first.size })
        assertEquals(path, first, names(rv))
        if (pages > 1) {
            val expected = first + standIn(path, 2, key).first
            // Scrolling to the last adapter position triggers the next page. The wait then
            // requires exactly the first page plus page two, so an extra or missing page fails.
            rv.scrollToPosition(rv.adapter!!.itemCount - 1)
            assertTrue("$path pages on", AppStart.until { names(rv).size == expected.size })
            assertEquals(path, expected, names(rv))
        }
    }

    @Test
    fun j1StartReachesTheMainScreenWithTheGenresStored() {
        // The test app starts with no stored genres, so finding them after start shows that the
        // launch fetched and stored them.
        assertFalse(prefs.contains("MovieGenres") || prefs.contains("TvGenres"))
        val main = start()
        assertTrue(prefs.getString("MovieGenres", "")!!.contains("Action"))
        assertTrue(prefs.getString("TvGenres", "")!!.isNotEmpty())
        val user = (main.application as Cinelist).component.apiService
        assertTrue(user.movieGenres!!.isNotEmpty() && user.tvGenres!!.isNotEmpty())
        // Signed out, the Home page offers the sign-in row.
        selectPage(main, main.getString(R.string.home))
        assertTrue(AppStart.until { main.getString(R.string.tmdb_login_hint) in AppStart.visibleTexts(main) })
    }

    @Test
    fun j2MoviesPageShowsEachRowInOrderAndPagesOnAtTheRowEnd() {
        val main = start()
        val page = main.supportFragmentManager.fragments.filterIsInstance<MoviesFragment>().single()
        checkRow(page.binding.popularMoviesList, "movie/popular", "title")
        checkRow(page.binding.nowPlayingMoviesList, "movie/now_playing", "title")
        checkRow(page.binding.upcomingMoviesList, "movie/upcoming", "title")
        checkRow(page.binding.topRatedMoviesList, "movie/top_rated", "title")
        val texts = AppStart.visibleTexts(main)
        // Checks that the row header and the first title are visible on screen, not only present
        // in the adapter.
        assertTrue(texts.containsAll(listOf("Popular", standIn("movie/popular", 1, "title").first.first())))
    }

    @Test
    fun j4TvShowsPageShowsEachRowInOrderAndPagesOnAtTheRowEnd() {
        val main = start()
        selectPage(main, main.getString(R.string.tv_shows))
        val page = main.supportFragmentManager.fragments.filterIsInstance<TvShowsFragment>().single()
        val rows = recyclers(page.requireView())
        // The TV page must hold exactly four RecyclerViews, which the depth-first order pairs with
        // these paths.
        assertEquals(4, rows.size)
        for ((rv, path) in rows.zip(listOf("tv/popular", "tv/airing_today", "tv/on_the_air", "tv/top_rated"))) {
            checkRow(rv, path, "name")
        }
    }

    @Test
    fun j6PeoplePageShowsThePopularPeople() {
        val main = start()
        selectPage(main, main.getString(R.string.people))
        // Waits for a PersonAdapter to appear under the window after the tab change, then takes
        // the only one.
        assertTrue(AppStart.until { recyclers(main.window.decorView).any { it.adapter is PersonAdapter } })
        val rv = recyclers(main.window.decorView).single { it.adapter is PersonAdapter }
        checkRow(rv, "person/popular", "name")
    }

    @Test
    fun aStoredAccountIsRestoredAtStart() {
        // AccountId is stored encrypted with EncryptionFactory while the token and session id are
        // plain, and start must restore all three.
        prefs.edit()
            .putString("AccountId", EncryptionFactory(context).encrypt("acc-42"))
            .putString("V4WriteAccessToken", "v4-token")
            .putString("SessionId", "session-7")
            .commit()
        val user = (start().application as Cinelist).component.apiService
        assertEquals("acc-42", user.accountId)
        assertEquals("v4-token", user.accessToken)
        assertEquals("session-7", user.sessionId)
        assertTrue(user.isLoggedIn())
    }

    /** A loopback forwarder to the stand-in that notes each request path. */
    private fun recordingForwarder(requested: MutableList<String>): HttpServer {
        // The trailing slash is dropped because the request URI appended below already starts with
        // one.
        val target = AppStart.server.baseUrl().trimEnd('/')
        // Port 0 picks a free loopback port, which is read back from proxy.address.
        val proxy = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        proxy.createContext("/") { ex ->
            synchronized(requested) { requested += ex.requestURI.path }
            val c = URL(target + ex.requestURI.toString()).openConnection() as HttpURLConnection
            c.requestMethod = ex.requestMethod
            // Only the Authorization and Content-Type headers are copied to the forwarded request.
            ex.requestHeaders["Authorization"]?.let { c.setRequestProperty("Authorization", it.first()) }
            ex.requestHeaders["Content-Type"]?.let { c.setRequestProperty("Content-Type", it.first()) }
            val body = ex.requestBody.readBytes()
            if (body.isNotEmpty()) { c.doOutput = true; c.outputStream.use { it.write(body) } }
            // Error statuses carry their body on errorStream, and a missing stream gives an empty
            // body.
            val reply = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.readBytes() ?: ByteArray(0)
            ex.responseHeaders.add("Content-Type", "application/json")
            // A length of -1 tells the HTTP server there is no body; otherwise the exact length is
            // sent before writing. When nothing is written, closing the exchange ends it.
            ex.sendResponseHeaders(c.responseCode, if (reply.isEmpty()) -1 else reply.size.toLong())
            if (reply.isNotEmpty()) ex.responseBody.use { it.write(reply) } else ex.close()
        }
        proxy.start()
        return proxy
    }

    @Test
    fun genresAlreadyStoredAreNotFetchedAgain() {
        // Genres are stored as map toString text, and the assertions below expect start to parse
        // exactly these entries.
        prefs.edit().putString("MovieGenres", "{28=Stored Action}").putString("TvGenres", "{18=Stored Drama}").commit()
        val requested = mutableListOf<String>()
        val proxy = recordingForwarder(requested)
        // The app reads this property for its base URL, so its requests pass through the
        // forwarder. finally restores the property even if start fails.
        System.setProperty("watchlist.server", "http://127.0.0.1:${proxy.address.port}/")
        val main = try { start() } finally { System.setProperty("watchlist.server", AppStart.server.baseUrl()) }
        // Waiting for a /movie/ request keeps the checks below from running before the start has
        // talked to the server.
        AppStart.until { synchronized(requested) { requested.any { it.contains("/movie/") } } }
        // Stops at once, so no later requests are recorded.
        proxy.stop(0)
        val user = (main.application as Cinelist).component.apiService
        assertEquals(mapOf(28 to "Stored Action"), user.movieGenres)
        assertEquals(mapOf(18 to "Stored Drama"), user.tvGenres)
        // The stored string is unchanged, so start did not overwrite it.
        assertEquals("{28=Stored Action}", prefs.getString("MovieGenres", null))
        synchronized(requested) {
            assertTrue("the start reached the stand-in", requested.any { it.contains("/movie/") })
            assertFalse(requested.toString(), requested.any { it.contains("/genre/") })
        }
    }
}
