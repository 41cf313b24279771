/*
 * Drives the app's search screen under Robolectric and checks what it shows against answers
 * fetched directly from the server that AppStart starts once for the class. Each test reaches the
 * screen as a user would, from the launcher through the main screen. It then sets the filter
 * spinner, types a query into the toolbar's SearchView and polls with AppStart.until until the
 * adapter's list equals the server's own results. results, standIn and firstId all read the same
 * search endpoint, so expected names and ids come from the same source the app reads.
 */
package com.quavivio.watchlist

import android.app.Activity
import android.content.Context
import android.widget.Spinner
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.search2.SearchResultsAdapter
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import com.quavivio.watchlist.ui.main.MainActivity
import com.quavivio.watchlist.ui.movie.MovieActivity
import com.quavivio.watchlist.ui.person.PersonActivity
import com.quavivio.watchlist.ui.search.SearchContentActivity
import com.quavivio.watchlist.ui.tvshow.TvShowActivity
import mediaitem.MediaWatchlistItem
import mediaitem.PersonWatchlistItem
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.net.URLEncoder

/** J7 from the main screen's search box, against the TMDB stand-in; the adult flag; pick mode (request 3000). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SearchJobTest {
    companion object {
        /**
         * The server must be up before any activity of the class is created, because launching the
         * app already sends requests to it. stopServer releases it after the last test.
         */
        @BeforeClass @JvmStatic fun server() { AppStart.startServer() }
        @AfterClass @JvmStatic fun stopServer() = AppStart.stopServer()
    }

    /**
     * Launches the manifest's launcher and follows it until a MainActivity is started, so each
     * call yields a fresh main screen.
     */
    private fun main(): MainActivity = AppStart.follow(AppStart.launch(), MainActivity::class.java)

    /** The main screen's search box, tapped. */
    private fun openSearch(main: MainActivity): SearchContentActivity {
        // A click on the view opens the search screen. follow then returns the activity that this
        // click started.
        main.findViewById<android.view.View>(R.id.contentsSearchView).performClick()
        return AppStart.follow(main, SearchContentActivity::class.java)
    }

    /**
     * Asks the server directly with the type, the URL-encoded query and the include_adult flag, so
     * spaces or symbols in a query survive. Returns the raw results array, from which standIn
     * reads names and firstId reads ids.
     */
    private fun results(type: String, query: String, adult: Boolean) = JSONObject(URL("${AppStart.server.baseUrl()}3/search/" +
        "$type?api_key=t&query=${URLEncoder.encode(query, "UTF-8")}&include_adult=$adult").readText()).getJSONArray("results")

    /** The stand-in's matches for a query, as names. */
    private fun standIn(type: String, query: String, adult: Boolean): List<String> = results(type, query, adult).let { r ->
        (0 until r.length()).map { r.getJSONObject(it).getString(if (type == "movie") "title" else "name") }
    }

    /**
     * Always asks with include_adult=true, the same flag the filter test uses for its expected
     * lists, so the id is that of the first row the app shows there.
     */
    private fun firstId(type: String, query: String) = results(type, query, true).getJSONObject(0).getLong("id")

    private fun list(s: Activity) = s.findViewById<RecyclerView>(R.id.queryResultRecyclerView)

    /**
     * Reads the adapter's differ list rather than bound views, so rows count before RecyclerView
     * lays them out. A person row gives the person's name and a media row gives its title, or its
     * name when there is no title. Any other row fails the test.
     */
    private fun shown(s: Activity): List<String> = (list(s).adapter as SearchResultsAdapter).differ.currentList.map {
        when (val item = it.item) {
            is PersonWatchlistItem -> item.person!!.name!!
            is MediaWatchlistItem -> (item.media!!.title ?: item.media!!.name)!!
            else -> error("row $it")
        }
    }

    /** Types the query into the toolbar's search field and waits for the results to show it. */
    private fun search(s: Activity, query: String, expected: List<String>) {
        // The search field is the action view of the toolbar menu's action_search item, so it is
        // reached through the menu rather than by view id.
        val item = s.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        (item.actionView as SearchView).setQuery(query, false)
        // The query is set without submitting (false), so the results arrive later and the loop
        // waits for them. If the wait gives up, the assertEquals below reports the difference,
        // labelled with the query.
        AppStart.until { shown(s) == expected }
        assertEquals(query, expected, shown(s))
    }

    private fun filter(s: Activity, position: Int) {
        // The spinner position selects which result type the screen searches. idle lets the screen
        // react before the next query is typed.
        s.findViewById<Spinner>(R.id.filterSpinner).setSelection(position)
        AppStart.idle()
    }

    private fun tapFirst(s: Activity) {
        // The first row's view holder exists only after layout, so the test waits for it before
        // clicking.
        AppStart.until { list(s).findViewHolderForAdapterPosition(0) != null }
        list(s).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun j7SearchFindsEachFilterAndOpensTheTappedResult() {
        val s = openSearch(main())
        // The index in this list is also the spinner position: 0 movies, 1 TV shows, 2 people.
        // Each pass yields the started activity's class name paired with whether the id it carries
        // equals the server's first result, for example MovieActivity's name to true.
        val opened = listOf("movie" to "Velvet", "tv" to "Paper", "person" to "Holl").mapIndexed { position, (type, query) ->
            filter(s, position)
            val expected = standIn(type, query, true)
            // An empty expected list would make the search wait pass at once and leave no row to
            // tap, so each query must match something.
            assertTrue(expected.isNotEmpty())
            search(s, query, expected)
            tapFirst(s)
            // Robolectric records the started activity rather than running it, so the intent is
            // read back from the shadow.
            val intent = shadowOf(s).nextStartedActivity
            val extras = intent.extras!!
            // Movies and TV shows are passed as parcelable objects under their own keys, while
            // people are passed only as a long id.
            val id = when (type) {
                "movie" -> extras.getParcelable("ItemMovie", TmdbMovie::class.java)!!.id
                "tv" -> extras.getParcelable("ItemTvShow", TmdbTvShow::class.java)!!.id
                else -> extras.getLong("Id")
            }
            intent.component!!.className to (id == firstId(type, query))
        }
        // Comparing all three pairs at once shows which filter opened the wrong screen or carried
        // the wrong id.
        assertEquals(listOf(MovieActivity::class.java, TvShowActivity::class.java, PersonActivity::class.java).map { it.name to true }, opened)
    }

    @Test
    fun adultTitlesFollowTheAdultContentSetting() {
        // Written with commit before launch, so the setting is stored by the time the main screen
        // and search open, and the first search expects non-adult results.
        RuntimeEnvironment.getApplication().getSharedPreferences("SharedPref", Context.MODE_PRIVATE)
            .edit().putBoolean("AdultSearch", false).commit()
        val s = openSearch(main())
        search(s, "Velvet", standIn("movie", "Velvet", false))
        (s.application as Cinelist).component.apiService.includeAdult = true
        search(s, "Velve", standIn("movie", "Velve", true))
        // Proves that the flag changed the results: the adult results now shown outnumber the
        // non-adult ones for Velvet.
        assertTrue(standIn("movie", "Velvet", false).size < shown(s).size)
    }

    @Test
    fun pickModeReturnsTheTappedTitleWithResultOk() {
        val main = main()
        // Starts search in pick mode from the main activity with argument 1. The result must come
        // back to main under request code 3000.
        SearchContentActivity.Starter.startFromFragment(main, 1)
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(3000, started.requestCode)
        // Robolectric only records the started intent, so the test opens it by hand to obtain the
        // search activity.
        val s = AppStart.open(started.intent)
        // Pick mode offers only two filter entries, while the normal search above uses at least
        // three positions.
        assertEquals(2, s.findViewById<Spinner>(R.id.filterSpinner).adapter.count)
        search(s, "Paper", standIn("tv", "Paper", true))
        tapFirst(s)
        // In pick mode, tapping a row sets RESULT_OK with the picked item and finishes the screen
        // instead of opening a details screen.
        assertEquals(Activity.RESULT_OK, shadowOf(s).resultCode)
        val data = shadowOf(s).resultIntent
        assertEquals(1, data.getIntExtra("MediaType", -1))
        assertEquals("Paper Boats", data.getParcelableExtra("TmdbListItem", TmdbMedia::class.java)!!.name)
        assertTrue(s.isFinishing)
    }
}
