/*
 * Drives the TV-show screens through Robolectric from the app's launch, tapping through them the
 * way a user would, and checks what they show against JSON fetched directly from the local server
 * that AppStart starts once for the class. Every test begins with openShow, which goes from the
 * launcher to the TV shows tab, waits for the popular list and opens its first row; the returned
 * details screen is the starting point for following links to crew, recommendations, seasons and
 * episodes. The standIn, strings, texts and recyclers helpers turn server answers and view trees
 * into ordered string lists, so most assertions compare whole lists in order. Loads are
 * asynchronous, so conditions go through AppStart.until, whose boolean result is asserted, and
 * AppStart.idle runs before rows are touched.
 */
package com.quavivio.watchlist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.crew.CrewAdapter
import app.crew.CrewFragment
import app.tvshow.castcrew.CreditsBottomSheet
import app.tvshow.episodes.TvEpisodeAdapter
import app.tvshow.seasons.TvSeasonAdapter
import app.tvshows.TvShowsFragment
import com.quavivio.watchlist.model.tmdbapi.credits.Credits
import com.google.android.material.tabs.TabLayout
import com.quavivio.watchlist.ui.bycategory.TvShowsByCategoryActivity
import com.quavivio.watchlist.ui.castncrew.CastCrewActivity
import com.quavivio.watchlist.ui.main.MainActivity
import com.quavivio.watchlist.ui.person.PersonActivity
import com.quavivio.watchlist.ui.tvshow.TvShowActivity
import com.quavivio.watchlist.ui.tvshow.seasons.TvSeasonsActivity
import com.quavivio.watchlist.ui.tvshow.tvepisodes.TvEpisodesActivity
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
import ui.tvshow.TvShowAdapter
import java.net.URL

/** J9, J12, J18, J19 from the launcher, as a user reaches them, against the TMDB stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TvShowJobsTest {
    /**
     * The server is started once before all tests in the class and stopped after them, so every
     * test reads the same server.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() { AppStart.startServer() }
        @AfterClass @JvmStatic fun stopServer() = AppStart.stopServer()
    }

    /**
     * Appends the key parameters with "&" when the path already has a query and with "?"
     * otherwise; for example "3/tv/7" becomes the base URL plus "3/tv/7?api_key=k&apikey=k". Both
     * parameter names go on every request, including the query that starts with "?".
     */
    private fun standIn(path: String): JSONObject =
        JSONObject(URL("${AppStart.server.baseUrl()}$path${if ('?' in path) "&" else "?"}api_key=k&apikey=k").readText())

    /**
     * Maps each object in the array to its string under key, in array order; an empty array gives
     * an empty list, and a missing key throws from getString.
     */
    private fun JSONArray.strings(key: String = "name") = (0 until length()).map { getJSONObject(it).getString(key) }

    /**
     * Depth-first, in child order, collects the text of every TextView under v, whether shown or
     * not; any other leaf adds nothing.
     */
    private fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    /**
     * A RecyclerView is returned without searching its children, so a list nested inside another
     * list is not found.
     */
    private fun recyclers(v: View): List<RecyclerView> = if (v is RecyclerView) listOf(v)
        else if (v is ViewGroup) (0 until v.childCount).flatMap { recyclers(v.getChildAt(it)) } else emptyList()

    /**
     * Only bound rows have a view holder, so this throws for a position that is not laid out yet;
     * callers wait and idle first.
     */
    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!

    /** Main → TV shows page → the first popular show (the stand-in's most popular) → its details. */
    private fun openShow(): TvShowActivity {
        val main = AppStart.follow(AppStart.launch(), MainActivity::class.java)
        // The tab is chosen by its shown title, not by its index.
        val tabs = main.findViewById<TabLayout>(R.id.mainPagesTab)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == main.getString(R.string.tv_shows) }.select()
        AppStart.idle()
        // single() fails if the TV shows page is missing or attached more than once.
        val page = main.supportFragmentManager.fragments.filterIsInstance<TvShowsFragment>().single()
        // The first RecyclerView in depth-first order is the list that is treated as the popular
        // row.
        val popular = recyclers(page.requireView()).first()
        // Waits until position 0 holds a loaded item and not just an empty slot.
        assertTrue(AppStart.until { (popular.adapter as TvShowAdapter).differ.currentList.firstOrNull()?.item != null })
        // Idling again binds row 0 before it is clicked.
        AppStart.idle()
        popular.row(0).itemView.performClick()
        return AppStart.follow(main, TvShowActivity::class.java)
    }

    /**
     * Throws if the details screen has not loaded its show yet.
     */
    private fun showId(show: TvShowActivity) = show.viewModel.tvShow!!.id

    /** The details screen's last-episode line opens the episodes of the show's last season. */
    private fun openEpisodes(show: TvShowActivity): TvEpisodesActivity {
        // The last-episode link needs the season list, so the test waits for the seasons before
        // clicking.
        assertTrue(AppStart.until { show.viewModel.tvShow?.seasons != null })
        show.binding.toolbarBinding.lastEpisodeTextView.performClick()
        return AppStart.follow(show, TvEpisodesActivity::class.java)
    }

    @Test
    fun j9ShowDetailsCreatorsCastAndOmdbRatings() {
        val show = openShow()
        val id = showId(show)
        // The external_ids section supplies the IMDb id that the ratings query on the next line
        // needs.
        val details = standIn("3/tv/$id?append_to_response=external_ids")
        val omdb = standIn("?i=${details.getJSONObject("external_ids").getString("imdb_id")}&tomatoes=true")
        val content = show.binding.toolbarBinding
        // Names are joined in the server's order; two creators "A" and "B" give "Creator: A, B".
        val creators = "Creator: " + details.getJSONArray("created_by").strings().joinToString(", ")
        assertTrue(AppStart.until { content.creatorTitleTextView.text.toString() == creators })
        // Only the start is compared, so any text after the name does not matter.
        assertTrue(show.binding.tvShowTitleTextView.text.startsWith(details.getString("name")))
        assertTrue(show.binding.tvShowShortInfoTextView.text.contains("${details.getInt("number_of_seasons")} seasons"))
        assertEquals(details.getJSONArray("genres").strings().joinToString(", "), content.tvShowGenresTextView.text.toString())
        // The cast must match the credits answer in order; a slot that has not loaded yet maps to
        // null and fails the comparison.
        assertEquals(standIn("3/tv/$id/credits").getJSONArray("cast").strings(),
            show.castAdapter.differ.currentList.map { it.item?.name })
        // The ratings arrive after the details, so the test waits on the IMDb value and then reads
        // the other ratings directly.
        assertTrue(AppStart.until { show.ratingsLayoutBinding.imdbRatingTextView.text == omdb.getString("imdbRating") })
        assertEquals(omdb.getString("tomatoMeter") + "%", show.ratingsLayoutBinding.rottenTomatoesMeterTextView.text.toString())
        assertEquals(omdb.getString("Rated"), show.binding.tvShowRatingTextView.text.toString())
        // The Rotten Tomatoes box opens OMDb's page; the creators line opens the crew at the creators.
        show.ratingsLayoutBinding.rottenTomatoesImageView.performClick()
        // nextStartedActivity takes the latest started intent off the queue, so each click is
        // checked right after it happens.
        assertEquals(omdb.getString("tomatoURL"), shadowOf(show).nextStartedActivity.getStringExtra("Url"))
        content.creatorTitleTextView.performClick()
        val crew = shadowOf(show).nextStartedActivity
        assertEquals("Creator", crew.getStringExtra("CrewDept"))
        // Creators are handed on as crew entries with department "Creator", and they must match
        // created_by in order.
        val credits = crew.getParcelableExtra<Credits>("Credits")!!.crews!!
        assertEquals(details.getJSONArray("created_by").strings(), credits.filter { it.department == "Creator" }.map { it.name })
        // The creator's cell on the crew tab opens that person.
        val tab = AppStart.open(crew)
        val creator = details.getJSONArray("created_by").getJSONObject(0)
        val crewList = (tab as CastCrewActivity).supportFragmentManager.fragments.filterIsInstance<CrewFragment>().single().binding.recyclerView
        // A lambda, so every call reads the current list again; it gives -1 until the creator's
        // row appears.
        val at = { (crewList.adapter as CrewAdapter).differ.currentList.indexOfFirst { it.item?.name == creator.getString("name") } }
        assertTrue(AppStart.until { at() >= 0 })
        AppStart.idle()
        crewList.row(at()).itemView.performClick()
        // With a default of 0, a missing Id extra fails the comparison.
        assertEquals(creator.getLong("id"), shadowOf(tab).nextStartedActivity.getLongExtra("Id", 0))
    }

    @Test
    fun j12RecommendedMoreListsTheStandInsRecommendations() {
        val show = openShow()
        // Only page 1 of the recommendations is expected.
        val expected = standIn("3/tv/${showId(show)}/recommendations?page=1").getJSONArray("results").strings()
        assertTrue(AppStart.until { show.recommendedTvShowsAdapter.differ.currentList.any { it.item != null } })
        show.binding.toolbarBinding.recommendedTvShowsTitleTextView.performClick()
        val more = AppStart.follow(show, TvShowsByCategoryActivity::class.java)
        // The default of -1 makes a missing Category extra fail.
        assertEquals(5, more.intent.getIntExtra("Category", -1))
        // Waits for at least as many loaded items as page 1 has, then compares only that many
        // names in order, so any later pages do not matter.
        assertTrue(AppStart.until { more.tvShowAdapter.differ.currentList.count { it.item != null } >= expected.size })
        assertEquals(expected, more.tvShowAdapter.differ.currentList.mapNotNull { it.item?.name }.take(expected.size))
    }

    @Test
    fun j18SeasonsListsTheShowsSeasonsAndASeasonOpensItsEpisodes() {
        val show = openShow()
        val seasons = standIn("3/tv/${showId(show)}").getJSONArray("seasons").strings()
        assertTrue(AppStart.until { show.viewModel.tvShow?.seasons != null })
        show.binding.toolbarBinding.exploreSeasonsTextView.performClick()
        val list = AppStart.follow(show, TvSeasonsActivity::class.java).binding.recyclerView
        // No wait happens here, so the season list must already be filled when the screen is
        // created.
        assertEquals(seasons, (list.adapter as TvSeasonAdapter).differ.currentList.map { it.name })
        (list.row(0) as TvSeasonAdapter.TvSeasonViewHolder).binding.titleView.performClick()
        // The list's context is the seasons screen, and the intent that screen started is read
        // from it.
        val episodes = shadowOf(list.context as TvSeasonsActivity).nextStartedActivity
        assertEquals(TvEpisodesActivity::class.java.name, episodes.component!!.className)
        // The first row must open season number 1 of the same show.
        assertEquals(1, episodes.getIntExtra(TvEpisodesActivity.SEASON, 0))
        assertEquals(showId(show), episodes.getLongExtra(TvEpisodesActivity.ID, 0))
    }

    @Test
    fun j19EpisodesShowTheLastSeasonsEpisodes() {
        val show = openShow()
        // The last season number is taken as the count of seasons; with 3 seasons this queries
        // season/3.
        val last = show.viewModel.tvShow!!.seasons!!.size
        val expected = standIn("3/tv/${showId(show)}/season/$last").getJSONArray("episodes").strings()
        val adapter = openEpisodes(show).episodeAdapter
        // Waits until the whole ordered list of episode names equals the server's list.
        assertTrue(AppStart.until { adapter.differ.currentList.mapNotNull { it.item?.name } == expected })
    }

    @Test
    fun j19SeveralGuestStarsOpenTheSheetOneDirectorOpensThePerson() {
        val show = openShow()
        val season = standIn("3/tv/${showId(show)}/season/${show.viewModel.tvShow!!.seasons!!.size}").getJSONArray("episodes")
        val episodes = openEpisodes(show)
        // Waits for the first episode and then idles, so that row i is bound before it is used.
        assertTrue(AppStart.until { episodes.episodeAdapter.differ.currentList.firstOrNull()?.item != null })
        AppStart.idle()
        // Finds the first episode with more than one guest star; first() throws if there is none.
        val i = (0 until season.length()).first { season.getJSONObject(it).getJSONArray("guest_stars").length() > 1 }
        (episodes.binding.recyclerView.row(i) as TvEpisodeAdapter.TvEpisodeViewHolder).binding.episodeNameTextView.performClick()
        AppStart.idle()
        // The sheet is looked up by its fragment tag.
        val sheet = episodes.supportFragmentManager.findFragmentByTag("CastCrewListDialog") as CreditsBottomSheet
        // containsAll allows extra texts such as headings, as long as every guest star's name
        // appears.
        assertTrue(texts(sheet.requireView()).containsAll(season.getJSONObject(i).getJSONArray("guest_stars").strings()))
        (episodes.binding.recyclerView.row(0) as TvEpisodeAdapter.TvEpisodeViewHolder).binding.episodeNumberTextView.performClick()
        val person = shadowOf(episodes).nextStartedActivity
        assertEquals(PersonActivity::class.java.name, person.component!!.className)
        // single() requires exactly one crew entry with the job "Director" in episode 1.
        val director = season.getJSONObject(0).getJSONArray("crew").let { c ->
            (0 until c.length()).map { c.getJSONObject(it) }.single { it.getString("job") == "Director" } }
        assertEquals(director.getLong("id"), person.getLongExtra("Id", 0))
        // The stand-in's episodes have a director and no writer, so no writer line shows.
        assertEquals(View.GONE, (episodes.binding.recyclerView.row(0) as TvEpisodeAdapter.TvEpisodeViewHolder).binding.guestStarsTextView.visibility)
    }
}
