package com.quavivio.watchlist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.MoviesFragment
import app.cast.CastAdapter
import app.crew.CrewAdapter
import app.person.ui.PersonAdapter
import com.google.android.material.tabs.TabLayout
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow
import com.quavivio.watchlist.ui.castncrew.CastCrewActivity
import com.quavivio.watchlist.ui.main.MainActivity
import com.quavivio.watchlist.ui.movie.MovieActivity
import com.quavivio.watchlist.ui.person.PersonActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.net.URL

/** J10 (a person's page) and J11 (full cast and crew) from the launcher, against the TMDB stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PersonCastCrewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { AppStart.startServer() }
        @AfterClass @JvmStatic fun stopServer() = AppStart.stopServer()
    }

    /**
     * The path must already hold a "?", because the api_key is appended with "&"; that is why j11
     * passes "credits?".
     */
    private fun standIn(path: String) = JSONObject(URL("${AppStart.server.baseUrl()}3/$path&api_key=test").readText())

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    /**
     * Movies carry a title and TV shows a name; when the title is missing, name is used.
     */
    private fun JSONObject.title() = optString("title").ifEmpty { getString("name") }

    /**
     * Dates are compared as strings when credits are sorted, and their first 4 characters are
     * shown as the year.
     */
    private fun date(o: JSONObject) = o.optString("release_date").ifEmpty { o.optString("first_air_date") }

    /** Every text under the view, laid out or not, in view order. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first in child order; returns null when no shown RecyclerView's adapter passes [test].
     */
    private fun recycler(root: View, test: (RecyclerView.Adapter<*>?) -> Boolean): RecyclerView? =
        if (root is RecyclerView && root.isShown && test(root.adapter)) root
        else if (root is ViewGroup) (0 until root.childCount).firstNotNullOfOrNull { recycler(root.getChildAt(it), test) }
        else null

    /** The first row of the given view type in the list. */
    private fun row(rv: RecyclerView, viewType: Int) =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { rv.getChildViewHolder(it).itemViewType == viewType }

    /**
     * Clicks the row's item view, as a user tap would.
     */
    private fun tapRow(rv: RecyclerView, viewType: Int) = row(rv, viewType).performClick()

    /** The People page's list, once its people are shown. */
    private fun peoplePage(main: MainActivity): RecyclerView {
        val tabs = main.findViewById<TabLayout>(R.id.mainPagesTab)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == main.getString(R.string.people) }.select()
        // Waits for a PersonAdapter holding more than one item, then looks it up again and idles
        // so its rows are laid out before any tap.
        assertTrue(AppStart.until { recycler(main.window.decorView) { it is PersonAdapter && it.itemCount > 1 } != null })
        return recycler(main.window.decorView) { it is PersonAdapter }!!.also { AppStart.idle() }
    }

    private fun start(): MainActivity = AppStart.follow(AppStart.launch(), MainActivity::class.java)

    @Test
    fun j10PersonFromThePeoplePageShowsTheirDetailsAndOpensTheirTitles() {
        val main = start()
        val people = peoplePage(main)
        // Taps the first laid-out row of view type 3; item 0 of the adapter is then read as the
        // person opened.
        tapRow(people, 3)
        val screen = AppStart.follow(main, PersonActivity::class.java)
        val id = (people.adapter as PersonAdapter).differ.currentList[0].item!!.id
        val json = standIn("person/$id?append_to_response=combined_credits")
        val cast = json.getJSONObject("combined_credits").getJSONArray("cast").objects()
        val crew = json.getJSONObject("combined_credits").getJSONArray("crew").objects()
        // The person must be an actor, since the expected credits below start with the "Acting"
        // header.
        assertEquals("Acting", json.getString("known_for_department"))
        val credits = screen.binding.profileHeader.personCreditsRecyclerView
        // Waits until the credits list has rendered some text.
        assertTrue(AppStart.until { texts(credits).isNotEmpty() })

        val shown = AppStart.visibleTexts(screen)
        assertTrue(shown.containsAll(listOf(json.getString("name"), json.getString("biography"))))
        // Cast and crew merged, one entry per id (the first kept), by vote_count descending, top
        // 10: the expected known-for list.
        val knownFor = (cast + crew).distinctBy { it.getLong("id") }.sortedByDescending { it.getLong("vote_count") }.take(10)
        assertEquals(knownFor.map { it.title() }, screen.knownForContentsAdapter.differ.currentList.map { it.item!!.title ?: it.item!!.name })
        val acting = cast.sortedByDescending { date(it) }
        // An "Acting" header, then for each cast credit, newest first, its year, its title and
        // "as" with the character.
        assertEquals(listOf("Acting") + acting.flatMap { listOf(date(it).take(4), it.title(), "as " + it.getString("character")) },
            texts(credits))

        // The newest title opens its own page.
        tapRow(credits, 3)
        // Consumes the start that the credits row tap recorded.
        val next = shadowOf(screen).nextStartedActivity
        // The intent holds ItemMovie or ItemTvShow depending on the credit's type; the movie extra
        // is tried first.
        val opened = next.getParcelableExtra<TmdbMovie>("ItemMovie")?.id ?: next.getParcelableExtra<TmdbTvShow>("ItemTvShow")!!.id
        // Must be the newest cast credit, acting[0].
        assertEquals(acting[0].getLong("id"), opened)
    }

    /** A row tapped while the people list is being replaced opens no one, and the page stays. */
    @Test
    fun aPersonTappedWhileThePeopleListIsReplacedOpensNothing() {
        val main = start()
        val people = peoplePage(main)
        // The row view is taken before the list is cleared, so the tap below hits a row whose list
        // is gone.
        val person = row(people, 3)
        (people.adapter as PersonAdapter).differ.submitList(null)
        person.performClick()
        // No activity may be started after the list was set to null.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun j11FullCastAndDirectingFromAMovieListTheStandInsCreditsAndOpenThePeople() {
        val main = start()
        val movies = main.supportFragmentManager.fragments.filterIsInstance<MoviesFragment>().single().binding.popularMoviesList
        // Waits until the first child is laid out and position 0 has view type 10, then taps that
        // child.
        assertTrue(AppStart.until { movies.childCount > 0 && movies.adapter!!.getItemViewType(0) == 10 })
        movies.getChildAt(0).performClick()
        val movie = AppStart.follow(main, MovieActivity::class.java)
        val credits = standIn("movie/${movie.intent.getParcelableExtra<TmdbMovie>("ItemMovie")!!.id}/credits?")
        val castRow = movie.findViewById<RecyclerView>(R.id.movieCastsRecyclerView)
        // Not asserted at once, so the assert below can report a diagnostic message.
        val castShown = AppStart.until { castRow.childCount > 0 }
        // What the row held, should it stay empty: its rows, whether it was shown and laid out, and why the credits failed.
        assertTrue("${castRow.adapter?.itemCount} rows, shown ${castRow.isShown}, laid out ${castRow.isLaidOut} at ${castRow.width}x${castRow.height}, " +
            "credits ${movie.viewModel.creditsLoading.value}: ${ShadowLog.getLogsForTag("MovieViewModel").map { it.msg }}", castShown)

        movie.findViewById<View>(R.id.viewAllCastAndCrewTextView).performClick()
        val fullCast = AppStart.follow(movie, CastCrewActivity::class.java)
        // The full-cast link opens page 0; the director link below opens page 1.
        assertEquals(0, fullCast.binding.viewPager.currentItem)
        assertTrue(AppStart.until { recycler(fullCast.window.decorView) { it is CastAdapter && it.itemCount > 0 } != null })
        val castList = (recycler(fullCast.window.decorView) { it is CastAdapter }!!.adapter as CastAdapter).differ.currentList
        // The cast screen must list every cast name in the server's order.
        assertEquals(credits.getJSONArray("cast").objects().map { it.getString("name") }, castList.map { it.item!!.name })

        movie.findViewById<View>(R.id.directorTitleTextView).performClick()
        val directing = AppStart.follow(movie, CastCrewActivity::class.java)
        assertEquals(1, directing.binding.viewPager.currentItem)
        val crew = recycler(directing.window.decorView) { it is CrewAdapter }!!
        assertTrue(AppStart.until { texts(crew).isNotEmpty() })
        // The expected rows are compared from the first visible position: the "Directing" header,
        // then each director.
        val top = (crew.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val directors = credits.getJSONArray("crew").objects().filter { it.getString("department") == "Directing" }
        assertEquals(listOf("Directing") + directors.map { it.getString("name") },
            (crew.adapter as CrewAdapter).differ.currentList.drop(top).take(directors.size + 1).map { it.item!!.name ?: it.item!!.department })

        // Taps the first laid-out row of view type 3 in the crew list; the next lines expect it to
        // be the first director.
        tapRow(crew, 3)
        val person = AppStart.follow(directing, PersonActivity::class.java)
        assertTrue(AppStart.until { texts(person.binding.profileHeader.personCreditsRecyclerView).isNotEmpty() })
        assertTrue(directors[0].getString("name") in AppStart.visibleTexts(person))
        // The person's credits list starts with the Directing header.
        assertEquals("Directing", texts(person.binding.profileHeader.personCreditsRecyclerView)[0])
    }
}
